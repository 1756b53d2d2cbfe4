package info.channel62.tv.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

internal object ComposableSingletonsTvInput {
  /**
   * Matches the Abbrechen label in ComposableSingletonsLoginScreen in size, padding and colors.
   * Keep the two in step.
   */
  @JvmField
  val lambda68803302: @Composable (Boolean) -> Unit = {
      val colCancel = if (it) ink else textMuted
      Text(
          text = t("Abbrechen"),
          color = colCancel,
          fontSize = 14.sp,
          modifier = Modifier.padding(horizontal = 22.dp, vertical = 11.dp)
      )
  }
}
