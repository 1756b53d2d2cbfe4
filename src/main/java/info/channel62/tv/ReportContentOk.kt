package info.channel62.tv

import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Antwort
import info.channel62.tv.netz.Netz

/**
 * Diagnose senden — gibt nur Erfolg/Fehlschlag zurück. Alle Exceptions
 * (Anfrage, Verbindung, Schließen der Antwort) werden gefangen und ergeben
 * false.
 */
internal fun reportContentOk(payload: String): Boolean = runCatching {
    val req = Anfrage(
        url = dienstadresse("https://www.tvapp.example/api/diag"), methode = "POST",
        koerper = payload, koerperTyp = "application/json",
    )
    // use closes the response after reading erfolgreich; a throw while closing is caught too and
    // gives false.
    Netz.eigeneDienste.ausfuehren(req).use { it.erfolgreich }
}.getOrDefault(false)
