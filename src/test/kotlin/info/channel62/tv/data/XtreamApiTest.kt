/*
 * Exercises XtreamApi end to end against the HTTP server whose base address Attrappe.basis gives,
 * covering login, category and channel lists, stream, timeshift, movie and episode URLs, EPG
 * tables and detail info. Every call returns an XResult, which the helper ok unwraps by asserting
 * the Ok case, so a failing call ends the test at that call. Most tests log in first through
 * angemeldet. The fallback test instead points the main host at a closed port, so the session has
 * to move to ersatzHost.
 */
package info.channel62.tv.data

import info.channel62.tv.Attrappe
import java.net.ServerSocket
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue

class XtreamApiTest {
    private val basis = Attrappe.basis
    /**
     * Wall-clock time in Unix seconds, taken once per test instance. Expiry and EPG checks compare
     * against it with margins of a day or an hour, so a slow run still passes.
     */
    private val jetzt = System.currentTimeMillis() / 1000

    /**
     * Adds a trailing slash before normalizing. The timeshift URL expected later begins with basis
     * alone, so normalizeHost has to drop that slash. The helper asserts that login succeeded
     * before it returns the instance.
     */
    private fun angemeldet(): XtreamApi =
        XtreamApi(Credentials(XtreamApi.normalizeHost("$basis/"), "demo", "demo123"), null)
            .also { assertIs<XResult.Ok<Account>>(it.login()) }

    /**
     * assertIs returns its argument cast to Ok, so value can be read directly.
     */
    private fun <T> ok(r: XResult<T>): T = assertIs<XResult.Ok<T>>(r).value

    @Test
    fun anmeldenLiefertKontoSenderUndAbspieladressen() {
        val api = XtreamApi(Credentials(basis, "demo", "demo123"), ersatzHost = null)
        val konto = ok(api.login())
        assertEquals("Active", konto.status)
        assertEquals("2", konto.maxConnections)
        // Seconds, about 30 days ahead.
        assertTrue(konto.expiresAt!! in jetzt + 29 * 86400..jetzt + 31 * 86400)
        // With the main host reachable, no fallback is in use.
        assertFalse(api.rueckfallAktiv)

        // Only "Erwachsene 18+" counts as adult by its name.
        assertEquals(listOf("5"), ok(api.liveCategories()).filter { it.adult }.map { it.id })
        val sender = ok(api.liveChannels())
        // Seven channels. Channel 101 is checked field by field and channel 106 is checked for its
        // adult flag.
        assertEquals(7, sender.size)
        val nachrichten = sender.first { it.id == "101" }
        assertEquals(
            Channel("101", "C62 Nachrichten", "$basis/bild/sender-101.png", "1", 1, false, 3, "nachrichten.c62"),
            nachrichten,
        )
        assertTrue(sender.first { it.id == "106" }.adult)
        assertEquals("$basis/live/demo/demo123/101.ts", api.streamUrl(nachrichten, "ts"))
        // Without an extension argument the stream URL ends in .m3u8. The path is
        // live/user/password/id either way.
        assertEquals("$basis/live/demo/demo123/101.m3u8", api.streamUrl(nachrichten))
    }

    @Test
    fun rueckblickNurFuerSenderMitArchivInDerPanelform() {
        val api = angemeldet()
        val sender = ok(api.liveChannels())
        // 1700000000 = 2023-11-14 22:13:20 UTC, 23:13 in Berlin.
        assertEquals(
            "$basis/streaming/timeshift.php?username=demo&password=demo123&stream=101&start=2023-11-14:23-13&duration=45",
            api.timeshiftUrl(sender.first { it.id == "101" }, 1_700_000_000L, 45),
        )
        // Channel 102 gets null instead of a URL, because by the test name only channels with an
        // archive get a timeshift link.
        assertNull(api.timeshiftUrl(sender.first { it.id == "102" }, 1_700_000_000L, 45))
    }

    @Test
    fun falschesPasswortIstAuth() {
        // A wrong password comes back as an Err of kind AUTH, not as an exception.
        val fehler = assertIs<XResult.Err>(XtreamApi(Credentials(basis, "demo", "falsch"), null).login())
        assertEquals(ErrKind.AUTH, fehler.kind)
    }

