/*
 * Checks the desktop settings store across reopening the same home folder. Values and credentials
 * saved through desktopStore must come back, and the password must not appear in
 * einstellungen.json. A damaged key file must make old secrets unreadable while new ones can still
 * be saved and read.
 */
package info.channel62.tv.data

import info.channel62.tv.DesktopAblage
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull

class DesktopStoreTest {
    private val heim = Files.createTempDirectory("c62-store").toString()
    private fun ablage() = DesktopAblage("c62-test", { null }, "Linux", heim)
    private val zugang = Credentials("http://panel.example:8080", "nutzer", "geheim-pässwort")

    @Test
    fun werteUndGeheimnisseStehenNachDemNeuOeffnenWieder() {
        desktopStore(ablage()).apply {
            saveCredentials(zugang)
            pin = "4711"
            bufferTier = 3
        }
        val datei = ablage().daten.resolve("einstellungen.json").toFile()
        // The plain password must not occur anywhere in the settings file text.
        assertFalse("geheim-pässwort" in datei.readText())

        val wieder = desktopStore(ablage())
        // Dieselben Werte auch aus einem frisch gelesenen Speicher, nicht nur aus dem geteilten.
        val vonPlatte = Store(DateiEinstellungen.frisch(datei), wieder.geheimnisablage)
        for (s in listOf(wieder, vonPlatte)) {
            assertEquals(zugang, s.credentials())
            assertEquals("4711", s.pin)
            assertEquals(3, s.bufferTier)
        }
    }

    @Test
    fun kaputteSchluesseldateiMachtAlteGeheimnisseUnlesbarAberNeueSpeicherbar() {
        desktopStore(ablage()).saveCredentials(zugang)
        // Replacing geheimnis.schluessel with five bytes makes the saved credentials unreadable,
        // so credentials() returns null.
        ablage().daten.resolve("geheimnis.schluessel").toFile().writeBytes(ByteArray(5))

        val neu = desktopStore(ablage())
        assertNull(neu.credentials())
        neu.saveCredentials(zugang.copy(password = "neu"))
        assertEquals("neu", desktopStore(ablage()).credentials()?.password)
    }
}
