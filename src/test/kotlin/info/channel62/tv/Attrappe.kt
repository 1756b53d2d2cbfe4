package info.channel62.tv

import java.net.URI

/** Die IPTV-Attrappe (stubs/iptv.py) auf einem freien Port, einmal je Testlauf gestartet. */
object Attrappe {
    private val prozess: Process by lazy {
        ProcessBuilder("python3", "stubs/iptv.py", "--port", "0", "--leise")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
            .also { p -> Runtime.getRuntime().addShutdownHook(Thread { p.destroy() }) }
    }

    /** Die Adresse, z. B. `http://127.0.0.1:41261` (erste Ausgabezeile "bereit <adresse>"). */
    val basis: String by lazy {
        prozess.inputStream.bufferedReader().readLine()?.removePrefix("bereit ") ?: error("IPTV-Attrappe startet nicht")
    }

    /** Wartet, bis die Testmedien da sind (beim ersten Lauf macht ffmpeg sie), und liefert [basis]. */
    fun mitMedien(): String {
        URI("$basis/bild/sender-101.png").toURL().openStream().use { it.readBytes() }
        return basis
    }
}
