/*
 * Exercises the provider guide, reminders and search through the view model after a demo sign-in
 * by angemeldet, which returns the model and its first catalogue state. The guide tests set
 * c62.dienste to the Attrappe and clear it in finally. The restart test depends on a second model
 * sharing the class's home folder, and with it the stored guide.
 */
package info.channel62.tv

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** Programm des Anbieters, Erinnerungen und Suche über das Ansichtsmodell, gegen die IPTV-Attrappe. */
class ProgrammSucheTest : Modelltest("c62-programm") {

    private suspend fun angemeldet(): Pair<AppViewModel, UiState> {
        val vm = modell()
        vm.login("", "demo", "demo123")
        return vm to vm.katalog()
    }

    @Test
    fun theProviderGuideOfAnArchiveChannelKeepsNowAndTheDaysAhead(): Unit = runBlocking {
        val (vm, s) = angemeldet()
        val jetzt = wanduhrMs() / 1000
        // C62 Kinder: zwei Tage Archiv, drei Sendungen je Stunde, also mehr als EPG_VOLL_LIMIT Einträge.
        vm.play(s.channels.single { it.id == "105" })
        // Playing channel 105 starts loading its guide. The test waits until entries for 105 are
        // present.
        val epg = vm.warte { !it.epg["105"].isNullOrEmpty() }.epg.getValue("105")
        assertTrue(epg.any { it.isRunningAt(jetzt) })
        // An entry ending more than 24 hours after now shows that the guide keeps the days ahead
        // as well as the current programme.
        assertTrue(epg.maxOf { it.endAt } > jetzt + 24 * 3600)
    }

    @Test
    fun theBuiltInGuideLoadsFromTheOperatorsServiceAndAFailingAddedSourceIsNamed(): Unit = runBlocking {
        System.setProperty("c62.dienste", Attrappe.basis)
        try {
            val (vm, _) = angemeldet()
            assertFalse(vm.warte { it.epgQuellen.stand != null }.epgQuellen.standFehler)
            vm.epgQuelleHinzufuegen("${Attrappe.basis}/fehlt.xml")
            val meldung = vm.warte { !it.epgQuellen.laeuft }.epgQuellen.meldung
            // The message shortens the source address to host and port after the scheme, an
            // ellipsis, and then the file name.
            assertEquals("Quelle nicht erreichbar: ${Attrappe.basis.substringAfter("//")}/\u2026/fehlt.xml", meldung)
        } finally {
            System.clearProperty("c62.dienste")
        }
    }

    @Test
    fun aRestartWithinTheGuidesFreshnessShowsTheStoredGuideOfEveryChannel(): Unit = runBlocking {
        System.setProperty("c62.dienste", Attrappe.basis)
        try {
            val (vm, _) = angemeldet()
            // Only channels with a non-empty guide after loading has finished count here. More
            // than one is required so the restart check covers several channels.
            val mitProgramm = vm.warte { it.epgQuellen.stand != null && !it.epgQuellen.laeuft }.epg.filterValues { it.isNotEmpty() }.keys
            assertTrue(mitProgramm.size > 1)
            val zweiter = modell()
            zweiter.warte { z -> mitProgramm.all { !z.epg[it].isNullOrEmpty() } }
            // Der zweite Start hat das Programm nicht neu geladen.
            assertNull(zweiter.state.value.epgQuellen.stand)
        } finally {
            System.clearProperty("c62.dienste")
        }
    }

    @Test
    fun aReminderOnTheChannelAlreadyPlayingIsDoneAndTheOtherOneIsDue(): Unit = runBlocking {
        val (vm, s) = angemeldet()
        val sport = s.channels.single { it.id == "102" }
        val start = wanduhrMs() / 1000 + 3600
        vm.play(sport)
        vm.addReminder(sport, start, start + 1800, "Sportschau")
        vm.addReminder(s.channels.single { it.id == "103" }, start, start + 1800, "Kurzfilmnacht")
        // Checking reminders at their common start time drops the one on the channel already
        // playing (102). The reminder on 103 becomes reminderDue and is the only one left.
        vm.erinnerungenPruefen(start)
        assertEquals("103", vm.state.value.reminderDue?.channelId)
        assertEquals(listOf("103"), vm.state.value.reminders.map { it.channelId })
    }

    @Test
    fun aQueryTypedBeforeTheLibraryIsLoadedFindsTheFilmOnceTheSearchOpens(): Unit = runBlocking {
        val (vm, _) = angemeldet()
        vm.setQuery("Blaue")
        // The one-second pause gives any search time to run before the section opens. The result
        // must still be empty at that point.
        delay(1_000)
        assertTrue(vm.state.value.suche.movies.isEmpty())
        vm.selectSection(Section.SEARCH)
        val s = vm.warte { it.suche.movies.isNotEmpty() }
        assertEquals(listOf("Blaue Stunde"), s.suche.movies.map { it.name })
    }
}
