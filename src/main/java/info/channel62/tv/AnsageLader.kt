package info.channel62.tv

import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Netz

/**
 * Ansage über die eigenen Dienste abrufen. Null bei Fehler oder erfolgloser Antwort.
 */
suspend fun ansageLaden(): Ansage? = runCatching {
    // use closes the response; network or parse failures become null through runCatching.
    Netz.eigeneDienste.ausfuehren(Anfrage(dienstadresse("https://www.tvdienst.example/api/ansage"))).use { r ->
        if (r.erfolgreich) LENIENT_JSON.decodeFromString(Ansage.serializer(), r.text()) else null
    }
}.getOrNull()
