package info.channel62.tv.netz

/**
 * A null field keeps the base client's setting, so a derived client changes only the fields that
 * are set.
 */
data class Fristen(
    /** Wartezeit je Verbindungsaufbau (ms); null lässt die Client-Vorgabe unverändert. */
    val verbindenMs: Long? = null,
    /** Wartezeit je Lesevorgang auf der offenen Verbindung (ms); null unverändert. */
    val lesenMs: Long? = null,
    /** Obergrenze für die gesamte Anfrage vom Aufbau bis zum letzten Byte (ms); null unverändert. */
    val gesamtMs: Long? = null,
    /** Umleitungen folgen? null = wie der Basis-Client; false = 30x selbst behandeln. */
    val umleitungenFolgen: Boolean? = null,
)
