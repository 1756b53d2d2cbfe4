package info.channel62.tv.ui

import androidx.compose.ui.text.font.FontFamily

/**
 * Schriften für die Oberfläche: `text` für den Fließtext, `ueberschrift` für
 * Überschriften.
 */
class Markenschriften(
    val text: FontFamily,
    val ueberschrift: FontFamily,
)
