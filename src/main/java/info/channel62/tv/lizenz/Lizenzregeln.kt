package info.channel62.tv.lizenz

object Lizenzregeln {

    /**
     * Urteil über eine Lizenz: aktiv, gültig signiert, innerhalb des
     * Offline-Fensters und nicht abgelaufen. Zeitpunkte werden als ISO-Texte
     * verglichen.
     */
    fun gilt(l: Lizenz?, oeffentlichPem: String, jetztIso: String): Lizenzurteil {
        l ?: return Lizenzurteil.KEINE
        if (!l.aktiv) return Lizenzurteil.KEINE
        val sig = l.signatur ?: return Lizenzurteil.UNSIGNIERT
        val ok = signaturPruefenP256(
            oeffentlichPem, Kanonisch.json(Kanonisch.signaturTeil(l)), sig
        )
        if (!ok) return Lizenzurteil.SIGNATUR_FALSCH
        // A correctly signed licence without offlineBis still counts as UNSIGNIERT.
        val offline = l.offlineBis ?: return Lizenzurteil.UNSIGNIERT
        // The offline window is checked before expiry, so a licence past both yields NACHPRUEFEN.
        if (jetztIso >= offline) return Lizenzurteil.NACHPRUEFEN
        l.gueltigBis?.let { if (jetztIso >= it) return Lizenzurteil.ABGELAUFEN }
        return Lizenzurteil.GILT
    }
}
