/*
 * Drives the app's view model through each sign-in path against the Attrappe server: Xtream user
 * and password, M3U playlist, Stalker portal by MAC, and phone pairing. Each test builds a fresh
 * model with modell() and reads the UiState it publishes. The model reaches that state
 * asynchronously, so every assertion first waits with warte or katalog until the expected state
 * has arrived.
 */
package info.channel62.tv

import info.channel62.tv.zugang.Zugangsart
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** Die Anmeldewege bis zum veröffentlichten Live-Katalog, gegen die IPTV-Attrappe. */
class AnmeldungTest : Modelltest("c62-anmeldung") {
    @Test
    fun xtreamSignInPublishesTheLiveCatalogueAndSignsInAgainAfterARestart(): Unit = runBlocking {
        val vm = modell()
        assertEquals(Screen.Login, vm.state.value.screen)
        vm.login("", "demo", "demo123")
        val s = vm.katalog()
        // Channel 106 is missing from allowedChannels but is present in channels with adult set.
        // So the allowed list leaves out the adult channel, while the full catalogue keeps it.
        assertEquals(listOf("101", "102", "103", "104", "105", "107"), s.allowedChannels.map { it.id })
        assertTrue(s.allowedCategories.isNotEmpty())
        assertTrue(s.channels.single { it.id == "106" }.adult)
        assertEquals("Active", s.account?.status)

        // A second model over the same home folder acts as a restart. It opens on Splash instead
        // of Login and reaches the same channel list, so the sign-in survives in that folder.
        val zweiter = modell()
        assertEquals(Screen.Splash, zweiter.state.value.screen)
        assertEquals(s.channels.map { it.id }, zweiter.katalog().channels.map { it.id })
    }

    @Test
    fun aWrongPasswordShowsTheRefusalOnTheLoginScreen(): Unit = runBlocking {
        val vm = modell()
        vm.login("", "demo", "falsch")
        // The wait needs both busy to be cleared and an error to be set. An error read while the
        // request is still busy therefore does not end the wait.
        val s = vm.warte { !it.busy && it.error != null }
        assertEquals(Screen.Login, s.screen)
        assertEquals("Zugang abgelehnt. Bitte die Zugangsdaten prüfen.", s.error)
        assertNull(vm.state.value.account)
    }

    @Test
    fun anExpiredAccessShowsTheExpiryInsteadOfAnError(): Unit = runBlocking {
        val vm = modell()
        vm.login("", "abgelaufen", "abgelaufen123")
        // An expired account shows up in zugangAbgelaufen with its status and expiry seconds, not
        // in error.
        val s = vm.warte { it.zugangAbgelaufen != null }
        assertEquals("Expired", s.zugangAbgelaufen?.status)
        assertNotNull(s.zugangAbgelaufen?.ablaufSek)
    }

    @Test
    fun m3uSignInReadsThePlaylistAndTheGuideItNames() = runBlocking {
        val vm = modell()
        vm.signInM3u("${Attrappe.basis}/playlist/c62demo.m3u")
        val s = vm.katalog()
        assertEquals(Zugangsart.M3U, s.loginArt)
        assertTrue(s.channels.size >= 5)
        // The guide named by the playlist arrives after the catalogue. The test waits until at
        // least one channel has entries before it signs out.
        vm.warte { it.epg.values.any { e -> e.isNotEmpty() } }
        vm.signOut()
        vm.signInM3u("${Attrappe.basis}/playlist/falsch.m3u")
        assertTrue(vm.warte { !it.busy && it.error != null }.error!!.startsWith("Zugang abgelehnt"))
    }

    @Test
    fun stalkerSignInWithAKnownMacAndRefusalOfAnUnknownOne(): Unit = runBlocking {
        val vm = modell()
        vm.signInStalker("${Attrappe.basis}/stalker_portal/c/", "00:1A:79:00:00:01")
        val s = vm.katalog()
        assertEquals(Zugangsart.STALKER, s.loginArt)
        vm.signOut()
        vm.signInStalker("${Attrappe.basis}/stalker_portal/c/", "00:1A:79:00:00:99")
        assertTrue(vm.warte { !it.busy && it.error != null }.error!!.startsWith("Zugang abgelehnt"))
    }

    @Test
    fun phoneSignInCompletesWhenThePhoneConfirmsTheCode(): Unit = runBlocking {
        // c62.dienste points the app's own services at the Attrappe. The finally block clears it,
        // so later tests in the same JVM do not inherit it.
        System.setProperty("c62.dienste", Attrappe.basis)
        try {
            val vm = modell()
            vm.handyStarten()
            val code = vm.warte { it.handy.status == HandyStatus.WARTET }.handy.code
            // The POST to /tv/<code> plays the phone confirming the shown code. The model then
            // finishes the sign-in without further calls and ends up signed in as demo.
            val telefon = URI("${Attrappe.basis}/tv/$code").toURL().openConnection() as HttpURLConnection
            telefon.requestMethod = "POST"
            assertEquals(200, telefon.responseCode)
            val s = vm.katalog()
            assertEquals("demo", s.loginUser)
        } finally {
            System.clearProperty("c62.dienste")
        }
    }
}
