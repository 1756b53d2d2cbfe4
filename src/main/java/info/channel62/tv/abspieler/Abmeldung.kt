package info.channel62.tv.abspieler

/**
 * Abmeldung eines Zuhörers, wie sie [Abspieler.hoere] zurückgibt.
 */
fun interface Abmeldung {
    /**
     * As a fun interface it can be given as a lambda.
     */
    fun abmelden()
}
