package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * «Kauf prüfen» — fragt den Status neu ab und übernimmt das Ergebnis in die Anzeige.
 */
internal fun AppViewModel.kontoKaufPruefen() =
    kontoAktion(d, erfolg = null) {
        val n = withContext(Dispatchers.IO) { it.nachpruefen() }
        // Unsicher keeps the last known status instead of discarding it. Ungeprueft hands on null.
        val merk = when (n) {
            is Lizenzdienst.Nachpruefung.Aktiv -> n.status
            is Lizenzdienst.Nachpruefung.Unsicher -> n.letzterBekannt
            is Lizenzdienst.Nachpruefung.Ungeprueft -> null
        }
        lizenz.merke(merk, "")
    }
