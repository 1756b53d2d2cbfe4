package info.channel62.tv.data

import kotlinx.serialization.Serializable

/**
 * Eine Sendung im EPG (Titel + Beschreibung + Zeiten, in Sekunden seit Epoche).
 * [untertitel], [kategorie] und [folge] sind optional und standardmaessig leer.
 */
@Serializable
data class EpgEntry(
    val title: String,
    val description: String,
    val startAt: Long,
    val endAt: Long,
    val untertitel: String = "",
    val kategorie: String = "",
    val folge: String = "",
) {
    /** Titel mit Untertitel fuer die Zeile - ein leerer Untertitel wird weggelassen. */
    val titelMitFolge: String get() = if (untertitel.isBlank()) title else "$title – $untertitel"

    /** Zusatzzeile ("Kategorie · Folge") - nur gefuellte Teile. */
    val zusatz: String get() = listOf(kategorie, folge).filter { it.isNotBlank() }.joinToString(" · ")
    /**
     * Start counts and end does not, so at a boundary only the following show is running.
     */
    fun isRunningAt(nowSeconds: Long): Boolean = startAt <= nowSeconds && nowSeconds < endAt

    /** Lauf-Fortschritt der Sendung: 0.0 am Start, 1.0 am Ende; ausserhalb geklemmt. */
    fun progressAt(nowSeconds: Long): Float {
        val laenge = (endAt - startAt).toFloat()
        // A zero or negative length would divide by zero and give NaN or Infinity, so report 0
        // instead.
        if (laenge <= 0f) return 0f
        // Example: start 1000, end 2800, now 1450 gives 450 / 1800 = 0.25.
        return ((nowSeconds - startAt) / laenge).coerceIn(0f, 1f)
    }
}
