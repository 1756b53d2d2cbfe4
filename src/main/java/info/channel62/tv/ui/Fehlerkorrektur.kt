package info.channel62.tv.ui

/**
 * Die Fehlerkorrekturstufen, von [L] (niedrigste) bis [H] (höchste).
 */
enum class Fehlerkorrektur { L, M, Q, H }
