package info.channel62.tv.lizenz

import info.channel62.tv.sprache.t

/**
 * Produktkatalog: Produkt-Kennungen und Stufen.
 */
object Produktkatalog {

    // Je Stufe zwei Abos: monatlich und jährlich.
    const val PREMIUM_MONAT = "premium_monat"
    const val PREMIUM_JAHR = "premium_jahr"
    const val FAMILIE_MONAT = "familie_monat"
    const val FAMILIE_JAHR = "familie_jahr"
    const val FAMILIEPLUS_MONAT = "familieplus_monat"
    const val FAMILIEPLUS_JAHR = "familieplus_jahr"

    // Einmalkauf (kein Abo).
    const val VOLLVERSION = "vollversion"

    /**
     * istAbo decides by the suffix "_monat" or "_jahr". New subscription ids must keep that
     * suffix, and VOLLVERSION must never get one.
     */
    val ABOS = listOf(
        PREMIUM_MONAT, PREMIUM_JAHR,
        FAMILIE_MONAT, FAMILIE_JAHR,
        FAMILIEPLUS_MONAT, FAMILIEPLUS_JAHR,
    )
    /**
     * This holds seven ids: the six subscriptions followed by VOLLVERSION.
     */
    val ALLE = ABOS + VOLLVERSION

    /** Eine Stufe: Name, Geräteanzahl und die Kennungen für Monat und Jahr. */
    data class Stufe(
        val kennung: String,
        val name: String,
        val geraete: Int,
        val monat: String,
        val jahr: String,
    )
    /**
     * stufeFuer matches only the monat and jahr ids listed here, so VOLLVERSION maps to no Stufe.
     * Each kennung must also be a key in stufeName, otherwise the raw kennung is displayed.
     */
    val STUFEN = listOf(
        Stufe("premium", "Premium", 1, PREMIUM_MONAT, PREMIUM_JAHR),
        Stufe("familie", "Premium Familie", 6,
            FAMILIE_MONAT, FAMILIE_JAHR),
        Stufe("familieplus", "Premium Familie+", 10,
            FAMILIEPLUS_MONAT, FAMILIEPLUS_JAHR),
    )

    /**
     * Anzeigename einer Stufe (übersetzt). Ohne Stufe oder "frei" → „Frei“.
     * Unbekannte Kennung → unverändert durchreichen.
     */
    fun stufeName(stufe: String?): String = when (stufe) {
        "premium" -> t("Premium")
        "familie" -> t("Premium Familie")
        "familieplus" -> t("Premium Familie+")
        "frei", null -> t("Frei")
        else -> stufe
    }

    /** Ist diese Kennung ein Abo (monatlich oder jährlich)? */
    fun istAbo(kennung: String): Boolean =
        kennung.endsWith("_monat") || kennung.endsWith("_jahr")

    /** Die Stufe einer Kennung (monatlich wie jährlich) – null, wenn
     *  unbekannt. */
    fun stufeFuer(kennung: String): Stufe? =
        STUFEN.firstOrNull { kennung == it.monat || kennung == it.jahr }

}
