package info.channel62.tv.ui

// Verschiebt Eintrag um eine Position nach unten, captured e, index, ids, onReihenfolge
internal class MoveDownAction(
    private val e: SortierEintrag,
    private val index: Int,
    private val ids: List<String>,
    private val onReihenfolge: (List<String>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The target is one slot later, e.g. an entry at index 2 targets index 3.
        bewege(ids, onReihenfolge, e.id, index + 1)
    }
}
