/*
 * Turns measured latency and stream throughput into a translated verdict and optional advice; a
 * missing latency means the server was unreachable.
 */
package info.channel62.tv

import androidx.compose.runtime.Immutable

import info.channel62.tv.sprache.t

@Immutable
data class Diagnosis(val latencyMs: Long?, val throughputMbit: Double?) {
    val verdict: String get() = when {
        latencyMs == null -> t("Der Server ist nicht erreichbar.")
        throughputMbit == null -> t("Verbindung steht, aber der Stream ließ sich nicht messen.")
        // Thresholds are checked from the top down, so 15 Mbit/s fails 25 and lands on Full HD.
        throughputMbit >= 25 -> t("Sehr gut — reicht auch für 4K.")
        throughputMbit >= 12 -> t("Gut — reicht für Full HD.")
        throughputMbit >= 6 -> t("Knapp — bei HD kann es ruckeln.")
        else -> t("Zu langsam — hier ruckelt es zwangsläufig.")
    }
    /**
     * Advice appears only when the server was unreachable or measured throughput is below 12, such
     * as 8 Mbit/s; otherwise it is null.
     */
    val advice: String? get() = when {
        latencyMs == null -> t("Internetverbindung des Fernsehers prüfen.")
        // Ohne gemessenen Durchsatz gibt es keinen Rat
        throughputMbit != null && throughputMbit < 12 -> t("Am meisten bringt ein LAN-Kabel. Sonst: näher an den Router oder auf das 5-GHz-WLAN wechseln.")
        else -> null
    }
}
