/*
 * Bundles every brand-specific setting into one immutable data class with two predefined
 * instances: contact details, access defaults, built-in programme guide, licence service, legal
 * texts, feature switches and storage or keychain names. The companion object holds a mutable
 * active brand that starts as channel62. waehlen replaces it by mapping an identifier to one of
 * the two instances. Derived properties build URLs from the stored handle and domain. Code that
 * reads aktiv before waehlen runs gets channel62's values, including its database and
 * settings-file names.
 */
package info.channel62.tv

import info.channel62.tv.zugang.Zugangsvorgabe

/**
 * Steckbrief einer „Marke" — alles, was sich zwischen den Marken
 * unterscheidet, gebündelt an EINER Stelle.
 *
 *  - [channel62]: mit Zugangsvorgabe und eingebautem Programm, Selbstupdate an.
 *  - [zappfix]: kein eingebautes Programm, keine Zugangsvorgabe, Lizenzdienst
 *    mit Signier-Schlüssel und Rechtstexten; Selbstupdate aus.
 */
data class Marke(
    val kennung: String,
    /** Anzeigename. */
    val name: String,
    val website: String?,
    val telegramUser: String?,
    val supportEmail: String?,
    val hilfeSeite: String?,
    val zugangsvorgabe: Zugangsvorgabe?,
    val epgEingebaut: List<String>,
    val epgEingebautName: String?,
    val lizenzdienst: String?,
    /** Öffentlicher Signier-Schlüssel (PEM); null = keiner. */
    val lizenzSchluesselPem: String?,
    /** Rechtstexte je Marke; null = keine Texte. */
    val rechtstexte: Rechtstexte?,
    val selbstupdater: Boolean,
    val betreiberdienste: Boolean,
    val systemEingriffe: Boolean,
    /** Anleitung zur Verlängerung des Zugangs. */
    val verlaengerungHinweis: String,
    val datenbankName: String,
    /** Einstellungsdatei — je Marke getrennt. */
    val einstellungsdatei: String,
    val schluesselAlias: String,
    val ablageOrdner: String,
    val sicherungPraefix: String,
    val iosSuite: String,
    val iosKeychainDienst: String,
    val userAgent: String,
) {
    val telegramUrl: String? get() = telegramUser?.let { "https://t.me/$it" }
    val websiteUrl: String? get() = website?.let { "https://$it" }
    /**
     * Compares the identifier literally with "zappfix", so it is true for the zappfix instance and
     * false for channel62, whose identifier is "c62".
     */
    val istZappfix: Boolean get() = kennung == "zappfix"

    /** Rechtstexte der Marke (URLs). */
    data class Rechtstexte(
        val datenschutz: String,
        val agb: String,
        val widerruf: String,
        val impressum: String,
    )

    /**
     * The two instances below are the only values waehlen can return.
     */
    companion object {
        /**
         * Its storage names (database, settings file, key alias, folder, backup prefix, iOS suite
         * and keychain service) all differ from zappfix's, so the two brands' data does not
         * collide.
         */
        val channel62 = Marke(
            kennung = "c62",
            name = "Channel 62",
            website = "www.anbieter-eins.example",
            telegramUser = "anbieter_eins_tv",
            supportEmail = null,
            hilfeSeite = null,
            zugangsvorgabe = Zugangsvorgabe("https://cf.anbieter-eins.example", "http://cf.anbieter-eins.example:8080"),
            epgEingebaut = Brand.EPG_EINGEBAUT,
            epgEingebautName = "Programm von Channel 62",
            lizenzdienst = null,
            lizenzSchluesselPem = null,
            rechtstexte = null,
            selbstupdater = true,
            betreiberdienste = true,
            systemEingriffe = true,
            verlaengerungHinweis =
                "Zur Verlängerung wenden Sie sich an Channel 62 — per Telegram an @anbieter_eins_tv " +
                    "oder über „Hilfe & Kontakt“ unten.",
            datenbankName = "channel62.db",
            einstellungsdatei = "channel62-next",
            schluesselAlias = "channel62-next-credentials",
            ablageOrdner = "Channel62",
            sicherungPraefix = "channel62-",
            iosSuite = "info.channel62.einstellungen",
            iosKeychainDienst = "info.channel62.zugang",
            userAgent = "Channel62",
        )

        /**
         * Has no access default and an empty built-in guide list; instead it carries a licence
         * service URL, a public signing key and legal-text URLs, with self-update, operator
         * services and system interventions switched off.
         */
        val zappfix = Marke(
            kennung = "zappfix",
            name = "Zappfix",
            website = "anbieter-zwei.example",
            telegramUser = null,
            supportEmail = "support@anbieter-zwei.example",
            hilfeSeite = "https://anbieter-zwei.example/hilfe",
            zugangsvorgabe = null,
            epgEingebaut = emptyList(),
            epgEingebautName = null,
            lizenzdienst = "https://api.anbieter-zwei.example",
            lizenzSchluesselPem = "-----BEGIN PUBLIC KEY-----\n" +
                "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEKhr1HokTfBdRvBMIlkx9c02uq+bu\n" +
                "HwKb27jq4mgVNxbgzd3cUuAvxcvjLEnZ19XNzS/ADzkw9GPhwZBc/bmMPg==\n" +
                "-----END PUBLIC KEY-----",
            rechtstexte = Rechtstexte(
                datenschutz = "https://anbieter-zwei.example/datenschutz",
                agb = "https://anbieter-zwei.example/agb",
                widerruf = "https://anbieter-zwei.example/widerruf",
                impressum = "https://anbieter-zwei.example/impressum",
            ),
            selbstupdater = false,
            betreiberdienste = false,
            systemEingriffe = false,
            verlaengerungHinweis =
                "Zur Verlängerung wenden Sie sich an den Anbieter Ihrer Playlist.",
            datenbankName = "zappfix.db",
            einstellungsdatei = "zappfix",
            schluesselAlias = "zappfix-credentials",
            ablageOrdner = "Zappfix",
            sicherungPraefix = "zappfix-",
            iosSuite = "de.zappfix.einstellungen",
            iosKeychainDienst = "de.zappfix.zugang",
            userAgent = "Zappfix",
        )

        /** Setzt die aktive Marke; unbekannte Kennungen fallen auf [channel62] zurück. */
        fun waehlen(kennung: String?): Marke {
            // Only an exact match on zappfix's identifier selects zappfix; null, "c62" or any
            // other string picks channel62. The result is also stored in aktiv, so the call
            // changes shared state as well as returning a value.
            aktiv = if (kennung == zappfix.kennung) zappfix else channel62
            return aktiv
        }

        /**
         * Shared active brand, initialised to channel62 and overwritten by each waehlen call; it
         * can also be assigned directly, which skips waehlen's fallback.
         */
        var aktiv: Marke = channel62
    }
}
