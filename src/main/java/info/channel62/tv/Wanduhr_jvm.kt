package info.channel62.tv

/** Wanduhrzeit in ms seit 1970. */
actual fun wanduhrMs(): Long = System.currentTimeMillis()
