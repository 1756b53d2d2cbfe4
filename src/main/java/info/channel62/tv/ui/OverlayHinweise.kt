/*
 * Holds two fixed hint texts as composable lambdas with a LazyItemScope receiver, which matches a
 * lazy list item's content type, so they can be passed directly as item content.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.sprache.t

internal object OverlayHinweise {
  /**
   * Muted 11.5 sp text padded on all sides, whereas keineVerfuegbar below is only indented from
   * the start.
   */
  @JvmField
  val suchHinweis: @Composable LazyItemScope.() -> Unit = {
      Text(
          text = t("Sucht in Filmen und Serien, in Sendern und im Programm der nächsten zwei Tage."),
          color = textMuted,
          fontSize = 11.5.sp,
          modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp)
      )
  }
  @JvmField
  val keineVerfuegbar: @Composable LazyItemScope.() -> Unit = {
      Text(
          text = t("Keine verfügbar."),
          color = textMuted,
          fontSize = 12.sp,
          modifier = Modifier.padding(start = 6.dp)
      )
  }
}
