/*
 * Renders the sources section from UiState: an intro text, one row per remembered source, a
 * licence hint and buttons to add a source or move the active one into the account. It only reads
 * state.quellen and state.konto and reports choices through the QuellenAktionen callbacks, which
 * do the switching, removal confirmation, adding and transfer. Freigabe.mehrereQuellen decides
 * only whether the premium hint appears.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.UiState
import info.channel62.tv.lizenz.Freigabe
import info.channel62.tv.sprache.t

/** Quellen-Abschnitt: alle gemerkten Quellen mit Wechseln/Entfernen. Der Hinweis auf
 *  mehrere Quellen hängt an der Lizenz. */
@Composable
fun QuellenBereich(state: UiState, a: QuellenAktionen) {
    val quellen = state.quellen
    val konto = state.konto
    // This flag gates only the premium hint below; rows and buttons render regardless of the
    // licence.
    val mehrere = Freigabe.mehrereQuellen(konto)
    SectionTitle(t("Quellen"))
    // The trailing if binds to the else branch, so the account sentence is appended only when at
    // least one source exists and the user is signed in.
    Text(
        if (quellen.isEmpty())
            t("Noch keine Quelle gemerkt. Melden Sie sich mit Ihrem Xtream-Zugang oder Ihrer " +
                "M3U-Playlist an – die App merkt sie sich.")
        else
            t("Zwischen Ihren Quellen wechseln Sie ohne Neuanmeldung. Favoriten, Verlauf und " +
                "Programmquellen gehören jeweils zur Quelle.") +
                if (konto.angemeldet) t(" Quellen im Konto gelten auf allen Geräten.") else "",
        color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp,
        modifier = Modifier.padding(bottom = 6.dp),
    )
    // Eine Zeile je Quelle: ruhiger Text links, zwei gleich breite Aktionen rechts, damit
    // die Spalten fluchten.
    quellen.forEach { q ->
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The weight gives the text column whatever width the two fixed 150 dp slots leave.
            Column(Modifier.weight(1.6f)) {
                Text(q.anzeigename +
                    if (q.aktiv) "  ·  ${t("aktiv")}" else "",
                    color = if (q.aktiv) goldLight else textMain, fontSize = 13.5.sp,
                    fontWeight = FontWeight.SemiBold, maxLines = 1)
                // For example, a source with a blank benutzer that is not in the account reads
                // "artText · rechner · nur dieses Gerät".
                Text(q.artText + "  ·  " + q.rechner +
                    (if (q.benutzer.isNotBlank()) "  ·  " + q.benutzer else "") +
                    if (q.imKonto) t("  ·  im Konto") else t("  ·  nur dieses Gerät"),
                    color = textMuted, fontSize = 11.5.sp, maxLines = 1)
            }
            // Wechseln fehlt auf der aktiven Quelle, Entfernen bleibt immer da.
            if (!q.aktiv)
                SmallAction(t("Wechseln"), { a.wechseln(q.schluessel) },
                    Modifier.width(150.dp))
            else
                Spacer(Modifier.width(150.dp))
            // Unlike wechseln, which gets only the key, entfernenFragen receives the whole source
            // entry.
            SmallAction(t("Entfernen"), { a.entfernenFragen(q) }, Modifier.width(150.dp))
        }
    }
    // With no sources there is nothing to limit, so the hint is skipped.
    if (quellen.isNotEmpty() && !mehrere)
        Text(t("Mehrere Quellen gehören zu Premium."),
            color = textMuted, fontSize = 11.5.sp, modifier = Modifier.padding(top = 4.dp))
    Spacer(Modifier.height(8.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top) {
        SmallAction(t("Quelle hinzufügen"), a.hinzufuegen, Modifier.weight(1f))
        // If no source is marked active, aktiv is null and the transfer button stays hidden.
        val aktiv = quellen.firstOrNull { it.aktiv }
        if (konto.angemeldet && aktiv != null && !aktiv.imKonto)
            SmallAction(t("Aktive Quelle ins Konto übernehmen"), a.uebernehmen,
                Modifier.weight(1f))
    }
    Spacer(Modifier.height(18.dp))
}
