package info.channel62.tv

/**
 * Öffnet eine Serie anhand ihrer ID – falls noch aktuell.
 *
 * @param sitzung Wenn sich die Sitzung zwischenzeitlich geändert hat, wird nichts mehr gemacht.
 * @param id Serien-ID.
 */
internal suspend fun AppViewModel.serieOeffnenPerIdAbrufen(sitzung: Int, id: String) {
    val serie = serieAusDatenbankAbrufen(id)
    // The session is checked after the suspending read, so a read that outlives its session is
    // dropped.
    if (sitzung == sitzungNr && serie != null) openSeries(serie)
}
