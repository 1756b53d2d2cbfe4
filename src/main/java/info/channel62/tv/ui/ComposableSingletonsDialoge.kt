package info.channel62.tv.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

/**
 * Each lambda is built once with the object and reused, so callers get the same instance on every
 * recomposition.
 */
internal object ComposableSingletonsDialoge {
  @JvmField
  val lambda854092575: @Composable (Boolean) -> Unit = {
      val colExit = if (it) ink else textMuted
      Text(
          text = t("Beenden"),
          color = colExit,
          fontSize = 15.sp,
          modifier = Modifier.padding(horizontal = 26.dp, vertical = 12.dp)
      )
  }
  /**
   * Unlike the exit label, the false case uses textMain and SemiBold, so this choice reads
   * stronger.
   */
  @JvmField
  val lambda475675958: @Composable (Boolean) -> Unit = {
      val colRemind = if (it) ink else textMain
      Text(
          text = t("Weiterschauen"),
          color = colRemind,
          fontSize = 15.sp,
          fontWeight = FontWeight.SemiBold,
          modifier = Modifier.padding(horizontal = 26.dp, vertical = 12.dp)
      )
  }
}
