package info.channel62.tv.abspieler

import kotlin.math.roundToInt

/**
 * Anzeigbare Kennzeichen eines Senders: Aufloesung, Bildrate und Ton.
 */
data class Sendeformat(
    val aufloesung: String,
    val bildrate: String,
    val ton: String,
) {
    companion object {
        /** Bildet ein Sendeformat aus Bild- und Tonformat; null, wenn kein Kennzeichen bekannt ist. */
        fun von(bild: Bildformat?, ton: Tonformat?): Sendeformat? {
            val f = Sendeformat(
                aufloesung = aufloesungVon(bild?.hoehe ?: 0),
                bildrate = bildrateVon(bild?.bildrate ?: 0f),
                ton = tonVon(ton?.kanaele ?: 0),
            )
            // This is null when all three labels are empty, for example when both formats are
            // null, because height, rate and channels of 0 each give an empty label.
            return f.takeIf { f.kennzeichen.isNotEmpty() }
        }

        // "4K"/"FULL HD"/"HD"/"SD" abhängig von der Bildhöhe, "" wenn unbekannt.
        internal fun aufloesungVon(hoehe: Int): String = when {
            // For example, 2160 gives 4K, 1080 gives FULL HD, 720 gives HD and 576 gives SD.
            hoehe <= 0 -> ""
            hoehe >= 1700 -> "4K"
            hoehe >= 1000 -> "FULL HD"
            hoehe >= 700 -> "HD"
            else -> "SD"
        }

        // Bildrate als ganze Zahl mit Einheit, "" wenn unbekannt.
        internal fun bildrateVon(rate: Float): String =
            if (rate > 0f) "${rate.roundToInt()} FPS" else ""

        // Kanalanzahl als Bezeichnung, "" wenn unbekannt.
        internal fun tonVon(kanaele: Int): String = when (kanaele) {
            // Zero channels counts as unknown. Unlisted counts such as 4 give "4 KANAELE".
            0 -> ""
            1 -> "MONO"
            2 -> "STEREO"
            6 -> "5.1"
            8 -> "7.1"
            else -> "$kanaele KANAELE"
        }
    }

    /** Nicht leere Kennzeichen (Auflösung, Bildrate, Ton). */
    val kennzeichen: List<String>
        get() = listOf(aufloesung, bildrate, ton).filter { it.isNotBlank() }
}
