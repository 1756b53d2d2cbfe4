package info.channel62.tv.ui

import info.channel62.tv.Plattform

/**
 * Der letzte Absturzhinweis der Plattform, auf 1200 gekappt, oder null, wenn es keinen
 * Absturzschreiber gibt.
 */
internal suspend fun absturzText(plattform: Plattform): String? =
    plattform.absturz?.letzter(1200)
