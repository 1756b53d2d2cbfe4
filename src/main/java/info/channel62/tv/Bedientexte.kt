/*
 * Builds the on-screen help, confirmation, licence and privacy texts, choosing the wording that
 * matches how the device is operated. Nearly every function takes a Geraeteart and runs a when
 * that first tests art.beruehrung, then equality with Geraeteart.SCHREIBTISCH, and sends every
 * other value to the remote-control wording. Because of that order, a value that is both
 * touch-capable and SCHREIBTISCH still gets the touch text. Marke.aktiv supplies the product name
 * placed in the texts and the betreiberdienste flag, which swaps the login and privacy texts for
 * the licence-service versions. Nothing here holds mutable state: the stored texts and the DAUER
 * list are fixed once the object is initialised.
 */
package info.channel62.tv

import info.channel62.tv.sprache.t

/**
 * Zentrale Wortwahl für Bedienhilfen. Jeder Text liefert die passende
 * Fassung für Touch, Schreibtisch (Maus/Tastatur) und Fernbedienung.
 */
object Bedientexte {
    /** Hinweis, wie ein Eingabefeld geöffnet wird; `ziffern` für Felder mit Zifferneingabe. */
    fun eingabeHinweis(art: Geraeteart, ziffern: Boolean = false): String = when {
        art.beruehrung -> t("Zum Eingeben tippen")
        art == Geraeteart.SCHREIBTISCH -> t("Zum Eingeben klicken")
        // ziffern is only checked after the touch and desktop branches have returned, so it
        // changes the text for remote devices alone.
        ziffern -> t("Ziffern oder OK")
        else -> t("OK drücken zum Eingeben")
    }

    /** Rückfrage mit Bestätigungswort. */
    fun rueckfrage(art: Geraeteart, frage: String): String = when {
        // The caller's question goes in front unchanged and only the appended instruction varies.
        // frage is not passed through t here, so it appears exactly as the caller supplies it.
        art.beruehrung -> "$frage Noch einmal tippen."
        art == Geraeteart.SCHREIBTISCH -> "$frage Noch einmal klicken."
        else -> "$frage OK bestätigt"
    }

    /** Starthinweis samt Spul-Bedienung im Player. */
    fun startHinweis(art: Geraeteart): String = when {
        art.beruehrung -> t("Antippen startet · Im Player: Doppeltipp links oder rechts spult 10 Sekunden")
        art == Geraeteart.SCHREIBTISCH -> t("Klicken startet · Im Player: Pfeiltasten spulen 10 Sekunden · Esc öffnet zuerst die Steuerung")
        else -> t("OK startet · Im Player links/rechts 10 Sekunden · Zurück öffnet zuerst die Steuerung")
    }

    /** Geräteklassen-passender Satzanfang für die Bereitschaft:
     *  "Seit 4 Minuten wurde nichts bedient." */
    fun untaetigSatz(art: Geraeteart, minuten: Int): String = if (art.beruehrung) {
        "Seit $minuten Minuten wurde nichts bedient. "
    } else {
        "Seit $minuten Minuten wurde keine Taste gedrückt. "
    }

    /** Lizenzhinweis zu den mitgelieferten Bibliotheken: Desktop gibt
     *  über libmpv aus, Android über AndroidX Media3 mit FFmpeg für den Ton. */
    fun openSourceHinweis(art: Geraeteart): String = if (art == Geraeteart.SCHREIBTISCH) {
        "${Marke.aktiv.name} gibt Bild und Ton über libmpv aus (mpv.io, LGPL v2.1 oder neuer, gebaut ohne GPL-Bestandteile) samt den FFmpeg-Bibliotheken (libavcodec, libavformat, libavutil, libswresample, libswscale — © FFmpeg-Team, ffmpeg.org), libass, libplacebo und libdovi. Die vollständigen Lizenztexte und die Liste aller mitgelieferten Bibliotheken liegen dem Programm im Ordner „Lizenzen“ bei; den Quellstand der LGPL-Bibliotheken stellt " +
            "${Marke.aktiv.name} auf Anfrage bereit. Die Oberfläche benutzt Jetpack Compose, OkHttp, Coil (alle Apache 2.0), JNA und LWJGL. Die Schriftfamilien Inter und Space Grotesk stehen unter der SIL Open Font License (Text im selben Ordner)."
    } else {
        "${Marke.aktiv.name} verwendet AndroidX Media3/ExoPlayer (Apache 2.0) sowie für die Tonwiedergabe FFmpeg 6.0 (libavcodec, libavutil, libswresample) unter LGPL v2.1 oder neuer — © FFmpeg-Team, ffmpeg.org. Der Lizenztext liegt der App bei; den vollständigen Quellstand des verwendeten FFmpeg-Builds stellt " +
            "${Marke.aktiv.name} auf Anfrage bereit. Die QR-Codes erzeugt ZXing (Apache 2.0). Die Schriftfamilien Inter und Space Grotesk stehen unter der SIL Open Font License (in der App enthalten)."
    }

