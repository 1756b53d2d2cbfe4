package info.channel62.tv.ui

import androidx.compose.runtime.MutableState

// Schaltet den Griff um, nur ohne Berührung: lässt los, wenn gegriffen, sonst wird e gegriffen
internal class GriffSetAction(
    private val beruehrung: Boolean,
    private val istGriff: Boolean,
    private val e: SortierEintrag,
    private val gegriffenState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // During a touch nothing changes. Otherwise a second press on the held entry releases it.
        if (!beruehrung) gegriffenState.value = if (istGriff) null else e.id
    }
}
