package info.channel62.tv

/**
 * Reentrante gegenseitige Ausschluss-Sperre auf Basis eines `ReentrantLock`.
 * Gesperrt und freigegeben wird explizit:
 * ```
 * fun aktualisiere() { sperren(); try { arbeite() } finally { freigeben() } }
 * ```
 */
class Sperre {
    /**
     * A thread holding the lock may lock it again, but it must release it as often as it locked
     * it.
     */
    private val lock = java.util.concurrent.locks.ReentrantLock()

    /** Sperrt — blockiert, bis sie frei ist. */
    fun sperren() = lock.lock()

    /** Gibt die Sperre frei. Nur aufrufen, wenn sie von diesem Thread gehalten wird. */
    fun freigeben() = lock.unlock()
}
