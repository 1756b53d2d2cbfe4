package info.channel62.tv

import kotlinx.serialization.Serializable

/**
 * Eintrag der Windows-Fassung im Update-Manifest. Alle Felder haben Standardwerte,
 * damit fehlende Felder das Einlesen nicht scheitern lassen.
 */
@Serializable
data class Windowsfassung(
    val versionCode: Long = 0L,
    val url: String = "",
    val sha256: String = "",
    val applicationId: String = "",
)
