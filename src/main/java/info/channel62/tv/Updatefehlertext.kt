package info.channel62.tv

object Updatefehlertext {

    /**
     * Kurzes Roh-Kürzel zum Fehlergrund; bei HTTP-Fehlern mit bekanntem Code "HTTP:<code>".
     */
    fun kuerzel(grund: Updatefehler, httpCode: Int = 0): String =
        if (grund == Updatefehler.HTTP && httpCode > 0) "HTTP:$httpCode" else grund.name

    /**
     * Endanwendertext zum Fehlergrund.
     */
    fun kundentext(grund: Updatefehler): String =
        when (grund) {
            // Only SPEICHER gets its own text; every other reason, including HTTP and PRUEFSUMME,
            // shares the generic retry message.
            Updatefehler.SPEICHER -> "Zu wenig freier Speicher auf dem Gerät. Bitte Platz schaffen und es erneut versuchen."
            else -> "Update-Download fehlgeschlagen. Bitte später erneut versuchen."
        }

    /**
     * Endanwendertext mit dem Kürzel dahinter, z. B. "… (PRUEFSUMME)" oder "… (HTTP:404)".
     */
    fun mitKuerzel(grund: Updatefehler, httpCode: Int = 0): String = "${kundentext(grund)} (${kuerzel(grund, httpCode)})"

    /**
     * Ordnet eine Download-/Speicher-Ausnahme anhand ihrer Meldung dem passenden
     * Updatefehler zu: Speichermangel (ENOSPC) oder sonst Netz/IO.
     */
    fun ausAusnahme(klasse: String, meldung: String?): Updatefehler {
        // Lowercasing makes the match case-insensitive; a null message matches nothing and yields
        // NETZ.
        val t = (meldung ?: "").lowercase()
        return if ("enospc" in t || "no space left" in t || "kein speicherplatz" in t)
            Updatefehler.SPEICHER
        else Updatefehler.NETZ
    }
}
