/*
 * Computes 64-bit fingerprints of movies, series, channels and categories by feeding each field
 * through mix, then turns whole lists into text keys headed by a format tag and the list sizes.
 * Movie and series keys add up the entry hashes, so list order does not matter; the live key
 * chains categories and channels in list order, so reordering them changes it.
 */
package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series

/**
 * Fingerabdrücke für Katalogeinträge und -listen, gebildet mit einem FNV-1a-artigen Hash
 * über die einzelnen Felder.
 */
object KatalogKennung {

    private const val OFFSET = -3750763034362895579L
    private const val PRIME = 1099511628211L

    /**
     * Prints the bits as unsigned, so a negative value such as -1 becomes ffffffffffffffff instead
     * of carrying a minus sign.
     */
    private fun hex(x: Long): String = java.lang.Long.toUnsignedString(x, 16)

    // Jedes Feld wird mit einem Trennwert abgeschlossen, auch wenn es fehlt
    private fun mix(h0: Long, s: CharSequence?): Long {
        var h = h0
        if (s != null) for (i in 0 until s.length) {
            h = (h xor s[i].code.toLong()) * PRIME
        }
        // Multiplication wraps modulo 2^64; the closing separator marks the field boundary, so
        // moving characters between neighbouring fields changes the result.
        return (h xor 0x1fL) * PRIME
    }


    fun film(m: Movie): Long {
        var h = OFFSET
        h = mix(h, m.id)
        h = mix(h, m.name)
        h = mix(h, m.categoryId)
        h = mix(h, m.added?.toString())
        h = mix(h, m.poster)
        h = mix(h, m.year)
        h = mix(h, m.extension)
        h = mix(h, if (m.adult) "1" else "0")
        return h
    }

    fun serie(s: Series): Long {
        var h = OFFSET
        h = mix(h, s.id)
        h = mix(h, s.name)
        h = mix(h, s.categoryId)
        h = mix(h, s.lastModified?.toString())
        h = mix(h, s.cover)
        h = mix(h, s.genre)
        h = mix(h, if (s.adult) "1" else "0")
        return h
    }

    fun filme(liste: List<Movie>): String {
        var acc = 0L
        // Addition is commutative and wraps on overflow, so any ordering gives the same sum, while
        // a duplicate entry still counts twice.
        for (x in liste) acc += film(x)
        return "1:${liste.size}:${hex(acc)}"
    }

    fun serien(liste: List<Series>): String {
        var acc = 0L
        for (x in liste) acc += serie(x)
        return "1:${liste.size}:${hex(acc)}"
    }

    fun sender(c: Channel): Long {
        var h = OFFSET
        h = mix(h, c.id)
        h = mix(h, c.name)
        h = mix(h, c.categoryId)
        h = mix(h, c.number.toString())
        h = mix(h, c.icon)
        h = mix(h, if (c.adult) "1" else "0")
        h = mix(h, c.archiveDays.toString())
        h = mix(h, c.epgId)
        return h
    }

    fun kategorie(k: Category): Long {
        var h = OFFSET
        h = mix(h, k.id)
        h = mix(h, k.name)
        h = mix(h, if (k.adult) "1" else "0")
        return h
    }

    fun live(kategorien: List<Category>, sender: List<Channel>): String {
        var k = OFFSET
        for (x in kategorien) k = (k xor kategorie(x)) * PRIME
        var s = OFFSET
        for (x in sender) s = (s xor sender(x)) * PRIME
        return "2:${kategorien.size}:${sender.size}:${hex(k)}:${hex(s)}"
    }
}
