package info.channel62.tv

/**
 * Adresse eines eigenen Dienstes. Mit `-Dc62.dienste=<basis>` gehen Schema und Rechner an diese
 * Basis, der Pfad bleibt (für einen Stellvertreter-Dienst auf diesem Rechner).
 */
fun dienstadresse(url: String): String {
    val basis = System.getProperty("c62.dienste")?.trimEnd('/')?.takeIf { it.isNotBlank() } ?: return url
    val rest = url.substringAfter("://")
    val pfad = rest.indexOf('/').let { if (it < 0) "" else rest.substring(it) }
    return basis + pfad
}

/** Die Webseite, auf der MAC-Adresse und Geräteschlüssel eingetragen werden. */
val MAC_WEBSEITE: String get() = Marke.aktiv.website.orEmpty()
