/*
 * Checks M3uQuelle against playlists served by the Attrappe. The token playlist must sign in, name
 * its guide, and sort its entries into live channels, film categories and series episodes with the
 * expected addresses. The playlist with a wrong token must fail as AUTH with HTTP 401.
 */
package info.channel62.tv.data

import info.channel62.tv.Attrappe
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue

class M3uQuelleTest {
    private val basis = Attrappe.basis

    /**
     * Returns the value of an Ok result, or fails the test when the result is an Err.
     */
    private fun <T> ok(r: XResult<T>): T = assertIs<XResult.Ok<T>>(r).value

    @Test
    fun playlistMitTokenWirdInLiveFilmUndSerieEingeordnet() {
        val quelle = M3uQuelle("$basis/playlist/c62demo.m3u")
        ok(quelle.login())
        assertEquals(listOf("$basis/epg.xml.gz"), quelle.epgQuellen)
        val sender = ok(quelle.liveChannels())
        assertEquals(7, sender.size)
        assertEquals("nachrichten.c62", sender[0].epgId)
        assertEquals(3, sender[0].archiveDays)
        assertEquals(listOf("Spielfilme", "Dokumentationen"), ok(quelle.vodCategories()).map { it.name })
        // A film address is built from the base, the token path, movie, the film id, and the
        // container extension (201.mp4).
        assertEquals("$basis/t/c62demo/movie/201.mp4", quelle.movieUrl(ok(quelle.movies()).first()))
        val serie = ok(quelle.seriesList()).first { it.name == "Kommissar Testbild" }
        val (folgen, _) = ok(quelle.seriesEpisodes(serie.id))
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), folgen.map { it.season to it.number })
        // catchup="shift": utc/lutc appended to the live address.
        assertTrue(quelle.timeshiftUrl(sender[0], 1_700_000_000L, 30)!!.startsWith("$basis/t/c62demo/live/101.ts?utc=1700000000&lutc="))
    }

    @Test
    fun falscherTokenIstAuth() {
        val fehler = assertIs<XResult.Err>(M3uQuelle("$basis/playlist/falsch.m3u").login())
        assertEquals(ErrKind.AUTH, fehler.kind)
        assertEquals(401, fehler.http)
    }
}
