package info.channel62.tv

/**
 * Grund eines fehlgeschlagenen Updates.
 */
enum class Updatefehler {
    MANIFEST,      // Update-Informationen nicht abrufbar
    NETZ,          // Netzfehler
    /**
     * Only this reason makes kuerzel append the status code, and only when httpCode is positive.
     */
    HTTP,          // HTTP-Fehler (Code als httpCode)
    LEER,          // Download-Datei leer
    ZU_GROSS,      // APK zu groß
    SPEICHER,      // zu wenig freier Speicher
    UNVOLLSTAENDIG,// Download unvollständig
    PRUEFSUMME,    // Download-Prüfsumme stimmt nicht
    PAKET,         // Paket passt nicht zur App
    VERSION,       // Version passt nicht
    UMBENENNEN,    // temporäre Datei nicht umbenennbar
    ABGEBROCHEN,
}
