/*
 * Renders a full-width focusable menu row whose label turns ink on focus and textMain otherwise.
 * The optional FocusRequester lets a caller move focus straight to this row.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Ein Eintrag eines Menüs oder Dialogs: eine ganze Zeile mit [label], die [onClick] auslöst. */
@Composable
fun MenuAction(label: String, focusRequester: FocusRequester?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // fillMaxWidth is added after the caller's modifier, so the row always spans the width it is
    // given.
    FocusItem(onClick, modifier.fillMaxWidth(), focusRequester = focusRequester, knopf = true) { focused ->
        Text(
            label, color = if (focused) ink else textMain, fontSize = 14.sp,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        )
    }
}
