/*
 * Turns license data into display strings for the UI: store and platform codes become names, ISO
 * dates become day.month.year, a Lizenzurteil plus an optional Lizenz becomes a status line,
 * exceptions become error texts, and purchase outcomes become a message with a problem flag. Most
 * texts go through t, some with arguments for their {0}-style placeholders. lizenzZeile builds on
 * storeName, datum and Produktkatalog.stufeName, so changes to those also change the status line.
 */
package info.channel62.tv.lizenz

import info.channel62.tv.sprache.t
import java.io.IOException

/**
 * Anzeigetexte rund um die Lizenz (Kontostatus, Fehler, Kaufergebnis).
 */
object Lizenztexte {

    /**
     * Known source codes map to store names. Empty or null gives "unbekannt", which is not passed
     * through t. Any other value is returned unchanged.
     */
    fun storeName(quelle: String?): String = when (quelle) {
        "google" -> t("Google Play")
        "amazon" -> t("Amazon Appstore")
        "apple" -> t("App Store")
        "web" -> t("Kundenbereich")
        "code" -> t("Lizenzcode")
        "manuell" -> t("Gutschrift")
        "" -> "unbekannt"
        null -> "unbekannt"
        else -> quelle
    }

    /**
     * Empty and null both map to t("Gerät"). Some names, such as "iPhone" and "Mac", are returned
     * without going through t.
     */
    fun plattformName(plattform: String?): String = when (plattform) {
        "android" -> t("Android")
        "android-tv" -> t("Android TV")
        "fire-tv" -> t("Fire TV")
        "ios" -> "iPhone"
        "ipados" -> "iPad"
        "tvos" -> t("Apple TV")
        "macos" -> "Mac"
        "windows" -> t("Windows-PC")
        "", null -> t("Gerät")
        else -> plattform
    }

    /** ISO-Tag (2026-05-12…) → deutsches Format 12.05.2026; sonst Rohtext. */
    fun datum(iso: String?): String {
        // Null or empty input gives an empty string. Input shorter than ten characters is returned
        // raw.
        if (iso.isNullOrEmpty()) return ""
        if (iso.length < 10) return iso
        // Reads fixed positions 0–3, 5–6 and 8–9 without checking the separators. For example,
        // "2026-05-12T08:00" gives "12.05.2026", while any non-digit in those positions returns
        // the input unchanged.
        val jahr = iso.substring(0, 4)
        val monat = iso.substring(5, 7)
        val tag = iso.substring(8, 10)
        if (!(jahr + monat + tag).all { it.isDigit() }) return iso
        return "$tag.$monat.$jahr"
    }

