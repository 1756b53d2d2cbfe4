package info.channel62.tv.abspieler

/**
 * Die Ereignisse des Abspielers. Alle Methoden sind leer vorbelegt; ein Zuhörer überschreibt nur,
 * was ihn angeht.
 */
public interface Abspielereignisse {

    /**
     * Every method has an empty body, so adding an event here does not force changes on existing
     * listeners.
     */
    fun spurenGeaendert(spuren: Spurliste) {}

    fun bildgroesseGeaendert(breite: Int, hoehe: Int) {}

    fun zeitachseGeaendert() {}

    fun zustandGeaendert(zustand: Abspielzustand) {}

    fun spieltGeaendert(spielt: Boolean) {}

    fun abspielwunschGeaendert(wunsch: Boolean, grund: Int) {}

    fun stoerung(stoerung: Abspielstoerung) {}

    fun erstesBild() {}

    fun ladenFertig() {}

    fun bilddecoder(name: String) {}

    fun tondecoder(name: String) {}

    /** Lücke in der Tonzeitachse, in Mikrosekunden. */
    fun tonZeitluecke(lueckeUs: Long) {}

    /** Fehler beim Laden; [abgebrochen] sagt, ob das Laden abgebrochen wurde. */
    fun ladefehler(ursache: String, abgebrochen: Boolean) {}
}
