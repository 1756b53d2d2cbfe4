package info.channel62.tv

/** Wanduhrzeit in ms seit 1970. */
fun wanduhrMs(): Long = System.currentTimeMillis()
