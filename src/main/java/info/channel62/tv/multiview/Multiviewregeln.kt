package info.channel62.tv.multiview

import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Zugangsart

/**
 * Multiview-Verbindungsregeln – reine Logik ohne Android-Abhängigkeit.
 */
object Multiviewregeln {
    const val MAX_KACHELN = 4

    /**
     * Only XTREAM reports a limit; other access kinds and blank, non-numeric or negative values
     * give 0, which platzFrei treats as no limit.
     */
    fun verbindungen(art: Zugangsart, maxConnections: String?): Int {
        if (art != Zugangsart.XTREAM) return 0
        return (maxConnections?.trim()?.toIntOrNull() ?: 0).coerceAtLeast(0)
    }

    /** Drosselt der Anbieter auf EINE Verbindung, gibt es kein Multiview – außer mit zweiter Quelle. */
    fun gesperrt(verbindungenAktiv: Int, quellenAnzahl: Int): String? =
        if (verbindungenAktiv == 1 && quellenAnzahl < 2) t(
            "Ihr Anbieter erlaubt nur eine Verbindung gleichzeitig. " +
                "Multiview geht mit einem Zugang, der mehrere Verbindungen erlaubt, " +
                "oder mit einer zweiten Quelle (Einstellungen → Sender & Inhalte → Quellen).",
        ) else null

    /** Passt KACHEL `index` zusätzlich auf den Anbieter von `quelle`? `null` = ja, sonst Hinweis. */
    fun platzFrei(
        kacheln: List<MultiviewKachel>,
        index: Int,
        quelle: String,
        verbindungenJeQuelle: Map<String, Int>,
    ): String? {
        // Andere belegte Kacheln derselben Quelle zählen.
        val belegt = kacheln
            .mapIndexed { i, k -> if (i != index && k.quelle == quelle && k.belegt) i else -1 }
            .count { it >= 0 }
        val max = verbindungenJeQuelle[quelle] ?: 0
        // max 0 means no known limit, so the tile always fits; max 2 with two other running tiles
        // of that source is refused.
        if (max < 1 || belegt < max) return null
        val erlaubt = if (max == 1) t("eine Verbindung") else t("{0} Verbindungen", max)
        val laufend = if (belegt == 1) t("eine läuft") else t("{0} laufen", belegt)
        return t(
            "Diese Quelle erlaubt {0} gleichzeitig – {1} schon. Wählen Sie für diese Kachel eine andere Quelle.",
            erlaubt, laufend,
        )
    }

    /** Kürzt die Kacheln auf 2 bzw. 4 oder füllt mit leeren Kacheln der Vorgabequelle auf – Sender bleiben. */
    fun raster(
        kacheln: List<MultiviewKachel>,
        vier: Boolean,
        vorgabeQuelle: String,
    ): List<MultiviewKachel> {
        val ziel = if (vier) 4 else 2
        // Shrinking from four to two drops the last two tiles with their channels.
        if (kacheln.size > ziel) return kacheln.take(ziel)
        if (kacheln.size < ziel) {
            // Added tiles are empty, so they never count against a source's limit.
            return kacheln + List(ziel - kacheln.size) { MultiviewKachel(quelle = vorgabeQuelle) }
        }
        return kacheln
    }

    /** Liegt der Ton auf keiner laufenden Kachel, klingt die erste laufende Kachel (sonst 0). */
    fun tonKorrigieren(kacheln: List<MultiviewKachel>, ton: Int): Int {
        // getOrNull keeps an out-of-range ton from throwing.
        if (kacheln.getOrNull(ton)?.belegt == true) return ton
        val erste = kacheln.indexOfFirst { it.belegt }
        return if (erste >= 0) erste else 0
    }
}
