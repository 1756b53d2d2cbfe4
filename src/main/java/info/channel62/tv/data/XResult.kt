package info.channel62.tv.data

/** Gemeinsamer Ergebnistyp. Fehler sind daten- statt ausnahmegetrieben. */
sealed interface XResult<out T> {
    data class Ok<T>(val value: T) : XResult<T>
    /**
     * Err is an XResult<Nothing>, so through out T it fits any XResult<T>.
     */
    data class Err(
        val kind: ErrKind,
        val detail: String? = null,
        val http: Int = 0,
        /** Ablaufzeitpunkt in Sekunden, falls bekannt. */
        val ablaufSek: Long? = null,
        /** Antwort war HTML statt der erwarteten Daten. */
        val html: Boolean = false,
    ) : XResult<Nothing>
}
