package info.channel62.tv

import info.channel62.tv.data.Channel

// Favoriten nach ihrem Rang sortieren; Sender ohne Rang kommen ans Ende.
class FavoriteChannelComparator(
    private val rank: Map<String, Int>,
) : Comparator<Channel> {
    override fun compare(a: Channel, b: Channel): Int {
        // Unranked channels all get Int.MAX_VALUE and so compare equal; compareTo cannot overflow
        // there.
        val ja = rank[a.id] ?: Int.MAX_VALUE; val jb = rank[b.id] ?: Int.MAX_VALUE
        return ja.compareTo(jb)
    }
}
