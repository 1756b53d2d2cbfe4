/*
 * Checks that a phone-delivered access is accepted only when its host is the default or fallback
 * host, and that the sync key stays the same across those two hosts. A null result from pruefe
 * means accepted.
 */
package info.channel62.tv

import info.channel62.tv.HandyZugangPruefung.Ablehnung
import info.channel62.tv.data.Credentials
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class AdresskennungTest {
    private val vorgabe = "https://cf.anbieter-eins.example"
    private val ersatz = "http://cf.anbieter-eins.example:8080"

    @Test
    fun handyZugangPasstNurZurEigenenAnlage() {
        // Accepted despite uppercase scheme, a different host case, a port and a trailing slash.
        assertNull(HandyZugangPruefung.pruefe("xtream", "HTTP://CF.Anbieter-Eins.example:8080/", vorgabe, ersatz))
        // An empty kind and a bare host without a scheme are accepted as well.
        assertNull(HandyZugangPruefung.pruefe("", "cf.anbieter-eins.example", vorgabe, ersatz))
        assertEquals(Ablehnung.FREMDE_ADRESSE, HandyZugangPruefung.pruefe("xtream", "http://anbieter-zwei.example", vorgabe, ersatz))
        // An address without a readable host is refused, not taken as "stay with the default".
        assertEquals(Ablehnung.FREMDE_ADRESSE, HandyZugangPruefung.pruefe("xtream", "http://", vorgabe, ersatz))
    }

    @Test
    fun abgleichschluesselGleichFuerHauptUndErsatzhost() {
        val haupt = Abgleichschluessel.fuer(Credentials(vorgabe, "u", "p"), vorgabe, ersatz)
        // The same user and password give one key on either host, so both hosts sync to the same
        // data, while a foreign host gives a different key.
        assertEquals(haupt, Abgleichschluessel.fuer(Credentials(ersatz, "u", "p"), vorgabe, ersatz))
        assertNotEquals(haupt, Abgleichschluessel.fuer(Credentials("http://fremd.example", "u", "p"), vorgabe, ersatz))
    }
}