    /** Einleitung des Anmeldebildschirms. */
    fun anmeldeEinleitung(art: Geraeteart): String = when {
        // Ohne Betreiberdienste trägt man den Zugang des eigenen Anbieters ein.
        !Marke.aktiv.betreiberdienste ->
            t("Zugang eintragen und direkt weiterschauen — Xtream-Zugang, " +
                "M3U-Playlist oder Stalker-Portal Ihres Anbieters.")
        // This branch and the desktop branch below give the same sentence. Both are reached only
        // when the brand has operator services, because the first branch returns the
        // provider-login text for every device.
        art.beruehrung ->
            t("Anmelden und direkt weiterschauen — hier eingeben oder bequem " +
                "mit dem Handy.")
        art == Geraeteart.SCHREIBTISCH ->
            t("Anmelden und direkt weiterschauen — hier eingeben oder bequem " +
                "mit dem Handy.")
        else -> t("Anmelden und direkt weiterschauen — hier mit der Fernbedienung " +
            "oder bequem mit dem Handy.")
    }

    /** Bedienhinweis im Player, getrennt nach Live und Abruf. */
    fun playerHinweis(art: Geraeteart, live: Boolean = false): String = when {
        // Live and on-demand are split inside each device class. The combined art-and-live test
        // must stay ahead of the plain device test; swapping them would hide the live wording.
        art.beruehrung && live -> t("⏮ ⏭ wechseln den Sender · einmal tippen schließt")
        art.beruehrung -> t("Zeitleiste ziehen spult · Doppeltipp links oder rechts: 10 Sekunden")
        art == Geraeteart.SCHREIBTISCH && live -> t("Bild-auf/Bild-ab wechseln den Sender · Klick schließt")
        art == Geraeteart.SCHREIBTISCH -> t("Zeitleiste ziehen spult · Pfeiltasten: 10 Sekunden · Leertaste: Pause/Weiter")
        // Only remote devices get this far, so live is the one remaining distinction. The
        // on-demand remote text is joined from two t calls.
        live -> t("Pfeiltasten wählen · OK bestätigt · Zurück schließt")
        else -> t("Links/Rechts auf der Zeitleiste spult (halten: schneller) · OK: Pause/Weiter · ") +
            t("Zurück fragt, ob Sie die Wiedergabe verlassen")
    }

    /** Hinweis beim Anhalten, wenn der Zeitversatz Premium erfordert. */
    val ZEITVERSATZ_PREMIUM: String
        get() = t("Angehalten. Zeitversatz gehört zu Premium — ") +
            t("beim Weiterschauen geht es wieder live weiter.")

    /** Hinweis beim Anhalten von Sendern ohne Zeitversatz. */
    val ZEITVERSATZ_NICHT_MOEGLICH =
        t("Angehalten. Für diesen Sender gibt es keinen Zeitversatz — ") +
        t("beim Weiterschauen geht es wieder live weiter.")

    /** Abstand zum Live-Punkt: "live"/"12 Min zurück"/"2 Std 5 Min zurück". */
    fun zeitversatzHinter(sekunden: Long): String = when {
        // Anything under a minute, including zero or negative offsets, reads as live. Below an
        // hour only whole minutes are shown: 750 s gives 750 / 60 = 12, so "12 Min zurück".
        sekunden < 60 -> "live"
        sekunden < 3600 -> "${sekunden / 60}" + t(" Min zurück")
        else -> {
            // Integer division drops partial units. 7500 s gives 7500 / 3600 = 2 hours and (7500 %
            // 3600) / 60 = 300 / 60 = 5 minutes, so "2 Std 5 Min zurück". 3600 s gives 1 hour and
            // 0 minutes, and the minute part is left out.
            val std = sekunden / 3600
            val min = (sekunden % 3600) / 60
            // min is a Long appended through String.plus. Only the fixed unit words go through t,
            // never the numbers.
            if (min == 0L) "$std" + t(" Std zurück") else "$std" + t(" Std ") + min + t(" Min zurück")
        }
    }

