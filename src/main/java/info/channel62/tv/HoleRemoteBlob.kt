package info.channel62.tv

import info.channel62.tv.data.SyncBlob

/** Holt den Server-Stand unter [k] (`null`, wenn leer oder Fehler). */
private suspend fun holeRemoteBlob(transport: Abgleichtransport, k: String): SyncBlob? =
    (transport.holen(k) as? Abgleichstand.Vorhanden)?.blob
