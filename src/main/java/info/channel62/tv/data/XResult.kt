package info.channel62.tv.data

import info.channel62.tv.sprache.t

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

/** Der Text, den die Oberfläche zu einem Fehler zeigt. */
fun XResult.Err.message(): String = when (kind) {
    ErrKind.AUTH -> if (http >= 300) t("Zugang abgelehnt ({0}). Bitte die Zugangsdaten prüfen.", http)
        else t("Zugang abgelehnt. Bitte die Zugangsdaten prüfen.")
    ErrKind.EXPIRED -> t("Ihr Zugang ist nicht aktiv ({0}). ", detail ?: t("abgelaufen")) +
        t("Zum Verlängern wenden Sie sich an den Anbieter Ihrer Playlist.")
    ErrKind.NETWORK -> t("Keine Verbindung. Bitte die Internetverbindung prüfen.")
    ErrKind.SERVER -> if (http > 0) t("Verbindungsfehler (HTTP {0}).", http)
        else t("Der Server antwortet nicht wie erwartet ({0}).", detail ?: "")
    ErrKind.PARSE -> detail?.takeIf { html } ?: t("Die Antwort des Servers war unverständlich.")
    ErrKind.SPEICHER -> t("Der Gerätespeicher macht Probleme ({0}). Bitte den freien Platz auf dem Gerät prüfen.", detail ?: "")
}
