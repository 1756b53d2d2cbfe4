package info.channel62.tv

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be missing from the JSON; macos shares the windows type, so fuerPaket
 * treats both alike.
 */
@Serializable
data class UpdateInfo(
    val versionCode: Long,
    val versionName: String,
    val apkUrl: String,
    val sha256: String,
    val applicationId: String,
    val notes: String? = null,
    // Mindest-versionCode (optional).
    val mindestVersion: Long? = null,
    // Anteil in Prozent (optional).
    val anteilProzent: Int? = null,
    // Plattformspezifische Fassungen; fuerPaket setzt deren Felder für das
    // passende Paket ein.
    val windows: Windowsfassung? = null,
    val macos: Windowsfassung? = null,
)
