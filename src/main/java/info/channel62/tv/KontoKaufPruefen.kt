package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst
import info.channel62.tv.lizenz.Lizenztexte
import info.channel62.tv.sprache.t
import kotlinx.coroutines.flow.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * «Kauf prüfen» — fragt den Status neu ab und übernimmt das Ergebnis in die Anzeige.
 */
internal fun AppViewModel.kontoKaufPruefen() =
    kontoAktion(d, erfolg = null) {
        val n = withContext(Dispatchers.IO) { it.nachpruefen() }
        // Offline and service errors keep the last known status; the stand is shown in every case.
        val merk = when (n) {
            Lizenzdienst.Nachpruefung.Aktuell -> t("Käufe geprüft.")
            is Lizenzdienst.Nachpruefung.Offline -> t("Keine Verbindung zum Lizenzdienst. Bitte Internetverbindung prüfen.")
            is Lizenzdienst.Nachpruefung.Dienstfehler -> Lizenztexte.fehlertext(n.fehler)
        }
        _state.update { s -> s.copy(konto = s.konto.mit(it.stand.value).copy(meldung = merk, meldungIstFehler = n != Lizenzdienst.Nachpruefung.Aktuell)) }
    }
