package info.channel62.tv

import info.channel62.tv.data.Channel
import info.channel62.tv.data.Quelle

/**
 * Diagnose — Latenz der Verbindung + Stream-Geschwindigkeit.
 */
internal fun runDiagnosisResult(client: Quelle, channel: Channel?): Diagnosis {
    // Latenz zuerst (Verbindung).
    val latency = client.measureLatency()
    // Geschwindigkeit nur, wenn die Verbindung steht UND ein testbarer
    // Stream existiert. Sonst „nicht gemessen" (null).
    val speed = if (latency != null && channel != null) client.measureThroughput(channel) else null
    // A null speed means not measured: either no latency result or no channel to test.
    return Diagnosis(latency, speed)
}
