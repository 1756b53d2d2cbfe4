package info.channel62.tv

/**
 * Holds no state; the result depends only on the three flags passed.
 */
object Ansageregeln {
    /** Update/Erinnerung/Stoerung haben Vorrang -- nur dann anzeigen,
     *  wenn keiner dieser uebrigen Slots gerade belegt ist. */
    fun ansageZeigen(updateOffen: Boolean, erinnerungOffen: Boolean, stoerungOffen: Boolean): Boolean =
        !updateOffen && !erinnerungOffen && !stoerungOffen
}
