package info.channel62.tv.data

import androidx.sqlite.SQLiteException
import kotlin.sequences.generateSequence

/**
 * Anchored at the start, so the code is only found when the message begins with it.
 */
private val CODE = Regex("^Error code: (\\d+)")
private const val SQLITE_FULL = 13

/** Liest den SQLite-Fehlercode aus einer Meldung der Form "Error code: <n> ...". */
fun sqliteFehlercode(text: String?): Int? {
    if (text == null) return null
    return CODE.find(text)?.groupValues?.get(1)?.toIntOrNull()
}

fun istDatenbankVoll(e: Throwable): Boolean {
    // Das untere Byte des (erweiterten) Fehlercodes ist der primaere Code, SQLITE_FULL = 13.
    return generateSequence(e) { it.cause }.any {
        // A missing code becomes -1, and -1 and 0xff is 255, so it never counts as full; an
        // extended code like 269 gives 269 and 0xff = 13.
        it is SQLiteException && ((sqliteFehlercode(it.message) ?: -1) and 0xff) == SQLITE_FULL
    }
}

// Erkennt SQLite-Fehler irgendwo in der Ursachenkette, auch ueber den Klassennamen.
fun istDatenbankfehler(e: Throwable): Boolean =
    generateSequence(e) { it.cause }.any {
        it is SQLiteException ||
            it.javaClass.name.startsWith("org.sqlite.") ||
            it.javaClass.name.endsWith("SQLiteException")
    }
