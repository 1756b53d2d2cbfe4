/*
 * Builds the trailing "show all" tile of a row as a focusable item whose click runs an
 * AlleAnzeigenAufruf made from onAlleAnzeigen and reihe. The focus state drives three things: the
 * focus report, the ink colour of both text lines, and nothing else in the layout. The neu flag
 * only switches between the larger and smaller font sizes and line height.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import info.channel62.tv.Reihe
import info.channel62.tv.sprache.t

/**
 * "Alle N anzeigen"-Kachel einer Reihe, hinter ihren Einträgen; meldet den Fokus über
 * [onPlatzhalterFokus] und zeigt darunter die Unterzeile.
 */
internal class ReiheMehrContent<T>(
    private val onAlleAnzeigen: (String) -> Unit,
    private val reihe: Reihe<T>,
    private val breite: Dp,
    private val onPlatzhalterFokus: (Int, Int) -> Unit,
    private val nr: Int,
    private val neu: Boolean,
    private val alleAnzeigenUnterzeile: String,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // Keyed on the callback and the row, so the action object is recreated only when one of
        // them changes and the click handler stays stable across recompositions.
        val aktion = remember(onAlleAnzeigen, reihe) { AlleAnzeigenAufruf(onAlleAnzeigen, reihe) }
        FocusItem(
            onClick = aktion,
            modifier = Modifier.width(breite),
        ) { focused ->
            LaunchedEffect(focused) {
                // Reports this row and the tile's column, the one after the last entry, while
                // focused.
                if (focused) onPlatzhalterFokus(nr, reihe.eintraege.size)
            }
            // Content sits top-left inside a 10 dp inset, with the width fixed by breite on the
            // focus item.
            Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Shows reihe.gesamt rather than eintraege.size, so the number can differ from the
                // count of tiles in front of this one.
                Text(
                    t("Alle {0} anzeigen", reihe.gesamt),
                    color = if (focused) ink else goldLight,
                    fontSize = if (neu) 15.sp else 13.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Muted colour unless focused, placed 8 dp below the title.
                Text(
                    alleAnzeigenUnterzeile,
                    color = if (focused) ink else textMuted,
                    fontSize = if (neu) 12.sp else 11.sp,
                    lineHeight = if (neu) 17.sp else 15.sp,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
    }
}
