/*
 * Supplies the German key column for the translation tables as one newline-separated string. Two
 * private string constants hold the rows in order. daten() joins them with a single line break, so
 * a row's position in the combined text serves as its index. Rows are either whole texts or
 * sentence fragments whose leading and trailing spaces are part of the key, and numbered
 * placeholders such as {0} stay unfilled. Empty rows still take up a position. Adding, removing or
 * reordering any row therefore changes the position of every row after it.
 */
package info.channel62.tv.sprache.tabellen

/**
 * Die Schlüsselliste zu den Werte-Tabellen: jede Zeile ist der deutsche Text, den `t()` in derselben
 * Zeile jeder Tabelle findet. Die ersten vier Zeilen sind die Schlüssel der Wochentags- und
 * Monatsnamen. Die Zeilen ab 4 folgen den deutschen Texten in der Sortierung, mit der die Tabellen
 * entstanden (dahinter später angehängte Gruppen); ein seither umformulierter Text steht in der Zeile,
 * die dasselbe sagt. Eine leere Zeile hat keinen Text, nach dem die App fragt.
 */
@Suppress("ktlint:standard:max-line-length")
internal object WerteDe {
    private const val T0 = ("@tage_kurz\n" +
        "@tage_lang\n" +
        "@monate_kurz\n" +
        "@monate_lang\n" +
        "  ·  Archiv\n" +
        "\n" +
        "  ·  Archiv {0} Tage\n" +
        "  ·  Ihre Stufe\n" +
        "  ·  dieses Gerät\n" +
        "  ·  eingebaut\n" +
        "  ·  im Konto\n" +
        "  ·  nur dieses Gerät\n" +
        "  ·  ohne Lizenzplatz\n" +
        "  ·  zuletzt {0}\n" +
        " %). Für Monitore mit Lautsprechern, aber ohne Fernbedienung. Bei \n" +
        " (am {0})\n" +
        " (läuft gerade)\n" +
        " Auf diesem Gerät wurde die Freigabe vom Betreiber gesetzt.\n" +
        "\n" +
        " Danach in der App erneut „Jetzt aktualisieren“ wählen.\n" +
        " Freigabe erteilt.\n" +
        " MB auf diesem Gerät.\n" +
        " Mbit/s\n" +
        " Min\n" +
        " Min zurück\n" +
        "\n" +
        " Quellen im Konto gelten auf allen Geräten.\n" +
        " Sender\n" +
        " Sender)\n" +
        " Sie ist gerade aktiv – danach erscheint der Anmeldebildschirm.\n" +
        " Std \n" +
        " Std zurück\n" +
        "\n" +
        " Uhr.\n" +
        "\n" +
        " auf \n" +
        " ausgeblendet\n" +
        "\n" +
        " blendet eine Kategorie aus oder wieder ein  ·  \n" +
        "\n" +
        " s · höchstens \n" +
        " tatsächlich vom Server lädt. \n" +
        "\n" +
        " weitere.\n" +
        " · Runter zu den Treffern\n" +
        "\n" +
        " ältere.\n" +
        " – verwalten unter Sender & Inhalte → Quellen\n" +
        "(ohne E-Mail)\n" +
        "+ Lauter\n" +
        "1 Gerät\n" +
        "1 Tag\n" +
        "\n" +
        "\n" +
        "2 Bilder\n" +
        "4 Bilder\n" +
        ": wirklich übernehmen?\n" +
        "; dieses Gerät nutzt gerade eine Quelle aus dem Konto.\n" +
        "Abbrechen\n" +
        "Abgelaufen\n" +
        "Abmelden\n" +
        "Abo verwalten\n" +
        "Abos verlängern sich automatisch und lassen sich jederzeit im Store kündigen. Ein Wechsel der Stufe wird im Store verrechnet.\n" +
        "Abspielen\n" +
        "Absturzprotokoll. Kein Passwort. Der Support meldet sich.\n" +
        "Adresse der XMLTV-Datei\n" +
        "Aktiv\n" +
        "Aktiv. Der Abgleich läuft gerade.\n" +
        "Aktiv. Änderungen warten auf den automatischen Versand.\n" +
        "Aktiv. Änderungen warten noch; die App versucht es automatisch erneut.\n" +
        "Aktiv. Änderungen werden automatisch gesichert.\n" +
        "Aktive Quelle ins Konto übernehmen\n" +
        "Aktualisiert die Liste sofort. Sonst prüft die App regelmäßig von selbst.\n" +
        "\n" +
        "Aktuell: Vorlauf bis \n" +
        "Aktuell: aus.\n" +
        "Aktuell: eingeschaltet, aber noch nicht als Standard bestätigt — \n" +
        "Aktuelle PIN eingeben — ab Werk ist das 1111.\n" +
        "Aktuelle PIN eingeben.\n" +
        "Aktuelle PIN falsch.\n" +
        "Albanisch\n" +
        "\n" +
        "Alle Filme\n" +
        "Alle Genres\n" +
        "\n" +
        "Alle Sender\n" +
        "Alle Sender sortieren\n" +
        "Alle Serien\n" +
        "Alle einblenden\n" +
        "Als Startseite verwenden\n" +
        "Am Handy abgelehnt.\n" +
        "Die Zugangsdaten am Handy eingeben. Mit dem QR-Code aus Ihrem Zugangs-PDF entfällt das Tippen ganz.\n" +
        "Am Handy mit Ihrer E-Mail-Adresse anmelden und das Gerät bestätigen.\n" +
        "\n" +
        "Am meisten bringt ein LAN-Kabel. Sonst: näher an den Router oder auf das 5-GHz-WLAN wechseln.\n" +
        "Amazon Appstore\n" +
        "An\n" +
        "Anbieter. Was genau, steht in den Einstellungen unter \n" +
        "Android\n" +
        "Android TV\n" +
        "Android-Version\n" +
        "Angehalten. Für diesen Sender gibt es keinen Zeitversatz — \n" +
        "Angemeldet als {0}.\n" +
        "Anmelden\n" +
        "Anmelden und direkt weiterschauen — hier eingeben oder bequem mit dem Handy.\n" +
        "Anmelden und direkt weiterschauen — hier mit der Fernbedienung oder bequem mit dem Handy.\n" +
        "Anmelden, Geräte, Premium\n" +
        "\n" +
        "\n" +
        "Anmeldung mit den Zugangsdaten vom Handy fehlgeschlagen: \n" +
        "Anmeldung mit — halten Sie Benutzername und Passwort bereit. \n" +
        "Anmeldung wird geprüft — neuer Versuch in 20 s\n" +
        "Ansage von {0}\n" +
        "Ansicht, Aktualisieren, ausgeblendete Sender\n" +
        "Antippen startet · Im Player: Doppeltipp links oder rechts spult 10 Sekunden\n" +
        "Antippen: umschalten\n" +
        "Antippen: umschalten  ·  Lang drücken: Sendermenü\n" +
        "Antippen: umschalten  ·  Lang drücken: Sendermenü mit Archiv\n" +
        "Antwortzeit\n" +
        "Anzeigen\n" +
        "App\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arabisch\n" +
        "Architektur\n" +
        "Archiv\n" +
        "Archiv – was zuletzt lief\n" +
        "Auf Fire TV sind die Lautstärketasten der Fernbedienung fest für den \n" +
        "Auf Fire TV übernimmt Fire OS diese Einstellung.\n" +
        "Auf Google-/Android-TV-Sticks regeln die Lautstärketasten direkt mit.\n" +
        "Auf diesem Gerät gibt es keinen Store. Schließen Sie Premium in der {0}-App auf Handy, Tablet oder Fernseher ab \n" +
        "\n" +
        "Aus\n" +
        "Aus Favoriten entfernen\n" +
        "Aus dem Archiv abspielen\n" +
        "Aus lässt Untertitel weg. Größe und Stil stehen unter „Lesbarkeit & Bild“.\n" +
        "Aus „Weiterschauen“ entfernen\n" +
        "Aus „Zuletzt gesehen“ entfernen\n" +
        "Ausfüllen\n" +
        "Ausgeblendete Sender  ·  \n" +
        "Ausgeblendete Sender (\n" +
        "Ausgeblendete Sender holen Sie in den Einstellungen unter „Sender“ zurück.\n" +
        "Ausgewählt\n" +
        "Auto\n" +
        "Auto ist richtig. Hardware oder Software nur bei Bildfehlern testen.\n" +
        "Automatisch\n" +
        "Automatisch nimmt, was der Stream zuerst nennt.\n" +
        "Automatische Updates erlauben\n" +
        "Automatischer Abgleich\n" +
        "Balken\n" +
        "Balken ist bei hellem Bild am besten lesbar.\n" +
        "Beenden\n" +
        "Beginn und, wenn sie gerade nicht lief, sobald sie wieder geöffnet wird \n" +
        "Bei Live-Fernsehen begrenzt der Anbieter den Vorlauf; \n" +
        "Bei Nachladen oder kurzen Aussetzern höher stellen; das Umschalten dauert dann länger.\n" +
        "Beim Einschalten starten\n" +
        "Benachrichtigung vor Sendungsbeginn\n" +
        "Benutzername\n" +
        "Benutzerwechsel\n" +
        "Beschreibung wird geladen …\n" +
        "Besetzung:  \n" +
        "\n" +
        "Besetzung: {0}\n" +
        "Bestätigt – dieses Gerät ist angemeldet.\n" +
        "Bevorzugte Tonspur\n" +
        "Bild\n" +
        "\n" +
        "Bild antippen setzt fort\n" +
        "Bild und Ton bleiben stehen. Meist hilft ein Senderwechsel — sonst den Stick oder Fernseher kurz vom Strom trennen.\n" +
        "Bild-auf/Bild-ab wechseln den Sender · Klick schließt\n" +
        "Bildformat\n" +
        "Bildwiederholrate anpassen\n" +
        "Bitte Benutzername und Passwort ausfüllen.\n" +
        "\n" +
        "Bitte die Internetverbindung prüfen und es gleich noch einmal versuchen.\n" +
        "Bitte die Playlist-Adresse (M3U) eintragen.\n" +
        "\n" +
        "Bitte eine neue PIN eingeben.\n" +
        "Bitte nicht weitergeben — der Zugang gilt für ein Gerät.\n" +
        "Bitte versuchen Sie es erneut oder wechseln Sie den Sender.\n" +
        "\n" +
        "Bosnisch\n" +
        "Bulgarisch\n" +
        "Chinesisch\n" +
        "Code\n" +
        "Code abgelaufen\n" +
        "Code anfordern\n" +
        "Code aus der E-Mail an {0} eingeben.\n" +
        "Code senden\n" +
        "Code wird geholt …\n" +
        "Dafür fehlt noch die Erlaubnis „Über anderen Apps anzeigen“ — \n" +
        "\n" +
        "\n" +
        "Danke — der Support ist informiert.\n" +
        "Das Abo ist abgelaufen\n" +
        "Das Gerät hat die Änderung nicht angenommen — bitte erneut versuchen.\n" +
        "Das Konto wurde gelöscht.\n" +
        "Das Programm konnte gerade nicht geladen werden.\n" +
        "\n" +
        "\n" +
        "Dateisicherung\n" +
        "\n" +
        "Datenschutz\n" +
        "Dauerprogramm\n" +
        "Dauerprogramm ohne feste Sendezeiten\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n" +
        "Der Anbieter hat gerade eine Störung. {0} kommt nicht durch.\n" +
        "\n" +
        "Der Code ist abgelaufen.\n" +
        "\n" +
        "Der Fernseher meldet sich von selbst an.\n" +
        "Der Gerätespeicher macht Probleme ({0}). Bitte den freien Platz auf dem Gerät prüfen.\n" +
        "Der Hinweis verschwindet von selbst.\n" +
        "Der Kauf ist angenommen, die Lizenz aber noch nicht aktiv. Bitte später „Käufe wiederherstellen“ wählen.\n" +
        "Der Kauf ist auf diesem Gerät gerade nicht möglich.\n" +
        "Der Kauf ist beim Store erfasst, der Lizenzdienst war aber nicht erreichbar. Die App reicht den Beleg nach – sonst „Käufe wiederherstellen“.\n" +
        "Der Lizenzdienst meldet einen Fehler.\n" +
        "Der Server antwortet nicht wie erwartet ({0}).\n" +
        "Der Server ist nicht erreichbar.\n" +
        "Der Sleep-Timer beendet die Wiedergabe in einer Minute.\n" +
        "Deutsch\n" +
        "Diagnose an den Support senden\n" +
        "Diagnose senden\n" +
        "Diagnose senden?\n" +
        "Die Adresse liefert eine Webseite, keine Playlist.\n" +
        "Die Adresse liefert keine M3U-Playlist.\n" +
        "Die Antwort des Servers war unverständlich.\n" +
        "Die App beendet die Wiedergabe; den Rechner schaltet sie nicht aus. \n" +
        "Die App meldet dieses Gerät (Modell, System, App-Version) beim {0}-Lizenzdienst an. \n" +
        "Die Freigabe „Bildschirm sperren“ wird nur zum Ausschalten nach Timer oder Serienende genutzt.\n" +
        "Die Lautstärketasten regeln den Ton in der App (aktuell \n" +
        "Die Lautstärketasten steuern wie gewohnt Fernseher oder Soundbar. \n" +
        "Die Lizenz konnte nicht geprüft werden. Bitte erneut anmelden.\n" +
        "Die PIN braucht mindestens {0} Ziffern.\n" +
        "Die PIN darf höchstens {0} Ziffern haben.\n" +
        "Die Playlist enthält keine Einträge.\n" +
        "Die Playlist-Adresse ist unvollständig.\n" +
        "Die Playlist-Adresse muss mit http:// oder https:// beginnen.\n" +
        "\n" +
        "Die Quelle wird von diesem Gerät UND aus Ihrem Konto entfernt – auch andere Geräte verlieren sie. \n" +
        "Die Quelle wird von diesem Gerät entfernt. \n" +
        "Die Reihenfolge wird sofort gespeichert und mit den übrigen Einstellungen abgeglichen.\n" +
        "Die Sicherung wurde nicht übernommen.\n" +
        "Die Verbindung zum Anbieter wird neu aufgebaut. Einen Moment …\n" +
        "Premium gilt auf diesem Gerät danach nicht mehr, bis Sie sich erneut anmelden. \n" +
        "Premium muss online bestätigt werden – bitte Internetverbindung prüfen.\n" +
        "\n" +
        "Die Wiedergabe wird beendet.\n" +
        "Die Wiedergabe wird beendet. Mit der Home-Taste der Fernbedienung \n" +
        "Die Wiedergabe wurde beendet.\n" +
        "Die Wiederholung stimmt nicht überein — neue PIN bitte erneut eingeben.\n" +
        "Die vom Handy gesendeten Zugangsdaten sind falsch. Bitte am Handy prüfen und mit dem neuen Code erneut senden.\n" +
        "Diese Archiv-Sendung\n" +
        "\n" +
        "Diese Folge\n" +
        "Diese Quelle erlaubt {0} gleichzeitig – {1} schon. Wählen Sie für diese Kachel eine andere Quelle.\n" +
        "\n" +
        "\n" +
        "\n" +
        "Diese Sicherung enthält oder ersetzt Zugangsdaten. Bitte das bestehende Kontopasswort eingeben.\n" +
        "Diese Art der Anmeldung kennt dieser Fernseher noch nicht. Bitte am Fernseher anmelden.\n" +
        "Dieser Film\n" +
        "Dieser Film ist kopiergeschützt und lässt sich auf diesem Gerät nicht anzeigen. Der Ton läuft weiter.\n" +
        "Dieser Sender\n" +
        "Dieser Sender beendet die Wiedergabe wiederholt. \n" +
        "\n" +
        "Diese Anmeldung wurde nicht angenommen\n" +
        "Diese Anmeldung zeigt auf eine andere Adresse. Bitte am Fernseher anmelden.\n" +
        "Dieses Gerät\n" +
        "\n" +
        "Dieses Gerät kann das Bild dieses Films nicht anzeigen – Auflösung oder Bildrate sind zu hoch. Der Ton läuft weiter.\n" +
        "Dieses Gerät kann das Bildformat dieses Films nicht anzeigen (zum Beispiel Dolby Vision). Der Ton läuft weiter.\n" +
        "\n" +
        "Dieses Gerät wurde vom Konto abgemeldet.\n" +
        "Dolby-Ton\n" +
        "Durchreichen\n" +
        "Durchreichen schickt Dolby Digital unverändert an Fernseher oder Receiver.\n" +
        "Durchsatz\n" +
        "E-Mail\n" +
        "E-Mail-Adresse\n" +
        "Eigene PIN gesetzt — gilt für gesperrte Inhalte und das Aufdecken des Passworts unter „Hilfe & Kontakt“. \n" +
        "Eigene Quellen entfernen\n" +
        "Eigene XMLTV-Dateien ergänzen das Programm, wenn der Anbieter Lücken hat.\n" +
        "Eine Freischaltung gilt zwei Stunden und endet beim Verlassen der App.\n" +
        "\n" +
        "Eine Sendung auswählen, um sie noch einmal zu sehen. \n" +
        "Einen Moment\n" +
        "Einen Moment …\n" +
        "Einstellungen\n" +
        "\n" +
        "Endgültig löschen\n" +
        "Englisch\n" +
        "\n" +
        "Entfernen\n" +
        "Erinnern, wenn es losgeht\n" +
        "Erinnerung\n" +
        "Erinnerung entfernen\n" +
        "Erinnerungen\n" +
        "Erinnerungen und Weiterschauen\n" +
        "Erlaubnis „Unbekannte Apps installieren“ — danach laufen Updates ohne \n" +
        "Erneut prüfen\n" +
        "Erneut senden\n" +
        "Erweitert\n" +
        "Erweiterte Wiedergabe\n" +
        "Es werden nur Sendungen gezeigt, für die Programmdaten vorliegen — \n" +
        "Es werden nur Sendungen gezeigt, für die Programmdaten vorliegen.\n" +
        "Falsche PIN.\n" +
        "Falsches Kontopasswort.\n" +
        "Fassung zurück.\n" +
        "Favoriten\n" +
        "Favoriten sortieren\n" +
        "\n" +
        "Favoriten, Verlauf und Einstellungen kommen danach vom Server \n" +
        "Favoriten, Verlauf und Programmquellen dieser Quelle gehen damit verloren.\n" +
        "Fehlerprotokoll und die letzten Ereignisse der App — darunter Ihr Benutzername \n" +
        "Fernseher\n" +
        "Fernseher reserviert und lassen sich nicht umlenken — dort hier regeln. \n" +
        "Fertig\n" +
        "\n" +
        "Filme\n" +
        "\n" +
        "Filme und Serien anzeigen\n" +
        "\n" +
        "Filme: Weiterschauen\n" +
        "Filmkategorien sortieren\n" +
        "Filmkategorien: Sichtbarkeit\n" +
        "Fire TV\n" +
        "\n" +
        "Folge \n" +
        "Folge {0}\n" +
        "Folgen\n" +
        "Die Folgen konnten nicht geladen werden.\n" +
        "Folgen werden geladen …\n" +
        "Fragen zur App? Die Hilfeseite beantwortet die häufigsten – sonst schreiben Sie an {0}. Anbieter und Anschrift stehen im Impressum unter „Konto“ → „Rechtliches“.\n" +
        "Fragen zur App? Kontakt und Anbieter stehen im Impressum unter „Konto“ → „Rechtliches“.\n" +
        "Französisch\n" +
        "Frei\n" +
        "Frei: eine Quelle, Live-TV mit Programm, Favoriten und Verlauf auf diesem Gerät. \n" +
        "Freischalten\n" +
        "Für Benutzerwechsel sichern\n" +
        "\n" +
        "Für diesen Sender gibt es keine Stream-Adresse.\n" +
        "Für diesen Sender sind keine vergangenen Sendungen bekannt.\n" +
        "Für dieses Store-Konto wurde kein Kauf gefunden.\n" +
        "Für ein zweites Gerät oder eine Neuinstallation. \n" +
        "Für einen Monitor ohne Fernbedienung „App“ wählen.\n" +
        "Gelb\n" +
        "Gelten für Live-TV, Filme und Serien gemeinsam.\n" +
        "Gemerkt\n" +
        "Gemerkt ✓\n" +
        "Gemerkte Sendungen aus dem Programmführer. Die App meldet sich kurz vor dem \n" +
        "\n" +
        "Gerade nicht verfügbar – Internetverbindung prüfen.\n" +
        "Gerät\n" +
        "Gerät & Start\n" +
        "\n" +
        "Gerät ausschalten erlauben\n" +
        "Gerät ausschalten: Freigabe entziehen\n" +
        "Gerät, Messwerte und (falls vorhanden) das letzte \n" +
        "Geräte dieses Kontos\n" +
        "Geräte werden geladen …\n" +
        "Gerätespeicher voll\n" +
        "Gesendet werden App-Version, Geräteinformationen, Messwerte, das letzte \n" +
        "\n" +
        "Gesendet werden App-Version, Geräteinformationen, Messwerte, das letzte Fehlerprotokoll und die letzten Ereignisse der App — darunter Ihr Benutzername und die zuletzt gespielten Titel. Passwort und PIN werden nicht gesendet.\n" +
        "Gesendet — der Support meldet sich.\n" +
        "Gespeichert in: \n" +
        "Gesperrte Inhalte\n" +
        "Gesperrte Inhalte freischalten (\n" +
        "Gesperrte Sender sind erst nach Eingabe der PIN sichtbar.\n" +
        "Gestern\n" +
        "Gilt für Text-Untertitel; eingebrannte Untertitel bleiben unverändert.\n" +
        "Gilt für die laufende Wiedergabe\n" +
        "Gilt sofort, ohne Neustart. „System“ folgt der Sprache des Geräts.\n" +
        "Gleich geht es los\n" +
        "Gleichzeitige Streams: {0} von {1}\n" +
        "Google Play\n" +
        "Griechisch\n" +
        "Groß\n" +
        "Gut — reicht für Full HD.\n" +
        "Gutschrift\n" +
        "HLS\n" +
        "Hardware\n" +
        "Heute\n" +
        "Hier abmelden\n" +
        "Hier ist noch nichts\n" +
        "Hilfe\n" +
        "Hilfe & Kontakt\n" +
        "Hindi\n" +
        "\n" +
        "Hoch/Runter: verschieben  ·  Links/Rechts: an den Anfang / ans Ende  ·  OK: ablegen\n" +
        "Ihr Anbieter erlaubt nur eine Verbindung gleichzeitig. Multiview geht mit einem Zugang, der mehrere Verbindungen erlaubt, oder mit einer zweiten Quelle (Einstellungen → Sender & Inhalte → Quellen).\n" +
        "Ihr Konto hat {0} für {1} Gerät(e) – dieses Gerät ist über der Grenze. Ein anderes Gerät abmelden oder die Stufe wechseln.\n" +
        "Ihr Konto hat {0}, aber dieses Gerät ist über der Grenze von {1}. \n" +
        "Ihr Konto und Ihre Käufe bleiben bestehen.\n" +
        "Ihr Zugang\n" +
        "Ihr Zugang erlaubt ein Gerät zur selben Zeit.\n" +
        "\n" +
        "Ihr Abo ist abgelaufen\n" +
        "Ihr Zugang ist nicht aktiv ({0}). \n" +
        "Ihr Zugang wird gerade über einen anderen Internetanschluss genutzt (zum Beispiel Handy im Mobilfunk, zweite Wohnung oder VPN). Beenden Sie die Wiedergabe dort — nach etwa 20 Sekunden geht es hier weiter.\n" +
        "Ihr Zugang wird vom Anbieter gerade nicht angenommen. Bitte prüfen Sie unter Einstellungen → „Hilfe & Kontakt“, ob er noch gültig ist.\n" +
        "Ihre E-Mail-Adresse\n" +
        "Ihre Stufe: {0} für {1}. \n" +
        "Im Raster durch die ganze Kategorie blättern\n" +
        "Impressum\n" +
        "In der App dekodieren\n" +
        "In der App dekodieren vermeidet Knacken und Rauschen beim Nachladen. \n" +
        "In der Senderliste alle Favoriten sehen\n" +
        "Internetverbindung des Fernsehers prüfen.\n" +
        "Italienisch\n" +
        "Jahr\n" +
        "Jahr \n" +
        "Japanisch\n" +
        "Jetzt\n" +
        "Jetzt abmelden\n" +
        "Jetzt abspielen\n" +
        "Jetzt aktualisieren\n" +
        "Jetzt ausschalten\n" +
        "Jetzt erlauben\n" +
        "Jetzt neu laden\n" +
        "Jetzt zum Sender umschalten\n" +
        "Jetzt: {0}  ({1}–{2})\n" +
        "Jugendschutz sperren\n" +
        "Jugendschutz-PIN ändern\n" +
        "Kachel fehlt auf der Startseite? Bei Fire OS 8 verschwindet sie nach \n" +
        "Kachel leeren\n" +
        "Kachel {0}\n" +
        "Kann auf manchen Geräten ruhiger laufen. Bei schwarzem Bild oder fehlendem Ton ausschalten.\n" +
        "Kategorie ausblenden\n" +
        "Kategorie wieder einblenden\n" +
        "Kategorien sortieren\n" +
        "Kategorien: Sichtbarkeit\n" +
        "Kategorienraster\n" +
        "Kategorienraster zeigt links die Kategorien und rechts die komplette gewählte Kategorie.\n" +
        "\n" +
        "Kein Code\n" +
        "Kein Sender mit dieser Nummer\n" +
        "\n" +
        "Keine Erinnerung gesetzt. Erinnerungen entstehen im Programmführer.\n" +
        "Keine Erinnerung gesetzt. Im Programmführer OK auf eine kommende Sendung drücken.\n" +
        "Keine Erinnerung gesetzt. Im Programmführer eine kommende Sendung anklicken.\n" +
        "\n" +
        "Keine Geräte.\n" +
        "Keine Programminfo\n" +
        "\n" +
        "Keine Programminformation für diese Zeit\n" +
        "Keine Sender in dieser Kategorie\n" +
        "\n" +
        "\n" +
        "Keine Sender in dieser Quelle.\n" +
        "\n" +
        "\n" +
        "Keine Verbindung zum Lizenzdienst. Bitte Internetverbindung prüfen.\n" +
        "Keine Verbindung. Bitte die Internetverbindung prüfen.\n" +
        "Keine Verbindung. Bitte Netzwerk prüfen oder erneut versuchen.\n" +
        "Kein Premium.\n" +
        "\n" +
        "\n" +
        "Keine verfügbar.\n" +
        "Kindersicherung\n" +
        "Klein\n" +
        "Klick: umschalten\n" +
        "Klick: umschalten  ·  Rechtsklick: Sendermenü\n" +
        "Klick: umschalten  ·  Rechtsklick: Sendermenü  ·  Links: Kategorien\n" +
        "Klick: umschalten  ·  Rechtsklick: Sendermenü mit Archiv  ·  Links: Kategorien\n" +
        "Klicken oder Leertaste setzt fort\n" +
        "Klicken startet · Im Player: Pfeiltasten spulen 10 Sekunden · Esc öffnet zuerst die Steuerung\n" +
        "Knapp — bei HD kann es ruckeln.\n" +
        "Kommst du nicht weiter? Schick uns die Diagnose — App-Version, \n" +
        "Komplett\n" +
        "Komplett sichern\n" +
        "\n" +
        "Konto\n" +
        "\n" +
        "Konto endgültig gelöscht: E-Mail-Adresse, Geräte und Abgleich. Belege bleiben anonymisiert für die Buchführung.\n" +
        "Konto löschen\n" +
        "Konto wirklich löschen?\n" +
        "Kopplung beenden\n" +
        "Kroatisch\n" +
        "Kundenbereich\n" +
        "Kurdisch\n" +
        "Käufe geprüft.\n" +
        "Käufe wiederherstellen\n" +
        "\n" +
        "\n" +
        "Lautstärke\n" +
        "Lautstärke \n" +
        "Leert die Merkliste der zuletzt gesehenen Titel. Favoriten, \n" +
        "Lesbarkeit & Bild\n" +
        "Letzter App-Fehler (für den Support)\n" +
        "Letzter erfolgreicher Abgleich: \n" +
        "Links eine andere Kategorie anklicken\n" +
        "Links eine andere Kategorie antippen\n" +
        "Links/Rechts auf der Zeitleiste spult (halten: schneller) · OK: Pause/Weiter · \n" +
        "Links: andere Kategorie wählen\n" +
        "Live ansehen\n" +
        "Live-TV\n" +
        "Live-TV: Zuletzt gesehen\n" +
        "Läuft bis \n" +
        "Läuft gerade\n" +
        "Läuft heute ab\n" +
        "Löschen\n" +
        "M3U-Playlist\n" +
        "MIT DEM HANDY ANMELDEN\n" +
        "MIT DEM HANDY KOPPELN\n" +
        "Macht Menüs, Senderliste und Programmführer größer.\n" +
        "\n" +
        "Markieren Sie in Live-TV einen Sender als Favoriten, oder fangen Sie einen Film oder eine Serie an. Beides erscheint dann hier.\n" +
        "\n" +
        "\n" +
        "Mehrere Quellen gehören zu Premium.\n" +
        "\n" +
        "Meine Liste\n" +
        "Melden Sie oben ein anderes Gerät ab – oder wechseln Sie zu einer größeren Stufe.\n" +
        "Melden Sie sich auf weiteren Geräten mit demselben Konto an.\n" +
        "Die Meldung konnte nicht gesendet werden. Bitte später erneut versuchen.\n" +
        "Merken\n" +
        "Merkliste\n" +
        "Merkliste und Einstellungen bleiben unberührt.\n" +
        "\n" +
        "Misst, wie schnell \n" +
        "Mit E-Mail anmelden\n" +
        "Mit dem Handy koppeln\n" +
        "Mit den Pfeilen neben jeder Zeile verschieben: ganz nach oben, hoch, runter, ganz nach unten.\n" +
        "Mit der Anmeldung meldet die App Gerät und Zugangsstatus an den \n" +
        "Mit {0}-Konto anmelden\n" +
        "Mittel\n" +
        "Modell\n" +
        "Monat \n" +
        "Morgen\n" +
        "Morgen · \n" +
        "Multiview\n" +
        "Nach Anmeldung sehen Sie hier den letzten erfolgreichen Abgleich.\n" +
        "Nach Update suchen\n" +
        "Name\n" +
        "\n" +
        "Neu in dieser Version\n" +
        "\n" +
        "Neue PIN zur Sicherheit wiederholen.\n" +
        "Neue Version \n" +
        "Neuen Code anzeigen\n" +
        "Neuen Code senden\n" +
        "Nicht aktiv. Melden Sie sich mit gespeichertem Zugang an, dann sichert die App wichtige Daten automatisch.\n" +
        "Nicht aktiv. Mit angemeldetem {0}-Konto und Premium gleicht die App Favoriten, Weiterschauen und Einstellungen zwischen Ihren Geräten ab – je Quelle getrennt.\n" +
        "Nicht angemeldet. Mit dem Konto gilt Ihr Premium auf allen Geräten Ihrer Stufe – einmal abschließen, überall nutzen.\n" +
        "Nicht ausgewählt\n" +
        "\n" +
        "Niederländisch\n" +
        "Noch dran?\n" +
        "Noch kein erfolgreicher Abgleich auf diesem Gerät.\n" +
        "\n" +
        "\n" +
        "Noch keine Quelle gemerkt. Melden Sie sich mit Ihrem Xtream-Zugang oder Ihrer M3U-Playlist an – die App merkt sie sich.\n" +
        "Noch keine Quelle im Konto. Unter Sender & Inhalte → Quellen übernehmen Sie die Quelle dieses Geräts ins Konto – dann holen sich alle Ihre Geräte die Senderliste von selbst.\n" +
        "Noch keine Sicherung vorhanden.\n" +
        "Noch {0} Tage gültig\n" +
        "Normal\n" +
        "Nr. \n" +
        "Nur Ziffern sind erlaubt.\n" +
        "Nur ändern, wenn einzelne Sender hängen, ruckeln oder sehr langsam starten.\n" +
        "\n" +
        "Nächste Folge in {0} s\n" +
        "\n" +
        "\n" +
        "OK drücken zum Eingeben\n" +
        "OK oder Play setzt fort\n" +
        "OK schaltet sofort um\n" +
        "OK startet · Im Player links/rechts 10 Sekunden · Zurück öffnet zuerst die Steuerung\n" +
        "OK: Eintrag greifen  ·  Hoch/Runter: Fokus  ·  Zurück: fertig\n" +
        "OK: Sender wählen\n" +
        "OK: Sender wählen / Vollbild  ·  Zurück: beenden\n" +
        "OK: umschalten\n" +
        "OK: umschalten  ·  OK halten: Sendermenü\n" +
        "OK: umschalten  ·  OK halten: Sendermenü  ·  Links: Kategorien\n" +
        "OK: umschalten  ·  OK halten: Sendermenü mit Archiv  ·  Links: Kategorien\n" +
        "Ob das klappt, entscheidet das Gerät — am zuverlässigsten ist \n" +
        "Ohne Antwort geht das Gerät in den Ruhezustand.\n" +
        "Ohne Antwort endet die Wiedergabe und die App schließt.\n" +
        "Ohne Gerätefreigabe beendet die App die Wiedergabe. Fire TV schläft danach nach eigener Ruhezeit.\n" +
        "Open-Source-Komponenten\n" +
        "\n" +
        "Original\n" +
        "Original zeigt das Bild unverzerrt. Ausfüllen schneidet Ränder ab, \n" +
        "PIN geändert. Sie gilt ab sofort für gesperrte Inhalte.\n" +
        "PIN konnte nicht sicher gespeichert werden. Bitte erneut versuchen.\n" +
        "PIN und gesperrte Inhalte\n" +
        "Passwort\n" +
        "Passwort anzeigen\n" +
        "Passwort anzeigen und Komplett-Sicherungen brauchen das Kontopasswort, \n" +
        "Passwort verbergen\n" +
        "\n" +
        "Persisch\n" +
        "Pfeiltasten wählen · OK bestätigt · Zurück schließt\n" +
        "\n" +
        "\n" +
        "Playlist und Zugangsdaten bleiben auf dem Gerät, bis Sie sie in Ihr Konto übernehmen. Mehr unter Einstellungen → Konto → Rechtliches.\n" +
        "Playlist-Adresse (M3U)\n" +
        "Geben Sie Ihre Playlist-Adresse, den Xtream-Zugang oder das Stalker-Portal ein – die Angaben kommen von Ihrem Anbieter.\n" +
        "Playlist-Zugang\n" +
        "Polnisch\n" +
        "Portugiesisch\n" +
        "Preise kommen vom Store. Werden keine angezeigt, sind die Produkte dort noch nicht freigeschaltet.\n" +
        "Premium\n" +
        "Premium Familie\n" +
        "Premium Familie+\n" +
        "")

