package info.channel62.tv

import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Zugang
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Lädt eine Multiview-Quelle. Bei Erfolg landen Client und
 * Verbindungszahl unter ihrem Schlüssel, die Sender kommen in den
 * Multiview-Zustand. Bei einem Fehler wird er protokolliert und als
 * Meldung im Multiview-Zustand abgelegt. In beiden Fällen gilt die
 * Quelle danach nicht mehr als ladend.
 */
internal suspend fun AppViewModel.multiviewQuelleLaden(z: Zugang, schluessel: String) {
    // Loading runs on the IO dispatcher. Exactly one of the two result branches below runs.
    val ergebnis = withContext(Dispatchers.IO) { ladeQuelle(z) }
    ergebnis.onSuccess { (klient, verbindungen, sender) ->
        multiviewKlienten[schluessel] = klient
        multiviewVerbindungen[schluessel] = verbindungen
        // If multiview was closed in the meantime, the state stays unchanged, but client and
        // connection count remain stored under the key.
        _state.update { s ->
            val mv = s.multiview ?: return@update s
            s.copy(multiview = mv.copy(
                quellenSender = mv.quellenSender + (schluessel to sender),
                laedt = mv.laedt - schluessel,
            ))
        }
    }
    ergebnis.onFailure { e ->
        Protokoll.schreib("Multiview: Quelle nicht geladen - ${e.message ?: e::class.simpleName}")
        // The key also leaves laedt on failure, so the source never stays marked as loading. The
        // new message replaces any earlier hinweis.
        _state.update { s ->
            val mv = s.multiview ?: return@update s
            s.copy(multiview = mv.copy(
                laedt = mv.laedt - schluessel,
                hinweis = t("Quelle nicht erreichbar: ") + (e.message ?: "Fehler"),
            ))
        }
    }
}
