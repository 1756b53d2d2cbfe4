package info.channel62.tv

interface Sicherungsablage {
    /** Die Orte, an die eine neue Sicherung geschrieben werden darf. */
    fun schreibOrte(nurSicher: Boolean): List<Sicherungsort>

    /** Die Orte, an denen Sicherungen liegen können. */
    fun leseOrte(): List<Sicherungsort>
}

/** Anzeigenamen der beiden Arten von Sicherungsort. */
const val WECHSEL = "USB/SD"
const val EINGEBAUT = "Gerätespeicher"

/** Name des Ordners, in dem die Sicherungen liegen. */
const val SICHERUNGS_ORDNER = "sicherung"

/**
 * Welche Orte infrage kommen - die Auswahl, vom Dateizugriff getrennt, damit sie ohne
 * Speicher prüfbar ist.
 *
 * Mit [nurSicher] sind das die Wechselspeicher unter [kandidaten] und dahinter stets [intern];
 * sonst alle [kandidaten].
 */
fun sicherungsorteWaehlen(
    kandidaten: List<Sicherungsort>,
    intern: Sicherungsort,
    nurSicher: Boolean,
): List<Sicherungsort> = when {
    nurSicher -> kandidaten.filter { it.name == WECHSEL } + intern
    // Ohne Kandidaten bleibt nur der interne Ort.
    kandidaten.isEmpty() -> listOf(intern)
    else -> kandidaten
}
