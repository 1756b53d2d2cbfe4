package info.channel62.tv.data

/** Wiedergabestand eines Inhalts. [positionMs] 0 markiert einen Abschluss, [durationMs] 0 eine Markierung ohne Messung. */
data class PlaybackProgress(val positionMs: Long, val durationMs: Long, val updatedAt: Long) {

    /**
     * Position 1 with duration 0 is a marke but not erledigt, because erledigt needs position 0 or
     * less.
     */
    val erledigt: Boolean get() = positionMs <= 0L
    val marke: Boolean get() = positionMs <= 1L && durationMs == 0L

    /** Fortsetzbar ab 30 Sekunden Position, sofern eine Dauer bekannt ist. */
    val fortsetzbar: Boolean
        get() = positionMs >= 30_000L && durationMs > 0
}
