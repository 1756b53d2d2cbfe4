package info.channel62.tv.desktop

import info.channel62.tv.abspieler.Spurart
import info.channel62.tv.abspieler.Spurformat
import info.channel62.tv.abspieler.Spurgruppe
import info.channel62.tv.abspieler.Spurliste
import info.channel62.tv.abspieler.Spurwahl
import info.channel62.tv.ui.SpurNamen
import java.util.Locale

/** Spurenbereich von mpv per Eigenschaften, immer mit der id-Nummer als Kennung. */
object Mpvspuren {

    /** Flag, das jede aus mpv gelesene Spur als abspielbar kennzeichnet. */
    const val SPIELBAR = 4

    // Bibliografische ISO-639-2-Codes, die `Locale.isO3Language` nicht liefert,
    // jeweils mit ihrem ISO-639-1-Code.
    private val BIBLIOGRAFISCH = mapOf(
        "alb" to "sq", "arm" to "hy", "baq" to "eu", "bur" to "my",
        "chi" to "zh", "cze" to "cs", "dut" to "nl", "fre" to "fr",
        "geo" to "ka", "ger" to "de", "gre" to "el", "ice" to "is",
        "mac" to "mk", "mao" to "mi", "may" to "ms", "per" to "fa",
        "rum" to "ro", "slo" to "sk", "tib" to "bo", "wel" to "cy",
    )

    /** Umkehrung der ISO-639-1→639-2/T-Tabelle, als `Locale` gebaut. */
    private val DREI_AUF_ZWEI: Map<String, String> by lazy {
        // Several two-letter codes can share one three-letter code; putIfAbsent keeps the first
        // one the locale list yields.
        val m = HashMap<String, String>(256)
        for (zwei in java.util.Locale.getISOLanguages()) {
            // isO3Language throws when a language has no three-letter code, so such entries are
            // skipped instead of failing the whole table.
            val drei = runCatching { java.util.Locale(zwei).isO3Language }.getOrNull()
            if (!drei.isNullOrEmpty()) m.putIfAbsent(drei.lowercase(), zwei)
        }
        // Die bibliografischen Codes zuletzt, damit sie gewinnen.
        m.putAll(BIBLIOGRAFISCH)
        m
    }

    /** Bringt einen Sprachcode auf ISO 639-1, wo eine Zuordnung bekannt ist. */
    fun spracheAngleichen(roh: String?): String? {
        // Only the part before the first hyphen counts, so " GER-de " becomes "ger" and then "de".
        val k = roh?.trim()?.lowercase()?.substringBefore('-') ?: return null
        if (k.isEmpty()) return null
        return when {
            // One- and two-letter codes pass through unchanged and are never looked up.
            k.length <= 2 -> k          // schon ISO 639-1
            else -> DREI_AUF_ZWEI[k] ?: k
        }
    }

    /** Die mpv-Eigenschaft, über die eine Auswahl der Art gesetzt wird. */
    fun wahlEigenschaft(art: Spurart): String? = when (art) {
        Spurart.BILD -> "vid"
        Spurart.TON -> "aid"
        Spurart.TEXT -> "sid"
        Spurart.SONSTIGE -> null
    }

    /**
     * Liest die Spurenliste aus mpvs `track-list` aus.
     *
     * Fehlt die Anzahl oder ist sie nicht positiv, kommt eine leere Liste zurück.
     */
    fun ausMpv(mpv: Mpvzugriff): Spurliste {
        // A missing or non-numeric count is treated like zero tracks.
        val anzahl = mpv.eigenschaft("track-list/count")?.toIntOrNull() ?: return Spurliste.LEER
        if (anzahl <= 0) return Spurliste.LEER

        // The capacity is only an upper bound, since tracks without an id are skipped.
        val gruppen = ArrayList<Spurgruppe>(anzahl)
        for (i in 0 until anzahl) {
            val art = artVon(mpv.eigenschaft("track-list/$i/type"))
            // Ohne id gibt es keine Kennung, über die sich die Spur später wiederfindet.
            val id = mpv.eigenschaft("track-list/$i/id")?.toIntOrNull() ?: continue
            // Der Codec-Name dient zugleich als Format.
            val codec = mpv.eigenschaft("track-list/$i/codec")

            // Each mpv track becomes its own group with exactly one format, so 0 is the only index
            // a fixed choice can use.
            gruppen.add(
                Spurgruppe(
                    art = art,
                    formate = listOf(
                        Spurformat(
                            sprache = spracheAngleichen(mpv.eigenschaft("track-list/$i/lang")),
                            label = mpv.eigenschaft("track-list/$i/title"),
                            codecs = codec,
                            mime = codec,
                        ),
                    ),
                    gewaehlt = listOf(mpv.eigenschaft("track-list/$i/selected") == "yes"),
                    stuetzung = listOf(SPIELBAR),
                    kennung = Kennung(art, id),
                ),
            )
        }
        return Spurliste(gruppen)
    }

