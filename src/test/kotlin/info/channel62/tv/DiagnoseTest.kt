/*
 * Runs the stream diagnosis against the first live channel of the Attrappe. runDiagnosisResult
 * yields latency and throughput. probeZeilen yields one line for the m3u8 playlist and one for the
 * transport stream, each checked against its expected pattern.
 */
package info.channel62.tv

import info.channel62.tv.data.Credentials
import info.channel62.tv.data.XResult
import info.channel62.tv.data.XtreamApi
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class DiagnoseTest {
    @Test
    fun diagnoseMisstLatenzDurchsatzUndMitschnittDesLivestroms() = runBlocking {
        // mitMedien blocks until the test media are served, so the diagnosis does not probe a
        // stream that does not exist yet.
        val api = XtreamApi(Credentials(Attrappe.mitMedien(), "demo", "demo123"), null)
        assertIs<XResult.Ok<*>>(api.login())
        val sender = assertIs<XResult.Ok<List<info.channel62.tv.data.Channel>>>(api.liveChannels()).value.first()

        val diagnose = runDiagnosisResult(api, sender)
        assertNotNull(diagnose.latencyMs)
        // The stand-in sends in real time (about 0.6 Mbit/s), so anything between is plausible.
        assertTrue(diagnose.throughputMbit!! in 0.1..50.0, "${diagnose.throughputMbit}")

        val zeilen = probeZeilen(api, sender, 3)
        assertEquals(2, zeilen.size, zeilen.toString())
        assertTrue(zeilen[0].startsWith("m3u8: extm3u=true stuecke=5 "), zeilen[0])
        // The ts line must report at least one packet, zero packets without sync, and monotone
        // timing.
        assertTrue(Regex("""^ts: \d+ B in \d+ ms pakete=[1-9]\d* ohneSync=0 .*monoton=true""").containsMatchIn(zeilen[1]), zeilen[1])
    }
}
