package info.channel62.tv

import info.channel62.tv.zugang.Quelleneintrag

/** Sortiert die Quelleneinträge, aktive zuerst. */
private fun nachAktivSortiert(quellen: List<Quelleneintrag>): List<Quelleneintrag> =
    quellen.sortedByDescending { it.aktiv }
