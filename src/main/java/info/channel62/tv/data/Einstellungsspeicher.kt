package info.channel62.tv.data

/**
 * Schluessel-Wert-Speicher fuer Einstellungen (Text, Wahrheitswert, Zahlen, Textmengen).
 *
 * Gelesen wird sofort; Aenderungen sammelt [edit] und schreibt sie erst mit [Aenderung.apply].
 */
interface Einstellungsspeicher {
    fun getString(key: String, defValue: String?): String?
    fun getBoolean(key: String, defValue: Boolean): Boolean
    fun getLong(key: String, defValue: Long): Long
    fun getInt(key: String, defValue: Int): Int
    fun getStringSet(key: String, defValues: Set<String>?): Set<String>?
    fun contains(key: String): Boolean
    fun edit(): Aenderung

    /** Eine Reihe von Aenderungen, die [apply] auf einmal uebernimmt. */
    interface Aenderung {
        fun putString(key: String, value: String?): Aenderung
        fun putBoolean(key: String, value: Boolean): Aenderung
        fun putLong(key: String, value: Long): Aenderung
        fun putInt(key: String, value: Int): Aenderung
        fun putStringSet(key: String, values: Set<String>?): Aenderung
        fun remove(key: String): Aenderung
        fun clear(): Aenderung
        fun apply()
    }
}

/** Die Aenderungen aus [block] sammeln und auf einmal uebernehmen. */
inline fun Einstellungsspeicher.edit(block: Einstellungsspeicher.Aenderung.() -> Unit) {
    val aenderung = edit()
    aenderung.block()
    aenderung.apply()
}
