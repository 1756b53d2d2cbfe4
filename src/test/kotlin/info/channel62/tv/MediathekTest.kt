package info.channel62.tv

import androidx.lifecycle.ViewModelStore
import info.channel62.tv.data.db.DatenbankDesktop
import info.channel62.tv.desktop.Desktopteile
import info.channel62.tv.desktop.desktopAnsichtsmodell
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

/** Merkliste und Mediathek-Schnappschuss nach Merken, Sortieren, Abspielen und Genre, gegen die IPTV-Attrappe. */
class MediathekTest {
    private val heim = Files.createTempDirectory("c62-mediathek").toString()
    private val modelle = ViewModelStore()

    /** Angemeldet, Filme und Serien geladen (über Meine Liste, die beide braucht). */
    private suspend fun mediathek(): AppViewModel {
        val vm = desktopAnsichtsmodell(Desktopteile(DesktopAblage("c62-test", { null }, "Linux", heim)), pruefPanel = Attrappe.basis)
            .also { modelle.put("vm", it) }
        vm.login("", "demo", "demo123")
        warte(vm) { it.screen == Screen.Browse }
        vm.selectSection(Section.LISTE)
        warte(vm) { it.moviesLoaded && it.seriesLoaded && it.mediathek.filmeGesamt == 3 && it.mediathek.serienGesamt == 2 }
        return vm
    }

    private suspend fun warte(vm: AppViewModel, bis: (UiState) -> Boolean): UiState =
        withTimeout(30_000) { vm.state.first(bis) }

    @AfterTest
    fun ende() {
        modelle.clear()
        DatenbankDesktop.schliessen()
    }

    @Test
    fun titlesMarkedWithTheScreensKeysShowInTheWatchList(): Unit = runBlocking {
        val vm = mediathek()
        // Die Schlüssel, die Filmseite und Serienseite setzen.
        vm.toggleWatch("m:201")
        vm.toggleWatch("s:302")
        warte(vm) { it.mediathek.gemerktFilme == 1 && it.mediathek.gemerktSerien == 1 }
        vm.selectMovieCategory(WATCH_ID)
        vm.selectSeriesCategory(WATCH_ID)
        val s = warte(vm) { it.mediathek.filmKategorieId == WATCH_ID && it.mediathek.serienKategorieId == WATCH_ID }
        assertEquals(listOf("201"), (0 until s.mediathek.filme.gesamt).map { s.mediathek.filme[it]?.id })
        assertEquals(listOf("302"), (0 until s.mediathek.serien.gesamt).map { s.mediathek.serien[it]?.id })
    }

    @Test
    fun sortingPlayingAndTheGenreRebuildTheLibraryAtOnce(): Unit = runBlocking {
        val vm = mediathek()
        val filme = { s: UiState -> (0 until s.mediathek.filme.gesamt).map { s.mediathek.filme[it]?.id } }
        assertEquals(listOf("203", "201", "202"), filme(vm.state.value))
        vm.setMovieSort("name")
        val s = warte(vm) { it.mediathek.filmSort == "name" }
        assertEquals(listOf("202", "201", "203"), filme(s))
        vm.playMovie(s.mediathek.filme[0]!!)
        assertEquals(listOf("202"), warte(vm) { it.mediathek.weiterFilme == 1 }.mediathek.weiterFilmeListe.map { it.id })
        vm.setSeriesGenre("Krimi")
        assertEquals(1, warte(vm) { it.mediathek.genre == "Krimi" }.mediathek.serienGesamt)
    }
}
