package info.channel62.tv.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Diagnosis
import info.channel62.tv.Zahlformat
import info.channel62.tv.sprache.t

// Shows latency, throughput, verdict and the optional advice of a diagnosis.
@Composable
private fun DiagnosisBlock(d: Diagnosis) {
    Spacer(Modifier.height(16.dp))
    Column {
        // A null latency shows the translated no-answer text instead of a number.
        InfoLine(
            t("Antwortzeit"),
            d.latencyMs?.let { "$it ms" } ?: t("keine Antwort"),
        )
        // A null throughput shows the translated not-measurable text; otherwise the translated
        // unit is appended.
        InfoLine(
            t("Durchsatz"),
            d.throughputMbit?.let { Zahlformat.einsNachkomma(it, true) + t(" Mbit/s") }
                ?: t("nicht messbar"),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            d.verdict,
            color = gold,
            fontSize = 15.5.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // A null advice emits neither spacer nor text, so no empty gap is left under the verdict.
        d.advice?.let {
            Spacer(Modifier.height(4.dp))
            Text(it, color = textMuted, fontSize = 13.5.sp)
        }
    }
}
