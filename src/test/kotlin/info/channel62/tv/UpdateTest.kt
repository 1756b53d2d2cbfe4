/*
 * Tests update search and download against the manifest and package the Attrappe serves; the
 * package is fetched over HTTPS with a test certificate. klientMitTestzertifikat builds a client
 * that trusts that certificate. Updatelader uses it to load the manifest from Attrappe.update[0]
 * and then the package into its target file. sucheVonHand drives a manual search on a model given
 * an installation folder, because without one update.moeglich stays false.
 */
package info.channel62.tv

import info.channel62.tv.desktop.desktopAnsichtsmodell
import info.channel62.tv.netz.Netz
import info.channel62.tv.netz.OkHttpKlient
import info.channel62.tv.netz.okhttp
import java.io.File
import java.nio.file.Files
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** Update-Suche und -Download gegen Manifest und Paket der IPTV-Attrappe (HTTPS mit Testzertifikat). */
class UpdateTest : Modelltest("c62-update") {

    /** Der Transport der eigenen Dienste, der zusätzlich dem Testzertifikat der Attrappe traut. */
    private fun klientMitTestzertifikat(): OkHttpKlient {
        // Attrappe.update[1] is the certificate file path taken from the Attrappe's second output
        // line.
        val zertifikat = File(Attrappe.update[1]).inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        // load(null) creates an empty key store, which then holds just the test certificate.
        val ablage = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("attrappe", zertifikat) }
        val vertrauen = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(ablage) }
            .trustManagers.single() as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(vertrauen), null) }
        // The client starts from Netz.eigeneDienste via newBuilder, so its other settings carry
        // over and only the TLS setup is replaced.
        return OkHttpKlient(Netz.eigeneDienste.okhttp.newBuilder().sslSocketFactory(tls.socketFactory, vertrauen).build())
    }

    @Test
    fun thePackageOfTheStandInIsDownloadedAndAccepted(): Unit = runBlocking {
        val t = teile()
        val lader = Updatelader(t.ablage, InstallationswegDesktop(), klientMitTestzertifikat())
        // fuerPaket picks the manifest entry for this build's package name. assertNotNull fails
        // the test if either the manifest or that entry is missing.
        val info = assertNotNull(lader.manifestLaden(Attrappe.update[0])?.fuerPaket(t.bau.paketName))
        // A null fehler means the download and its checks passed, and the file must then exist at
        // ziel.
        assertNull(lader.laden(info, t.bau.paketName) {}.fehler)
        assertTrue(lader.fs.exists(lader.ziel))
    }

    @Test
    fun aPackageWhoseSha256DoesNotMatchIsRefused(): Unit = runBlocking {
        val t = teile()
        val lader = Updatelader(t.ablage, InstallationswegDesktop(), klientMitTestzertifikat())
        val info = assertNotNull(lader.manifestLaden(Attrappe.update[0]))
        // With a replaced sha256, the download must fail with PRUEFSUMME. It must also leave
        // neither the target file nor the partial file behind.
        assertEquals(Updatefehler.PRUEFSUMME, lader.laden(info.copy(sha256 = "0".repeat(64)), t.bau.paketName) {}.fehler)
        assertFalse(lader.fs.exists(lader.ziel))
        assertFalse(lader.fs.exists(lader.teilstueck))
    }

    @Test
    fun withoutAnInstalledImageTheAppOffersNoUpdateSearch() {
        val vm = modell()
        assertFalse(vm.state.value.update.moeglich)
    }

    /** "Nach Update suchen" auf einer Installation, die sich aktualisieren kann, gegen das Manifest unter [manifest]. */
    private suspend fun sucheVonHand(manifest: String): UpdateState {
        System.setProperty("c62.manifest", manifest)
        // The property is cleared in finally right after teile(), so it only affects the parts
        // built here.
        val t = try { teile() } finally { System.clearProperty("c62.manifest") }
        val bild = Files.createTempDirectory("c62-bild").toFile()
        // Passing an installation folder makes the install updatable, so moeglich is true, unlike
        // in the test above.
        val vm = desktopAnsichtsmodell(t, pruefPanel = Attrappe.basis, installation = InstallationswegDesktop(installation = bild))
            .also { modelle.put("vm", it) }
        assertTrue(vm.state.value.update.moeglich)
        vm.updateJetztSuchen()
        // The wait ends as soon as either an offered version or a hint arrives.
        return vm.warte { it.update.info != null || it.update.hint != null }.update
    }

    @Test
    fun aManualSearchOffersTheNewerVersionWithItsNotes(): Unit = runBlocking {
        // Dasselbe Manifest steht auch unter der HTTP-Adresse der Attrappe; nur das Paket braucht HTTPS.
        val u = sucheVonHand("${Attrappe.basis}/update/version.json")
        assertEquals("4.6.0", u.info?.versionName)
        assertEquals("Neu in 4.6.0: die Testfassung der IPTV-Attrappe.", u.info?.notes)
    }

    @Test
    fun aManualSearchShowsWhyTheManifestFailed(): Unit = runBlocking {
        val u = sucheVonHand("${Attrappe.basis}/update/fehlt.json")
        assertNull(u.info)
        // A missing manifest shows up as the download hint with the MANIFEST error code.
        assertEquals("Update-Download fehlgeschlagen. Bitte später erneut versuchen. (MANIFEST)", u.hint)
    }
}
