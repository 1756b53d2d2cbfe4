package info.channel62.tv

import androidx.compose.runtime.Immutable

/**
 * Unveränderlicher Augenblick aus Code, Status und Ablaufzeit.
 */
@Immutable
data class HandyZustand(
  val code: String = "",
  val status: HandyStatus = HandyStatus.AUS,
  val gueltigBisMs: Long = 0L,
)
