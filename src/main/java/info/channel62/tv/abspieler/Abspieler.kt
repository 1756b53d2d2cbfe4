package info.channel62.tv.abspieler

/**
 * Die Schnittstelle eines Abspielers: Medium setzen, steuern, Zustand abfragen und Ereignisse
 * hören. Zeiten sind in Millisekunden.
 *
 * [abspielwunsch] sagt, ob abgespielt werden soll, [spielt], ob gerade abgespielt wird.
 */
interface Abspieler {

    /**
     * ZEIT_UNBEKANNT equals Long.MIN_VALUE + 1; setze uses it as its default start.
     */
    companion object {
        /** Steht für eine nicht angegebene Zeit. */
        const val ZEIT_UNBEKANNT: Long = -9223372036854775807L
    }

    // ── Steuerung ──

    /** Setzt [medium]. [startMs] — ab wo; [ZEIT_UNBEKANNT], wenn nichts angegeben ist. */
    fun setze(medium: Medium, startMs: Long = ZEIT_UNBEKANNT)

    fun bereite()

    fun spiele()

    fun pausiere()

    fun stoppe()

    fun leere()

    fun springe(ms: Long)

    fun springeZumAnfang()

    /** Abspieltempo, etwa `1.0`, `1.5`, `2.0`. */
    fun tempo(faktor: Float)

    fun freigeben()

    /**
     * This is the writable wish to play, while spielt is read-only and reports actual playback, so
     * the two can differ.
     */
    var abspielwunsch: Boolean
    var lautstaerke: Float

    // ── Zustand ──

    val spielt: Boolean

    val zustand: Abspielzustand

    /**
     * These are milliseconds, like all times here; only tonZeitluecke in the events uses
     * microseconds.
     */
    val positionMs: Long
    val dauerMs: Long
    val gepuffertMs: Long

    val live: Boolean

    val zeitachseLive: Boolean

    val mediumKennung: String?

    val medienAnzahl: Int

    val unterdrueckt: Boolean

    // ── Formate und Spuren ──

    val bild: Bildformat?

    val ton: Tonformat?

    val zaehler: Dekodierzaehler?

    val spuren: Spurliste

    val playlist: PlaylistSicht?

    /** Ändert die Spurwahl. */
    fun spurwahl(aenderung: Spurwahl.() -> Unit)

    /** Meldet [zuhoerer] für die Ereignisse des Abspielers an. */
    fun hoere(zuhoerer: Abspielereignisse): Abmeldung
}
