package info.channel62.tv

import info.channel62.tv.data.SyncBlob

/** Holt den Server-Blob unter [vorherigerKey] (`null` bei leer/Fehler). */
private suspend fun holeVorherigenBlob(transport: Abgleichtransport, vorherigerKey: String): SyncBlob? =
    (transport.holen(vorherigerKey) as? Abgleichstand.Vorhanden)?.blob