    /**
     * Rows that daten() places directly after those of T0. Their indexes therefore depend on how
     * many rows T0 has, and any row added to or removed from T0 shifts every position here. Both
     * constants are built only from literals, so each + chain is a compile-time constant string.
     * The final piece, "Kauf prüfen", has no trailing "\n", so the combined text does not end in
     * an empty row. Keys with several slots, such as "{0} ({1}) im Abo bis {2} – über {3}.", keep
     * the slot numbers exactly as written.
     */
    private const val T1 = ("Premium schaltet Filme und Serien, Catch-up, Erinnerungen, mehrere Quellen und weitere Geräte frei – auf allen Geräten Ihres Kontos.\n" +
        "Programm\n" +
        "Programm wird geladen …\n" +
        "Programmquellen\n" +
        "Programmquellen werden geladen …\n" +
        "Puffer, Decoder, EPG-Quellen\n" +
        "Puffergröße\n" +
        "QR nicht verfügbar\n" +
        "QR-Code für die Anmeldung mit dem Handy\n" +
        "QR-Code zum Koppeln mit dem Handy\n" +
        "Quelle entfernt.\n" +
        "Quelle hinzufügen\n" +
        "Quelle ins Konto übernommen – Ihre anderen Geräte holen sie beim nächsten Start.\n" +
        "Quelle nicht erreichbar: \n" +
        "Quellen\n" +
        "Quellen im Konto\n" +
        "Quellen werden geladen …\n" +
        "Rechtliches\n" +
        "Rechts: Sendungen dieses Senders.\n" +
        "Regie:  \n" +
        "\n" +
        "Regie: {0}\n" +
        "Reihenfolge des Anbieters\n" +
        "Reihenfolge und Sichtbarkeit gelten für diesen Bereich und werden mit den übrigen Einstellungen gesichert.\n" +
        "Ruhezustand in \n" +
        "Rumänisch\n" +
        "Russisch\n" +
        "\n" +
        "Scannen Sie einen Code mit dem Handy — dann schreiben Sie uns direkt.\n" +
        "Schließen\n" +
        "Schrift, Untertitel, Bildformat\n" +
        "Schriftgröße\n" +
        "Sehr groß\n" +
        "Sehr gut — reicht auch für 4K.\n" +
        "Sekunden. Geht dabei etwas schief, kommt die bisherige \n" +
        "Senden fehlgeschlagen. Bitte später erneut versuchen.\n" +
        "Sender\n" +
        "Sender & Inhalte\n" +
        "Sender anklicken zum Umschalten · Esc schließt\n" +
        "Sender antippen zum Umschalten\n" +
        "Sender ausblenden\n" +
        "Sender für Kachel {0}\n" +
        "Sender sortieren\n" +
        "Sender sortieren …\n" +
        "Sender sperren\n" +
        "Sender werden geladen\n" +
        "Sender {0}\n" +
        "Sender, Filme und Serien neu laden\n" +
        "\n" +
        "Senderliste nicht erreichbar — neuer Versuch in {0} s\n" +
        "Senderliste wird geladen …\n" +
        "\n" +
        "Sendungen\n" +
        "Serbisch\n" +
        "Serien\n" +
        "\n" +
        "Serien: Weiterschauen\n" +
        "Serienkategorien sortieren\n" +
        "Serienkategorien: Sichtbarkeit\n" +
        "\n" +
        "\n" +
        "Server nicht erreichbar — neuer Versuch in {0} s\n" +
        "Server-Adresse\n" +
        "\n" +
        "Sicherheit\n" +
        "Sichern\n" +
        "Sicherung\n" +
        "Sicherung fehlgeschlagen — kein beschreibbarer Speicher gefunden.\n" +
        "Sicherung gelöscht.\n" +
        "\n" +
        "Die Sicherung konnte nicht gelöscht werden.\n" +
        "Sicherung übernehmen\n" +
        "Sichtbarkeit verwalten …\n" +
        "Sleep (\n" +
        "Sleep-Timer\n" +
        "Sleep-Timer abgelaufen\n" +
        "Sleep-Timer aus\n" +
        "Sleep-Timer und Ausschalten\n" +
        "Sleep-Timer, Autostart, Startseite\n" +
        "Sleep-Timer: {0} Minuten\n" +
        "Software\n" +
        "Software-Dekoder für diesen Sender\n" +
        "Software-Dekoder: an (bei Bildfehlern)\n" +
        "\n" +
        "Sortieren …\n" +
        "Sortieren: OK greift, Hoch/Runter verschiebt, Links/Rechts an den Anfang oder ans Ende. \n" +
        "Spanisch\n" +
        "Speichern\n" +
        "\n" +
        "Sperre aufheben\n" +
        "Sprache der App\n" +
        "Sprache der Tonspur und Untertitel\n" +
        "Sprache und Lautstärke\n" +
        "Spur \n" +
        "\n" +
        "Später\n" +
        "Staffel \n" +
        "Staffel {0}\n" +
        "Staffel {0}, Folge {1}\n" +
        "Staffeln\n" +
        "\n" +
        "Standard\n" +
        "Standard 1111 — gilt nur für gesperrte Inhalte. Zum Ändern genügt die 1111. \n" +
        "\n" +
        "Stellt den Fernseher passend zum Sender um; beim Umschalten kann das Bild kurz schwarz werden.\n" +
        "Stoppt die Wiedergabe nach der gewählten Zeit.\n" +
        "Stoppt die Wiedergabe nach der gewählten Zeit; mit Freigabe schaltet das Gerät aus.\n" +
        "Streamformat\n" +
        "\n" +
        "Strecken\n" +
        "Strecken verzerrt auf Vollbild.\n" +
        "Stumm\n" +
        "\n" +
        "Suchbegriff\n" +
        "Suche\n" +
        "Suche läuft …\n" +
        "Sucht in Filmen und Serien, in Sendern und im Programm der nächsten zwei Tage.\n" +
        "Support\n" +
        "Support, Diagnose, Updates\n" +
        "System\n" +
        "Systemversion\n" +
        "TON\n" +
        "TS\n" +
        "\n" +
        "Timer aus\n" +
        "Tippen\n" +
        "Ton\n" +
        "Ton & Untertitel\n" +
        "Ton-Durchleitung (Dolby/DTS) wirkt sie nicht.\n" +
        "Ton: \n" +
        "Tondekoder\n" +
        "Tonspur\n" +
        "Trailer\n" +
        "Tschechisch\n" +
        "Tunneled Playback\n" +
        "Türkisch\n" +
        "USB-Dateisicherung\n" +
        "Ukrainisch\n" +
        "Umschalten\n" +
        "\n" +
        "Unerwarteter Fehler (\n" +
        "Ungarisch\n" +
        "\n" +
        "Untertitel\n" +
        "Untertitel aus\n" +
        "Untertitel-Größe\n" +
        "Untertitel-Sprache\n" +
        "Untertitel-Stil\n" +
        "Update lässt sich nicht installieren („keine Installationsrechte“)? \n" +
        "Updates kommen bei dieser Fassung nicht aus der App: Eine neue \n" +
        "Verbindung prüfen\n" +
        "Verbindung steht, aber der Stream ließ sich nicht messen.\n" +
        "Verbindung testen\n" +
        "\n" +
        "Verbindungsfehler (HTTP {0}).\n" +
        "Verfügbar\n" +
        "\n" +
        "Verlauf\n" +
        "Verstanden\n" +
        "Video-Decoder\n" +
        "Vielen Dank! Premium ist freigeschaltet.\n" +
        "Von Anfang\n" +
        "Von Beginn ansehen (Archiv)\n" +
        "Von diesem Gerät abmelden\n" +
        "Von diesem Gerät abmelden?\n" +
        "\n" +
        "Warte auf das Handy …\n" +
        "Warten auf das Handy … (noch {0} Min.)\n" +
        "Wechseln\n" +
        "Weiter\n" +
        "Weiter bei \n" +
        "Weiter bei {0}\n" +
        "Weiterschauen\n" +
        "\n" +
        "Wenn Sie das Passwort nicht zur Hand haben: unter „Kindersicherung“ eine eigene PIN vergeben — danach genügt diese PIN.\n" +
        "Widerruf\n" +
        "Wieder einblenden\n" +
        "\n" +
        "Windows-PC\n" +
        "\n" +
        "\n" +
        "Wir schicken Ihnen zur Bestätigung einen Code per E-Mail. Mit dem Code wird das Konto endgültig \n" +
        "Wir schicken einen sechsstelligen Code an Ihre E-Mail-Adresse. Gibt es noch kein Konto, entsteht es dabei.\n" +
        "\n" +
        "Wird geladen …\n" +
        "Wird geladen …  \n" +
        "\n" +
        "Wird gemessen …\n" +
        "Wird gesendet …\n" +
        "Wird gewählt, sobald ein Sender oder Film sie anbietet. \n" +
        "Wirklich abmelden?\n" +
        "Wirklich alle entfernen?\n" +
        "Wirklich entfernen?\n" +
        "Wählen Sie einen Eintrag – der QR-Code führt am Handy zum Text.\n" +
        "Xtream\n" +
        "Xtream-Zugang\n" +
        "Zeitleiste ziehen spult · Doppeltipp links oder rechts: 10 Sekunden\n" +
        "Zeitleiste ziehen spult · Pfeiltasten: 10 Sekunden · Leertaste: Pause/Weiter\n" +
        "\n" +
        "Ziffern oder OK\n" +
        "Zu Favoriten hinzufügen\n" +
        "Zu den Filmen\n" +
        "Zu langsam — hier ruckelt es zwangsläufig.\n" +
        "Zu viele Fehlversuche — bitte {0} Sekunden warten.\n" +
        "Zugang abgelehnt. Bitte die Zugangsdaten prüfen.\n" +
        "Zugang abmelden\n" +
        "Zugang aktiv\n" +
        "Zugang eintragen und direkt weiterschauen — Xtream-Zugang, M3U-Playlist oder Stalker-Portal Ihres Anbieters.\n" +
        "Zugang wird geprüft …\n" +
        "\n" +
        "Zugangsdaten\n" +
        "\n" +
        "Zugangsdaten empfangen – Anmeldung läuft …\n" +
        "Zugangsdaten ändern\n" +
        "Zugang abgelehnt ({0}). Bitte die Zugangsdaten prüfen.\n" +
        "Zuletzt gesehen\n" +
        "Zum Aufdecken das bestehende Kontopasswort eingeben. Die Standard-PIN 1111 gilt nur für Jugendschutz.\n" +
        "Zum Aufdecken das bestehende Kontopasswort eingeben. Die Standard-PIN 1111 gilt nur für Jugendschutz. \n" +
        "Zum Aufdecken die PIN der Kindersicherung eingeben.\n" +
        "Zum Eingeben klicken\n" +
        "Zum Eingeben tippen\n" +
        "Zum Freischalten die PIN eingeben (Werkseinstellung 1111).\n" +
        "Zum Freischalten die PIN eingeben.\n" +
        "Zum Freischalten die PIN eingeben. Die Freigabe gilt zwei Stunden.\n" +
        "Zum Schutz von Passwort, PIN und Kundendaten die Kindersicherungs-PIN eingeben.\n" +
        "Zum Sender (live)\n" +
        "Zum Sender umschalten\n" +
        "Zum Verlängern den Telegram-Code scannen.\n" +
        "Zur Bestätigung haben wir einen Code an {0} geschickt. Mit dem Code wird das \n" +
        "\n" +
        "Zum Verlängern wenden Sie sich an den Anbieter Ihrer Playlist.\n" +
        "\n" +
        "Zurück\n" +
        "Zurück fragt, ob Sie die Wiedergabe verlassen\n" +
        "Zurück schließt · Hoch und Runter schaltet um\n" +
        "Zwischen Ihren Quellen wechseln Sie ohne Neuanmeldung. Favoriten, Verlauf und Programmquellen gehören jeweils zur Quelle.\n" +
        "abgelaufen\n" +
        "aktiv\n" +
        "\n" +
        "aus dem Archiv\n" +
        "beim Weiterschauen geht es wieder live weiter.\n" +
        "\n" +
        "bis zu {0} Geräte\n" +
        "bleibt unter Einstellungen → Apps erreichbar. Abhilfe: Fire TV neu \n" +
        "den Sender\n" +
        "die Stufe wirkt vor allem bei Filmen, Folgen und Archiv.\n" +
        "die heruntergeladene Datei.\n" +
        "dieser Fernseher\n" +
        "dieser Rechner\n" +
        "eine Verbindung\n" +
        "eine läuft\n" +
        "einem Update selbst installierter Apps (Fehler von Amazon). Die App \n" +
        "\n" +
        "einen Sender\n" +
        "gelöscht – Premium ist danach auf keinem Gerät mehr freigeschaltet.\n" +
        "im Archiv\n" +
        "\n" +
        "installieren. Wichtig: Beim Deinstallieren nimmt Android die \n" +
        "keine Antwort\n" +
        "\n" +
        "kurz und startet von selbst wieder — das dauert ein paar \n" +
        "läuft\n" +
        "\n" +
        "nicht messbar\n" +
        "\n" +
        "\n" +
        "nur Geräte-Dekoder\n" +
        "seit \n" +
        "sie kommen vom Anbieter und aus den Programmquellen.\n" +
        "solange die 1111 gilt; mit einer eigenen PIN genügt diese.\n" +
        "um \n" +
        "\n" +
        "und die zuletzt gespielten Titel. Passwort und PIN werden nicht gesendet.\n" +
        "und melden Sie sich hier mit demselben Konto an – dann gilt es auch hier.\n" +
        "verlassen Sie die App ebenfalls.\n" +
        "weiter zuverlässig läuft.\n" +
        "weitere Schritte, es bleibt nur die Bestätigung des Systems.\n" +
        "wird geprüft …\n" +
        "wirklich löschen?\n" +
        "zurück, sobald Sie wieder angemeldet sind.\n" +
        "{0} ({1}) im Abo bis {2} – über {3}.\n" +
        "{0} ({1}) – Einmalkauf über {2}.\n" +
        "{0} Verbindungen\n" +
        "{0} beenden?\n" +
        "{0} gehört zu Premium. Ihr Konto hat Premium, aber dieses Gerät hat keinen Lizenzplatz mehr – melden Sie ein anderes Gerät ab oder wechseln Sie zu Premium Familie.\n" +
        "{0} gehört zu Premium. Mit Premium schalten Sie Filme, Serien, Catch-up, Erinnerungen und mehrere Quellen frei.\n" +
        "{0} laufen\n" +
        "{0}-Konto\n" +
        "Öffnet den Text im Browser.\n" +
        "Öffnet die App von selbst, sobald der Fernseher hochgefahren ist. \n" +
        "Übernehmen\n" +
        "Übersicht\n" +
        "Übersicht zeigt links „Übersicht“ und rechts mehrere Reihen wie Weiterschauen, Top 10 und Neu.\n" +
        "Übersicht · Reihen\n" +
        "Übertragen, Wiederherstellen, Abmelden\n" +
        "Übertragen, Wiederherstellen, Zugang abmelden\n" +
        "– Leiser\n" +
        "— solange die Sendung läuft.\n" +
        "„Als Startseite verwenden“ weiter unten.\n" +
        "„An“ öffnet die Einstellung dafür.\n" +
        "„Hilfe & Kontakt“ → „Datenschutz“.\n" +
        "… und \n" +
        "↑↓ Text lesen\n" +
        "\n" +
        "⏮ ⏭ wechseln den Sender · einmal tippen schließt\n" +
        " s · Start nach \n" +
        "Alle {0} anzeigen\n" +
        "Antippen holt {0} in die Liste zurück.\n" +
        "Dauert etwa zehn Sekunden und belegt so lange eine Streamverbindung — auf anderen Geräten währenddessen nichts abspielen.\n" +
        "\n" +
        "Klicken holt {0} in die Liste zurück.\n" +
        "Neue PIN eingeben ({0} bis {1} Ziffern).\n" +
        "OK holt {0} in die Liste zurück.\n" +
        "Platz {0} von {1}  ·  {2} Einträge\n" +
        "Solange etwas läuft, hält {0} den Bildschirm wach.\n" +
        "Aktuell: {0} ist die Standard-Startseite. „Beenden“ entfällt damit; zum Ausschalten die Ein-/Aus-Taste nutzen.\n" +
        "über die Home-Taste {0} als Startseite wählen.\n" +
        "Fassung laden Sie von {0} herunter und starten \n" +
        "der Website\n" +
        "Beim Aktualisieren lädt {0} die neue Fassung, schließt sich \n" +
        "{0} Min\n" +
        "{0} Std\n" +
        "{0} Std {1} Min\n" +
        "1 Tag {0} Std\n" +
        "{0} Tage {1} Std\n" +
        "{0} Tage\n" +
        "noch {0}\n" +
        "in {0}\n" +
        "Antippen: {0}  ·  Lang drücken: Details\n" +
        "Klick: {0}  ·  Rechtsklick: Details  ·  Bild-auf/Bild-ab: Seite\n" +
        "OK: {0}  ·  OK halten: Details  ·  Rücklauf/Vorlauf: Seite\n" +
        "Erinnerungen ({0})\n" +
        "umschalten\n" +
        "AGB\n" +
        "Auf dem Gerät bleiben: die Adresse Ihrer Playlist, die Zugangsdaten zu Ihrem Anbieter, Ihre PIN, Favoriten, Verlauf und was Sie ansehen. Nur wenn Sie eine Quelle in Ihr Konto übernehmen (hier oder im Kundenbereich), liegt sie beim Lizenzdienst – Passwörter verschlüsselt –, damit Ihre anderen Geräte sie ohne Tippen bekommen. Mit Premium gleicht die App außerdem Favoriten, Reihenfolgen und Einstellungen über Ihr Konto ab. Beides können Sie jederzeit löschen.\n" +
        "Es gibt keine Werbung, keine Zählpixel und keine fremden Analysedienste in dieser App. Die vollständige Datenschutzerklärung finden Sie unter Einstellungen → Konto → Rechtliches.\n" +
        "{0} meldet dieses Gerät beim Lizenzdienst an: eine beim ersten Start gewürfelte Installationskennung, Gerätemodell, Systemname und die App-Version. So weiß der Dienst, auf welchen Geräten Ihr Premium gilt, und prüft das einmal am Tag. Mit einem Konto kommt Ihre E-Mail-Adresse dazu, bei einem Kauf der Beleg des Stores (Google Play, Amazon Appstore oder App Store) – nie Ihre Zahlungsdaten.\n" +
        "Auf {0} MAC-Adresse und Geräteschlüssel eintragen und dort die Playlist hinzufügen. Dieses Gerät meldet sich danach von selbst an.\n" +
        "Auf {0} MAC-Adresse und Geräteschlüssel eingeben und dort Xtream-Zugang, M3U-Playlist oder Stalker-Portal hinterlegen – dieses Gerät holt sie sich von selbst.\n" +
        "Bitte die Portal-Adresse eintragen.\n" +
        "Das Portal kennt diese MAC-Adresse nicht. Bitte beim Anbieter freischalten lassen.\n" +
        "Die MAC-Adresse hat die Form 00:1A:79:12:34:56.\n" +
        "\n" +
        "Die Portal-Adresse beginnt mit http:// oder https://.\n" +
        "Geräteschlüssel\n" +
        "\n" +
        "MAC-Adresse\n" +
        "Neuen Schlüssel erzeugen\n" +
        "Playlist über die Website\n" +
        "Portal-Adresse\n" +
        "Stalker-Portal\n" +
        "Unter dieser Adresse antwortet kein Stalker-Portal.\n" +
        "Die Anmeldung öffnet sich im Browser. Danach zurück in die App – sie meldet sich von selbst an.\n" +
        "Mit {0} anmelden\n" +
        "Code von einer Geschenkkarte oder einem Händler: ein Jahr Premium. Mit Konto gilt er für alle Geräte des Kontos.\n" +
        "\n" +
        "\n" +
        "Einlösen\n" +
        "Lizenzcode\n" +
        "Lizenzcode einlösen\n" +
        "Anmeldung eingeben\n" +
        "Playlist-Adresse\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n" +
        "Angehalten. Zeitversatz gehört zu Premium — \n" +
        "\n" +
        "\n" +
        "\n" +
        "Premium kaufen Sie auf {0} – mit derselben E-Mail-Adresse wie hier. \n" +
        "Danach auf „Kauf prüfen“: Premium gilt sofort auf diesem PC und allen Geräten Ihres Kontos.\n" +
        "Melden Sie sich dazu zuerst oben an.\n" +
        "Premium auf {0}\n" +
        "Kauf prüfen")

    /** Jede Konstante endet ohne Zeilenumbruch; das "\n" dazwischen schließt ihre letzte Zeile. */
    fun daten(): String {
        // Returns T0, then one line break, then T1, so the row order is all of T0's rows followed
        // by all of T1's. Nothing is trimmed or filtered. Leading and trailing spaces, empty rows
        // and unfilled placeholders such as {0} reach the caller exactly as they appear in the
        // constants.
        return T0 + "\n" + T1
    }
}