    /** Hinweistext zum Fortsetzen der angehaltenen Wiedergabe. */
    fun fortsetzenHinweis(art: Geraeteart): String = when {
        art.beruehrung -> t("Bild antippen setzt fort")
        art == Geraeteart.SCHREIBTISCH -> t("Klicken oder Leertaste setzt fort")
        else -> t("OK oder Play setzt fort")
    }

    /** Unterzeile im Such-Feld: eingeben + (Fernbedienung) abwärts zu
     *  den Treffern. */
    fun sucheHinweis(art: Geraeteart): String =
        eingabeHinweis(art) + if (art.fernbedienung) t(" · Runter zu den Treffern") else ""

    /** Unterzeile der Senderliste. */
    fun senderlisteHinweis(art: Geraeteart): String = when {
        art.beruehrung -> t("Sender antippen zum Umschalten")
        art == Geraeteart.SCHREIBTISCH -> t("Sender anklicken zum Umschalten · Esc schließt")
        else -> t("Zurück schließt · Hoch und Runter schaltet um")
    }

    /** Erklärung zum Zurückholen eines Senders; `unbestimmt` wählt
     *  „einen Sender“ statt „den Sender“. */
    fun senderZurueckholen(art: Geraeteart, unbestimmt: Boolean = false): String {
        // The article is chosen once and handed to t as the argument for the {0} placeholder, so
        // all three device branches share it.
        val was = if (unbestimmt) t("einen Sender") else t("den Sender")
        return when {
            art.beruehrung -> t("Antippen holt {0} in die Liste zurück.", was)
            art == Geraeteart.SCHREIBTISCH -> t("Klicken holt {0} in die Liste zurück.", was)
            else -> t("OK holt {0} in die Liste zurück.", was)
        }
    }

    /** Aktionszeile im Programmführer für einen Sender. */
    fun guideSender(art: Geraeteart, mitArchiv: Boolean): String = when {
        // Each device class has an archive variant and a plain variant. In each pair the combined
        // test must stay above the plain one, otherwise mitArchiv would never be reflected.
        art.beruehrung && mitArchiv -> t("Antippen: umschalten  ·  Lang drücken: Sendermenü mit Archiv")
        art.beruehrung -> t("Antippen: umschalten  ·  Lang drücken: Sendermenü")
        art == Geraeteart.SCHREIBTISCH && mitArchiv -> t("Klick: umschalten  ·  Rechtsklick: Sendermenü mit Archiv  ·  Links: Kategorien")
        art == Geraeteart.SCHREIBTISCH -> t("Klick: umschalten  ·  Rechtsklick: Sendermenü  ·  Links: Kategorien")
        // Only remote devices reach this point, so mitArchiv alone picks between the two remaining
        // texts.
        mitArchiv -> t("OK: umschalten  ·  OK halten: Sendermenü mit Archiv  ·  Links: Kategorien")
        else -> t("OK: umschalten  ·  OK halten: Sendermenü  ·  Links: Kategorien")
    }

    /** für Sendungen: `aktion` ist der Satzteil für den Hauptknopf. */
    fun guideSendung(art: Geraeteart, aktion: String): String = when {
        // aktion fills the {0} placeholder unchanged. Only the desktop and remote texts add the
        // paging keys.
        art.beruehrung -> t("Antippen: {0}  ·  Lang drücken: Details", aktion)
        art == Geraeteart.SCHREIBTISCH -> t("Klick: {0}  ·  Rechtsklick: Details  ·  Bild-auf/Bild-ab: Seite", aktion)
        else -> t("OK: {0}  ·  OK halten: Details  ·  Rücklauf/Vorlauf: Seite", aktion)
    }

    /**
     * This is the shortest guide action line: it offers only switching, phrased for each device
     * class in the same touch, desktop, remote order as the other guide texts.
     */
    fun guideLaedt(art: Geraeteart): String = when {
        art.beruehrung -> t("Antippen: umschalten")
        art == Geraeteart.SCHREIBTISCH -> t("Klick: umschalten")
        else -> t("OK: umschalten")
    }

