package info.channel62.tv.desktop

import info.channel62.tv.abspieler.Abspielstoerung
import info.channel62.tv.abspieler.Stoerungsart

/** Basis der Fehlercodes aus Proxy-Antworten: 90000 plus HTTP-Status. */
const val C62_FEHLERBEREICH = 90000

/**
 * Macht aus einer Proxy-Antwort eine Abspielstörung - oder null, wenn
 * die Antwort weder einen Fehler noch einen Status ab 400 trägt.
 * Fehler und Status ab 500 gelten als Netzstörung, 404 als Quellstörung.
 */
fun stoerungAus(antwort: Proxy.Meldung): Abspielstoerung? {
    val code = antwort.code
    val kaputt = antwort.fehler != null || (code != null && code >= 400)
    if (!kaputt) return null
    // A set fehler always means NETZ, even when the code is 404.
    val netz = antwort.fehler != null || (code != null && code >= 500)
    val art = when {
        netz -> Stoerungsart.NETZ
        code == 404 -> Stoerungsart.QUELLE
        else -> Stoerungsart.SONSTIGE
    }
    // 503 gives 90503. With fehler and no code, the result is exactly 90000.
    return Abspielstoerung(
        art,
        C62_FEHLERBEREICH + (code ?: 0),
        code,
        netz,
        meldung = antwort.fehler ?: "HTTP $code"
    )
}
