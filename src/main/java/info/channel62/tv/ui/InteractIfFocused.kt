package info.channel62.tv.ui

/** Meldet eine Interaktion, sobald die Kachel den Fokus hat. */
fun interactIfFocused(focused: Boolean, onInteract: () -> Unit) {
    // A call while unfocused is dropped and not remembered for later.
    if (focused) onInteract()
}
