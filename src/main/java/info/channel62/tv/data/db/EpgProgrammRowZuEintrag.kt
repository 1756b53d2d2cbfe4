package info.channel62.tv.data.db

import info.channel62.tv.data.EpgEntry

/** Wandelt eine EPG-Zeile der Datenbank in einen EpgEntry. */
fun EpgProgrammRow.zuEintrag(): EpgEntry =
    EpgEntry(
        title = titel,
        description = text,
        startAt = start,
        endAt = ende,
        untertitel = untertitel,
        kategorie = kategorie,
        folge = folge,
    )
