package info.channel62.tv

import info.channel62.tv.data.EpgFrische
import info.channel62.tv.data.EpgListe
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
        // Nur eine veraltete Liste neu laden; fehlt sie (Fehler), erst nach der Fehlerpause.
        _state.value.currentChannel?.let { ch ->
            val liste = _state.value.epg[ch.id]
            val faellig = if (liste.isNullOrEmpty()) EpgFrische.erneutNachFehler(epgGeladenAm[ch.id], jetztMs)
                else EpgFrische.veraltet(epgGeladenAm[ch.id], EpgListe.letztesEnde(liste), jetztMs)
            if (faellig) ensureEpgFor(listOf(ch.id))
        }
        // Integer division truncates, so 45_999 ms becomes 45 s.
        erinnerungenPruefen(jetztMs / 1000L)
        delay(20_000)
    }
}
