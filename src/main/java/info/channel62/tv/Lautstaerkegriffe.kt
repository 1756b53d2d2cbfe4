package info.channel62.tv

/**
 * Zugriffe der Lautstaerkeanzeige auf die Lautstaerke, vom jeweiligen
 * Schirm geliefert.
 */
class Lautstaerkegriffe(
    /** aktuelle Lautstaerke [0..100] fuer die Anzeige. */
    val prozent: () -> Int,
    /** Lautstaerke eine Raste anheben. */
    val hoch: () -> Unit,
    /** eine Raste absenken. */
    val runter: () -> Unit,
    /** Lautstaerke direkt setzen. */
    val setzen: (Int) -> Unit,
    /** Stummschaltung umschalten. */
    val stumm: () -> Unit,
)
