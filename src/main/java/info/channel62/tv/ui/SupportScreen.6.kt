package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.UiState
import info.channel62.tv.sprache.t

// ── Hilfe: Gerätetest + Diagnose ─────────────────────────────────────────────

@Composable
private fun HilfeGeraetDiagnose(state: UiState, focused: Boolean) {
    Row(
        Modifier.padding(horizontal = 24.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While a measurement runs, the spinner and progress text replace the label, and focus no
        // longer changes the text color.
        if (state.diagnose.diagnosing) {
            CircularProgressIndicator(Modifier.size(16.dp), color = gold, strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            Text(t("Wird gemessen …"), color = textMain, fontSize = 15.sp)
        } else {
            // Focus switches the label to ink. Both rows use the same padding and 15 sp text, so
            // they line up.
            Text(
                t("Verbindung testen"),
                color = if (focused) ink else textMain,
                fontSize = 15.sp, fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Same layout as the diagnosis row, but driven by its own flag, diagSending, so sending and
 * measuring show progress separately.
 */
@Composable
private fun HilfeGeraetSenden(state: UiState, focused: Boolean) {
    Row(
        Modifier.padding(horizontal = 24.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While sending, the spinner and progress text replace the label and its focus color.
        if (state.diagnose.diagSending) {
            CircularProgressIndicator(Modifier.size(16.dp), color = gold, strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            Text(t("Wird gesendet …"), color = textMain, fontSize = 15.sp)
        } else {
            Text(
                t("Diagnose an den Support senden"),
                color = if (focused) ink else textMain,
                fontSize = 15.sp, fontWeight = FontWeight.SemiBold
            )
        }
    }
}
