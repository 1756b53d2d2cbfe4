package info.channel62.tv

import java.io.File
import java.net.URI

/** Die IPTV-Attrappe (stubs/iptv.py) auf einem freien Port, einmal je Testlauf gestartet. */
object Attrappe {
    private val prozess: Process by lazy {
        ProcessBuilder("python3", "stubs/iptv.py", "--port", "0", "--leise", "--update-fassung", "4.6.0")
            // Kein Strom der Test-JVM: stirbt sie, hält die Attrappe mvn test nicht offen.
            .redirectError(File("target/iptv-attrappe.log")).start()
            .also { p -> Runtime.getRuntime().addShutdownHook(Thread { p.destroy() }) }
    }
    private val ausgabe by lazy { prozess.inputStream.bufferedReader() }

    /** Die Adresse, z. B. `http://127.0.0.1:41261` (erste Ausgabezeile "bereit <adresse>"). */
    val basis: String by lazy {
        ausgabe.readLine()?.removePrefix("bereit ") ?: error("IPTV-Attrappe startet nicht")
    }

    /** Manifest-Adresse und Testzertifikat des Update-Kanals (zweite Ausgabezeile "update <manifest> <zertifikat>"). */
    val update: List<String> by lazy {
        basis
        ausgabe.readLine()?.removePrefix("update ")?.split(" ") ?: error("Update-Kanal der IPTV-Attrappe startet nicht")
    }

    /** Wartet, bis die Testmedien da sind (beim ersten Lauf macht ffmpeg sie), und liefert [basis]. */
    fun mitMedien(): String {
        URI("$basis/bild/sender-101.png").toURL().openStream().use { it.readBytes() }
        return basis
    }
}
