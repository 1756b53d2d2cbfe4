package info.channel62.tv.ui

// Verschiebt Eintrag um eine Position nach oben, captured e, index, ids, onReihenfolge
internal class MoveUpAction(
    private val e: SortierEintrag,
    private val index: Int,
    private val ids: List<String>,
    private val onReihenfolge: (List<String>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // index is the entry's position in ids, so the target is one slot earlier, e.g. 3 becomes
        // 2.
        bewege(ids, onReihenfolge, e.id, index - 1)
    }
}