    /**
     * Offers switching and the channel menu like guideSender without archive. None of its branches
     * adds the categories hint that guideSender gives on desktop and remote.
     */
    fun guideOhneInfo(art: Geraeteart): String = when {
        art.beruehrung -> t("Antippen: umschalten  ·  Lang drücken: Sendermenü")
        art == Geraeteart.SCHREIBTISCH -> t("Klick: umschalten  ·  Rechtsklick: Sendermenü")
        else -> t("OK: umschalten  ·  OK halten: Sendermenü")
    }

    /**
     * Points the user to the category column on the left, with tap, click or select wording.
     */
    fun guideLeer(art: Geraeteart): String = when {
        art.beruehrung -> t("Links eine andere Kategorie antippen")
        art == Geraeteart.SCHREIBTISCH -> t("Links eine andere Kategorie anklicken")
        else -> t("Links: andere Kategorie wählen")
    }

    /** Schluss-Zeile des Beenden-Dialogs — der Hinweis auf die Home-Taste
     *  nur bei Fernbedienung. */
    fun beendenHinweis(art: Geraeteart): String =
        if (art.beruehrung || art == Geraeteart.SCHREIBTISCH) {
            // Touch and desktop share this single sentence. The Home-key sentence is added only in
            // the remote branch below.
            t("Die Wiedergabe wird beendet.")
        } else {
            t("Die Wiedergabe wird beendet. Mit der Home-Taste der Fernbedienung ") +
                t("verlassen Sie die App ebenfalls.")
        }

    /** Verweis, wo ausgeblendete Sender zurückgeholt werden. */
    fun ausgeblendetHinweis(): String =
        t("Ausgeblendete Sender holen Sie in den Einstellungen unter „Sender“ zurück.")

    /** Leerzustand der Erinnerungen. */
    fun erinnerungLeer(art: Geraeteart): String = when {
        // The touch text only says where reminders come from, while the desktop and remote texts
        // name the action on a coming programme.
        art.beruehrung -> t("Keine Erinnerung gesetzt. Erinnerungen entstehen im Programmführer.")
        art == Geraeteart.SCHREIBTISCH ->
            t("Keine Erinnerung gesetzt. Im Programmführer eine kommende Sendung anklicken.")
        else ->
            t("Keine Erinnerung gesetzt. Im Programmführer OK auf eine kommende Sendung drücken.")
    }

    /** Die Datenschutzerklärung; ohne Betreiberdienste die Erklärung
     *  des Lizenzdienstes. */
    fun datenschutz(art: Geraeteart): String {
        // Without operator services the device-specific text is skipped and the licence-service
        // statement is returned, so art has no effect in that case.
        if (!Marke.aktiv.betreiberdienste) return datenschutzLizenzdienst()
        // pc drives both the identifier explanation and the system-version label. Every
        // non-desktop value, touch included, gets the Android wording.
        val pc = art == Geraeteart.SCHREIBTISCH
        // The identifier explanation is a fixed string that is not passed through t, unlike
        // systemfeld below.
        val kennungHer = if (pc) "beim ersten Start gewürfelt, nicht aus Ihrem Rechner gelesen"
                         else "aus der Android-ID gerechnet, nicht zurückrechenbar"
        val systemfeld = if (pc) t("Systemversion") else t("Android-Version")
        // trimIndent strips the common leading indentation and the first and last blank lines of
        // the raw string. The text's own line breaks and the blank lines between paragraphs stay
        // in the result.
        return """
            ${Marke.aktiv.name} sendet an den Server des Anbieters: Ihren Benutzernamen, eine
            Gerätekennung ($kennungHer),
            Gerätemodell, $systemfeld, die App-Version, den Status und das
            Ablaufdatum Ihres Zugangs, wie viele Geräte Ihr Zugang gleichzeitig erlaubt,
            ob die App auf die einfachere Übertragungsart ausgewichen ist, ob Sie das
            Installieren von Updates erlaubt haben, ob ein Update zurückgestellt wurde,
            die Zahl der Abstürze seit der letzten Meldung und die Art des jüngsten
            davon (Fehlerklasse und Programmzeile — nie Texte, Adressen oder
            Zugangsdaten). Das geschieht beim Start und danach einmal täglich; der
            Betreiber sieht daran, welche Geräte laufen und wo es klemmt.

            Ihre Favoriten, Ihre Reihenfolgen, „Weiterschauen“, Merkliste und
            Erinnerungen liegen zusätzlich als ein Paket auf dem Server, damit sie auf
            Ihren anderen Geräten ankommen. Der Server kennt dazu nur eine Prüfsumme
            aus Ihren Zugangsdaten — weder Benutzername noch Passwort.

            Nur auf Ihren ausdrücklichen Knopfdruck („Diagnose senden“) kommen
            zusätzlich das Fehlerprotokoll und die zuletzt gespielten Titel dazu.

            Nicht gesendet werden: Ihr Passwort, Ihre PIN und was Sie sonst ansehen.
            Es gibt keine Werbung, keine Zählpixel und keine fremden Analysedienste in
            dieser App.
        """.trimIndent()
    }

