package info.channel62.tv.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

@Composable
fun SmallAction(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
) {
    // Finger styling applies only when LocalFingerUiAktiv is set and the runtime is not a TV; on a
    // TV it stays off regardless of the local.
    val fuerFinger = !isTvRuntime() && LocalFingerUiAktiv.current
    FocusSurface(
        onClick = onClick,
        modifier = modifier,
        focusRequester = focusRequester,
    ) { focused ->
        // Touch layouts get a taller minimum hit area.
        Box(
            modifier = if (fuerFinger) Modifier.defaultMinSize(minHeight = 48.dp) else Modifier,
            contentAlignment = Alignment.Center,
        ) {
            Text(
                label,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
                color = when {
                    // Focus wins over every other state, so a focused action always shows Ink.
                    focused -> Ink
                    fuerFinger -> TextMain
                    else -> TextMuted
                },
                fontSize = 13.sp,
            )
        }
    }
}

@Composable
fun SortChips(active: String, hasYear: Boolean, onSelect: (String) -> Unit) {
    Row {
        // The key goes to onSelect and only the label is shown; hasYear decides which options
        // appear.
        sortOptionen(hasYear).forEach { (key, label) ->
            FocusSurface(
                onClick = { onSelect(key) },
                modifier = Modifier.semantics {
                    // The semantic state and the gold highlight both come from active == key, so
                    // screen readers report what is drawn.
                    selected = active == key
                    stateDescription =
                        if (active == key) t("Ausgewählt") else t("Nicht ausgewählt")
                },
            ) { focused ->
                Text(
                    label,
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
                    color = when {
                        // Focus is checked before selection, so a focused chip shows Ink even when
                        // it is the active sort.
                        focused -> Ink
                        active == key -> GoldLight
                        else -> TextMuted
                    },
                    fontSize = 10.5.sp,
                    fontWeight = if (active == key) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }
}
