package info.channel62.tv.ui

import info.channel62.tv.data.Channel

/**
 * Alle Aktionen, die der Multiview-Bildschirm auslösen kann, gebündelt in
 * einer Instanz statt als einzelne Lambda-Parameter.
 */
class MultiviewAktionen(
    val beenden: () -> Unit,
    val raster: (Boolean) -> Unit,
    val ton: (Int) -> Unit,
    val wahlOeffnen: (Int) -> Unit,
    val wahlSchliessen: () -> Unit,
    val wahlQuelle: (String) -> Unit,
    val senderSetzen: (
        index: Int, quelle: String, ch: Channel, extension: String
    ) -> Unit,
    val leeren: (Int) -> Unit,
    val vollbild: (Int) -> Unit,
    val hinweisWeg: () -> Unit,
)
