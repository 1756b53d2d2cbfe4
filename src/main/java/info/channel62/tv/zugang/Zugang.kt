package info.channel62.tv.zugang

import info.channel62.tv.data.Credentials
import kotlinx.serialization.Serializable

/**
 * Zugangsdaten für alle Quellenarten in einer Form.
 * [art] bestimmt, welche Felder mit Bedeutung gefüllt sind.
 */
@Serializable
data class Zugang(
    val art: Zugangsart = Zugangsart.XTREAM,
    /** Xtream-Server-Adresse bzw. Stalker-Portal-Adresse. */
    val adresse: String = "",
    /** Xtream-Benutzername. */
    val benutzer: String = "",
    /** Xtream-Passwort. */
    val passwort: String = "",
    /** Stalker/MAC: Gerätekennung. */
    val geraetekennung: String = "",
    val programmAdresse: String = "",
) {
    /** Die Xtream-Felder als [Credentials] (null, wenn keine Xtream-Art). */
    fun alsCredentials(): Credentials? =
        if (art == Zugangsart.XTREAM) Credentials(adresse, benutzer, passwort) else null

    companion object {
        /**
         * Always yields an XTREAM access, so alsCredentials returns the same three values. The
         * device ID and programmAdresse keep their empty defaults because Credentials carries only
         * host, username and password.
         */
        fun ausCredentials(creds: Credentials) =
            Zugang(Zugangsart.XTREAM, creds.host, creds.username, creds.password)
    }
}
