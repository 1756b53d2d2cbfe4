package info.channel62.tv.desktop

/**
 * Schnittstelle für den Zugriff auf libmpv.
 */
interface Mpvzugriff {
    /**
     * Null means the property could not be read; callers treat it as absent.
     */
    fun eigenschaft(name: String): String?

    fun setzeEigenschaft(name: String, wert: String): Int
    fun setzeOption(name: String, wert: String): Int
    fun befehl(vararg argumente: String): Int

    /** Die Zahl der gezeichneten Bilder. */
    val gezeichneteBilder: Long

    /** Rückruf für Ereignisse; null, solange keiner gesetzt ist. */
    var aufEreignis: ((eventId: Int) -> Unit)?

    /** Der Grund des letzten Dateiendes. */
    val letzterEndeGrund: Int
}

const val GESCHLOSSEN = -10

const val EREIGNIS_ERSTES_BILD = -1
