package info.channel62.tv.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.Glow
import androidx.tv.material3.Surface as TvCard
import info.channel62.tv.Bedientexte
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.sprache.t

@Composable
/**
 * Liste der ausgeblendeten Sender. Per OK/Klick wird ein Sender wieder
 * eingeblendet.
 */
fun HiddenPanel(
  state: UiState,
  onToggleHidden: (Channel) -> Unit,
  onClose: () -> Unit,
) {
  // Keeps the order of state.channels, not of the hidden set, and is recomputed only when either
  // input changes.
  val hiddenChannels = remember(state.channels, state.hidden) {
    state.channels.filter { it.id in state.hidden }
  }
  val firstFocus = remember { FocusRequester() }
  // Der erste Eintrag bekommt den Fokus, sobald die Liste da ist –
  // aber nur, wenn es überhaupt etwas zum Zurückholen gibt.
  LaunchedEffect(hiddenChannels.size) {
    // requestFocus throws if the requester is not yet attached to a composed item, so a failure is
    // swallowed instead of crashing. Keyed on size, focus returns to the first entry each time a
    // sender is shown again.
    if (hiddenChannels.isNotEmpty()) runCatching { firstFocus.requestFocus() }
  }
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The count is appended after translation so the translated text stays fixed; with three
    // hidden senders it reads "… · 3".
    Text(t("Ausgeblendete Sender  ·  ") + hiddenChannels.size,
      color = textMuted, fontSize = 12.sp,
      modifier = Modifier.padding(bottom = 4.dp))
    Text(Bedientexte.senderZurueckholen(LocalGeraeteart.current),
      color = textMuted, fontSize = 10.5.sp,
      modifier = Modifier.padding(bottom = 10.dp))
    // weight(1f) gives the list only the leftover height, so the Zurück action below always stays
    // on screen.
    LazyColumn(
      modifier = Modifier.weight(1f).wischtNichtTippen(LocalGeraeteart.current.beruehrung),
      contentPadding = PaddingValues(bottom = 20.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      hiddenPanelItems(hiddenChannels, firstFocus, onToggleHidden)
    }
    SmallAction("Zurück", onClose)
  }
}

@OptIn(ExperimentalTvMaterial3Api::class)
private fun LazyListScope.hiddenPanelItems(
  list: List<Channel>,
  firstFocus: FocusRequester,
  onSelect: (Channel) -> Unit,
) {
  // Keys are channel ids, so they must be unique within the list. When one entry is removed, focus
  // and item state stay with the remaining senders.
  itemsIndexed(list, key = { _, channel -> channel.id }) { index, channel ->
    // Jeder Eintrag ist auch per D-Pad/Touch erreichbar; nur der erste
    // bekommt den gespeicherten Fokus.
    val mods = if (index == 0) Modifier.focusRequester(firstFocus) else Modifier
    // focusedScale 1f stops the card from growing, so focus shows only through glow and border.
    TvCard(
      onClick = { onSelect(channel) },
      shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(12.dp)),
      scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
      glow = ClickableSurfaceDefaults.glow(
        focusedGlow = Glow(
          elevationColor = accentSoft,
          elevation = 3.dp,
        ),
      ),
      border = ClickableSurfaceDefaults.border(
        focusedBorder = Border(
          border = BorderStroke(1.dp, accent),
          shape = RoundedCornerShape(12.dp),
        ),
      ),
      modifier = mods.fillMaxWidth(),
    ) {
      Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The weight leaves room for the "einblenden" label, and long names stay on one line.
        Text(channel.name, fontSize = 13.sp, maxLines = 1,
          modifier = Modifier.weight(1f))
        Text(t("einblenden"), color = accent, fontSize = 11.sp)
      }
    }
  }
}
