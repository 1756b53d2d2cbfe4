/*
 * Checks sign-out, empty sign-in addresses, and the adult-content lock on the view model. Most
 * tests sign in as demo and then act on the resulting catalogue. The PIN tests read the PIN from
 * the model's store, so no fixed PIN is needed.
 */
package info.channel62.tv

import info.channel62.tv.zugang.Zugangsart
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** Abmelden, leere Anmeldeadressen und das erneute Sperren des Jugendschutzes, gegen die IPTV-Attrappe. */
class SitzungTest : Modelltest("c62-sitzung") {
    @Test
    fun afterSignOutAnotherSourceShowsItsOwnCatalogueAndPlaysNothingOfTheOld(): Unit = runBlocking {
        val vm = modell()
        vm.login("", "demo", "demo123")
        vm.play(vm.katalog().allowedChannels.single { it.id == "101" })
        // Polls every 100 ms, for up to 30 s, until the live catalogue is cached. Sign-out
        // therefore happens with a cache in place.
        withTimeout(30_000) { while (vm.cache.loadLive() == null) delay(100) }
        vm.signOut()
        vm.signInM3u("${Attrappe.basis}/playlist/c62demo.m3u")
        val s = vm.warte { it.loginArt == Zugangsart.M3U && it.channels.isNotEmpty() }
        // Every id in the M3U catalogue must start with l, so no Xtream channel carries over after
        // the switch.
        assertTrue(s.channels.all { it.id.startsWith("l") }, s.channels.map { it.id }.toString())
        assertNull(vm.state.value.currentChannel)
    }

    @Test
    fun emptyM3uAndStalkerAddressesAreAnsweredByTheSourcesChecks() {
        val vm = modell()
        vm.signInM3u(" ")
        // A whitespace-only playlist address and an empty portal address are refused with their
        // own messages. The test reads state right after each call without waiting, and the screen
        // stays Login.
        assertEquals("Bitte die Playlist-Adresse (M3U) eintragen.", vm.state.value.error)
        vm.signInStalker("", "")
        assertEquals("Bitte die Portal-Adresse eintragen.", vm.state.value.error)
        assertEquals(Screen.Login, vm.state.value.screen)
    }

    @Test
    fun lockingAdultContentAgainStopsTheAdultChannelAndLeavesItsCategory(): Unit = runBlocking {
        val vm = modell()
        vm.login("", "demo", "demo123")
        vm.katalog()
        // Entering the stored PIN unlocks adult content, which puts channel 106 into
        // allowedChannels.
        vm.pinEingeben(vm.store.pin)
        val nacht = vm.state.value.allowedChannels.single { it.id == "106" }
        vm.selectCategory(nacht.categoryId)
        vm.play(nacht)
        // Locking again must stop playback of 106, clear the selected category, and hide that
        // category.
        vm.lockAdult()
        val s = vm.state.value
        assertNull(s.currentChannel)
        assertNull(s.selectedCategoryId)
        assertTrue(s.allowedCategories.none { it.id == nacht.categoryId })
    }

    @Test
    fun theWrongPinThatStartsALockShowsItsWait() {
        val vm = modell()
        // Three wrong PINs (the stored PIN with an extra 1) must produce the wait notice.
        repeat(3) { vm.pinEingeben(vm.store.pin + "1") }
        assertEquals("Zu viele Fehlversuche — bitte 5 Sekunden warten.", vm.state.value.pinHinweis)
    }
}
