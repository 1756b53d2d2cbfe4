package info.channel62.tv

// Bezugspunkt fuer die Laufzeit seit Programmstart
private val ANFANG = System.nanoTime()

/**
 * nanoTime is monotonic, so clock changes do not affect the result.
 */
internal fun laufzeitMs(): Long = (System.nanoTime() - ANFANG) / 1_000_000
