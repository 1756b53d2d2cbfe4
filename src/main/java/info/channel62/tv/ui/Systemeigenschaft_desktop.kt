package info.channel62.tv.ui

/** Eine Systemeigenschaft der JVM (`-Dname=wert`); ohne Wert leer. */
fun systemEigenschaft(name: String): String = System.getProperty(name) ?: ""
