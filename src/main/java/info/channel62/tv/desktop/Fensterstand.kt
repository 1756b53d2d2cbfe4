package info.channel62.tv.desktop

import info.channel62.tv.Ablage
import info.channel62.tv.Log
import java.awt.Rectangle

/**
 * Fenstergröße und -lage, zwischen zwei Starts gemerkt in einer
 * kleinen handgeschriebenen Textdatei in den Daten (eine Zeile
 * `schluessel=wert` je Feld).
 */
object Fensterstand {

    data class Stand(
        val breite: Int = BREITE_VORGABE,
        val hoehe: Int = HOEHE_VORGABE,
        val x: Int? = null,
        val y: Int? = null,
        val vollbild: Boolean = false
    ) {
        /**
         * Sitzt das Fenster noch irgendwie auf einem Bildschirm? Ein
         * Griff von 120x40 an der gemerkten linken oberen Ecke reicht
         * als Beweis. Ohne gemerkte Lage gilt das Fenster als passend.
         */
        fun passtAuf(bildschirme: List<Rectangle>): Boolean {
            // Without a remembered position, the window manager places the window, so there is
            // nothing to check.
            if (x == null || y == null) return true
            // Only a 120x40 strip at the top-left corner must touch a screen; x=-100 on a screen
            // starting at 0 still fits.
            val griff = Rectangle(x, y, 120, 40)
            return bildschirme.any { it.intersects(griff) }
        }
    }

    const val BREITE_VORGABE = 1280
    const val HOEHE_VORGABE = 720

    private fun datei(ablage: Ablage) = ablage.daten.resolve("fenster.txt").toFile()

    fun lesen(ablage: Ablage): Stand {
        val f = datei(ablage)
        if (!f.isFile) return Stand()
        return runCatching {
            val werte = f.readLines()
                .mapNotNull { zeile ->
                    val i = zeile.indexOf('=')
                    // Splits at the first '=', so values may contain '='. Lines without '=' or
                    // starting with it are dropped.
                    if (i > 0) zeile.substring(0, i).trim() to zeile.substring(i + 1).trim() else null
                }.toMap()
            // Each missing or non-numeric field falls back on its own; a broken x does not reset
            // the size.
            Stand(
                breite = werte["breite"]?.toIntOrNull() ?: BREITE_VORGABE,
                hoehe = werte["hoehe"]?.toIntOrNull() ?: HOEHE_VORGABE,
                x = werte["x"]?.toIntOrNull(),
                y = werte["y"]?.toIntOrNull(),
                vollbild = werte["vollbild"] == "1"
            )
        }.getOrElse {
            // Eine kaputte Datei kostet nur das Gemerkte, nie den Start.
            Log.i("C62", "Fensterstand nicht lesbar (${it.javaClass.simpleName}) - Vorgabe")
            Stand()
        }.let { s ->
            // Fenster unter 960x540 (ein Viertel von Full HD) fallen auf
            // die Vorgabegröße zurück; nur der Vollbildwunsch bleibt.
            if (s.breite >= 960 && s.hoehe >= 540) s else
                Stand(vollbild = s.vollbild)
        }
    }

    fun schreiben(ablage: Ablage, s: Stand) {
        // Write errors are swallowed, and the next start then reads the old file or the defaults.
        runCatching {
            datei(ablage).writeText(buildString {
                appendLine("breite=${s.breite}")
                appendLine("hoehe=${s.hoehe}")
                // x and y are left out when null, so lesen reads them back as null rather than 0.
                if (s.x != null) appendLine("x=${s.x}")
                if (s.y != null) appendLine("y=${s.y}")
                appendLine("vollbild=${if (s.vollbild) 1 else 0}")
            })
        }
    }
}
