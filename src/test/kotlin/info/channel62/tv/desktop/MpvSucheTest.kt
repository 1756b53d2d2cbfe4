/*
 * Checks that MpvSuche finds libmpv in the directory named by the system property c62.mpv, and
 * that MpvSpieler drives the library through that binding. Both tests first point the property at
 * Debian's multiarch library directory, so they rely on libmpv being installed there.
 */
package info.channel62.tv.desktop

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class MpvSucheTest {

    /** Debians libmpv2 liegt unter /usr/lib/<uname -m>-linux-gnu. */
    private fun debiansLibmpv() {
        // os.arch uses JVM names, while Debian's directory uses uname names. amd64 and arm64 are
        // therefore mapped, and any other value passes through unchanged.
        val maschine = when (val arch = System.getProperty("os.arch")) {
            "amd64" -> "x86_64"
            "arm64" -> "aarch64"
            else -> arch
        }
        System.setProperty("c62.mpv", "/usr/lib/$maschine-linux-gnu")
    }

    @Test
    fun findetDebiansLibmpvUndLiestDieSchnittstellenfassung() {
        debiansLibmpv()
        val fund = MpvSuche.suche()
        val lib = assertNotNull(fund.lib, fund.meldung)
        val api = lib.mpv_client_api_version()
        // The client API version packs the major number in the upper 16 bits and the minor in the
        // lower 16. The major must be 2, and the message must end with both parts.
        assertEquals(2L, api shr 16)
        assertTrue(fund.meldung.endsWith("(Schnittstelle 2.${api and 0xFFFFL})"), fund.meldung)
    }

    @Test
    fun spielerSetztUndLiestEigenschaftenUeberDieBindung() {
        debiansLibmpv()
        val spieler = MpvSpieler(assertNotNull(MpvSuche.suche().lib))
        try {
            assertEquals("yes", spieler.eigenschaft("idle-active"))
            assertEquals(0, spieler.setzeEigenschaft("volume", "37"))
            assertEquals("37.000000", spieler.eigenschaft("volume"))
            // Setting an unknown property returns a negative error code.
            assertTrue(spieler.setzeEigenschaft("gibt-es-nicht", "1") < 0)
            assertEquals(0, spieler.befehl("set", "speed", "1.5"))
            assertEquals("1.500000", spieler.eigenschaft("speed"))
        } finally {
            spieler.close()
        }
        // After close, a property read returns null instead of failing.
        assertEquals(null, spieler.eigenschaft("volume"))
    }
}
