package info.channel62.tv.abspieler

/**
 * Umsetzung der Untertitel-Erscheinung auf MPV-Eigenschaften.
 *
 * Groesse → `sub-scale` (0.75/1.0/1.3/1.65); Stil `gelb`/`box`/sonst → Farben und Rand.
 * `sub-ass-override` „force" erzwingt die eigene Erscheinung.
 */
object MpvUntertitelwerte {

    /**
     * Any unrecognized size value falls back to scale 1.0.
     */
    fun faktor(groesse: String): Double = when (groesse) {
        "gross" -> 1.3
        "riesig" -> 1.65
        "klein" -> 0.75
        else -> 1.0
    }

    // Liefert (Schriftfarbe, Hintergrundfarbe, RandGröße) für einen Untertitel-Stil-Wert
    fun stilwerte(stil: String): Triple<String, String, String> = when (stil) {
        "gelb" -> Triple(GELB, DURCHSICHTIG, "3")
        "box" -> Triple(WEISS, "#CC000000", "0") // Hintergrundbox, kein Rand
        else -> Triple(WEISS, DURCHSICHTIG, "3") // weisse Schrift mit Kontur
    }

    /** MPV-Eigenschaften fuer die gegebene Groesse und den Stil. */
    fun eigenschaften(groesse: String, stil: String): List<Pair<String, String>> {
        val (farbe, grund, rand) = stilwerte(stil)
        // Shadow offset 0 leaves only the border or the box to set the text apart.
        return listOf(
            "sub-scale" to faktor(groesse).toString(),
            "sub-color" to farbe,
            "sub-back-color" to grund,
            "sub-border-color" to SCHWARZ,
            "sub-border-size" to rand,
            "sub-shadow-offset" to "0",
            "sub-ass-override" to "force",
        )
    }

    /**
     * Colors are #AARRGGBB with alpha first. DURCHSICHTIG (alpha 00) shows nothing, and the box
     * background's CC is 204/255, about 80% opaque.
     */
    const val WEISS = "#FFFFFFFF"
    const val GELB = "#FFFFDE59"
    const val SCHWARZ = "#FF000000"
    const val DURCHSICHTIG = "#00000000"
}
