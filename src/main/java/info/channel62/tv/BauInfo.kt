package info.channel62.tv

/**
 * Stammdaten dieses Builds: Fassung, Paketkennung und Update-Manifest.
 */
interface BauInfo {
    val versionName: String
    /**
     * Comparable number for the manifest check; the desktop maps 1.0.13 to 10013.
     */
    val versionCode: Long
    val paketName: String
    val updateManifestUrl: String

    /** Der installierte Stand, falls er sich nachschlagen lässt. */
    fun installierterCode(): Long?
    fun installierterName(): String?
}