    /** Datenschutzerklärung für den Lizenzdienst, drei Absätze. */
    private fun datenschutzLizenzdienst(): String = listOf(
        t("{0} meldet dieses Gerät beim Lizenzdienst an: eine beim ersten Start gewürfelte Installationskennung, Gerätemodell, Systemname und die App-Version. So weiß der Dienst, auf welchen Geräten Ihr Premium gilt, und prüft das einmal am Tag. Mit einem Konto kommt Ihre E-Mail-Adresse dazu, bei einem Kauf der Beleg des Stores (Google Play, Amazon Appstore oder App Store) – nie Ihre Zahlungsdaten.", Marke.aktiv.name),
        t("Auf dem Gerät bleiben: die Adresse Ihrer Playlist, die Zugangsdaten zu Ihrem Anbieter, Ihre PIN, Favoriten, Verlauf und was Sie ansehen. Nur wenn Sie eine Quelle in Ihr Konto übernehmen (hier oder im Kundenbereich), liegt sie beim Lizenzdienst – Passwörter verschlüsselt –, damit Ihre anderen Geräte sie ohne Tippen bekommen. Mit Premium gleicht die App außerdem Favoriten, Reihenfolgen und Einstellungen über Ihr Konto ab. Beides können Sie jederzeit löschen."),
        t("Es gibt keine Werbung, keine Zählpixel und keine fremden Analysedienste in dieser App. Die vollständige Datenschutzerklärung finden Sie unter Einstellungen → Konto → Rechtliches."),
    ).joinToString("\n\n")

    /** Kurzfassung der Datenschutzerklärung. */
    fun datenschutzKurz(): String =
        if (Marke.aktiv.betreiberdienste) DATENSCHUTZ_KURZ
        else t("Die App meldet dieses Gerät (Modell, System, App-Version) beim {0}-Lizenzdienst an. ", Marke.aktiv.name) +
            t("Playlist und Zugangsdaten bleiben auf dem Gerät, bis Sie sie in Ihr Konto übernehmen. Mehr unter Einstellungen → Konto → Rechtliches.")

    /**
     * ZEITVERSATZ_PREMIUM has a getter and calls t on each read. This value and
     * ZEITVERSATZ_NICHT_MOEGLICH are instead computed once, when the object is first initialised,
     * so t is called only at that moment.
     */
    val DATENSCHUTZ_KURZ: String =
        t("Mit der Anmeldung meldet die App Gerät und Zugangsstatus an den ") +
        t("Anbieter. Was genau, steht in den Einstellungen unter ") +
        t("„Hilfe & Kontakt“ → „Datenschutz“.")

    /** Kategorie-Bestandteile, die auf ein Dauerprogramm ohne feste Sendezeiten hindeuten. */
    private val DAUER = listOf("ppv", "24/7", "24 / 7", "replay", "radio")

    /**
     * A null category gives false. Otherwise the lowercased category is checked for any DAUER
     * entry as a substring: "Sport 24/7 HD" becomes "sport 24/7 hd", which contains "24/7", so it
     * counts. Substring matching also catches names that merely contain "radio" or "ppv" inside a
     * longer word.
     */
    fun istDauerprogramm(kategorie: String?): Boolean = kategorie
        ?.lowercase()
        ?.let { k -> DAUER.any { k.contains(it) } }
        ?: false

    /** Leerzeile ohne Programminformation. */
    fun ohneProgramm(kategorie: String?, kurz: Boolean = false): String = when {
        // The category test runs before kurz and may run twice. This order makes sure a continuous
        // channel always gets the Dauerprogramm wording, short or long, before the generic
        // no-information text.
        istDauerprogramm(kategorie) && kurz -> t("Dauerprogramm")
        istDauerprogramm(kategorie) -> t("Dauerprogramm ohne feste Sendezeiten")
        kurz -> t("Keine Programminfo")
        else -> t("Keine Programminformation für diese Zeit")
    }

}
