package info.channel62.tv.ui

import androidx.compose.ui.graphics.Color
import info.channel62.tv.Marke

/**
 * Beide Paletten.
 */
object Farbwelten {
    /** Die gewohnte Fernsehwelt. */
    val channel62 = Farbwelt(
        ink = Color(0xFF0B0C10),
        inkSoft = Color(0xFF12141B),
        panel = Color(0xFF0E1014),
        akzent = Color(0xFFD9A441),
        akzentHell = Color(0xFFF2D28C),
        akzentTief = Color(0xFFA8761F),
        text = Color(0xFFF4F1EA),
        textNeben = Color(0xFF9C9689),
        posterGrund = Color(0xFF1A1B21),
    )

    /** Zappfix, bewusst andere Temperatur: kuehl, mit Blau als Akzent. */
    val zappfix = Farbwelt(
        ink = Color(0xFF0B1627),
        inkSoft = Color(0xFF13263F),
        panel = Color(0xFF0E1E36),
        akzent = Color(0xFF3FD5C4),
        akzentHell = Color(0xFF8BE8DC),
        akzentTief = Color(0xFF1FA396),
        text = Color(0xFFF4F1EA),
        textNeben = Color(0xFF8FA3BF),
        posterGrund = Color(0xFF162A45),
    )

    /** Die aktuelle Welt. Sie folgt der aktiven Marke. */
    val aktiv: Farbwelt get() =
        if (Marke.aktiv.istZappfix) zappfix else channel62
}
