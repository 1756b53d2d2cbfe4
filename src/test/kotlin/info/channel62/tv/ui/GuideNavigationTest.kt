package info.channel62.tv.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.data.EpgEntry
import kotlin.test.Test
import kotlin.test.assertEquals

/** Bedienung des Programmrasters über die Tasten-Aktionen aus GuideNavigation.kt. */
class GuideNavigationTest {
    private val von = 0L
    private val bis = 6 * 3600L
    private val spanne = 3600L
    private val a = Channel("a", "Erstes", null, null, 1)
    private val b = Channel("b", "Zweites", null, null, 2)
    private val channels = StabileListe(listOf(a, b))
    private val a1 = EpgEntry("Nachrichten", "", 0L, 3600L)
    private val a2 = EpgEntry("Film", "", 3600L, 7200L)
    // 7200..9000 bleibt ohne Sendung; ab 2 h 30 die Nacht.
    private val a3 = EpgEntry("Nacht", "", 9000L, bis)
    private val state = UiState(epg = mapOf("a" to listOf(a1, a2, a3)))

    private val zeile = mutableIntStateOf(0)
    private val spalte = mutableIntStateOf(0)
    private val fokusId = mutableStateOf<String?>("a")
    private val cursor = mutableLongStateOf(9500L)
    private val fensterStart = mutableLongStateOf(0L)
    private val schnell = mutableStateOf(false)

    private fun rechts() = rechts(false, zeile.intValue, GuideModell.zeile(state.epg["a"], von, bis), spalte,
        spanne, von, bis, cursor, schnell, channels, state, fensterStart, zeile, fokusId, false)

    private fun links(raus: () -> Unit) = links(false, raus, GuideModell.zeile(state.epg["a"], von, bis), spalte,
        cursor, schnell, spanne, von, bis, fensterStart, zeile, fokusId, false)

    @Test
    fun rechtsUndLinksWandernDurchDieZeileUndVerlassenDasRaster() {
        var verlassen = 0
        // Aus der Senderspalte: Programmspalte, das Fenster zieht zur Sendung unter dem Cursor.
        rechts()
        assertEquals(1, spalte.intValue)
        assertEquals(9000L, fensterStart.longValue)
        // Letzte Zelle: rechts bleibt stehen.
        rechts()
        assertEquals(9500L, cursor.longValue)
        // Links über die Lücke zurück bis zum Film; das Fenster folgt.
        links { verlassen++ }
        assertEquals(7200L, cursor.longValue)
        links { verlassen++ }
        assertEquals(3600L, cursor.longValue)
        assertEquals(3600L, fensterStart.longValue)
        links { verlassen++ }
        assertEquals(0L, cursor.longValue)
        // Vor der ersten Zelle geht es in die Senderspalte, erst von dort aus dem Raster.
        links { verlassen++ }
        assertEquals(0, spalte.intValue)
        assertEquals(0, verlassen)
        links { verlassen++ }
        assertEquals(1, verlassen)
    }

    @Test
    fun okKurzOeffnetDieSendungUndSchaltetInLueckeUndSenderspalteUm() {
        val geoeffnet = mutableListOf<EpgEntry>()
        val umgeschaltet = mutableListOf<String>()
        val ok = {
            okKurz(channels, zeile.intValue, { umgeschaltet += it.id }, { _, e -> geoeffnet += e },
                spalte, state, von, bis, cursor)
        }
        spalte.intValue = 1
        cursor.longValue = 4000L
        ok()
        assertEquals(listOf(a2), geoeffnet)
        // In der Lücke gibt es nichts zu öffnen: umschalten.
        cursor.longValue = 8000L
        ok()
        assertEquals(listOf("a"), umgeschaltet)
        spalte.intValue = 0
        cursor.longValue = 4000L
        ok()
        assertEquals(listOf(a2), geoeffnet)
        assertEquals(listOf("a", "a"), umgeschaltet)
    }

    @Test
    fun runterFolgtDemSenderUndHaeltAnDerLetztenZeile() {
        spalte.intValue = 1
        cursor.longValue = 8000L
        val runter = {
            runter(false, zeile.intValue.coerceIn(0, channels.lastIndex), channels, schnell, zeile, fokusId, spalte,
                spanne, von, bis, fensterStart, cursor, false)
        }
        runter()
        assertEquals(1, zeile.intValue)
        assertEquals("b", fokusId.value)
        // Der Cursor lag außerhalb des Fensters: es wird um ihn zentriert.
        assertEquals(8000L - spanne / 2, fensterStart.longValue)
        runter()
        assertEquals(1, zeile.intValue)
    }
}
