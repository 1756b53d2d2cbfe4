package info.channel62.tv

/**
 * Desktop: kein Systemwecker, beide Methoden tun nichts.
 */
class ErinnerungsdienstDesktop : Erinnerungsdienst {
    /**
     * Both calls return at once, so callers see no error on desktop.
     */
    override fun angleichen() = Unit
    override fun wegnehmen(schluessel: String) = Unit
    override fun toString() = "ErinnerungsdienstDesktop(ohne Systemwecker)"
}
