package info.channel62.tv

/**
 * Meldung zu einem Abspielfehler: [naechsterVersuchMs] null = keine weiteren Versuche,
 * [kennung] beschreibt die technische Ursache.
 */
data class Abspielfehler(
    val text: String,
    val naechsterVersuchMs: Long?,
    val kennung: String
)
