package info.channel62.tv

/** Liefert „jetzt" in Millisekunden; im Normalbetrieb über [Systemuhr] (Wanduhrzeit). */
fun interface Uhr { fun jetzt(): Long }
