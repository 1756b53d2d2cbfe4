package info.channel62.tv.abspieler

/** Welcher Bereich einen Laufzeitfehler am ehesten verursacht hat. */
enum class Stoerungsart {
    NETZ,
    DECODER,
    QUELLE,
    /**
     * Fallback when none of network, decoder or source fits.
     */
    SONSTIGE,
}
