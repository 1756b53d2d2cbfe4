package info.channel62.tv.zugang

object Quellenschluessel {

    /** Einen Speicher-Schlüssel aus den Zugangsdaten bilden. */
    fun fuer(art: Zugangsart, adresse: String, benutzer: String): String {
        val a = art.name.lowercase()
        val host = adresse.trim().trimEnd('/').lowercase()
            .removePrefix("https://").removePrefix("http://")
        return "$a|$host|${benutzer.trim()}"
    }

    /** Schlüssel aus einem vollständigen Zugang — je nach Art die passende Kennung wählen. */
    fun fuer(z: Zugang): String {
        // STALKER and MAC accesses are keyed by device ID instead of user name.
        val kennung = if (z.art == Zugangsart.STALKER || z.art == Zugangsart.MAC)
            z.geraetekennung else z.benutzer
        return fuer(z.art, z.adresse, kennung)
    }

    /** Die Quellenart zu einem Dienst-Art-Text — null für unbekannte. */
    fun artAus(dienstArt: String): Zugangsart? = when (dienstArt) {
        "xtream" -> Zugangsart.XTREAM
        "stalker" -> Zugangsart.STALKER
        "m3u" -> Zugangsart.M3U
        else -> null
    }
}
