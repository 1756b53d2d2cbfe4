/*
 * Checks several sources on one model: an M3U playlist first, then an Xtream account added through
 * quelleHinzufuegenStarten, then switching back and removing one. Favourites are kept per source.
 * Each katalog(art) wait therefore also checks which source is active before favourites are read.
 */
package info.channel62.tv

import info.channel62.tv.zugang.Zugangsart
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

/** Mehrere Quellen: hinzufügen, wechseln, entfernen, gegen die IPTV-Attrappe. */
class QuellenTest : Modelltest("c62-quellen") {
    /**
     * Also waits for loginArt to equal art. A catalogue still in state from the previous source
     * then cannot end the wait early.
     */
    private suspend fun AppViewModel.katalog(art: Zugangsart): UiState =
        warte { it.screen == Screen.Browse && it.channels.isNotEmpty() && it.loginArt == art }

    @Test
    fun anAddedSourceStaysListedAndEachSourceKeepsItsOwnFavourites(): Unit = runBlocking {
        val vm = modell()
        vm.signInM3u("${Attrappe.basis}/playlist/c62demo.m3u")
        val sport = vm.katalog(Zugangsart.M3U).channels.single { it.name == "C62 Sport" }
        vm.toggleFavorite(sport)

        vm.quelleHinzufuegenStarten()
        vm.login("", "demo", "demo123")
        val xtream = vm.katalog(Zugangsart.XTREAM)
        assertEquals(emptySet(), xtream.favorites)
        assertFalse(xtream.quelleHinzufuegen)
        // The first source stays listed but inactive, and the new Xtream source is the active one.
        assertEquals(listOf(Zugangsart.M3U to false, Zugangsart.XTREAM to true), vm.state.value.quellen.map { it.art to it.aktiv })
        vm.toggleFavorite(xtream.channels.single { it.name == "C62 Musik" })

        vm.quelleWechseln(vm.state.value.quellen.single { it.art == Zugangsart.M3U }.schluessel)
        assertEquals(setOf(sport.id), vm.katalog(Zugangsart.M3U).favorites)
        vm.quelleEntfernen(vm.state.value.quellen.single { it.art == Zugangsart.XTREAM }.schluessel)
        assertEquals(listOf(Zugangsart.M3U), vm.state.value.quellen.map { it.art })
    }
}
