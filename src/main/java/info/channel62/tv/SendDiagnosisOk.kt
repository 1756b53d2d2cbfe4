package info.channel62.tv

import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Netz

/** Sendet das Diagnose-JSON; true, wenn die Antwort erfolgreich war. Wirft nie. */
internal fun sendDiagnosisOk(payload: String): Boolean =
    runCatching {
        // use closes the response after reading erfolgreich; any thrown exception yields false.
        Netz.eigeneDienste.ausfuehren(Anfrage(
            dienstadresse("https://diagnose.example/api/diag"), "POST",
            koerper = payload, koerperTyp = "application/json")).use { it.erfolgreich }
    }.getOrDefault(false)
