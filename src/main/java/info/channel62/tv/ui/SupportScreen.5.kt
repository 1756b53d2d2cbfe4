package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.sprache.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun HilfeAnhang(modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        val plattform = LocalPlattform.current
        // Last crash report; with Experiment.hilfeNebenher it is read off the
        // main thread and shows up once loaded.
        val crashText: String? = if (!Experiment.hilfeNebenher) {
            // Read on the main thread only when first composed; recompositions reuse the cached
            // result. Keep the argument equal to the one in the other branch.
            remember { plattform.absturz?.letzter(1200) }
        } else {
            produceState<String?>(initialValue = null) {
                // The read runs once on the IO dispatcher for as long as this stays composed.
                // Until it finishes, the value is null and the crash section is absent, so it
                // appears later.
                value = withContext(Dispatchers.IO) { plattform.absturz?.letzter(1200) }
            }.value
        }
        // A null result, from a missing absturz or no report, hides the title, text and trailing
        // spacer together.
        if (crashText != null) {
            SectionTitle(t("Letzter App-Fehler (für den Support)"))
            Text(
                crashText,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0x14FFFFFF))
                    .padding(10.dp),
                color = textMuted, fontSize = 10.sp, lineHeight = 13.sp,
            )
            // Inside the if, so no gap is left when nothing is shown.
            Spacer(Modifier.height(24.dp))
        }
        SectionTitle(t("Datenschutz"))
        Text(
            Bedientexte.datenschutz(LocalGeraeteart.current),
            color = textMuted, fontSize = 13.sp,
        )
        Spacer(Modifier.height(24.dp))
        SectionTitle(t("Open-Source-Komponenten"))
        Text(
            Bedientexte.openSourceHinweis(LocalGeraeteart.current),
            color = textMuted, fontSize = 13.sp,
        )
    }
}
