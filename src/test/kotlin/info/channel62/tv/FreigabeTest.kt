/*
 * Checks which features an account without a licence may use, per brand chosen through c62.marke,
 * by driving the view model the way the app builds it. angemeldet sets the brand and points both
 * the services and the licence service at the Attrappe, whose licence service refuses. Each test
 * then calls the gated actions and checks the final UiState. markeZuruecksetzen clears the
 * properties and the chosen brand after each test.
 */
package info.channel62.tv

import info.channel62.tv.data.Episode
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series
import kotlinx.coroutines.runBlocking
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** Die freie Stufe: was das Konto sperrt, je Marke, durch das Ansichtsmodell wie die App es baut. */
class FreigabeTest : Modelltest("c62-freigabe") {
    /**
     * These values are built by hand rather than taken from the catalogue. The gated calls
     * therefore get a film, series and episode without those lists being loaded first.
     */
    private val film = Movie("201", "Film", null, null, "mp4", null, null)
    private val serie = Series("301", "Serie", null, null, null, null)
    private val folge = Episode("3011", "Folge", 1, 1, "mkv", null, null)

    /** Meldet mit `demo` an der Attrappe an; [marke] wie `-Dc62.marke`, ihr Lizenzdienst lehnt immer ab. */
    private suspend fun angemeldet(marke: String?): AppViewModel {
        // Only a non-null brand is set. Passing null leaves c62.marke unset, which the second test
        // uses for the default brand.
        marke?.let { System.setProperty("c62.marke", it) }
        System.setProperty("c62.dienste", Attrappe.basis)
        System.setProperty("c62.lizenzdienst", "${Attrappe.basis}/lizenz-api")
        val vm = modell()
        vm.login("", "demo", "demo123")
        vm.katalog()
        // The guide is written to the database after sign-in; the test ends only after that.
        vm.warte { it.epgQuellen.stand != null }
        return vm
    }

    @AfterTest
    fun markeZuruecksetzen() {
        listOf("c62.marke", "c62.dienste", "c62.lizenzdienst").forEach(System::clearProperty)
        Marke.waehlen(null)
    }

    @Test
    fun zappfixWithoutLicenceLocksFilmsSeriesCatchUpRemindersMultiviewAndSyncButNotLiveTv(): Unit = runBlocking {
        val vm = angemeldet("zappfix")
        // The channel must have archive days so playArchive has a catch-up window; jetzt - 3600
        // asks for a programme one hour back.
        val ch = vm.state.value.allowedChannels.first { it.archiveDays > 0 }
        val jetzt = wanduhrMs() / 1000
        vm.play(ch)
        vm.toggleFavorite(ch)
        vm.playArchive(ch, "Archiv", jetzt - 3600, 30, 0)
        // The catch-up refusal is checked here because later refusals overwrite error. At the end,
        // error holds the multiview message.
        assertTrue(vm.state.value.error!!.startsWith("Catch-up gehört zu Premium."))
        vm.selectSection(Section.MOVIES)
        vm.playMovie(film)
        vm.openSeries(serie)
        vm.playEpisode(folge)
        vm.addReminder(ch, jetzt + 3600, jetzt + 5400, "Später")
        vm.multiviewStarten()
        vm.abgleichNachholen()

        val s = vm.state.value
        // Under zappfix, live play, favourites and history still work. Each locked action checked
        // here leaves its state unset, the section stays LIVE, and sync stays inactive.
        assertTrue(s.konto.vorhanden)
        assertEquals(ch, s.currentChannel)
        assertEquals(setOf(ch.id), s.favorites)
        assertEquals(ch.id, s.history.first())
        assertNull(s.currentArchive)
        assertEquals(Section.LIVE, s.section)
        assertNull(s.currentMovie)
        assertNull(s.openSeries)
        assertNull(s.currentEpisode)
        assertTrue(s.reminders.isEmpty())
        assertEquals(Screen.Browse, s.screen)
        assertFalse(s.syncStatus.aktiv)
        assertTrue(s.error!!.startsWith("Multiview gehört zu Premium."))
    }

    @Test
    fun channel62WithoutLicenceServiceKeepsFilmsSeriesCatchUpAndRemindersOpen(): Unit = runBlocking {
        val vm = angemeldet(null)
        val ch = vm.state.value.allowedChannels.first { it.archiveDays > 0 }
        val jetzt = wanduhrMs() / 1000
        vm.playArchive(ch, "Archiv", jetzt - 3600, 30, 0)
        assertEquals(ch, vm.state.value.currentArchive?.channel)
        vm.selectSection(Section.MOVIES)
        vm.playMovie(film)
        assertEquals(film, vm.state.value.currentMovie)
        vm.playEpisode(folge)
        vm.addReminder(ch, jetzt + 3600, jetzt + 5400, "Später")

        val s = vm.state.value
        // Without a brand there is no account (konto.vorhanden is false). The same actions that
        // zappfix locks go through without any error.
        assertFalse(s.konto.vorhanden)
        assertEquals(Section.MOVIES, s.section)
        assertEquals(folge, s.currentEpisode)
        assertEquals(listOf("Später"), s.reminders.map { it.title })
        assertNull(s.error)
    }
}
