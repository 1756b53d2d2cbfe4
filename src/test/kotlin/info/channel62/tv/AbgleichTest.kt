/*
 * Tests sync between separate data folders against the mock service, and backup restore. Each
 * model gets its own temp folder. Setting c62.dienste points sync at the mock, and the property is
 * cleared after every test. Sync tests make a change in one signed-in model, wait with warte until
 * sync is idle, then expect a second folder with the same demo access to receive it. Backup tests
 * write a backup, undo changes, restore the newest entry and check which parts came back.
 */
package info.channel62.tv

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import info.channel62.tv.data.UMFANG_KOMPLETT
import info.channel62.tv.data.UMFANG_WECHSEL
import info.channel62.tv.desktop.PlattformDesktop
import info.channel62.tv.desktop.Proxy
import info.channel62.tv.ui.AppOberflaeche
import info.channel62.tv.ui.Channel62Theme
import info.channel62.tv.ui.LokalesZurueck
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** Der Betreiber-Abgleich zwischen zwei Datenordnern über /api/tvsync der IPTV-Attrappe, und die Datensicherung. */
class AbgleichTest : Modelltest("c62-abgleich") {
    /** Jedes Ansichtsmodell mit einem Datenordner für sich. */
    private fun eigenesModell(): AppViewModel = modell(teile(Files.createTempDirectory("c62-abgleich").toString()))

    /**
     * Clearing the property after each test means a test that does not set it runs without the
     * sync service.
     */
    @AfterTest
    fun diensteZuruecksetzen() {
        System.clearProperty("c62.dienste")
    }

    @Test
    fun aFavouriteSetInOneDataFolderReachesASecondSignedInWithTheSameAccess(): Unit = runBlocking {
        System.setProperty("c62.dienste", Attrappe.basis)
        val erster = eigenesModell()
        erster.login("", "demo", "demo123")
        val s = erster.katalog()
        val sport = s.channels.single { it.id == "102" }
        erster.toggleFavorite(sport)
        // Waits until no round is running or pending, then requires that sync is active and has
        // succeeded at least once.
        val gesendet = erster.warte { !it.syncStatus.laeuft && !it.syncStatus.ausstehend }
        assertTrue(gesendet.syncStatus.aktiv && gesendet.syncStatus.letzterErfolgAm > 0L)

        val zweiter = eigenesModell()
        zweiter.login("", "demo", "demo123")
        // The second folder starts empty, so the favourite can only arrive through sync.
        zweiter.warte { sport.id in it.favorites }
    }

    @Test
    fun aWatchListEntryAndASettingReachASecondDataFolderAndShowThere(): Unit = runBlocking {
        System.setProperty("c62.dienste", Attrappe.basis)
        val erster = eigenesModell()
        erster.login("", "demo", "demo123")
        erster.katalog()
        // Waits for the initial sync round after sign-in before making any change.
        erster.warte { it.syncStatus.letzterErfolgAm > 0L && !it.syncStatus.laeuft }
        erster.toggleWatch("m:202")
        erster.setMovieSort("name")
        erster.warte { !it.syncStatus.laeuft && !it.syncStatus.ausstehend }

        val zweiter = eigenesModell()
        zweiter.login("", "demo", "demo123")
        zweiter.warte { "m:202" in it.watchlist && it.movieSort == "name" }
    }

