package info.channel62.tv.ui

import info.channel62.tv.data.EpgEntry

/**
 * Eine Guide-Zelle: das Intervall [start, ende) und ggf. der EPG-Eintrag darin
 * ([eintrag] == null bedeutet: noch keine Daten → Platzhalter).
 * [laedt] markiert eine Zelle, deren Daten noch geladen werden.
 */
data class GuideZelle(val start: Long, val ende: Long, val eintrag: EpgEntry?, val laedt: Boolean = false) {
    val platzhalter: Boolean get() = eintrag == null
    /**
     * Half-open: with cells [0,60) and [60,120), time 60 belongs only to the second.
     */
    fun enthaelt(zeit: Long) = zeit >= start && zeit < ende
}
