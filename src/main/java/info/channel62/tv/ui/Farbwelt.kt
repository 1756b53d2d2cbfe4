package info.channel62.tv.ui

import androidx.compose.ui.graphics.Color

/** Eine Palette. Sie trägt nur Werte, kein Verhalten. */
class Farbwelt(
    val ink: Color,
    val inkSoft: Color,
    val panel: Color,
    val akzent: Color,
    val akzentHell: Color,
    val akzentTief: Color,
    val text: Color,
    val textNeben: Color,
    val posterGrund: Color,
)
