package info.channel62.tv.ui

import info.channel62.tv.zugang.Quelleneintrag

/**
 * Gesammelte Aktionen für die Verwaltung der Quellen.
 *
 * [wechseln]           – zu der Quelle mit der übergebenen Kennung wechseln
 * [hinzufuegen]        – eine neue Quelle hinzufügen
 * [entfernenFragen]    – nachfragen, ob der Eintrag entfernt werden soll
 * [uebernehmen]        – die Auswahl übernehmen
 */
class QuellenAktionen(
    val wechseln: (id: String) -> Unit,
    val hinzufuegen: () -> Unit,
    val entfernenFragen: (Quelleneintrag) -> Unit,
    val uebernehmen: () -> Unit,
)
