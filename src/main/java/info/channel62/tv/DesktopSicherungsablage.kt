package info.channel62.tv

/**
 * Desktop-[Sicherungsablage]: ein einziger Ort zum Schreiben und Lesen — der
 * Unterordner `sicherung` im Datenordner der [ablage].
 */
class DesktopSicherungsablage(
    private val ablage: Ablage,
) : Sicherungsablage {

    private fun ort(): List<Sicherungsort> {
        val ordner = ablage.datenordner("sicherung")
        return listOf(Sicherungsort(ordner, ordner.toString()))
    }

    /**
     * Reads and writes use the same single folder whatever nurSicher is, so reads find what was
     * written.
     */
    override fun schreibOrte(nurSicher: Boolean): List<Sicherungsort> = ort()

    override fun leseOrte(): List<Sicherungsort> = ort()
}
