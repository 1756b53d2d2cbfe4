package info.channel62.tv.lizenz

/**
 * Schritte des „Konto löschen“-Dialogs.
 */
enum class Loeschschritt {
    ZU,

    CODE,
}
