package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ExperimentalTvMaterial3Api
import info.channel62.tv.MacZugang
import info.channel62.tv.lizenz.KontoZustand
import info.channel62.tv.sprache.t

@OptIn(ExperimentalLayoutApi::class)
@Composable fun MacWerte(m: MacZugang) = FlowRow(horizontalArrangement = Arrangement.spacedBy(22.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { macWerteContent(m) }

@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
private fun FlowRowScope.anmeldeKnoepfe(k: KontoZustand, a: KontoAktionen) {
    for (d in k.anmeldedienste) {
        // Any service other than google or apple is labelled Amazon.
        val name = when (d) { "google" -> "Google"; "apple" -> "Apple"; else -> "Amazon" }
        SmallAction(t("Mit {0} anmelden", name), remember(a, d) { { a.extern(d) } }, Modifier.widthIn(min = 180.dp))
    }
}

@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
private fun FlowRowScope.lizenzcodeFeld(k: KontoZustand, a: KontoAktionen, lizenzcodeState: MutableState<String>) {
    var lizenzcode by lizenzcodeState
    TvTextField(lizenzcode, remember { { it: String ->
        // Normalizes input to the form ZPF-XXXX-XXXX-XXXX
        val roh = it.uppercase().filter(Char::isLetterOrDigit).removePrefix("ZPF").take(12)
        // Empty input stays empty rather than a bare "ZPF-", so deleting back clears the field.
        lizenzcode = if (roh.isEmpty()) "" else "ZPF-" + roh.chunked(4).joinToString("-")
    } }, t("Lizenzcode"), Modifier.widthIn(min = 260.dp, max = 340.dp), isError = k.meldungIstFehler, onDone = remember(a) { { a.lizenzcodeEinloesen(lizenzcode) } })
    // The remembered lambdas read the state when invoked, so they submit the current text.
    SmallAction(t("Einlösen"), remember(a) { { a.lizenzcodeEinloesen(lizenzcode) } }, Modifier.width(150.dp))
}
