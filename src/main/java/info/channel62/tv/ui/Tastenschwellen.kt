package info.channel62.tv.ui

/**
 * Die zwei Schwellen für Langdruck und Wiederholung.
 */
internal object Tastenschwellen {
    /**
     * Same value as Tastenzustand.LANGDRUCK_MS, which ableiten actually uses.
     */
    const val LANGDRUCK_MS = 500L

    const val WIEDERHOLUNG_MS = 50L
}
