package info.channel62.tv

/**
 * Misst die Zeit vom Start bis zum ersten Bild sowie die Dauer des
 * Umschaltens und schreibt sie ins Log.
 */
object Startmessung {
    private const val TAG = "C62Start"

    /** Markiert, dass noch keine Startmessung läuft. */
    private const val NICHT_GESTARTET = -1L
    @Volatile private var t0: Long = NICHT_GESTARTET
    @Volatile private var erstesBildGemeldet = false

    // Umschalten: Beginn, erste Player-Antwort und erstes Bild; -1 = nicht gesetzt.
    @Volatile private var zappT0: Long = -1L
    @Volatile private var zappBereit: Long = -1L
    @Volatile private var zappArt = ""

    fun activityStart() {
        if (t0 != NICHT_GESTARTET) return   // nur der erste Start zählt
        t0 = laufzeitMs()
        Log.i(TAG, "Activity erstellt, Prozess seit ${prozessLaufzeitMs(t0)} ms")
    }

    /** Eine benannte Marke, in ms seit dem Activity-Start. */
    fun marke(name: String) {
        if (t0 == NICHT_GESTARTET) return
        Log.i(TAG, "$name +${laufzeitMs() - t0} ms")
    }

    /** Merkt sich den Anfang eines Umschaltens. */
    fun umschaltenBegonnen(art: String) {
        // A new switch replaces an unfinished one, and the earlier timings are dropped.
        zappT0 = laufzeitMs()
        zappArt = art
        zappBereit = -1L
    }

    /** Erste Player-Antwort — nur einmal pro Umschalten. */
    fun umschaltenAntwort() {
        if (zappT0 == -1L || zappBereit != -1L) return
        zappBereit = laufzeitMs()
    }

    /** Erstes Bild nach dem Umschalten; schreibt die gemessenen Zeiten ins Log. */
    fun umschaltenBild() {
        val t = zappT0
        if (t == -1L) return
        // This is cleared before logging, so a second frame for the same switch logs nothing.
        zappT0 = -1L
        val jetzt = laufzeitMs()
        // If no player answer arrived before the frame, the log shows "?" instead of a time.
        val antwort = if (zappBereit != -1L) {
            "${zappBereit - t}"
        } else {
            "?"
        }
        Log.i(TAG, "Umschalten $zappArt: erste Antwort nach $antwort ms, erstes Bild nach ${jetzt - t} ms")
    }

    /** Erstes gezeichnetes Bild nach dem Start, nur einmal gemeldet. */
    fun erstesBild() {
        // A frame before activityStart is not counted and does not use up the single report.
        if (erstesBildGemeldet || t0 == NICHT_GESTARTET) return
        erstesBildGemeldet = true
        val ms = laufzeitMs() - t0
        Log.i(TAG, "Erstes Bild +$ms ms")
        // The log and Protokoll both receive the same ms value.
        Protokoll.schreib("Start bis erstes Bild: $ms ms")
    }
}
