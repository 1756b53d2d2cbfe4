package info.channel62.tv

/**
 * Regeln für den Live-Puffer - reine Zahlen, damit sie ohne Gerät, Netz und Datei prüfbar bleiben.
 */
object Pufferregeln {

    /** Angenommene Schreibrate für UHD, solange keine gemessene Rate vorliegt. */
    const val UHD_RATE_BYTES_S = 2_710_000L
    /** Angenommene Schreibrate für HD. */
    const val HD_RATE_BYTES_S = 400_000L

    /** Obergrenze der Pufferdauer: 30 Minuten. */
    const val HOECHSTDAUER_MS = 30L * 60L * 1000L
    /** Darunter lohnt sich der Puffer nicht: drei Minuten. */
    const val MINDESTDAUER_MS = 3L * 60L * 1000L

    /** Was vom internen Speicher frei bleiben muss. */
    const val RESERVE_INTERN_BYTES = 400L * 1024 * 1024

    /** Was auf dem USB-Stick frei bleiben muss. */
    const val RESERVE_USB_BYTES = 200L * 1024 * 1024

    /** Höchste Schreibrate, die ein USB-Stick noch tragen soll. */
    const val USB_SCHREIBRATE_BYTES_S = 1_800_000L

    /** Speicherort des Puffers. */
    enum class Ablage { INTERN, USB }

    /**
     * Wählt den USB-Stick, wenn er vorhanden ist, die Rate trägt und mehr Dauer bringt als der
     * interne Speicher; sonst den internen Speicher.
     */
    fun ablageWaehlen(
        freiInternBytes: Long,
        freiUsbBytes: Long?,
        rateBytesS: Long
    ): Ablage {
        val intern = hoechstdauerMs(freiInternBytes, RESERVE_INTERN_BYTES, rateBytesS)
        // A rate of 0 (not yet measured) or above 1.8 MB/s never selects USB, even though
        // hoechstdauerMs would assume the UHD rate.
        if (freiUsbBytes == null || !usbTraegt(rateBytesS)) return Ablage.INTERN
        val usb = hoechstdauerMs(freiUsbBytes, RESERVE_USB_BYTES, rateBytesS)
        // On a tie, internal storage wins.
        return if (usb > intern) Ablage.USB else Ablage.INTERN
    }

    /** Wie lange der freie Platz nach Abzug der Reserve bei dieser Rate reicht, gedeckelt auf
     *  30 Minuten. Ohne Rate gilt [UHD_RATE_BYTES_S]. */
    fun hoechstdauerMs(freiBytes: Long, reserveBytes: Long, rateBytesS: Long): Long {
        val nutzbar = freiBytes - reserveBytes
        if (nutzbar <= 0L) return 0L
        val rate = if (rateBytesS > 0) rateBytesS else UHD_RATE_BYTES_S
        // Integer division rounds down to whole seconds. Example: 500_000_000 free minus a
        // 419_430_400 reserve leaves 80_569_600 bytes; at 400_000 B/s that is 201 s, so the result
        // is 201_000 ms.
        return ((nutzbar / rate) * 1_000).coerceAtMost(HOECHSTDAUER_MS)
    }

    fun usbTraegt(rateBytesS: Long) = rateBytesS in 1L..USB_SCHREIBRATE_BYTES_S

    /** Lohnt der Puffer sich bei dieser Höchstdauer? */
    fun lohntSich(hoechstdauerMs: Long) = hoechstdauerMs >= MINDESTDAUER_MS

    /** Der Puffer hält an, sobald die Reserve des gewählten Speichers erreicht ist. */
    fun mussAnhalten(freiBytes: Long, reserveBytes: Long) = freiBytes <= reserveBytes

    /**
     * Lage der Wiedergabe im Puffer als (Abstand zur Aufnahmekante, Position); die Position wird
     * auf den Bereich 0 bis zur Aufnahmedauer geklemmt.
     */
    fun lage(aufnahmeMs: Long, positionMs: Long): Pair<Long, Long> {
        // A negative recording length is treated as 0. Example: recording 60_000 and position
        // 75_000 gives (0, 60_000).
        val s = positionMs.coerceIn(0L, aufnahmeMs.coerceAtLeast(0L))
        return (aufnahmeMs - s) to s
    }

    /**
     * Rate aus der Byte-Menge im Zeitfenster. Unter fünf Sekunden oder ohne Bytes kein
     * auswertbarer Wert (0).
     */
    fun rateBytesS(bytes: Long, fensterMs: Long): Long =
        if (fensterMs >= 5_000L && bytes > 0L) bytes * 1_000L / fensterMs else 0L
}
