package info.channel62.tv.ui

import androidx.compose.ui.graphics.Color

/**
 * Die Farbpalette, aus [Farbwelten.aktiv] abgeleitet. Diese Eigenschaften behalten ihren Namen,
 * damit sich an keiner Aufrufstelle etwas aendert.
 */
val ink:       Color get() = Farbwelten.aktiv.ink
/**
 * Each getter reads Farbwelten.aktiv anew, so colours follow the active brand with nothing cached
 * here.
 */
val inkSoft:   Color get() = Farbwelten.aktiv.inkSoft
val panel:     Color get() = Farbwelten.aktiv.panel

/**
 * These return the accent colours, which are not gold in the zappfix palette.
 */
val gold:      Color get() = Farbwelten.aktiv.akzent
val goldLight: Color get() = Farbwelten.aktiv.akzentHell
val goldDeep:  Color get() = Farbwelten.aktiv.akzentTief

val textMain:  Color get() = Farbwelten.aktiv.text
val textMuted: Color get() = Farbwelten.aktiv.textNeben
val posterGrund: Color get() = Farbwelten.aktiv.posterGrund

/** Haarlinien um Rahmen — [goldLight] mit 20 % Deckkraft. Keine eigene Farbe,
 * folgt der Palette also von selbst. */
val kontur:    Color get() = goldLight.copy(alpha = 0.20f)
