package info.channel62.tv

/** Metadaten der Marke: Adressen, Kontakt und EPG-Quellen. */
object Brand {
    /** Telegram-Nutzername ohne @ (für den t.me-Link). */
    const val TELEGRAM_USER = "beispiel_kanal"
    /**
     * The link is built directly from TELEGRAM_USER, so the name must not contain @.
     */
    val telegramUrl: String get() = "https://t.me/$TELEGRAM_USER"

    /** Website. */
    const val WEBSITE = "www.tvapp.example"

    /** Der Streamserver. */
    const val SERVER = "https://cf.tvstream.example"

    /** Rückfalladresse des Streamservers. */
    const val SERVER_RUECKFALL = "http://cf.tvstream.example:8080"

    /** Adresse des Abgleichs. */
    const val TVSYNC_URL = "https://www.tvapp.example/api/tvsync"

    /**
     * This and the following endpoints share the host of TVSYNC_URL.
     */
    const val DIAG_URL = "https://www.tvapp.example/api/diag"

    const val ANSAGE_URL = "https://www.tvapp.example/api/ansage"

    const val GERAET_URL = "https://www.tvapp.example/api/geraet"

    const val HANDY_API = "https://www.tvapp.example/api/handy/tv"
    const val HANDY_ADRESSE_KURZ = "tvapp.example/tv"
    /**
     * Only uppercase letters, digits, ':', '/' and '.', all within the QR alphanumeric character
     * set. Lowercase would force the larger byte mode.
     */
    const val HANDY_QR_BASIS = "HTTPS://WWW.TVAPP.EXAMPLE/TV/"

        /** Eingebaute EPG-Quelle. */
        val EPG_EINGEBAUT: List<String> = listOf("https://epg.sender.example/programm-de.xml.gz")

        /** Anzeigename der eingebauten Quelle; Rückfall, wenn die aktive Marke keinen hat. */
        val EPG_EINGEBAUT_NAME: String
            get() = Marke.aktiv.epgEingebautName ?: "Eingebautes Programm"

        /** Frühere eingebaute EPG-Adressen. */
        val EPG_EINGEBAUT_ALT: List<String> = listOf(
            "https://alt.sender.example/62/epg/programm-de.xml.gz",
        )

        /** Frühere Standard-EPG-Quellen. */
        val EPG_QUELLEN_ALT: List<String> = listOf(
            "https://epgshare01.online/epgshare01/epg_ripper_DE1.xml.gz",
            "https://epgshare01.online/epgshare01/epg_ripper_AT1.xml.gz",
        )
}
