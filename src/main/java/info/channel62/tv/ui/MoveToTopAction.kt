package info.channel62.tv.ui

// Schiebt Eintrag ganz nach oben, captured e, ids, onReihenfolge
internal class MoveToTopAction(
    private val e: SortierEintrag,
    private val ids: List<String>,
    private val onReihenfolge: (List<String>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Target index 0 places the entry before every other ID in ids.
        bewege(ids, onReihenfolge, e.id, 0)
    }
}
