package info.channel62.tv

/**
 * Sitzungsprotokoll als RAM-Ringpuffer: höchstens 80 Ereignisse, dazu bis zu 12 Kernereignisse
 * getrennt. Jede Zeile trägt einen Zeitstempel und wird auf 160 Zeichen gekürzt.
 */
object Protokoll {

    private val eintraege = ArrayDeque<String>(MAX)
    private val kern = ArrayDeque<String>(KERN_MAX)
    private val sperre = Sperre()
    private const val MAX = 80
    private const val KERN_MAX = 12

    /** Optionaler Empfänger, an den jede Kernzeile weitergegeben wird. */
    var spiegel: ((String) -> Unit)? = null

    fun schreib(text: String) {
        sperre.sperren()
        try {
            anhaengen(eintraege, zeile(text), MAX)
        } finally {
            sperre.freigeben()
        }
    }

    /** Behält herausragende Ereignisse getrennt über den 80-Zeilen-Rotationspuffer hinaus. */
    fun kern(text: String) {
        // The mirror is called only after the lock is released, so a slow or re-entrant receiver
        // does not hold up other writers.
        val z = kernEintragen(text)
        spiegel?.invoke(z)
    }

    private fun kernEintragen(text: String): String {
        sperre.sperren()
        try {
            val z = zeile(text)
            // Core lines also go into the ring buffer, so diagnoseText shows them twice.
            anhaengen(eintraege, z, MAX)
            anhaengen(kern, z, KERN_MAX)
            return z
        } finally {
            sperre.freigeben()
        }
    }

    fun alsText(): String = sperre.gesperrt { eintraege.joinToString("\n") }

    fun kernAlsText(): String = sperre.gesperrt { kern.joinToString("\n") }

    /** Stellt die Kernereignisse vor alle übrigen Ereignisse. */
    fun diagnoseText(): String = sperre.gesperrt {
        val prioritär = if (kern.isEmpty()) "" else "Kernereignisse:\n" + kern.joinToString("\n") + "\n\n"
        prioritär + "Ereignisse:\n" + eintraege.joinToString("\n")
    }

    fun leeren() = sperre.gesperrt {
        eintraege.clear()
        kern.clear()
    }

    /**
     * Only the message is cut to 160 characters. The timestamp and two spaces come on top of that.
     */
    private fun zeile(text: String): String =
        Zeitformat.hhmmss(wanduhrMs()) + "  " + text.take(160)

    private fun anhaengen(puffer: ArrayDeque<String>, zeile: String, max: Int) {
        // Drops the oldest line once the buffer is full, so its size never exceeds max.
        if (puffer.size >= max) puffer.removeFirst()
        puffer.addLast(zeile)
    }
}
