package info.channel62.tv.ui

// Schiebt Eintrag ganz nach unten, captured e, ids, onReihenfolge
internal class MoveToBottomAction(
    private val e: SortierEintrag,
    private val ids: List<String>,
    private val onReihenfolge: (List<String>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // lastIndex is ids.size - 1, e.g. 4 for five IDs, so the target is the last slot.
        bewege(ids, onReihenfolge, e.id, ids.lastIndex)
    }
}
