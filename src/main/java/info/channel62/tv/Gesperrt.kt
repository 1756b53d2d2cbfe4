package info.channel62.tv

/** Ruft [block] unter der Sperre auf und gibt sie danach wieder frei. */
inline fun <T> Sperre.gesperrt(block: () -> T): T {
    // Locking happens before try, so a failing sperren never calls freigeben.
    sperren()
    try { return block() } finally { freigeben() }
}
