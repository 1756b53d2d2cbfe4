package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.lizenz.KontoZustand
import info.channel62.tv.sprache.t

// Shows the account's status message, with a progress indicator while an
// operation is running. Nothing is shown when there is neither.
@Composable
private fun Meldung(k: KontoZustand) {
    val meldung = k.meldung
    // Returning before the Row keeps its 8dp top padding out of the layout when there is nothing
    // to show.
    if (meldung == null && !k.laeuft) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (k.laeuft) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp), color = gold, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }
        // Meldung is null here only while laeuft is true, so the waiting text fills in for a
        // missing message.
        val s = meldung ?: t("Einen Moment \u2026")
        // The error colour also applies to the fallback text whenever meldungIstFehler is set.
        val color = if (k.meldungIstFehler) MaterialTheme.colorScheme.error else goldLight
        Text(s, color = color, fontSize = 12.5.sp, lineHeight = 17.sp)
    }
}
