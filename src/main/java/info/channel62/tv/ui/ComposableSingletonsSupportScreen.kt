package info.channel62.tv.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

internal object ComposableSingletonsSupportScreen {
  /**
   * Same text, size, weight and padding as the Zurück label in ComposableSingletonsSettingsScreen.
   * Change both together to keep them alike.
   */
  @JvmField
  val lambda2014018818: @Composable (Boolean) -> Unit = {
      Text(
          text = t("Zurück"),
          color = if (it) ink else textMain,
          fontSize = 15.sp,
          fontWeight = FontWeight.SemiBold,
          modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp)
      )
  }
  /**
   * The half step of 14.5 sp is allowed because sp also takes a Double.
   */
  @JvmField
  val lambdaMinus1106351790: @Composable (Boolean) -> Unit = {
      Text(
          text = t("Nach Update suchen"),
          color = if (it) ink else textMain,
          fontSize = 14.5.sp,
          modifier = Modifier.padding(horizontal = 20.dp, vertical = 11.dp)
      )
  }
}
