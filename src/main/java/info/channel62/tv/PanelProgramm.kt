package info.channel62.tv

import info.channel62.tv.data.EpgEntry

/**
 * Programmeinträge eines Senders für das Panel samt Merker [voll].
 */
internal class PanelProgramm(
    val eintraege: List<EpgEntry>,
    val voll: Boolean,
)
