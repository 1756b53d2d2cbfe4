/*
 * Provides sign-in related button labels as composable lambdas. Each takes a Boolean and renders
 * one Text, using color ink when it is true and a softer color when false, so the caller controls
 * the highlight.
 */
package info.channel62.tv.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.Marke
import info.channel62.tv.sprache.t

/**
 * The lambdas are stored once in this object, so callers get the same instance on every
 * composition.
 */
internal object LoginKnopftexte {
  /**
   * The template receives the active Marke's name as an extra argument to t.
   */
  @JvmField
  val mitKontoAnmelden: @Composable (Boolean) -> Unit = {
      Text(
          text = t("Mit {0}-Konto anmelden", Marke.aktiv.name),
          color = if (it) ink else textMuted,
          fontSize = 14.sp,
          modifier = Modifier.padding(horizontal = 22.dp, vertical = 11.dp)
      )
  }
  @JvmField
  val abbrechen: @Composable (Boolean) -> Unit = {
      Text(
          text = t("Abbrechen"),
          color = if (it) ink else textMuted,
          fontSize = 14.sp,
          modifier = Modifier.padding(horizontal = 22.dp, vertical = 11.dp)
      )
  }
  @JvmField
  val hilfeUndKontakt: @Composable (Boolean) -> Unit = {
      Text(
          text = t("Hilfe & Kontakt"),
          color = if (it) ink else textMuted,
          fontSize = 14.sp,
          modifier = Modifier.padding(horizontal = 22.dp, vertical = 11.dp)
      )
  }
  /**
   * Smaller than the first three labels: 13 sp, 18/9 dp padding, and textMain instead of textMuted
   * when the flag is false.
   */
  @JvmField
  val neuenCodeAnzeigen: @Composable (Boolean) -> Unit = {
      Text(
          text = t("Neuen Code anzeigen"),
          color = if (it) ink else textMain,
          fontSize = 13.sp,
          modifier = Modifier.padding(horizontal = 18.dp, vertical = 9.dp)
      )
  }
  /**
   * Uses the same padding and colors as neuenCodeAnzeigen but at 14 sp, and it is the only
   * SemiBold label here.
   */
  @JvmField
  val erneutPruefen: @Composable (Boolean) -> Unit = {
      Text(
          text = t("Erneut prüfen"),
          color = if (it) ink else textMain,
          fontSize = 14.sp,
          fontWeight = FontWeight.SemiBold,
          modifier = Modifier.padding(horizontal = 18.dp, vertical = 9.dp)
      )
  }
}