    /**
     * Setzt die Spurenwahl in mpv.
     */
    fun anwenden(mpv: Mpvzugriff, liste: Spurliste, wahl: Spurwahl) {
        // Erst leeren, dann setzen.
        if (wahl.ueberschreibungenLeeren) {
            // "auto" hands the choice back to mpv for each kind; SONSTIGE has no selection
            // property and is not reset.
            listOf(Spurart.BILD, Spurart.TON, Spurart.TEXT).forEach { art ->
                wahlEigenschaft(art)?.let { mpv.setzeEigenschaft(it, "auto") }
            }
        }

        // Eine Sprachvorgabe wird als Option gesetzt und die passende Spur
        // zugleich direkt aus der Liste gewählt.
        if (wahl.tonSpracheGesetzt) {
            // A null language clears the option with an empty string, and waehleNachSprache then
            // sets the track back to "auto".
            mpv.setzeOption("alang", wahl.tonSprache ?: "")
            waehleNachSprache(mpv, liste, Spurart.TON, wahl.tonSprache)
        }
        if (wahl.textSpracheGesetzt) {
            mpv.setzeOption("slang", wahl.textSprache ?: "")
            waehleNachSprache(mpv, liste, Spurart.TEXT, wahl.textSprache)
        }

        // This runs after the subtitle language, so "no" also switches off a track just chosen by
        // language.
        wahl.textGesperrt?.let { aus ->
            // `no` schaltet die Untertitel ab.
            mpv.setzeEigenschaft("sid", if (aus) "no" else "auto")
        }

        // Eine feste Wahl zuletzt, damit sie die Sprachvorgaben überschreibt.
        wahl.festeWahl?.let { (gruppe, index) ->
            val kennung = gruppe.kennung as? Kennung
            // Groups whose key is not a Kennung, and indexes outside the formats, are ignored
            // without changing anything.
            if (kennung != null && index >= 0 && index < gruppe.formate.size) wahlEigenschaft(kennung.art)?.let {
                mpv.setzeEigenschaft(it, kennung.id.toString())
            }
        }
    }

    /**
     * Spielt die erste Spur der Art ab, deren Sprache auf die verlangte paßt;
     * ohne verlangte Sprache stellt sie die Automatik her.
     *
     * Verglichen wird über [gleicheSprache], damit etwa `de` auch auf `deu` trifft.
     */
    private fun waehleNachSprache(
        mpv: Mpvzugriff,
        liste: Spurliste,
        art: Spurart,
        sprache: String?,
    ) {
        val eigenschaft = wahlEigenschaft(art) ?: return
        if (sprache == null) {
            mpv.setzeEigenschaft(eigenschaft, "auto")
            return
        }
        // With no matching track the current selection stays, and only the option set before
        // applies.
        val gruppe = liste.derArt(art).firstOrNull { g ->
            g.formate.any { gleicheSprache(it.sprache, sprache) }
        } ?: return
        val kennung = gruppe.kennung as? Kennung
        if (kennung != null) mpv.setzeEigenschaft(eigenschaft, kennung.id.toString())
    }

    /**
     * Null never matches. Codes that differ, such as "de" and "deu", match when SpurNamen.sprache
     * gives both the same name. If either has no name, they do not match.
     */
    fun gleicheSprache(a: String?, b: String?): Boolean {
        if (a == null || b == null) return false
        if (a.equals(b, ignoreCase = true)) return true
        val na = SpurNamen.sprache(a) ?: return false
        val nb = SpurNamen.sprache(b) ?: return false
        return na.equals(nb, ignoreCase = true)
    }

    /**
     * Null and unknown types become SONSTIGE, which has no selection property.
     */
    fun artVon(typ: String?): Spurart = when (typ) {
        "video" -> Spurart.BILD
        "audio" -> Spurart.TON
        "sub" -> Spurart.TEXT
        else -> Spurart.SONSTIGE
    }

    /**
     * Was hinter einem Spureintrag steckt: die Art, um an die richtigen mpv-
     * Eigenschaften zu kommen, und die id, um die Auswahl zurückzuspielen.
     */
    data class Kennung(val art: Spurart, val id: Int)
}
