/*
 * Plays live channel 101 from the server whose address Attrappe.mitMedien returns, through a local
 * Proxy into libmpv via MpvAbspieler, first as a TS stream and then as HLS. The steps run in a
 * fixed order: log in, fetch channels, build MpvSpieler, start the proxy, then setze, bereite and
 * spiele. The finally block frees the player before it closes the proxy and mpv.
 */
package info.channel62.tv.desktop

import info.channel62.tv.Attrappe
import info.channel62.tv.abspieler.Abspielereignisse
import info.channel62.tv.abspieler.Abspielzustand
import info.channel62.tv.abspieler.Medium
import info.channel62.tv.abspieler.Spurart
import info.channel62.tv.data.Credentials
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** Ein Live-Sender der Attrappe läuft über Proxy und libmpv an; Tonspur und Lautstärke wechseln in mpv, als HLS spielt er weiter. */
class WiedergabeTest {
    @Test
    fun aLiveChannelOfTheStandInReachesThePlayingState() {
        // Uses the same Debian library directory mapping as MpvSucheTest, so that MpvSuche finds
        // libmpv.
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
            // Polls every 100 ms for up to 30 s until the player is playing, in BEREIT state and
            // more than a second in. The loop ends on success or on timeout, and the asserts below
            // tell which one happened.
            val bis = System.currentTimeMillis() + 30_000
            while (!(abspieler.spielt && abspieler.zustand == Abspielzustand.BEREIT && abspieler.positionMs > 1000) &&
                System.currentTimeMillis() < bis
            ) Thread.sleep(100)
            assertTrue(abspieler.spielt, "spielt")
            assertTrue(abspieler.zustand == Abspielzustand.BEREIT && abspieler.positionMs > 1000, "${abspieler.zustand} ${abspieler.positionMs}")
            // A non-zero request count shows that the stream went through the proxy.
            assertTrue(proxy.stand.value.anfragen > 0, "über den Proxy")

            // Die englische Tonspur wählen und die Lautstärke setzen: beides kommt in mpv an.
            val englisch = abspieler.spuren.derArt(Spurart.TON).single { it.formate.single().sprache == "en" }
            abspieler.spurwahl { waehle(englisch, 0) }
            abspieler.lautstaerke = 0.4f
            // There are two audio tracks, and after the choice only the second one, the English
            // track, is selected.
            assertEquals(listOf(false, true), abspieler.spuren.derArt(Spurart.TON).map { it.gewaehlt.single() })
            assertEquals(0.4f, abspieler.lautstaerke)

            // Als HLS läuft der Sender über den Proxy an seinen ersten Stücken (je 2 s) vorbei, ohne zu enden.
            var enden = 0
            // The listener counts only ENDE transitions. HLS pieces that end must not show up as
            // an end of the medium.
            abspieler.hoere(object : Abspielereignisse {
                override fun zustandGeaendert(zustand: Abspielzustand) { if (zustand == Abspielzustand.ENDE) enden++ }
            })
            // The same player switches to the m3u8 URL, and spiele is not called again.
            abspieler.setze(Medium(sender.id, assertNotNull(quelle.streamUrl(sender, "m3u8")), sender.name, live = true))
            abspieler.bereite()
            // Nine seconds spans several 2 s pieces, so any piece end that leaked out as ENDE
            // would be counted.
            Thread.sleep(9_000)
            assertEquals(0, enden, "Enden")
            assertTrue(abspieler.spielt && abspieler.zustand == Abspielzustand.BEREIT, "${abspieler.zustand}")
        } finally {
            abspieler.freigeben()
            proxy.close()
            spieler.close()
        }
    }
}
