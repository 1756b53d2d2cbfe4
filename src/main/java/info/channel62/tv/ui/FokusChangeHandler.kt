package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Setzt Fokus-ID beim Fokus-Erhalt, löscht sie beim Fokus-Verlust (captured fokusIdState)
internal class FokusChangeHandler(private val e: SortierEintrag, private val fokusIdState: MutableState<String?>) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        // Clear the ID only if it still belongs to this entry, so a late focus loss keeps another
        // entry's newer focus.
        if (it.hasFocus) fokusIdState.value = e.id
        else if (fokusIdState.value == e.id) fokusIdState.value = null
    }
}
