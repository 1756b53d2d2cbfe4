package info.channel62.tv.data

/**
 * Ersetzungswaechter: eine leere neue Liste darf keine gefuellte Liste ersetzen.
 */
object EpgImport {

    /**
     * Darf die neue Menge die alte ersetzen? Nur wenn sie Sendungen enthaelt
     * oder die bisherige Menge ohnehin leer ist.
     */
    fun darfErsetzen(neueSendungen: Int, bisherigeSendungen: Int): Boolean =
        neueSendungen > 0 || bisherigeSendungen == 0
}
