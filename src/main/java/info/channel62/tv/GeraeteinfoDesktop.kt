package info.channel62.tv

/**
 * Desktop-[Geraeteinfo] aus den Systemeigenschaften der JVM. [plattformText] beginnt mit dem
 * Systemnamen (`os.name`), etwa "Windows 11 10.0" oder "Mac OS X 14.5".
 */
class GeraeteinfoDesktop : Geraeteinfo {
    private val system = System.getProperty("os.name").orEmpty()

    override val modell: String = system

    override val systemfassung: String = System.getProperty("os.version").orEmpty()

    /** Keine Android-SDK-Stufe auf dem Desktop. */
    override val systemstufe: Int = 0

    override val fireTv: Boolean = false

    override val plattformText: String = "$system $systemfassung".trim()

    override val architektur: String = System.getProperty("os.arch").orEmpty()
}
