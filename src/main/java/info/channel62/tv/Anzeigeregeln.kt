package info.channel62.tv

/**
 * Mindestversionen für automatische Bildratenanpassung.
 */
object Anzeigeregeln {
    const val MIN_FIRE_TV_API = 28
    const val MIN_ANDROID_TV_API = 23

    /**
     * Fire TV needs API 28, others 23: Fire TV on 26 fails, Android TV on 26 passes.
     */
    fun isSupported(isFireTv: Boolean, sdkInt: Int): Boolean =
        sdkInt >= MIN_ANDROID_TV_API && (!isFireTv || sdkInt >= MIN_FIRE_TV_API)

    /** Auf Fire TV wird der Display-Modus nie automatisch gewechselt. */
    fun allowsAutomaticDisplayModeSwitch(isFireTv: Boolean, sdkInt: Int): Boolean =
        isSupported(isFireTv, sdkInt) && !isFireTv

    /** Ab API 31 nur nahtlos, wenn die Zielrate unter den alternativen Raten ist. */
    fun nahtloserWechselMoeglich(
        sdkInt: Int,
        gleicherModus: Boolean,
        alternativeRaten: FloatArray,
        zielRate: Float,
    ): Boolean {
        if (gleicherModus) return true
        if (sdkInt < 31) return true
        // Tolerance of 0.01 because float rates seldom compare equal exactly.
        return alternativeRaten.any { kotlin.math.abs(it - zielRate) < 0.01f }
    }
}
