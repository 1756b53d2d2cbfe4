package info.channel62.tv

/**
 * Stellt Zahlen mit fester Zahl von Nachkommastellen dar, ohne `String.format`.
 *
 * Gerechnet wird auf dem Dezimaltext aus `toString`, nicht mit Gleitkommaarithmetik. Gerundet wird
 * ab der Ziffer 5 aufwärts, und zwar auf dem Betrag, weil das Vorzeichen getrennt behandelt wird.
 * Ob Komma oder Punkt trennt, bestimmt der Aufrufer.
 */
object Zahlformat {

    /** Eine Stelle hinter dem Komma. */
    fun einsNachkomma(wert: Double, komma: Boolean): String =
        nachkomma(wert, 1, komma)

    /**
     * Rundet [wert] auf [stellen] Nachkommastellen (0 bis 6). Bei 0 Stellen kommt die Ganzzahl ohne
     * Trennzeichen. [komma] wählt `,` statt `.` als Trennzeichen. `NaN` und unendliche Werte kommen
     * als `"NaN"`, `"Infinity"` und `"-Infinity"` zurück.
     */
    fun nachkomma(wert: Double, stellen: Int, komma: Boolean): String {
        // The range is checked first; a negative count or more than six places is rejected before
        // any text is cut.
        require(stellen in 0..6) { "stellen: $stellen" }
        if (wert.isNaN()) return "NaN"
        if (wert.isInfinite()) return if (wert > 0) "Infinity" else "-Infinity"
        // Rounding works on the printed digits, not on the binary value: 2.45 with one place gives
        // 2.5.
        val roh = wert.toString()
        // The sign is split off and only the magnitude is rounded, so -2.45 gives -2.5, with
        // halves rounding away from zero.
        val negativ = roh.startsWith("-")
        val (gz, bz) = dezimalZerlegen(roh.removePrefix("-"))
        // Padding covers short fractions: 1.5 with three places becomes 500, so rest is empty and
        // nothing is rounded.
        val bzVoll = bz.padEnd(stellen, '0')
        var rz = gz + bzVoll.substring(0, stellen)
        val rest = bzVoll.substring(stellen)
        if (rest.isNotEmpty() && rest[0] >= '5') rz = plusEins(rz)
        // The carry can lengthen rz, so the integer part is cut from the end: 9.96 with one place
        // gives 100, then 10.0.
        val ganz = rz.substring(0, rz.length - stellen)
        val bruch = rz.substring(rz.length - stellen)
        val text = if (stellen == 0) ganz else ganz + (if (komma) "," else ".") + bruch
        return if (negativ) "-$text" else text
    }

    /**
     * Dezimalform aus `toString` (etwa `"123.45"` oder `"1.2345E16"`) in **Ganzziffern** und
     * **Nachkommaziffern** zerlegen, ohne `Double`-Operationen. Führende Nullen der Ganzziffern
     * werden entfernt, beide Teile sind ohne Vorzeichen.
     */
    private fun dezimalZerlegen(koerper: String): Pair<String, String> {
        val exp = koerper.indexOfFirst { it == 'E' || it == 'e' }
        val mantisse = if (exp < 0) koerper else koerper.substring(0, exp)
        val zehnerhoch = if (exp < 0) 0 else koerper.substring(exp + 1).toInt()
        val punkt = mantisse.indexOf('.')
        val ziffern = mantisse.replace(".", "")
        val len = if (punkt < 0) mantisse.length else punkt
        val stelle = len + zehnerhoch
        var gz: String
        var bz: String
        when {
            stelle <= 0 -> {
                gz = "0"
                // With 1.0E-5 the exponent parses as -5 and stelle is -4, so the fraction digits
                // become 000010.
                bz = "0".repeat(-stelle) + ziffern
            }
            stelle >= ziffern.length -> {
                gz = ziffern + "0".repeat(stelle - ziffern.length)
                bz = ""
            }
            else -> {
                gz = ziffern.substring(0, stelle)
                bz = ziffern.substring(stelle)
            }
        }
        // The integer slice can be empty or start with zeros, as with 0.5; trimming then falls
        // back to 0.
        gz = gz.trimStart('0').ifEmpty { "0" }
        return gz to bz
    }

    /** Erhöht die Ziffernfolge um eins, mit Übertrag: "99" → "100". */
    private fun plusEins(ziffern: String): String {
        val chars = ziffern.toCharArray()
        for (i in chars.indices.reversed()) {
            if (chars[i] != '9') {
                chars[i] = chars[i] + 1
                return chars.concatToString()
            }
            chars[i] = '0'
        }
        return "1" + chars.concatToString()
    }
}