    @Test
    fun aFullRestoreKeepsItsFavouritesAndWatchListAfterTheNextSyncAndOnASecondDataFolder(): Unit = runBlocking {
        System.setProperty("c62.dienste", Attrappe.basis)
        val vm = eigenesModell()
        vm.login("", "demo", "demo123")
        val musik = vm.katalog().channels.single { it.id == "104" }
        vm.warte { it.syncStatus.letzterErfolgAm > 0L && !it.syncStatus.laeuft }
        vm.toggleFavorite(musik)
        vm.toggleWatch("m:203")
        vm.warte { !it.syncStatus.laeuft && !it.syncStatus.ausstehend }
        // The full backup holds the favourite and the watch entry; both are then removed again,
        // and that removal is synced.
        vm.sicherungSchreiben(UMFANG_KOMPLETT)
        vm.toggleFavorite(musik)
        vm.toggleWatch("m:203")
        // Records the last sync success time after the removal, so the wait below can demand a
        // newer round.
        val vorher = vm.warte { !it.syncStatus.laeuft && !it.syncStatus.ausstehend }.syncStatus.letzterErfolgAm

        // first() is the newest backup, as the last test confirms.
        vm.sicherungUebernehmen(vm.state.value.sicherung.liste.first().pfad)
        // Requires a sync round after the restore, so the restored entries must survive it rather
        // than be replaced by the synced removal.
        val s = vm.warte { it.syncStatus.letzterErfolgAm > vorher && !it.syncStatus.laeuft && it.screen == Screen.Browse }
        assertTrue(musik.id in s.favorites && "m:203" in s.watchlist)
        val zweiter = eigenesModell()
        zweiter.login("", "demo", "demo123")
        zweiter.warte { musik.id in it.favorites && "m:203" in it.watchlist }
    }

    /**
     * c62.dienste is not set here, so this restore runs without sync.
     */
    @Test
    fun aUserSwitchRestoreBringsBackFavouritesAndASettingAndKeepsTheCurrentWatchListAndGuide(): Unit = runBlocking {
        val vm = eigenesModell()
        vm.login("", "demo", "demo123")
        val sport = vm.katalog().channels.single { it.id == "102" }
        vm.ensureEpgFor(sport.id)
        vm.warte { sport.id in it.epg }
        vm.toggleFavorite(sport)
        vm.setMovieSort("name")
        vm.sicherungSchreiben(UMFANG_WECHSEL)
        vm.toggleFavorite(sport)
        vm.setMovieSort("year")
        vm.toggleWatch("s:301")

        // The state is read right after the call, with no warte.
        vm.sicherungUebernehmen(vm.state.value.sicherung.liste.first().pfad)
        val s = vm.state.value
        assertEquals("Die Sicherung wurde übernommen.", s.sicherung.meldung)
        assertTrue(sport.id in s.favorites && s.movieSort == "name")
        // The watch list keeps only the entry added after the backup, and the loaded guide data
        // stays.
        assertEquals(listOf("s:301"), s.watchlist.toList())
        assertTrue(sport.id in s.epg)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aDeleteQuestionOnABackupRowDoesNotPassToANewerBackupListedAboveIt() = runComposeUiTest {
        val teile = teile(Files.createTempDirectory("c62-abgleich").toString())
        val vm = modell(teile)
        runBlocking {
            vm.login("", "demo", "demo123")
            vm.katalog()
        }
        // Only one backup exists at this point, so exactly one delete button is shown.
        vm.sicherungSchreiben(UMFANG_WECHSEL)
        vm.openSettings()
        val plattform = PlattformDesktop(null, Proxy(), teile.geraet, teile.bau, teile.absturz)
        setContent {
            Channel62Theme {
                CompositionLocalProvider(
                    LocalGeraeteart provides Geraeteart.SCHREIBTISCH,
                    LocalPlattform provides plattform,
                    LokalesZurueck provides Zurueckregister(),
                ) { AppOberflaeche(vm) }
            }
        }
        onNodeWithText("Konto").performClick()
        onNodeWithText("Löschen").performClick()
        onNodeWithText("wirklich löschen?").assertExists()

        // A newer full backup is added while the delete question is open; it becomes the first
        // entry.
        vm.sicherungSchreiben(UMFANG_KOMPLETT)
        waitForIdle()
        assertEquals(UMFANG_KOMPLETT, vm.state.value.sicherung.liste.first().umfang)
        // Exactly two delete buttons must remain once the newer row is listed above the open
        // question.
        onAllNodesWithText("Löschen").assertCountEquals(2)
    }
}
