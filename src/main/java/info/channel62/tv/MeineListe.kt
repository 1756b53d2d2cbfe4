package info.channel62.tv

import info.channel62.tv.data.Channel
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series
import info.channel62.tv.sprache.t

/**
 * Reine Zusammenstellung von „Meine Liste" (Favoriten und angefangene
 * Inhalte) zu [Reihen] samt deutscher Anzeige. Jede Reihe ist auf
 * [JE_REIHE] Einträge gekürzt.
 */
object MeineListe {

    /** Stabile Reihen-Kennungen je Art (siehe [reihen]). */
    const val FAVORITEN_ID = "__ml_favoriten__"
    const val FILME_ID = "__ml_filme__"
    const val SERIEN_ID = "__ml_serien__"

    const val TITEL_FAVORITEN = "Favoriten"
    /**
     * This is a getter, so t() runs on every read. TITEL_FAVORITEN stays a constant and is
     * translated where the row is built.
     */
    val TITEL_FILME: String get() = t("Filme: Weiterschauen")
    val TITEL_SERIEN: String get() = t("Serien: Weiterschauen")

    /**
     * Alles, was unter „Meine Liste" steht, bis zu [JE_REIHE] davon als Reihe
     * je Sektion, in fester Ordnung Favoriten-Sender, Filme, Serien. Leere
     * Sektionen fallen weg.
     *
     * [gesamtFilme]/[gesamtSerien] sind die Gesamtmengen, unabhängig von den
     * höchstens [JE_REIHE] angelegten Einträgen; ohne Angabe gilt die Größe
     * der übergebenen Liste.
     */
    fun reihen(
        favoriten: List<Channel>,
        weiterFilme: List<Movie>,
        weiterSerien: List<Series>,
        gesamtFilme: Int = weiterFilme.size,
        gesamtSerien: Int = weiterSerien.size,
    ): Reihen<MeinEintrag> {
        // Sections are added in a fixed order, favourite channels, movies, then series, so the
        // rows keep that order whatever the input sizes.
        val liste = mutableListOf<Reihe<MeinEintrag>>()
        // The favourites total is always the full list size, even though only JE_REIHE entries
        // become items.
        if (favoriten.isNotEmpty()) liste += Reihe(
            FAVORITEN_ID, t(TITEL_FAVORITEN),
            favoriten.take(JE_REIHE).map { MeinEintrag.Sender(it) },
            favoriten.size,
        )
        // The total is raised to at least the passed list size. A too-small or defaulted count
        // never falls below what was given. For example, gesamtFilme 5 with 40 movies passed gives
        // 40, with 30 items.
        if (weiterFilme.isNotEmpty()) liste += Reihe(
            FILME_ID, TITEL_FILME,
            weiterFilme.take(JE_REIHE).map { MeinEintrag.Film(it) },
            // Gesamtzahl, mindestens aber so viele wie übergeben.
            gesamtFilme.coerceAtLeast(weiterFilme.size),
        )
        if (weiterSerien.isNotEmpty()) liste += Reihe(
            SERIEN_ID, TITEL_SERIEN,
            weiterSerien.take(JE_REIHE).map { MeinEintrag.Serie(it) },
            gesamtSerien.coerceAtLeast(weiterSerien.size),
        )
        return Reihen(liste)
    }

    /** Wie viele Einträge eine Sektion höchstens bringt. */
    const val JE_REIHE = 30

    val LEER_TITEL: String get() = t("Hier ist noch nichts")
    val LEER_TEXT: String
        get() = t("Markieren Sie in Live-TV einen Sender als Favoriten, oder fangen Sie einen Film oder eine Serie an. Beides erscheint dann hier.")
}
