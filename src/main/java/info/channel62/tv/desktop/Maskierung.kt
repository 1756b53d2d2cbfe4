package info.channel62.tv.desktop

/**
 * Schwärzt URLs fürs Protokoll: Zugangsdaten, Abfrageteil und mittlere
 * Pfadteile werden durch Punkte ersetzt.
 */
object Maskierung {

    private const val PUNKTE = "•••"

    fun maskiere(url: String): String {
        // A fragment alone also sets hatAbfrage, so "…#x" ends in "?•••".
        val ohneAbfrage = url.substringBefore('?').substringBefore('#')
        val hatAbfrage = ohneAbfrage.length < url.length
        val schemaEnde = ohneAbfrage.indexOf("://")
        if (schemaEnde < 0) return PUNKTE // Nicht parsbar: im Zweifel nichts zeigen.

        val hostStart = schemaEnde + 3
        val pfadStart = ohneAbfrage.indexOf('/', hostStart)
        val wurzel = if (pfadStart < 0) ohneAbfrage else ohneAbfrage.substring(0, pfadStart)
        // Zugangsdaten im Authority-Teil (user:pass@host) fallen weg.
        val hostTeil = wurzel.substring(hostStart).substringAfterLast('@')
        val sichtbareWurzel = ohneAbfrage.substring(0, hostStart) + hostTeil

        val teile = if (pfadStart < 0) emptyList()
            else ohneAbfrage.substring(pfadStart + 1).split('/').filter { it.isNotEmpty() }
        val pfad = when (teile.size) {
            0 -> ""
            1 -> "/" + teile[0]
            else -> "/" + PUNKTE + "/" + teile.last()
        }
        // Der Abfrageteil wird immer geschwärzt.
        return sichtbareWurzel + pfad + (if (hatAbfrage) "?" + PUNKTE else "")
    }
}
