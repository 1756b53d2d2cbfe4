package info.channel62.tv

/**
 * Merkt sich Bereiche, für die noch eine neue Fassung aussteht,
 * und gibt sie gesammelt wieder aus.
 */
class AusstehendeVersionen {
    /**
     * A set: noting the same area twice queues it only once.
     */
    private val offen = HashSet<Section>()

    fun merke(bereich: Section) {
        offen.add(bereich)
    }

    /**
     * Die fälligen Bereiche: alle gemerkten, ohne den sichtbaren Bereich,
     * es sei denn, [reihen] ist gesetzt. Die gelieferten Bereiche werden
     * aus der Warteschlange entfernt.
     */
    fun faellig(sichtbar: Section?, reihen: Boolean = false): List<Section> {
        // A null sichtbar holds nothing back; a held-back visible area stays queued for a later
        // call.
        val dran = offen.filter { reihen || it != sichtbar }
        offen.removeAll(dran.toSet())
        return dran
    }

    fun leeren() {
        offen.clear()
    }

    fun haelt(bereich: Section): Boolean = offen.contains(bereich)

    val leer: Boolean get() = offen.isEmpty()
}
