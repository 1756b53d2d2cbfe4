package info.channel62.tv.ui

import info.channel62.tv.sprache.t

/** Lesbare Namen für Spuren. Plattformabhängig ist nur [systemSprachname]. */
object SpurNamen {
    /** Sprach-**Code** → lesbarer Name (übersetzbar). */
    private val sprachen = mapOf(
        "de" to t("Deutsch"), "deu" to t("Deutsch"), "ger" to t("Deutsch"),
        "en" to t("Englisch"), "eng" to t("Englisch"),
        "tr" to t("Türkisch"), "tur" to t("Türkisch"),
        "fr" to t("Französisch"), "fra" to t("Französisch"), "fre" to t("Französisch"),
        "es" to t("Spanisch"), "spa" to t("Spanisch"),
        "it" to t("Italienisch"), "ita" to t("Italienisch"),
        "ru" to t("Russisch"), "rus" to t("Russisch"),
        "ar" to t("Arabisch"), "ara" to t("Arabisch"),
        "pt" to t("Portugiesisch"), "por" to t("Portugiesisch"),
        "pl" to t("Polnisch"), "pol" to t("Polnisch"),
        "nl" to t("Niederländisch"), "nld" to t("Niederländisch"), "dut" to t("Niederländisch"),
        "el" to t("Griechisch"), "ell" to t("Griechisch"), "gre" to t("Griechisch"),
        "hr" to t("Kroatisch"), "hrv" to t("Kroatisch"),
        "sr" to t("Serbisch"), "srp" to t("Serbisch"),
        "bs" to t("Bosnisch"), "bos" to t("Bosnisch"),
        "ku" to t("Kurdisch"), "kur" to t("Kurdisch"),
        "fa" to t("Persisch"), "fas" to t("Persisch"), "per" to t("Persisch"),
        "uk" to t("Ukrainisch"), "ukr" to t("Ukrainisch"),
        "ro" to t("Rumänisch"), "ron" to t("Rumänisch"), "rum" to t("Rumänisch"),
        "bg" to t("Bulgarisch"), "bul" to t("Bulgarisch"),
        "cs" to t("Tschechisch"), "ces" to t("Tschechisch"), "cze" to t("Tschechisch"),
        "hu" to t("Ungarisch"), "hun" to t("Ungarisch"),
        "sq" to t("Albanisch"), "sqi" to t("Albanisch"), "alb" to t("Albanisch"),
        "ja" to t("Japanisch"), "jpn" to t("Japanisch"),
        "zh" to t("Chinesisch"), "zho" to t("Chinesisch"), "chi" to t("Chinesisch"),
        "hi" to t("Hindi"), "hin" to t("Hindi"),
        "und" to "", "mul" to "", "qaa" to "", "zxx" to "",
    )

    /** Codec-Bezeichner → lesbarer Klang-Typ. */
    private val codecs = mapOf(
        "mp4a" to "AAC", "aac" to "AAC",
        "ac-3" to "Dolby Digital", "ac3" to "Dolby Digital",
        "ec-3" to "Dolby Digital Plus", "eac3" to "Dolby Digital Plus",
        "mp3" to "MP3", "mpeg" to "MP3", "mpga" to "MP3",
        "opus" to "Opus", "vorbis" to "Vorbis", "flac" to "FLAC",
        "dts" to "DTS", "dtshd" to "DTS-HD", "truehd" to "Dolby TrueHD",
    )

    /** Sprach-Code → Name; leerer Eintrag in der Tabelle oder fehlender Code → null. */
    fun sprache(code: String?): String? {
        // Lowercase and cut at the first '-', so "DE-at" looks up "de". A null code returns null.
        val k = code?.trim()?.lowercase()?.substringBefore('-') ?: return null
        if (k.isEmpty()) return null
        // Empty table values mark codes like "und" or "zxx" that name no language, so they add no
        // language part.
        sprachen[k]?.let { return if (it.isEmpty()) null else t(it) }
        // For codes not in the table, the platform name is used. If the platform has none, the
        // code is shown in capitals, e.g. "xyz" → "XYZ".
        return systemSprachname(k) ?: k.uppercase()
    }

    /** Codec-Bezeichner → lesbarer Klang-Typ (unbekanntes → null). */
    fun codec(codecs: String?): String? {
        // Only the part before the first '.' counts, e.g. "mp4a.40.2" → "mp4a" → "AAC".
        val k = codecs?.trim()?.lowercase()?.substringBefore('.') ?: return null
        if (k.isEmpty()) return null
        // "this." is required because the parameter codecs shadows the map.
        return this.codecs[k]
    }

    /** Kumulierte Startindizes aus den [groessen]: `[0, g1, g1+g2, …]` — der letzte Wert ist die Gesamtzahl. */
    fun versatz(groessen: List<Int>): List<Int> =
        groessen.runningFold(0) { summe, anzahl -> summe + anzahl }

    /** Anzeigename einer Spur: Sprache aus dem Code, dazu die Beschriftung, sofern sie nicht leer ist und nicht
     *  dem Code gleicht, beim Ton zusätzlich der Klang-Typ. Leeres Ergebnis → generisch „Spur N". */
    fun name(
        sprachCode: String?,
        beschriftung: String?,
        codecs: String?,
        ton: Boolean,
        index: Int,
    ): String {
        // distinct drops repeats, e.g. a label "AAC" equal to the codec name appears once.
        val teile = listOf(
            sprache(sprachCode),
            beschriftung?.trim()?.takeIf { it.isNotEmpty() && !it.equals(sprachCode, ignoreCase = true) },
            if (ton) codec(codecs) else null,
        ).filterNotNull().distinct()
        // index is zero-based, so index 0 with no parts gives "Spur 1".
        return teile.joinToString("  ·  ").takeIf { it.isNotBlank() } ?: (t("Spur ") + (index + 1))
    }
}
