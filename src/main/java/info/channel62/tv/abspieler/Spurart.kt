package info.channel62.tv.abspieler

/** Welche Art Spur eine Gruppe enthält. */
enum class Spurart {
    BILD,
    TON,
    TEXT,
    /**
     * Catch-all for groups that are neither image, sound nor text.
     */
    SONSTIGE,
}
