package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

// Meldet den Fokus, sobald die Kachel fokussiert ist.
@Composable
private fun movieGridCardFokus(
    focused: Boolean,
    onFocus: () -> Unit
) {
    // Keyed on focused, so onFocus runs once each time it becomes true, not on every
    // recomposition.
    LaunchedEffect(focused) {
        if (focused) onFocus()
    }
}

@Composable
private fun platzhalterKachelFokus(
    focused: Boolean,
    onFocus: () -> Unit
) {
    LaunchedEffect(focused) {
        if (focused) onFocus()
    }
}
