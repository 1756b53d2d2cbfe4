/*
 * Invokes onFocus, when non-null, whenever focused flips to true; staying true does not repeat the
 * call.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun EpisodeRowFocusEffect(focused: Boolean, onFocus: (() -> Unit)?) {
    LaunchedEffect(focused) {
        if (focused) {
            onFocus?.invoke()
        }
    }
}
