package info.channel62.tv

// Echte Systemzeit (Wanduhr in Millisekunden).
object Systemuhr : Uhr {
    /**
     * Uhr is a fun interface, so tests can pass a lambda instead.
     */
    override fun jetzt(): Long = wanduhrMs()
}
