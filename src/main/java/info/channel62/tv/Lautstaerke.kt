package info.channel62.tv

/**
 * Gemeinsame Lautstaerke-Logik: Schrittfolge im 5-%-Raster und
 * Abbildung auf einen Faktor aus 0..1. Der Faktor mischt einen
 * quadratischen (60 %) und einen linearen (40 %) Anteil.
 */
object Lautstaerke {

    /** Prozent je Schritt. */
    const val SCHRITT = 5

    /** Einen Schritt in Richtung [delta] (+1 lauter, -1 leiser),
     *  auf 0..100 gehalten. */
    fun schritt(aktuell: Int, delta: Int): Int =
        (aktuell + delta * SCHRITT).coerceIn(0, 100)

    /** Faktor fuer den Player; [prozent] wird auf 0..100 gehalten. */
    fun faktor(prozent: Int): Float {
        val x = prozent.coerceIn(0, 100) / 100f
        // At 50 %, 0.25·0.6 + 0.5·0.4 = 0.35. At 100 % the result is exactly 1, so the factor
        // stays within 0..1.
        return x * x * 0.6f + x * 0.4f
    }
}
