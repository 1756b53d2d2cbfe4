package info.channel62.tv

/** Reine Zeitregeln für Ruhe bei Untätigkeit, prüfbar ohne Plattformklassen. */
object Ruheregeln {

    /** Sekunden der Vorwarnung. */
    const val VORWARNUNG_S = 15

    /** Minuten Stille, ab denen als untätig gilt. */
    const val UNTAETIG_MIN = 90

    /**
     * 90 × 60,000 = 5,400,000 ms, computed as Long.
     */
    const val UNTAETIG_MS = UNTAETIG_MIN * 60_000L

    /** Ist die Schwelle der Stille erreicht? */
    fun untaetigFrage(
        stillMs: Long,
        schwelleMs: Long = UNTAETIG_MS,
    ): Boolean = stillMs >= schwelleMs

    /** Millisekunden bis zum Erreichen der Schwelle, nie negativ. */
    fun untaetigRestMs(
        stillMs: Long,
        schwelleMs: Long = UNTAETIG_MS,
    ): Long = (schwelleMs - stillMs).coerceAtLeast(0L)
}
