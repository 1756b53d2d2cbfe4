package info.channel62.tv.ui

/**
 * Schalter für die Spuren. Standard AUS.
 */
internal object Spuren {
    /**
     * Volatile, so a switch flipped on one thread is seen by every other thread.
     */
    @Volatile var an: Boolean = false
}
