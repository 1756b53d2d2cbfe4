package info.channel62.tv

/** Prüft, ob unter dem Schlüssel [k] noch kein Abgleichstand gespeichert ist. */
internal fun ersteSicherungNochLeer(transport: Abgleichtransport, k: String) = transport.holen(k) == Abgleichstand.Leer
