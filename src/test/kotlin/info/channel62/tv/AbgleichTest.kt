package info.channel62.tv

import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertTrue

/** Der Betreiber-Abgleich zwischen zwei Datenordnern über /api/tvsync der IPTV-Attrappe. */
class AbgleichTest : Modelltest("c62-abgleich") {
    /** Jedes Ansichtsmodell mit einem Datenordner für sich. */
    private fun eigenesModell(): AppViewModel = modell(teile(Files.createTempDirectory("c62-abgleich").toString()))

    @AfterTest
    fun diensteZuruecksetzen() {
        System.clearProperty("c62.dienste")
    }

    @Test
    fun aFavouriteSetInOneDataFolderReachesASecondSignedInWithTheSameAccess(): Unit = runBlocking {
        System.setProperty("c62.dienste", Attrappe.basis)
        val erster = eigenesModell()
        erster.login("", "demo", "demo123")
        val s = withTimeout(30_000) { erster.state.first { it.screen == Screen.Browse && it.channels.isNotEmpty() } }
        val sport = s.channels.single { it.id == "102" }
        erster.toggleFavorite(sport)
        val gesendet = withTimeout(30_000) { erster.state.first { !it.syncStatus.laeuft && !it.syncStatus.ausstehend } }
        assertTrue(gesendet.syncStatus.aktiv && gesendet.syncStatus.letzterErfolgAm > 0L)

        val zweiter = eigenesModell()
        zweiter.login("", "demo", "demo123")
        withTimeout(30_000) { zweiter.state.first { sport.id in it.favorites } }
    }
}
