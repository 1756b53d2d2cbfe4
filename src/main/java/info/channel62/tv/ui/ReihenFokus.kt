package info.channel62.tv.ui

/** Merkt sich Reihe und Spalte des zuletzt fokussierten Elements. */
class ReihenFokus {
    var reihe = 0
        private set
    var spalte = 0
        private set

    /**
     * Both indices are stored together, without range checks; both start at 0.
     */
    fun setze(reihe: Int, spalte: Int) {
        this.reihe = reihe
        this.spalte = spalte
    }
}
