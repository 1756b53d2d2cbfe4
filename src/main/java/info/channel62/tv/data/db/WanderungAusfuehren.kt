package info.channel62.tv.data.db

import info.channel62.tv.Log

/**
 * Spielt eine Wanderung durch.
 *
 * Wird von [wanderung] beim Wandern aufgerufen. Trennt
 * Logging + Ausführung — der SQL-Aufruf läuft über [ausfuehren].
 */
fun wanderungAusfuehren(
    von: Int,
    nach: Int,
    befehle: List<String>,
    ausfuehren: (String) -> Unit,
) {
    Log.i("C62Db", "Datenbank wandert $von -> $nach (${befehle.size} Befehle)")
    // Commands run in list order. An exception stops the remaining commands and skips the
    // completion log.
    for (befehl in befehle) ausfuehren(befehl)
    Log.i("C62Db", "Datenbank gewandert $von -> $nach")
}
