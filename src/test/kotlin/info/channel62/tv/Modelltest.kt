package info.channel62.tv

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import info.channel62.tv.data.db.DatenbankDesktop
import info.channel62.tv.desktop.Desktopteile
import info.channel62.tv.desktop.desktopAnsichtsmodell
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.test.AfterTest

/** Ansichtsmodelle, wie die App sie baut, in einem Heimordner je Testklasse gegen die IPTV-Attrappe; nach jedem Test geschlossen. */
abstract class Modelltest(name: String) {
    protected val heim: String = Files.createTempDirectory(name).toString()
    protected val modelle = ViewModelStore()

    protected fun teile(ordner: String = heim) = Desktopteile(DesktopAblage("c62-test", { null }, "Linux", ordner))

    protected fun modell(teile: Desktopteile = teile()): AppViewModel =
        desktopAnsichtsmodell(teile, pruefPanel = Attrappe.basis).also { modelle.put("vm${System.nanoTime()}", it) }

    protected suspend fun AppViewModel.warte(bis: (UiState) -> Boolean): UiState = withTimeout(30_000) { state.first(bis) }

    protected suspend fun AppViewModel.katalog(): UiState = warte { it.screen == Screen.Browse && it.channels.isNotEmpty() }

    /** Die Datenbank schließt erst, wenn die Arbeit der geräumten Modelle (etwa eine Abfrage auf Dispatchers.IO) zu Ende ist. */
    @AfterTest
    fun ende(): Unit = runBlocking {
        val arbeit = modelle.keys().mapNotNull { modelle[it] }.map { it.viewModelScope.coroutineContext.job }
        modelle.clear()
        withTimeoutOrNull(30_000) { arbeit.joinAll() }
        DatenbankDesktop.schliessen()
    }
}
