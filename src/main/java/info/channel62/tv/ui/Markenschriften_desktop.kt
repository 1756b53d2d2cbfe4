/*
 * Supplies the UI font set for the active brand: markenSchriften returns the Manrope set for
 * Zappfix and otherwise Inter text with Space Grotesk headings. Each set is built lazily on first
 * access and then reused.
 */
package info.channel62.tv.ui

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.Font

import info.channel62.tv.Marke

/** 62-TV: Inter (Text) + Space Grotesk (Überschrift) (Dateien unter fonts). */
private val schriften: Markenschriften by lazy {
    // All three Inter weights point at the same file.
    val familie = FontFamily(
        Font("fonts/inter.ttf", FontWeight.Normal),
        Font("fonts/inter.ttf", FontWeight.Medium),
        Font("fonts/inter.ttf", FontWeight.Bold),
    )
    Markenschriften(
        familie,
        FontFamily(
            Font("fonts/space_grotesk.ttf", FontWeight.Normal),
            Font("fonts/space_grotesk.ttf", FontWeight.SemiBold),
            Font("fonts/space_grotesk.ttf", FontWeight.Bold),
        ),
    )
}

/** Zappfix: einheitlich Manrope (drei Gewichte in je einer eigenen Datei). */
private val manrope: Markenschriften by lazy {
    val familie = androidx.compose.ui.text.font.FontFamily(
        Font("fonts/manrope_regular.ttf", FontWeight.Normal),
        Font("fonts/manrope_semibold.ttf", FontWeight.SemiBold),
        Font("fonts/manrope_bold.ttf", FontWeight.Bold),
    )
    // Zappfix uses one family for both body text and headings.
    Markenschriften(familie, familie)
}

/**
 * Checks the brand on every call, but only a set that is actually requested gets built.
 */
fun markenSchriften(): Markenschriften =
    if (Marke.aktiv.istZappfix) manrope else schriften
