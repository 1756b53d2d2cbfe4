package info.channel62.tv.ui

import info.channel62.tv.Plattform

/** Der Text der Karte zum Tondekoder, gelesen über [ffmpegStatus]. */
internal suspend fun tondekoderStatus(plattform: Plattform): String = ffmpegStatus(plattform)
