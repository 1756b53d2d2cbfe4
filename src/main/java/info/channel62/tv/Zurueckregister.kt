package info.channel62.tv

/**
 * Register für die Zurück-Taste: jede Sicht meldet eine Handlung an, dazu eine Bedingung, ob sie
 * gerade gilt. Ein Druck geht an den zuletzt angemeldeten Eintrag, der aktiv ist.
 */
class Zurueckregister {
    /**
     * Insertion order is the priority order, because the search runs from the end.
     */
    private val eintraege = ArrayList<Eintrag>()
    private var naechsteNummer = 0L

    private class Eintrag(
        val nummer: Long,
        val aktiv: () -> Boolean,
        val handlung: () -> Unit,
    )

    /**
     * Meldet [handlung] an; sie gilt nur, solange [aktiv] `true` liefert.
     *
     * Die zurückgegebene [Abmeldung] entfernt den Eintrag wieder.
     */
    fun anmelden(aktiv: () -> Boolean = { true }, handlung: () -> Unit): Abmeldung {
        val e = Eintrag(naechsteNummer++, aktiv, handlung)
        eintraege.add(e)
        // Eintrag has no equals override, so remove matches by identity and drops only this entry,
        // even if the same lambdas were registered twice.
        return Abmeldung { eintraege.remove(e) }
    }

    /**
     * Führt die Handlung des zuletzt angemeldeten aktiven Eintrags aus. `true`, wenn es einen gab,
     * sonst `false`.
     */
    fun zurueck(): Boolean {
        // Auf einer Kopie, damit Änderungen am Register während des Durchlaufs nicht stören
        for (e in eintraege.toList().asReversed()) {
            // Inactive entries are skipped, so the press falls through to an earlier registration.
            if (e.aktiv()) {
                e.handlung()
                return true
            }
        }
        // Returns false when the register is empty or nothing is active, which leaves the press to
        // the caller.
        return false
    }

    /** Anzahl der angemeldeten Einträge. */
    val angemeldet: Int
        get() = eintraege.size

    fun leeren() = eintraege.clear()

    /** Die Abmeldung aus [anmelden] — idempotent: nur der erste Aufruf wirkt. */
    class Abmeldung(
        private val tun: () -> Unit,
    ) {
        private var schon = false
        operator fun invoke() {
            if (schon) return
            schon = true
            tun()
        }
    }
}
