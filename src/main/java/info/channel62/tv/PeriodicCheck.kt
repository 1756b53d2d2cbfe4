package info.channel62.tv

import kotlinx.coroutines.delay

/**
 * Periodischer Takt alle 20 s: Jugendschutz prüfen, EPG für den aktuellen Sender
 * sicherstellen und [erinnerungenPruefen] mit der aktuellen Zeit in Sekunden aufrufen.
 */
internal suspend fun AppViewModel.periodicCheck() {
    while (true) {
        // One clock reading keeps both checks on the same instant.
        val jetztMs = wanduhrMs()
        jugendschutzPruefen(jetztMs)
        _state.value.currentChannel?.let { ensureEpgFor(listOf(it.id)) }
        // Integer division truncates, so 45_999 ms becomes 45 s.
        erinnerungenPruefen(jetztMs / 1000L)
        delay(20_000)
    }
}
