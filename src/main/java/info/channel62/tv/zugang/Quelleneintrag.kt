package info.channel62.tv.zugang

import info.channel62.tv.sprache.t

/**
 * Ein Eintrag auf der Quellenliste.
 *
 * @property schluessel Schlüssel des Eintrags in der Liste.
 * @property name gesetzte Bezeichnung; leer, wenn [anzeigename] aus der Adresse abgeleitet wird.
 * @property art Adressenart ([Zugangsart]).
 * @property adresse Adresse des Dienstes.
 * @property benutzer Benutzer des Zugangs.
 * @property kontoId das Konto, dem der Eintrag gehört, oder null.
 * @property lokal lokaler Eintrag.
 * @property aktiv aktiver Eintrag.
 */
data class Quelleneintrag(
    val schluessel: String,
    val name: String,
    val art: Zugangsart,
    val adresse: String,
    val benutzer: String,
    val kontoId: String? = null,
    val lokal: Boolean = false,
    val aktiv: Boolean = false,
) {
    /** Der Eintrag gehört zu einem Konto. */
    val imKonto get() = kontoId != null

    /** Der Rechner der [adresse] ohne Schema und Pfad; die ganze Adresse, wenn er leer ist. */
    val rechner get() =
        adresse.removePrefix("https://").removePrefix("http://").substringBefore('/')
            .ifBlank { adresse }

    /** Der [name] oder, wenn er leer ist, der Rechner (bei M3U samt letztem Pfadteil). */
    val anzeigename get() = when {
        // A whitespace-only name counts as empty.
        name.isNotBlank() -> name
        else -> {
            // Takes the last path segment without the query, so "host/a/b.m3u?x=1" gives "b.m3u";
            // with no slash after the host the default "" leaves it empty.
            val pfad = adresse.removePrefix("https://").removePrefix("http://")
                .substringAfter('/', "").substringBefore('?').substringAfterLast('/')
            // Only M3U entries add the path, and only a non-blank one, so no trailing slash
            // appears.
            if (art == Zugangsart.M3U && pfad.isNotBlank()) "$rechner/$pfad" else rechner
        }
    }

    /** Übersetzte Bezeichnung der [art]. */
    val artText get() = when (art) {
        Zugangsart.M3U -> t("M3U-Playlist")
        // STALKER and MAC share one label.
        Zugangsart.STALKER, Zugangsart.MAC -> t("Stalker-Portal")
        else -> t("Xtream")
    }
}
