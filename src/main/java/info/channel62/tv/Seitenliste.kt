package info.channel62.tv

import androidx.compose.runtime.Immutable

/**
 * Eine seitenweise nachgeladene Liste.
 *
 * • `gesamt` ist die volle Anzahl der Einträge, auch wenn erst ein Bruchteil
 *   im Speicher liegt.
 * • Es werden höchstens [MAX_SEITEN] Seiten gehalten; darüber hinaus fällt
 *   die zuerst eingefügte Seite wieder heraus.
 * • `generation` versioniert den Stand der Liste.
 */
@Immutable
class Seitenliste<T>(
    /** Gesamtzahl der Einträge. 0 = leer. */
    val gesamt: Int = 0,
    /** Einträge je Seite. */
    val seitenGroesse: Int = 120,
    /** Versionierung der Liste. */
    val generation: Int = 0,
    private val seiten: Map<Int, List<T>> = emptyMap(),
    private val kennung: (T) -> String,
) {
    val leer: Boolean get() = gesamt == 0
    /**
     * Rounds up: gesamt 250 at 120 per page gives (250 + 119) / 120 = 3 pages. A non-positive page
     * size yields 0 rather than dividing.
     */
    val seitenAnzahl: Int get() = if (seitenGroesse <= 0) 0 else (gesamt + seitenGroesse - 1) / seitenGroesse
    val geladen: Int get() = seiten.values.sumOf { it.size }

    operator fun get(index: Int): T? {
        if (index !in 0 until gesamt) return null
        // Null both outside 0 until gesamt and when the page is not loaded; index 250 reads page
        // 2, position 10.
        return seiten[index / seitenGroesse]?.getOrNull(index % seitenGroesse)
    }

    fun hatSeite(nr: Int): Boolean = seiten.containsKey(nr)

    /** Seitennummer zu einem globalen Index. */
    fun seiteVon(index: Int): Int = index / seitenGroesse

    /** Erster Eintrag, sofern Seite 0 geladen ist. */
    fun erstes(): T? = get(0)

    /** Linear über alle geladenen Items. */
    fun perKennung(id: String): T? = seiten.values.firstNotNullOfOrNull { seite ->
        seite.firstOrNull { kennung(it) == id }
    }

    /** Globaler Index einer Kennung, falls ihre Seite geladen ist. */
    fun indexVon(id: String?): Int {
        if (id == null) return -1
        // Iterates in map order, so with a duplicate id the earliest-inserted page wins, not the
        // lowest index.
        for ((nr, items) in seiten) {
            val pos = items.indexOfFirst { kennung(it) == id }
            if (pos >= 0) return nr * seitenGroesse + pos
        }
        return -1
    }

    fun mitSeite(nr: Int, items: List<T>): Seitenliste<T> {
        // An already loaded page is never replaced; the new items are dropped and the same
        // instance returned.
        if (seiten.containsKey(nr)) return this
        val neu = LinkedHashMap<Int, List<T>>(seiten.size + 1)
        neu.putAll(seiten)
        neu[nr] = items
        while (neu.size > MAX_SEITEN) {
            // Einfügereihenfolge: die zuerst eingefügte Seite fliegt zuerst raus.
            val aelteste = neu.keys.first()
            neu.remove(aelteste)
        }
        // gesamt and generation carry over unchanged.
        return Seitenliste(gesamt, seitenGroesse, generation, neu, kennung)
    }

    companion object {
        /** Maximale Anzahl im Speicher gehaltener Seiten (~1440 Items bei 120/Seite). */
        const val MAX_SEITEN = 12

        fun <T> leer(kennung: (T) -> String) = Seitenliste<T>(kennung = kennung)

        /** Bereits vollständige Liste: passt in eine Seite. */
        fun <T> ganz(items: List<T>, generation: Int, kennung: (T) -> String) = Seitenliste(
            gesamt = items.size,
            seitenGroesse = maxOf(items.size, 1),
            generation = generation,
            seiten = mapOf(0 to items),
            kennung = kennung,
        )
    }
}
