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
import kotlin.test.assertTrue

/** Der Betreiber-Abgleich zwischen zwei Datenordnern über /api/tvsync der IPTV-Attrappe. */
class AbgleichTest {
    private val modelle = ViewModelStore()
    private fun modell(): AppViewModel {
        val heim = Files.createTempDirectory("c62-abgleich").toString()
        return desktopAnsichtsmodell(Desktopteile(DesktopAblage("c62-test", { null }, "Linux", heim)), pruefPanel = Attrappe.basis)
            .also { modelle.put("vm${System.nanoTime()}", it) }
    }

    @AfterTest
    fun ende() {
        modelle.clear()
        DatenbankDesktop.schliessen()
        System.clearProperty("c62.dienste")
    }

    @Test
    fun aFavouriteSetInOneDataFolderReachesASecondSignedInWithTheSameAccess(): Unit = runBlocking {
        System.setProperty("c62.dienste", Attrappe.basis)
        val erster = modell()
        erster.login("", "demo", "demo123")
        val s = withTimeout(30_000) { erster.state.first { it.screen == Screen.Browse && it.channels.isNotEmpty() } }
        val sport = s.channels.single { it.id == "102" }
        erster.toggleFavorite(sport)
        val gesendet = withTimeout(30_000) { erster.state.first { !it.syncStatus.laeuft && !it.syncStatus.ausstehend } }
        assertTrue(gesendet.syncStatus.aktiv && gesendet.syncStatus.letzterErfolgAm > 0L)

        val zweiter = modell()
        zweiter.login("", "demo", "demo123")
        withTimeout(30_000) { zweiter.state.first { sport.id in it.favorites } }
    }
}
