package info.channel62.tv

/** Die Schriftgroesse. "normal" ist die Grundgroesse; "gross" skaliert mit
 * [SCHRIFT_GROSS_FAKTOR]. */
const val SCHRIFT_NORMAL = "normal"

/** Siehe [SCHRIFT_NORMAL]. */
const val SCHRIFT_GROSS = "gross"

/** Der Faktor fuer "gross". */
const val SCHRIFT_GROSS_FAKTOR = 1.2f

/** Der Faktor fuer ein Groessenwort. Unbekannte Woerter ergeben 1. */
fun schriftFaktor(wert: String?): Float = if (wert == SCHRIFT_GROSS) SCHRIFT_GROSS_FAKTOR else 1f

/** Der kanonische Wert eines Groessenworts; alles ausser "gross" wird "normal". */
fun schriftWert(wert: String?): String = if (wert == SCHRIFT_GROSS) SCHRIFT_GROSS else SCHRIFT_NORMAL

/** Klemmt die Systemschriftskalierung auf 1,0..1,5 - sie soll vergroessern,
 * nie verkleinern. */
fun hoehenFaktor(fontScale: Float): Float = fontScale.coerceIn(1f, 1.5f)
