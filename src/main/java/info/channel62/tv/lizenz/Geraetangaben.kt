package info.channel62.tv.lizenz

import info.channel62.tv.BauInfo
import info.channel62.tv.Geraeteinfo

/**
 * Was die App über ihr Gerät nennt.
 */
data class Geraetangaben(
    /** kleingeschriebene Plattformkennung, siehe [plattform] */
    val plattform: String,
    /** Modellname des Geräts */
    val name: String,
    /** Fassungsname der App */
    val appFassung: String,
) {
    companion object {
        fun aus(geraet: Geraeteinfo, bau: BauInfo) = Geraetangaben(
            plattform = plattform(geraet.plattformText),
            name = geraet.modell.trim().take(60).ifBlank { "Gerät" },
            appFassung = bau.versionName.take(40),
        )

        /** Ordnet den Systemtext über seinen Anfang einer Plattformkennung zu. */
        fun plattform(systemtext: String): String {
            val t = systemtext.trim()
            return when {
                // Reihenfolge zählt: "Android TV" vor "Android".
                t.istPraefix("Fire TV", "Fire OS") -> "fire-tv"
                t.istPraefix("Android TV", "Google TV") -> "android-tv"
                t.istPraefix("Android") -> "android"
                t.istPraefix("iPadOS") -> "ipados"
                t.istPraefix("iOS", "iPhone OS") -> "ios"
                t.istPraefix("tvOS") -> "tvos"
                t.istPraefix("Windows") -> "windows"
                t.istPraefix("macOS", "Mac OS") -> "macos"
                else -> "sonstige"
            }
        }

        private fun String.istPraefix(vararg praefixe: String) =
            praefixe.any { startsWith(it, ignoreCase = true) }
    }
}
