/*
 * Calls onFocus only when focused is true, otherwise does nothing.
 */
package info.channel62.tv.ui

internal suspend fun onFocusEffect(
    focused: Boolean,
    onFocus: () -> Unit,
) {
    if (focused) {
        onFocus()
    }
}
