package info.channel62.tv

import info.channel62.tv.data.Category

// Auswahlreihenfolge: ausgewählte Listen nach ihrer Auswahl-Position, der Rest in der unveränderten Quell-
// Reihenfolge hinten.
class CategoryOrderComparator(
    private val rank: HashMap<String, Int>,
    private val order: List<String>,
) : Comparator<IndexedValue<Category>> {
    override fun compare(a: IndexedValue<Category>, b: IndexedValue<Category>): Int {
        // Unselected lists rank as order.size plus their source index. With 3 selected, source
        // index 5 ranks 8, behind every selection position below 3.
        val ja = rank[a.value.id] ?: (order.size + a.index)
        val jb = rank[b.value.id] ?: (order.size + b.index)
        return ja.compareTo(jb)
    }
}
