package info.channel62.tv.lizenz

/**
 * Ergebnis der Lizenzprüfung.
 *
 *   GILT            → Premium ist frei.
 *   KEINE           → kein Premium.
 *   ABGELAUFEN      → Abo abgelaufen.
 *   NACHPRUEFEN     → Premium muss online bestätigt werden.
 *   UNSIGNIERT /    → Lizenz konnte nicht geprüft werden.
 *   SIGNATUR_FALSCH
 */
enum class Lizenzurteil {
    GILT,
    KEINE,
    ABGELAUFEN,
    NACHPRUEFEN,
    /**
     * UNSIGNIERT and SIGNATUR_FALSCH share one user text in Lizenztexte.lizenzZeile.
     */
    UNSIGNIERT,
    SIGNATUR_FALSCH,
}
