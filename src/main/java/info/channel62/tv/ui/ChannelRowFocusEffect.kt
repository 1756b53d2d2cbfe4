package info.channel62.tv.ui

import kotlinx.coroutines.CoroutineScope

// Calls onFocus once the row has gained focus.
internal suspend fun CoroutineScope.channelRowFocusEffect(focused: Boolean, onFocus: () -> Unit) {
    // Runs onFocus only when focused is true; false does nothing.
    if (focused) onFocus()
}
