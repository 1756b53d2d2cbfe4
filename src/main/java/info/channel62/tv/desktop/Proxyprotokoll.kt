package info.channel62.tv.desktop

/**
 * Eine Protokollzeile zu einer Proxy-Meldung.
 */
object Proxyprotokoll {
    /**
     * Liefert null, solange die Meldung weder fertig ist noch einen Fehler trägt.
     * Ab zwei offenen Verbindungen wird gewarnt.
     */
    fun zeile(m: Proxy.Meldung, offen: Int): String? {
        // A message carrying an error is logged even before it is finished.
        if (!m.fertig && m.fehler == null) return null  // noch nichts ist passiert
        return buildString(160) {
            // No status code means no response arrived.
            append(m.code?.toString() ?: "kein Kontakt")
            append(" nach ").append(m.dauerMs).append(" ms, ").append(m.bytes).append(" B")
            if (m.range != null) append(", Range ").append(m.range)
            // A single open connection is normal and gives no warning.
            if (offen > 1) append(" | ACHTUNG ").append(offen).append(" Verbindungen offen")
            append(" | ").append(m.ziel)
            if (m.fehler != null) append(" | ").append(m.fehler)
        }
    }
}
