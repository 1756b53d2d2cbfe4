/*
 * Checks the library snapshot in UiState.mediathek after marking titles, sorting, playing and
 * picking a genre. mediathek() signs in and opens the LISTE section, which loads both films and
 * series. It waits for three films and two series before a test starts. Each action is followed by
 * a warte on the snapshot field that action should change.
 */
package info.channel62.tv

import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

/** Merkliste und Mediathek-Schnappschuss nach Merken, Sortieren, Abspielen und Genre, gegen die IPTV-Attrappe. */
class MediathekTest : Modelltest("c62-mediathek") {

    /** Angemeldet, Filme und Serien geladen (über Meine Liste, die beide braucht). */
    private suspend fun mediathek(): AppViewModel {
        val vm = modell()
        vm.login("", "demo", "demo123")
        vm.warte { it.screen == Screen.Browse }
        vm.selectSection(Section.LISTE)
        vm.warte { it.moviesLoaded && it.seriesLoaded && it.mediathek.filmeGesamt == 3 && it.mediathek.serienGesamt == 2 }
        return vm
    }

    @Test
    fun titlesMarkedWithTheScreensKeysShowInTheWatchList(): Unit = runBlocking {
        val vm = mediathek()
        // Die Schlüssel, die Filmseite und Serienseite setzen.
        vm.toggleWatch("m:201")
        vm.toggleWatch("s:302")
        vm.warte { it.mediathek.gemerktFilme == 1 && it.mediathek.gemerktSerien == 1 }
        vm.selectMovieCategory(WATCH_ID)
        vm.selectSeriesCategory(WATCH_ID)
        val s = vm.warte { it.mediathek.filmKategorieId == WATCH_ID && it.mediathek.serienKategorieId == WATCH_ID }
        // filme and serien are read by index from 0 up to gesamt, so the mapping lists the ids in
        // the order they are shown.
        assertEquals(listOf("201"), (0 until s.mediathek.filme.gesamt).map { s.mediathek.filme[it]?.id })
        assertEquals(listOf("302"), (0 until s.mediathek.serien.gesamt).map { s.mediathek.serien[it]?.id })
    }

    @Test
    fun sortingPlayingAndTheGenreRebuildTheLibraryAtOnce(): Unit = runBlocking {
        val vm = mediathek()
        val filme = { s: UiState -> (0 until s.mediathek.filme.gesamt).map { s.mediathek.filme[it]?.id } }
        // The default film order is 203, 201, 202. Sorting by name must reorder it to 202, 201,
        // 203.
        assertEquals(listOf("203", "201", "202"), filme(vm.state.value))
        vm.setMovieSort("name")
        val s = vm.warte { it.mediathek.filmSort == "name" }
        assertEquals(listOf("202", "201", "203"), filme(s))
        vm.playMovie(s.mediathek.filme[0]!!)
        // Playing the first film in name order puts 202, and only 202, into weiterFilmeListe.
        assertEquals(listOf("202"), vm.warte { it.mediathek.weiterFilme == 1 }.mediathek.weiterFilmeListe.map { it.id })
        vm.setSeriesGenre("Krimi")
        // Choosing the genre Krimi narrows the series count to one.
        assertEquals(1, vm.warte { it.mediathek.genre == "Krimi" }.mediathek.serienGesamt)
    }
}
