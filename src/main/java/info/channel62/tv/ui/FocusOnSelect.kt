package info.channel62.tv.ui

/** Ruft [onFocus] auf, wenn die Senderkachel fokussiert ist. */
suspend fun focusOnSelect(focused: Boolean, onFocus: () -> Unit) {
    // When not focused nothing happens, and the body never suspends.
    if (focused) {
        onFocus()
    }
}
