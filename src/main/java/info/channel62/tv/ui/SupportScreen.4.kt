package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Diagnosis
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.UiState
import info.channel62.tv.UpdateHinweise
import info.channel62.tv.sprache.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/* ---------------- Hilfe, gerätebezogen ---------------- */

@Composable
fun HilfeGeraet(
    state: UiState,
    onRunDiagnosis: () -> Unit,
    onDiagnoseFragen: () -> Unit,
    onUpdateSuchen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val plattform = LocalPlattform.current
    Column(modifier) {
        // The connection check appears only when logged in. The support and device sections below
        // always show.
        if (state.loggedIn) {
            SectionTitle(t("Verbindung prüfen"))
            Text(
                t("Misst, wie schnell ") +
                    (if (LocalGeraeteart.current == Geraeteart.SCHREIBTISCH)
                        t("dieser Rechner") else t("dieser Fernseher")) +
                    t(" tatsächlich vom Server lädt. ") +
                    t("Dauert etwa zehn Sekunden und belegt so lange eine Streamverbindung — auf anderen Geräten währenddessen nichts abspielen."),
                color = textMuted,
                fontSize = 13.5.sp,
            )
            Spacer(Modifier.height(12.dp))
            FocusItem(onClick = onRunDiagnosis, cornerRadius = 24, fillWidth = true) { f ->
                val d = state.diagnose
                Text(
                    when (d.diagnoseLaeuft) {
                        true -> t("Prüfe …")
                        false -> t("Verbindung erneut prüfen")
                        null -> t("Verbindung prüfen")
                    },
                    modifier = Modifier.fillMaxWidth()
                        .background(if (f) gold else Panel2, RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = if (f) GoldOn else gold,
                    fontWeight = FontWeight.Bold,
                )
            }
            state.diagnose.diagnosis?.let { DiagnosisBlock(it) }

            Spacer(Modifier.height(24.dp))
        }

        SectionTitle(t("Support"))
        Text(
            t("Kommst du nicht weiter? Schick uns die Diagnose — App-Version, ") +
                t("Gerät, Messwerte und (falls vorhanden) das letzte ") +
                t("Absturzprotokoll. Kein Passwort. Der Support meldet sich."),
            color = textMuted,
            fontSize = 13.5.sp,
        )
        Spacer(Modifier.height(10.dp))
        FocusItem(onClick = onDiagnoseFragen, cornerRadius = 24, fillWidth = true) { f ->
            Text(
                when {
                    state.diagnose.sendet -> t("Sende …")
                    // The "Gesendet ✓" label depends on the result text containing "gesendet". Any
                    // other non-null result falls through to "Erneut senden". sendet is checked
                    // first so an active send wins over an earlier result.
                    state.diagnose.diagResult?.contains("gesendet") == true ->
                        t("Gesendet ✓")
                    state.diagnose.diagResult != null -> t("Erneut senden")
                    else -> t("Diagnose an Support senden")
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (f) gold else Panel2, RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = if (f) GoldOn else gold,
                fontWeight = FontWeight.Bold,
            )
        }
        // Shows the raw result text under the button, so the user sees the same message the button
        // label was derived from.
        state.diagnose.diagResult?.let {
            Text(
                it,
                color = goldLight,
                fontSize = 12.5.sp,
                modifier = Modifier.padding(top = 8.dp),
            )
        }

        Spacer(Modifier.height(24.dp))

        // Dieses Gerät — App-Version, Geräteinfos, Update.
        SectionTitle(t("Dieses Gerät"))
        InfoLine(t("Modell"), plattform.geraet.modell)
        InfoLine(t("System"), plattform.geraet.plattformText)
        InfoLine(t("Architektur"), plattform.geraet.architektur)
        InfoLine(t("App"), plattform.bau.versionName)
        // The available-version line appears only when update info exists.
        state.update.info?.let { InfoLine(t("Verfügbar"), it.versionName) }
        Spacer(Modifier.height(10.dp))
        // The button shows only when an in-app update is possible. The desktop hint below keys off
        // the same flag, so its text matches whether the button is there.
        if (state.update.moeglich) {
            FocusItem(onClick = onUpdateSuchen, cornerRadius = 24, fillWidth = true) {
                Text(
                    t("Jetzt aktualisieren"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (it) gold else Panel2, RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = if (it) GoldOn else gold,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // Im Experiment wird der Tondekoder nebenher im Hintergrund geprüft,
        // sonst steht der statische Status da.
        val ffmpegText = if (Experiment.hilfeNebenher) {
            // The placeholder shows until the check returns. Without keys, produceState starts the
            // check once when this enters composition, not on every recomposition. The check runs
            // on Dispatchers.Default, away from the UI thread.
            produceState(t("wird geprüft …")) {
                value = withContext(Dispatchers.Default) { tondekoderCheck(plattform) }
            }.value
        } else {
            // Without the experiment, the status is computed directly during composition, on every
            // recomposition.
            ffmpegStatus(plattform)
        }
        InfoLine(t("Tondekoder"), ffmpegText)
        val fireTv = LocalPlattform.current.geraet.fireTv
        Spacer(Modifier.height(10.dp))
        if (LocalGeraeteart.current == Geraeteart.SCHREIBTISCH) {
            val inApp = state.update.moeglich
            Text(
                text = if (inApp) {
                    t("Beim Aktualisieren lädt {0} die neue Fassung, schließt sich ", Marke.aktiv.name) +
                        t("kurz und startet von selbst wieder — das dauert ein paar ") +
                        t("Sekunden. Geht dabei etwas schief, kommt die bisherige ") +
                        t("Fassung zurück.")
                } else {
                    // Falls back to a generic phrase when the brand has no website.
                    t("Updates kommen bei dieser Fassung nicht aus der App: Eine neue ") +
                        t("Fassung laden Sie von {0} herunter und starten ",
                            Marke.aktiv.website ?: t("der Website")) +
                        t("die heruntergeladene Datei.")
                },
                color = textMuted,
                fontSize = 12.5.sp,
            )
            Spacer(Modifier.height(10.dp))
        } else {
            // Android-based devices get install-permission help instead. The Fire TV path adds how
            // to reveal developer options, and other devices get the Android TV path.
            Text(
                text = t("Update lässt sich nicht installieren („keine Installationsrechte“)? ") +
                    "Dann fehlt die Erlaubnis, dass ${Marke.aktiv.name} " +
                    "sich selbst aktualisieren darf: " +
                    (if (fireTv) UpdateHinweise.FIRE_TV_PFAD +
                        ". Fehlt „Entwickleroptionen“: unter Mein Fire TV → Info den Gerätenamen siebenmal drücken, dann erscheint der Punkt."
                    else UpdateHinweise.ANDROID_TV_PFAD + ".") +
                    t(" Danach in der App erneut „Jetzt aktualisieren“ wählen."),
                color = textMuted,
                fontSize = 12.5.sp,
            )
            Spacer(Modifier.height(10.dp))
            // Hinweis zum Fertig-Bildschirm des alten Installers.
            Text(
                text = "Beim Aktualisieren erscheint nur ein alter Bildschirm „App wurde installiert“? Dort „Fertig“ drücken oder das Gerät neu starten, dann in der App erneut „Jetzt aktualisieren“ wählen.",
                color = textMuted,
                fontSize = 12.5.sp,
            )
        }
        // This applies only to Fire TV builds whose brand updates itself. On other devices this
        // tile problem can't follow an in-app update.
        if (fireTv && Marke.aktiv.selbstupdater) {
            // Fire OS 8: Hinweis, falls die Kachel nach einem Update fehlt.
            Spacer(Modifier.height(10.dp))
            Text(
                text = t("Kachel fehlt auf der Startseite? Bei Fire OS 8 verschwindet sie nach ") +
                    t("einem Update selbst installierter Apps (Fehler von Amazon). Die App ") +
                    t("bleibt unter Einstellungen → Apps erreichbar. Abhilfe: Fire TV neu ") +
                    "starten; sonst ${Marke.aktiv.name} deinstallieren und über den Downloader neu " +
                    t("installieren. Wichtig: Beim Deinstallieren nimmt Android die ") +
                    t("Anmeldung mit — halten Sie Benutzername und Passwort bereit. ") +
                    t("Favoriten, Verlauf und Einstellungen kommen danach vom Server ") +
                    t("zurück, sobald Sie wieder angemeldet sind."),
                color = textMuted,
                fontSize = 12.5.sp,
            )
        }
    }
}

@Composable
private fun Tile(title: String, text: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .proTv(RoundedCornerShape(10.dp))
            .background(panel)
            .padding(16.dp),
    ) {
        Text(title, color = gold, fontWeight = FontWeight.Bold, fontSize = 16.sp)
        Spacer(Modifier.height(6.dp))
        Text(text, color = textMuted, fontSize = 13.5.sp)
    }
}

@Composable
private fun InfoLine(label: String, value: String) {
    Row(Modifier.padding(top = 4.dp)) {
        // The minimum width lines up values for short labels. A longer label pushes its value
        // right instead of wrapping.
        Text(
            label,
            color = TextDim,
            fontSize = 12.5.sp,
            modifier = Modifier.widthIn(min = 70.dp),
        )
        Text(value, color = TextPrimary, fontSize = 12.5.sp)
    }
}

/** Diagnose-Block (Speedtest-Ergebnis inkl. Leitung-Bewertung). */
@Composable
private fun DiagnosisBlock(d: Diagnosis) {
    Column(Modifier.padding(top = 12.dp)) {
        @Composable
        fun row(label: String, value: String, color: Color = TextPrimary) {
            Row {
                Text(
                    label,
                    color = textMuted,
                    fontSize = 12.5.sp,
                    modifier = Modifier.widthIn(min = 110.dp),
                )
                Text(value, color = color, fontSize = 12.5.sp)
            }
        }
        // A blank IP shows a dash instead of an empty "()" after the country.
        row("von:", if (d.publicIp.isNotBlank()) "${d.country} (${d.publicIp})" else "—")
        // toInt() truncates, so 47.9 Mbit/s shows as 47.
        row("Download:", "${d.downloadMbps.toInt()} Mbit/s", GreenLive)
        // A negative latency means no value was measured, so the row is left out instead of
        // showing a negative number.
        if (d.latencyMs >= 0) row("Latenz:", "${d.latencyMs} ms")
        row("Geschafft mit:", d.gepackt)
        val (verdict, color) = diagBewertung(d)
        Spacer(Modifier.height(6.dp))
        Text(verdict, color = color, fontWeight = FontWeight.Bold, fontSize = 13.5.sp)
    }
}

/**
 * Picks the verdict from zielProzent, checking thresholds from highest to lowest, so each branch
 * covers one band: 100 and up, 80–99, 45–79, and below 45 (negative values included). Putting a
 * lower threshold first would catch every higher value too.
 */
private fun diagBewertung(d: Diagnosis): Pair<String, Color> {
    val pct = d.zielProzent
    // Clamps the displayed Full-HD need so the text never says 0 or a negative rate. For example,
    // hdMbps 0 is shown as "≈ 1 Mbit/s".
    val hd = d.hdMbps.coerceAtLeast(1)
    return when {
        pct >= 100 -> "Die Leitung sollte Full-HD schaffen (Full-HD-Bedarf ≈ $hd Mbit/s)." to GreenLive
        pct >= 80 -> "Die Leitung schafft zuverlässig Full-HD (Full-HD-Bedarf ≈ $hd Mbit/s)." to GreenLive
        pct >= 45 ->
            "Die Leitung schafft angemessen Full-HD (Full-HD-Bedarf ≈ $hd Mbit/s). Halten Sie Filme möglichst in SD oder 720p (≈ ${d.streamText}), d.h. bitte KEINE Filme in Full-HD (bei mir: ≈ 5 Mbit/s) — und stellen Sie den Sender bitte möglichst nicht auf HD um." to gold
        else ->
            "Die Leitung ist zu langsam für Full-HD (Full-HD-Bedarf ≈ $hd Mbit/s). Halten Sie Filme möglichst in SD oder 720p (≈ ${d.streamText}), d.h. bitte KEINE Filme in Full-HD (bei mir: ≈ 5 Mbit/s) — und stellen Sie den Sender bitte möglichst nicht auf HD um." to Color.Red
    }
}
