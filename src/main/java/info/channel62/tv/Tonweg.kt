package info.channel62.tv

/** Komprimierten Ton selbst dekodieren, wenn keine Durchleitung (Passthrough) gewünscht ist und der Codec
 * dekodierbar ist. Unkomprimierter Ton wird nie selbst dekodiert. */
fun tonSelbstDekodieren(komprimiert: Boolean, durchreichenGewuenscht: Boolean, dekodierbar: Boolean): Boolean =
    komprimiert && !durchreichenGewuenscht && dekodierbar
