package info.channel62.tv

import info.channel62.tv.sprache.t

/**
 * Was die Sortieransicht gerade sortiert.
 *
 * @param art Was sortiert wird.
 * @param bereich Kategorie-Bereich, z. B. live / filme / serien.
 * @param key Eine Sender-Ansicht; "*" steht für alle Sender.
 * @param startId Eintrag, mit dem die Ansicht beginnt.
 */
data class Sortiermodus(
    val art: Art,
    val bereich: String = "live",
    val key: String? = null,
    val startId: String? = null,
) {
    enum class Art { KATEGORIEN, SENDER, FAVORITEN }

    /** Titel der Ansicht. */
    val titel: String get() = when (art) {
        // Any area other than filme or serien, including live, gets the generic category title.
        Art.KATEGORIEN -> when (bereich) {
            "filme" -> t("Filmkategorien sortieren")
            "serien" -> t("Serienkategorien sortieren")
            else -> t("Kategorien sortieren")
        }
        // A null key and "*" both mean all channels, so both get the same title.
        Art.SENDER -> if (key == null || key == "*") t("Alle Sender sortieren")
                      else t("Sender sortieren")
        Art.FAVORITEN -> t("Favoriten sortieren")
    }
}
