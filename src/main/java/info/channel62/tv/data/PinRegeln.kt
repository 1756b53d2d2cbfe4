package info.channel62.tv.data

import info.channel62.tv.sprache.t

/**
 * Was als PIN zählt: nur Ziffern, mindestens [MIN] und höchstens [MAX] Stellen.
 */
object PinRegeln {
    const val MIN = 4
    const val MAX = 8

    /**
     * Darf diese Eingabe die aktuelle ersetzen, und wenn nicht: was ist falsch?
     */
    fun pruefeNeue(neu: String): String? = when {
        // Order matters: "12a" reports the non-digit, not the short length. isDigit also accepts
        // non-ASCII Unicode digits.
        neu.isEmpty() -> t("Bitte eine neue PIN eingeben.")
        !neu.all { it.isDigit() } -> t("Nur Ziffern sind erlaubt.")
        neu.length < MIN -> t("Die PIN braucht mindestens {0} Ziffern.", MIN)
        neu.length > MAX -> t("Die PIN darf höchstens {0} Ziffern haben.", MAX)
        else -> null
    }
}
