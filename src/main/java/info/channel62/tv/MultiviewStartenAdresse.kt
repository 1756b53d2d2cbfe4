package info.channel62.tv

import info.channel62.tv.data.Channel

/**
 * Adresse des Startsenders für den Multiview in der aktiven Quelle,
 * null wenn die Ermittlung scheitert.
 */
internal suspend fun AppViewModel.multiviewStartenAdresse(
    aktiv: String, start: Channel,
): String? = runCatching { multiviewAdresse(aktiv, start) }.getOrNull()
