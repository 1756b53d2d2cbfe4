/*
 * Holds the player-setting helpers: seek step length by key repeat count, episode title cleanup,
 * speed cycling and labels, and buffer tiers mapped to values and byte caps.
 */
package info.channel62.tv.ui

import info.channel62.tv.Zahlformat
import info.channel62.tv.sprache.t
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Sets the cycle order for nextSpeed, where 2f wraps to 0.75f and then returns to 1f.
 */
internal val SPEED_STEPS = listOf(1f, 1.25f, 1.5f, 1.75f, 2f, 0.75f)

internal val bufferTierNames = listOf(t("Klein"), t("Mittel"), t("Groß"), t("Sehr groß"))

/** Sprunglänge (Return) skaliert mit der Repeat-Zählung. */
internal fun seekStepMs(repeatCount: Int): Long = when {
    repeatCount >= 10 -> 60_000L
    repeatCount >= 4  -> 30_000L
    else              -> 10_000L
}

/** Folgentitel von der Serie bereinigt ("Serie - Folgentitel" / "SnnEnn"-Präfixe). */
internal fun folgenTitel(serie: String?, titel: String): String {
    var s = titel.trim()
    serie?.trim()?.takeIf { it.isNotEmpty() }?.let { name ->
        if (s.startsWith(name, ignoreCase = true)) s = s.substring(name.length)
    }
    // Strips separators left after the series name is removed, so "Serie - S01E02 - Pilot" becomes
    // "S01E02 - Pilot".
    s = s.replace(Regex("^[\\s\\-–:·]+"), "")
    // The season and episode prefix is removed next, which leaves "Pilot".
    s = s.replace(Regex("^S\\d{1,2}\\s*E\\d{1,3}\\s*[\\-–:·]*\\s*", RegexOption.IGNORE_CASE), "")
    s = s.trim()
    // If nothing is left, the original untrimmed title is returned.
    return s.ifBlank { titel }
}

internal fun nextSpeed(current: Float): Float {
    // Compares with a tolerance, and an unknown speed gives -1, so the cycle restarts at index 0
    // (1f).
    val i = SPEED_STEPS.indexOfFirst { abs(it - current) < 0.01f }
    return SPEED_STEPS[(i + 1).mod(SPEED_STEPS.size)]
}

/**
 * Whole speeds show as "2×", and a two-decimal form such as "1,50×" drops its trailing zero to
 * become "1,5×".
 */
internal fun speedLabel(speed: Float): String =
    if (abs(speed - 1f) < 0.01f) t("Normal")
    else (if (speed % 1f == 0f) "${speed.roundToInt()}×" else "${Zahlformat.nachkomma(speed.toDouble(), 2, false)}×")
        .replace('.', ',').replace(",00×", "×").replace("0×", "×")

/**
 * Tier 1 and any unknown tier fall back to the default set.
 */
internal fun bufferTierValues(tier: Int): IntArray = when (tier) {
    0 -> intArrayOf(15_000, 30_000, 1_000, 2_000)
    2 -> intArrayOf(50_000, 90_000, 1_000, 8_000)
    3 -> intArrayOf(90_000, 180_000, 1_000, 12_000)
    else -> intArrayOf(30_000, 50_000, 1_000, 5_000)
}

/** Buffer-Stufe → Byte-Cap; Low-RAM-Geräte werden unabhängig von der Stufe auf max. 24 MB gekappt. */
internal fun bufferTierBytes(tier: Int, lowRam: Boolean): Int {
    val mb = when (tier) { 0 -> 16; 2 -> 48; 3 -> 64; else -> 32 }
    // For example, tier 3 on low RAM gives min(64 MB, 24 MB), which is 25,165,824 bytes.
    return min(mb * 1024 * 1024, if (lowRam) 24 * 1024 * 1024 else Int.MAX_VALUE)
}