    @Test
    fun leereServeradresseIstEinFehlerStattEinerAusnahme() {
        // Even an empty server address ends as an Err carrying the no-connection message, and
        // login does not throw.
        val fehler = assertIs<XResult.Err>(XtreamApi(Credentials(XtreamApi.normalizeHost(""), "demo", "demo123"), null).login())
        assertEquals("Keine Verbindung. Bitte die Internetverbindung prüfen.", fehler.message())
    }

    @Test
    fun abgelaufenerZugangMeldetStatusUndEndeInSekunden() {
        val fehler = assertIs<XResult.Err>(XtreamApi(Credentials(basis, "abgelaufen", "abgelaufen123"), null).login())
        assertEquals(ErrKind.EXPIRED, fehler.kind)
        assertEquals("Expired", fehler.detail)
        // ablaufSek carries the expiry in Unix seconds, here about three days in the past, checked
        // with a day's margin either way.
        assertTrue(fehler.ablaufSek!! in jetzt - 4 * 86400..jetzt - 2 * 86400)
    }

    @Test
    fun ohneHauptHostLaeuftDieSitzungUeberDenErsatz() {
        // Binds a free port and closes the socket at once, so the address points at a port that
        // nothing listens on.
        val tot = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
        val api = XtreamApi(Credentials(tot, "demo", "demo123"), ersatzHost = basis)
        assertIs<XResult.Ok<Account>>(api.login())
        // rueckfallAktiv reports that the session switched to ersatzHost.
        assertTrue(api.rueckfallAktiv)
        val film = ok(api.movies()).first { it.id == "201" }
        // After the switch, playback URLs are built on the fallback host as well.
        assertEquals("$basis/movie/demo/demo123/201.mp4", api.movieUrl(film))
    }

    @Test
    fun programmKommtEntschluesseltMitLaufenderSendungUndArchiv() {
        val api = angemeldet()
        val kurz = ok(api.shortEpg("101", 3))
        assertEquals(3, kurz.size)
        // The first entry covers the current time, and each entry starts where the previous one
        // ends.
        assertTrue(kurz[0].isRunningAt(jetzt))
        assertEquals(kurz[0].endAt, kurz[1].startAt)
        val titel = setOf("Nachrichten am Morgen", "Das Wetter", "Reportage: Der Testbildtag")
        assertTrue(kurz.all { it.title in titel }, kurz.map { it.title }.toString())
        // The full table reaches back over the three archive days.
        val voll = ok(api.vollEpg("101"))
        // The first entry starts at least about three days back, with an hour of slack, and the
        // last one ends more than a day ahead.
        assertTrue(voll.first().startAt <= jetzt - 3 * 86400 + 3600)
        assertTrue(voll.last().endAt > jetzt + 24 * 3600)
    }

    @Test
    fun filmInfoUndSerienfolgen() {
        val api = angemeldet()
        val film = ok(api.movies()).first { it.id == "202" }
        assertEquals("6.1", film.rating)
        // A list entry arrives with infoLoaded false. movieInfo returns an entry with it set true
        // and with year, duration in seconds, backdrop and director filled in.
        assertFalse(film.infoLoaded)
        val info = ok(api.movieInfo(film))
        assertTrue(info.infoLoaded)
        assertEquals("2019", info.year)
        assertEquals(30, info.durationSeconds)
        assertEquals("$basis/bild/hintergrund-202.png", info.backdrop)
        assertEquals("Emil Entwurf", info.director)

        val serie = ok(api.seriesList()).first { it.id == "301" }
        assertEquals("2020", serie.year)
        val (folgen, mehr) = ok(api.seriesEpisodes("301"))
        // Episodes of both seasons come in season order, then episode order.
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), folgen.map { it.season to it.number })
        assertEquals(20, folgen[0].durationSeconds)
        // Episode URLs use the series path segment, followed by user and password.
        assertEquals("$basis/series/demo/demo123/3012.mkv", api.episodeUrl(folgen[1]))
        assertEquals("Hanna Halt", mehr.director)
    }
}
