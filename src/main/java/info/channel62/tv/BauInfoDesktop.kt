package info.channel62.tv

/**
 * Stammdaten der Desktop-Installation.
 *
 * Der [versionCode] wird aus der Fassung abgeleitet (`1.0.13` → `10013`)
 * und dient nur dem Abgleich mit dem Manifest.
 */
class BauInfoDesktop(
    override val versionName: String,
    override val paketName: String = paketNameFuer(),
    override val updateManifestUrl: String =
        System.getProperty("c62.manifest")?.takeIf { it.isNotBlank() }
            ?: "https://downloads.example/app/vip/version.json",
) : BauInfo {

    override val versionCode: Long = codeAus(versionName)

    // Always the built-in code and never null, though the interface allows null.
    override fun installierterCode(): Long = versionCode

    // Der Desktop führt seine Fassung immer mit sich; es gibt nichts nachzuschlagen.
    override fun installierterName(): String = versionName

    override fun toString() = "BauInfoDesktop($versionName/$versionCode)"

    companion object {
        const val PAKET_WINDOWS = "info.channel62.desktop"
        const val PAKET_MAC = "info.channel62.desktop.mac"

        /** Die Schwestermarke — eigene Kennung, eigener Update-Kanal. */
        const val PAKET_ZAPPFIX_WINDOWS = "de.zappfix.desktop"
        const val PAKET_ZAPPFIX_MAC = "de.zappfix.desktop.mac"
        const val MANIFEST_ZAPPFIX = "https://updates.example/download/windows/version.json"

        /**
         * Die Paketkennung richtet sich nach dem Betriebssystem.
         */
        fun paketNameFuer(osName: String = System.getProperty("os.name") ?: ""): String {
            // Anything not starting with "Mac", including Linux or a missing property, gets the
            // Windows package.
            val mac = osName.startsWith("Mac", ignoreCase = true)
            return if (mac) PAKET_MAC else PAKET_WINDOWS
        }

        fun zappfixPaketFuer(osName: String = System.getProperty("os.name") ?: ""): String {
            val mac = osName.startsWith("Mac", ignoreCase = true)
            return if (mac) PAKET_ZAPPFIX_MAC else PAKET_ZAPPFIX_WINDOWS
        }

        /**
         * Eine Installation der Schwestermarke führt ihre eigene Fassung mit sich
         * und prüft gegen den eigenen Kanal; sonst gilt die Standardfassung.
         */
        fun fuerMarke(marke: Marke): BauInfoDesktop = if (marke.istZappfix) {
            // A non-blank c62.manifest property overrides the channel for both brands; a blank one
            // is ignored.
            BauInfoDesktop(
                versionName = ZAPPFIX_FASSUNG,
                paketName = zappfixPaketFuer(),
                updateManifestUrl =
                    System.getProperty("c62.manifest")?.takeIf { it.isNotBlank() }
                        ?: MANIFEST_ZAPPFIX,
            )
        } else {
            // Uses the default package and manifest for the current OS.
            BauInfoDesktop(versionName = C62_FASSUNG)
        }

        fun codeAus(name: String): Long {
            // Eine Vorabfassungsmarke wie "1.1.0-beta1" fällt nicht aus der Zählung.
            val teile = name.substringBefore('-').split('.')
            // A wrong number of parts or a non-numeric part yields 0 instead of throwing.
            if (teile.size != 3) return 0
            val zahlen = teile.map { it.toIntOrNull() ?: return 0 }
            // Example: "1.1.0-beta1" gives 1*10000 + 1*1000 + 0 = 11000, the same as "1.1.0".
            return zahlen[0].toLong() * 10000 + zahlen[1].toLong() * 1000 + zahlen[2]
        }
    }
}
