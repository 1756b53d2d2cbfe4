package info.channel62.tv.data

/**
 * Bereinigung der EPG-Quellen-Liste (ohne Android/DataStore).
 */
object EpgQuellenMigration {
    /**
     * Liefert die gesetzten Quellen ohne die [fremd]-Quellen: Einträge werden
     * getrimmt, leere entfernt und Duplikate (Vergleich ohne Groß-/Kleinschreibung
     * und abschließende „/") nur einmal behalten.
     */
    fun eigene(
        gesetzt: List<String>,
        fremd: List<String>,
    ): List<String> {
        // A set, so each check does not rescan fremd.
        val raus = fremd.map { schluessel(it) }.toSet()
        return gesetzt
            .map { it.trim() }
            .filter { it.isNotBlank() && schluessel(it) !in raus }
            .distinctBy { schluessel(it) }
    }

    private fun schluessel(url: String): String = url.trim().trimEnd('/').lowercase()
}