    /** Statuszeile zur Lizenz: "Stufe (X Geräte) …". */
    fun lizenzZeile(urteil: Lizenzurteil, lizenz: Lizenz?): String {
        // The when covers all six Lizenzurteil values as an expression, so a new enum value needs
        // a branch here.
        return when (urteil) {
            Lizenzurteil.GILT -> {
                val store = storeName(lizenz?.quelle)
                // Ohne bekannte Stufe gilt "familie".
                val stufe = Produktkatalog.stufeName(lizenz?.stufe ?: "familie")
                // A null geraeteMax gives an empty string, but the empty string is still inserted
                // into the "({1})" part, producing "()".
                val geraete = lizenz?.geraeteMax?.let {
                    if (it == 1) t("1 Gerät") else t("bis zu {0} Geräte", it)
                } ?: ""
                // The subscription text needs both art "abo" and a gueltigBis date. A subscription
                // without an end date falls through to the one-time-purchase text.
                if (lizenz?.art == "abo" && lizenz.gueltigBis != null) {
                    t("{0} ({1}) im Abo bis {2} – über {3}.",
                        stufe, geraete, datum(lizenz.gueltigBis), store)
                } else {
                    t("{0} ({1}) – Einmalkauf über {2}.",
                        stufe, geraete, store)
                }
            }
            // The device-limit text appears only when geraetSlot is false (not null) and the tier
            // is paid. A missing geraeteMax is shown as 1.
            Lizenzurteil.KEINE -> {
                // Das Konto hat eine bezahlte Stufe, aber dieses Gerät hat
                // keinen freien Platz mehr.
                if (lizenz?.geraetSlot == false && lizenz.stufe != null &&
                    lizenz.stufe != "frei") {
                    t("Ihr Konto hat {0} für {1} Gerät(e) – dieses Gerät " +
                            "ist über der Grenze. Ein anderes Gerät abmelden " +
                            "oder die Stufe wechseln.",
                        Produktkatalog.stufeName(lizenz.stufe),
                        lizenz.geraeteMax ?: 1)
                } else t("Kein Premium.")
            }
            // Example: gueltigBis "2026-05-12" gives "Das Abo ist abgelaufen (am 12.05.2026).",
            // with each part translated separately.
            Lizenzurteil.ABGELAUFEN ->
                t("Das Abo ist abgelaufen") +
                    (lizenz?.gueltigBis?.let { t(" (am {0})", datum(it)) } ?: "") + "."
            Lizenzurteil.NACHPRUEFEN ->
                t("Premium muss online bestätigt werden – bitte Internetverbindung prüfen.")
            // Both signature failures share one message.
            Lizenzurteil.UNSIGNIERT, Lizenzurteil.SIGNATUR_FALSCH ->
                t("Die Lizenz konnte nicht geprüft werden. Bitte erneut anmelden.")
        }
    }

    /** Sechsstelliger Code → "ABC-DEF"; sonst unverändert. */
    fun codeAnzeige(code: String): String =
        if (code.length == 6) code.substring(0, 3) + "-" + code.substring(3) else code

    /** Meldungstext zu einer Ausnahme. */
    fun fehlertext(e: Throwable): String = when (e) {
        is LizenzApiFehler -> e.text.ifBlank { t("Der Lizenzdienst meldet einen Fehler.") }
        is IOException ->
            t("Keine Verbindung zum Lizenzdienst. Bitte Internetverbindung prüfen.")
        else -> t("Unerwarteter Fehler (") + (e::class.simpleName ?: "?") +
            (e.message?.let { ": " + it.take(120) } ?: "") + ")."
    }

    /** Kaufabschluss → Nutzermeldung und ob sie ein Hinweis auf ein Problem ist. */
    fun kaufabschluss(a: Lizenzdienst.Kaufabschluss): Pair<String?, Boolean> = when (a) {
        is Lizenzdienst.Kaufabschluss.Freigeschaltet ->
            t("Vielen Dank! Premium ist freigeschaltet.") to false
        is Lizenzdienst.Kaufabschluss.NichtFreigeschaltet ->
            t("Der Kauf ist angenommen, die Lizenz aber noch nicht aktiv. " +
                "Bitte später „Käufe wiederherstellen“ wählen.") to true
        is Lizenzdienst.Kaufabschluss.BelegOffen ->
            t("Der Kauf ist beim Store erfasst, der Lizenzdienst war aber " +
                "nicht erreichbar. Die App reicht den Beleg nach – sonst " +
                "„Käufe wiederherstellen“.") to true
        // Cancelling yields no message and no problem flag. Every outcome except Freigeschaltet
        // and Abgebrochen is flagged as a problem.
        Lizenzdienst.Kaufabschluss.Abgebrochen -> null to false
        Lizenzdienst.Kaufabschluss.NichtVerfuegbar ->
            t("Der Kauf ist auf diesem Gerät gerade nicht möglich.") to true
        Lizenzdienst.Kaufabschluss.NichtsGefunden ->
            t("Für dieses Store-Konto wurde kein Kauf gefunden.") to true
        is Lizenzdienst.Kaufabschluss.Fehler -> a.text to true
    }
}
