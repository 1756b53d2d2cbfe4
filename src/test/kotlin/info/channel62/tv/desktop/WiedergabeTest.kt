package info.channel62.tv.desktop

import info.channel62.tv.Attrappe
import info.channel62.tv.abspieler.Abspielzustand
import info.channel62.tv.abspieler.Medium
import info.channel62.tv.data.Credentials
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi
import kotlin.test.Test
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** Ein Live-Sender der Attrappe läuft über Proxy und libmpv an. */
class WiedergabeTest {
    @Test
    fun aLiveChannelOfTheStandInReachesThePlayingState() {
        val maschine = mapOf("amd64" to "x86_64", "arm64" to "aarch64")[System.getProperty("os.arch")] ?: System.getProperty("os.arch")
        System.setProperty("c62.mpv", "/usr/lib/$maschine-linux-gnu")
        val quelle = XtreamApi(Credentials(Attrappe.mitMedien(), "demo", "demo123"), null)
        assertIs<XResult.Ok<*>>(quelle.login())
        val sender = assertIs<XResult.Ok<List<info.channel62.tv.data.Channel>>>(quelle.liveChannels()).value.first { it.id == "101" }
        val spieler = MpvSpieler(assertNotNull(MpvSuche.suche().lib))
        val proxy = Proxy().also { it.start() }
        val abspieler = MpvAbspieler(spieler, proxy)
        try {
            abspieler.setze(Medium(sender.id, assertNotNull(quelle.streamUrl(sender, "ts")), sender.name, live = true))
            abspieler.bereite()
            abspieler.spiele()
            val bis = System.currentTimeMillis() + 30_000
            while (!(abspieler.spielt && abspieler.zustand == Abspielzustand.BEREIT && abspieler.positionMs > 1000) &&
                System.currentTimeMillis() < bis
            ) Thread.sleep(100)
            assertTrue(abspieler.spielt, "spielt")
            assertTrue(abspieler.zustand == Abspielzustand.BEREIT && abspieler.positionMs > 1000, "${abspieler.zustand} ${abspieler.positionMs}")
            assertTrue(proxy.stand.value.anfragen > 0, "über den Proxy")
        } finally {
            abspieler.freigeben()
            proxy.close()
            spieler.close()
        }
    }
}
