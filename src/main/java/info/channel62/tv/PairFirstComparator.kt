package info.channel62.tv

/** Sortiert Paare nach ihrem ersten Wert. */
class PairFirstComparator : Comparator<Pair<Int, *>> {
    /**
     * Second values are ignored, so pairs with equal first values compare as 0.
     */
    override fun compare(a: Pair<Int, *>, b: Pair<Int, *>): Int = a.first.compareTo(b.first)
}
