package info.channel62.tv.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

internal object ComposableSingletonsSettingsScreen {
  /**
   * The name bg holds the label's text color, not a background: ink when true, textMain otherwise.
   */
  @JvmField
  val lambda616303105: @Composable (Boolean) -> Unit = {
      val bg = if (it) ink else textMain
      Text(
          text = t("Zurück"),
          color = bg,
          fontSize = 15.sp,
          fontWeight = FontWeight.SemiBold,
          modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp)
      )
  }
}
