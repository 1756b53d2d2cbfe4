package info.channel62.tv.ui

// Am Desktop ohne Wirkung: die Rümpfe bleiben leer.
internal fun spurAuf(name: String) {}

/**
 * Empty like spurAuf, so shared code can call both freely on desktop.
 */
internal fun spurZu() {}
