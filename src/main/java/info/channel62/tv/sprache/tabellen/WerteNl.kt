/*
 * Provides the Dutch interface texts as one newline-separated string that is assembled from two
 * compile-time string constants. Callers get the text only through the single public function.
 * That function joins the first part, one line break and the second part, in that order. Each line
 * of the result is one entry, so the order and number of lines are what a reader of this data
 * sees. Most entries are complete sentences or labels. Some begin or end with spaces, or stop in
 * mid-sentence, because they are fragments meant to be joined with other text or values. Numbered
 * placeholders such as {0} and {1} are left in the text as they are.
 */
package info.channel62.tv.sprache.tabellen

/**
 * Übersetzungen für die Sprache »Nederlands (NL)«.
 *
 * Format der Daten: je Eintrag eine Zeile, Zeilen durch echte Zeilenumbrüche getrennt, über
 * zwei benannte Teil-Konstanten verteilt, die [daten] mit einem Zeilenumbruch verbindet.
 */
object WerteNl {
    /**
     * Joins the two parts with exactly one "\n". Neither part ends with a line break, so the join
     * does not create an empty line and does not merge two entries. For example, "Account
     * verwijderen", the last line of the first part, and "Account echt verwijderen?", the first
     * line of the second part, become two adjacent lines. The result also has no trailing line
     * break, so its last line is "Aankoop controleren". If either part gains a trailing "\n", an
     * empty entry appears at the seam or at the end.
     */
    fun daten(): String = DATEN_TEIL_1 + "\n" + DATEN_TEIL_2

    /**
     * The first four lines are not single texts but pipe-separated lists. They hold 7 short
     * weekday names and 7 full weekday names, both starting with Monday ("ma" … "zo"), then 12
     * short month names and 12 full month names, both starting with January. Adding or removing an
     * item changes how many parts a pipe split yields. Leading and trailing spaces are part of an
     * entry: " min" and " zenders" carry a leading blank so they can follow a number, and lines
     * such as "Alle " end with one so text can follow. Where a literal ends in "\\n", the
     * backslash and "n" stay inside the current line as two characters and do not start a new
     * entry. Each part is a compile-time constant, and a JVM class-file string constant is limited
     * to 65535 bytes in modified UTF-8. Characters such as "·", "—" and "‘" take more than one
     * byte there.
     */
    private const val DATEN_TEIL_1 = "ma|di|wo|do|vr|za|zo\n" +
        "maandag|dinsdag|woensdag|donderdag|vrijdag|zaterdag|zondag\n" +
        "jan.|feb.|mrt.|apr.|mei|jun.|jul.|aug.|sep.|okt.|nov.|dec.\n" +
        "januari|februari|maart|april|mei|juni|juli|augustus|september|oktober|november|december\n" +
        "  ·  terugkijken\n" +
        "  ·  terugkijken \n" +
        "  ·  terugkijken {0} dagen\n" +
        "  ·  jouw pakket\n" +
        "  ·  dit apparaat\n" +
        "  ·  ingebouwd\n" +
        "  ·  in account\n" +
        "  ·  alleen dit apparaat\n" +
        "  ·  geen licentieplek\n" +
        "  ·  laatst gezien {0}\n" +
        " %). Voor monitoren met luidsprekers maar zonder afstandsbediening. Bij \n" +
        " (op {0})\n" +
        " (nu bezig)\n" +
        " Op dit apparaat is de toestemming door de beheerder ingesteld.\n" +
        " Valt ook het geluid weg, haal dan de Fire TV-stick even uit het stopcontact.\n" +
        " Kies daarna in de app opnieuw ‘Nu bijwerken’.\n" +
        " Toestemming verleend.\n" +
        " MB op dit apparaat.\n" +
        " Mbit/s\n" +
        " min\n" +
        " min terug\n" +
        " Na het verlengen is ‘Opnieuw controleren’ voldoende.\n" +
        " Bronnen in je account gelden op al je apparaten.\n" +
        " zenders\n" +
        " zenders)\n" +
        " Deze is nu actief – daarna verschijnt het inlogscherm.\n" +
        " u \n" +
        " u terug\n" +
        " dagen\n" +
        " uur.\n" +
        " cijfers).\n" +
        " op \n" +
        " verborgen\n" +
        " tot \n" +
        " om een categorie te verbergen of te tonen  ·  \n" +
        " voor deze tijd\n" +
        " s · maximaal \n" +
        " echt van de server downloadt. \n" +
        " andere zenders\n" +
        " meer.\n" +
        " · Omlaag naar de resultaten\n" +
        " · tot \n" +
        " oudere.\n" +
        " – beheren via Zenders & content → Bronnen\n" +
        "(geen e-mail)\n" +
        "+ Harder\n" +
        "1 apparaat\n" +
        "1 dag\n" +
        "10 sec. vooruit\n" +
        "10 sec. terug\n" +
        "2 beelden\n" +
        "4 beelden\n" +
        ": echt terugzetten?\n" +
        "; dit apparaat gebruikt nu een bron uit het account.\n" +
        "Annuleren\n" +
        "Verlopen\n" +
        "Uitloggen\n" +
        "Abonnement beheren\n" +
        "Abonnementen worden automatisch verlengd en kun je altijd opzeggen in de store. " +
            "Een wijziging van pakket wordt door de store verrekend.\n" +
        "Afspelen\n" +
        "crashlogboek. Geen wachtwoord. Support neemt contact met je op.\n" +
        "Adres van het XMLTV-bestand\n" +
        "Actief\n" +
        "Actief. Er wordt nu gesynchroniseerd.\n" +
        "Actief. Wijzigingen wachten op automatisch verzenden.\n" +
        "Actief. Er staan nog wijzigingen klaar; de app probeert het automatisch opnieuw.\n" +
        "Actief. Wijzigingen worden automatisch opgeslagen.\n" +
        "Actieve bron in account opslaan\n" +
        "Werkt de lijst meteen bij. Anders controleert de app regelmatig vanzelf.\n" +
        "Bijgewerkt om {0}: {1} zenders, {2} films, {3} series.\n" +
        "Nu: buffer tot \n" +
        "Nu: uit.\n" +
        "Nu: aan, maar nog niet als standaard bevestigd — \n" +
        "Voer de huidige PIN in — standaard is dat 1111.\n" +
        "Voer de huidige PIN in.\n" +
        "Huidige PIN onjuist.\n" +
        "Albanees\n" +
        "Alle \n" +
        "Alle films\n" +
        "Alle genres\n" +
        "Alle categorieën\n" +
        "Alle zenders\n" +
        "Alle zenders sorteren\n" +
        "Alle series\n" +
        "Alles tonen\n" +
        "Als startscherm gebruiken\n" +
        "Geweigerd op de telefoon.\n" +
        "Voer de inloggegevens in op je telefoon. Met de QR-code uit je pdf met " +
            "inloggegevens hoef je helemaal niets te typen.\n" +
        "Log op je telefoon in met je e-mailadres en bevestig het apparaat.\n" +
        "Best beoordeeld\n" +
        "Een LAN-kabel helpt het meest. Anders: ga dichter bij de router zitten of schakel " +
            "over naar 5 GHz-wifi.\n" +
        "Amazon Appstore\n" +
        "Aan\n" +
        "aanbieder. Wat precies, staat in de instellingen onder \n" +
        "Android\n" +
        "Android TV\n" +
        "Android-versie\n" +
        "Gepauzeerd. Deze zender ondersteunt geen tijdverschuiving — \n" +
        "Ingelogd als {0}.\n" +
        "Inloggen\n" +
        "Log in en kijk direct verder — vul het hier in of gebruik gewoon je telefoon.\n" +
        "Log in en kijk direct verder — hier met de afstandsbediening of gewoon met je telefoon.\n" +
        "Inloggen, apparaten, Premium\n" +
        "Ingelogd. Dit apparaat kan inloggegevens nu niet veilig opslaan. Log bij de volgende " +
            "start opnieuw in.\n" +
        "Inloggen mislukt. Controleer je inloggegevens.\n" +
        "Inloggen met de gegevens van de telefoon mislukt: \n" +
        "inloggegevens — houd je gebruikersnaam en wachtwoord bij de hand. \n" +
        "Inloggen wordt gecontroleerd — nieuwe poging over 20 s\n" +
        "Bericht van {0}\n" +
        "Weergave, bijwerken, verborgen zenders\n" +
        "Tik om te starten · In de speler: dubbeltik links of rechts spoelt 10 seconden\n" +
        "Tik: wisselen\n" +
        "Tik: wisselen  ·  Lang indrukken: zendermenu\n" +
        "Tik: wisselen  ·  Lang indrukken: zendermenu met terugkijken\n" +
        "Reactietijd\n" +
        "Tonen\n" +
        "App\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arabisch\n" +
        "Architectuur\n" +
        "Terugkijken\n" +
        "Terugkijken – wat er onlangs was\n" +
        "Op Fire TV zijn de volumeknoppen van de afstandsbediening vast voor de \n" +
        "Op Fire TV regelt Fire OS deze instelling.\n" +
        "Op Google/Android TV-sticks regelen de volumeknoppen het direct mee.\n" +
        "Op dit apparaat is geen store. Sluit Premium af in de {0}-app op je telefoon, " +
            "tablet of tv \n" +
        "Er is geen bron ingesteld op dit apparaat.\n" +
        "Uit\n" +
        "Verwijderen uit favorieten\n" +
        "Afspelen via terugkijken\n" +
        "Uit laat ondertiteling weg. Grootte en stijl vind je onder ‘Leesbaarheid & beeld’.\n" +
        "Verwijderen uit ‘Verder kijken’\n" +
        "Verwijderen uit ‘Recent bekeken’\n" +
        "Vullen\n" +
        "Verborgen zenders  ·  \n" +
        "Verborgen zenders (\n" +
        "Verborgen zenders haal je terug in de instellingen onder ‘Zenders’.\n" +
        "Geselecteerd\n" +
        "Auto\n" +
        "Auto is de juiste keuze. Probeer Hardware of Software alleen bij beeldfouten.\n" +
        "Automatisch\n" +
        "Automatisch neemt wat de stream als eerste noemt.\n" +
        "Automatische updates toestaan\n" +
        "Automatische synchronisatie\n" +
        "Balk\n" +
        "Balk is het best leesbaar bij een licht beeld.\n" +
        "Afsluiten\n" +
        "start en, als hij niet actief was, zodra hij weer wordt geopend \n" +
        "Bij live-tv beperkt de aanbieder de buffer; \n" +
        "Zet hoger bij herladen of korte haperingen; overschakelen duurt dan langer.\n" +
        "Starten bij inschakelen\n" +
        "Melding voor het begin van een programma\n" +
        "Gebruikersnaam\n" +
        "Gebruikerswissel\n" +
        "Beschrijving wordt geladen …\n" +
        "Cast:  \n" +
        "Cast:  {0}\n" +
        "Cast: {0}\n" +
        "Bevestigd – dit apparaat is ingelogd.\n" +
        "Voorkeursaudiospoor\n" +
        "Beeld\n" +
        "Beeld pauzeren\n" +
        "Tik op het beeld om verder te gaan\n" +
        "Beeld en geluid staan stil. Meestal helpt een andere zender — haal anders de stick " +
            "of tv even uit het stopcontact.\n" +
        "Page Up/Down wisselt van zender · klik sluit\n" +
        "Beeldformaat\n" +
        "Framerate aanpassen\n" +
        "Vul gebruikersnaam en wachtwoord in.\n" +
        "Voer de code uit de e-mail in.\n" +
        "Controleer je internetverbinding en probeer het zo nog eens.\n" +
        "Vul het playlistadres (M3U) in.\n" +
        "Voer een geldig e-mailadres in.\n" +
        "Voer een nieuwe PIN in.\n" +
        "Niet doorgeven — het abonnement geldt voor één apparaat.\n" +
        "Probeer het opnieuw of kies een andere zender.\n" +
        "Probeer het later opnieuw of kies een andere zender.\n" +
        "Bosnisch\n" +
        "Bulgaars\n" +
        "Chinees\n" +
        "Code\n" +
        "Code verlopen\n" +
        "Code aanvragen\n" +
        "Voer de code in uit de e-mail aan {0}.\n" +
        "Code versturen\n" +
        "Code wordt opgehaald …\n" +
        "Hiervoor ontbreekt nog de toestemming ‘Weergeven over andere apps’ — \n" +
        "Hierna\n" +
        "Hierna  \n" +
        "Bedankt — support is op de hoogte.\n" +
        "Het abonnement is verlopen\n" +
        "Het apparaat heeft de wijziging niet geaccepteerd — probeer het opnieuw.\n" +
        "Het account is verwijderd.\n" +
        "De gids kon nu niet worden geladen.\n" +
        "Bestand niet leesbaar — maak de back-up opnieuw.\n" +
        "bestand onleesbaar\n" +
        "Bestandsback-up\n" +
        "database\n" +
        "Privacy\n" +
        "Doorlopend programma\n" +
        "Doorlopend programma zonder vaste tijden\n" +
        "Duurt ongeveer tien seconden en bezet zolang één \n" +
        "Je tv.\n" +
        "Je playlist.\n" +
        "Melden bij support\n" +
        "De aanbieder heeft een storing. {0} komt niet door.\n" +
        "De aanbieder levert voor deze zender nu alleen een tijdelijke afbeelding zonder " +
            "programma. \n" +
        "De code is verlopen.\n" +
        "De dienst heeft nu een storing (serverfout {0}). Probeer het over een paar " +
            "minuten opnieuw — het ligt niet aan je inloggegevens.\n" +
        "De tv logt vanzelf in.\n" +
        "Het apparaatgeheugen geeft problemen ({0}). Controleer de vrije ruimte op het " +
            "apparaat.\n" +
        "Deze melding verdwijnt vanzelf.\n" +
        "De aankoop is geaccepteerd, maar de licentie is nog niet actief. Kies later " +
            "‘Aankopen herstellen’.\n" +
        "Kopen is op dit apparaat nu niet mogelijk.\n" +
        "De store heeft de aankoop geregistreerd, maar de licentiedienst was niet " +
            "bereikbaar. De app stuurt het bewijs later na – gebruik anders ‘Aankopen " +
            "herstellen’.\n" +
        "De licentiedienst meldt een fout.\n" +
        "De server reageert niet zoals verwacht ({0}).\n" +
        "De server is niet bereikbaar.\n" +
        "De slaaptimer stopt het afspelen over een minuut.\n" +
        "Duits\n" +
        "Diagnose naar support sturen\n" +
        "Diagnose versturen\n" +
        "Diagnose versturen?\n" +
        "Het adres geeft een webpagina, geen playlist.\n" +
        "Het adres geeft geen M3U-playlist.\n" +
        "Het antwoord van de server was onbegrijpelijk.\n" +
        "De app stopt het afspelen; de computer zet hij niet uit. \n" +
        "De app meldt dit apparaat (model, systeem, app-versie) aan bij de licentiedienst " +
            "van {0}. \n" +
        "De toestemming ‘Scherm vergrendelen’ wordt alleen gebruikt om uit te schakelen na " +
            "de timer of het einde van een serie.\n" +
        "De volumeknoppen regelen het geluid in de app (nu \n" +
        "De volumeknoppen bedienen zoals gewoonlijk de tv of soundbar. \n" +
        "De licentie kon niet worden gecontroleerd. Log opnieuw in.\n" +
        "De PIN moet minstens {0} cijfers hebben.\n" +
        "De PIN mag maximaal {0} cijfers hebben.\n" +
        "De playlist bevat geen items.\n" +
        "Het playlistadres is onvolledig.\n" +
        "Het playlistadres moet beginnen met http:// of https://.\n" +
        "De bron bevat geen programma's; de vorige gegevens blijven behouden.\n" +
        "De bron wordt van dit apparaat ÉN uit je account verwijderd – ook andere apparaten " +
            "verliezen hem. \n" +
        "De bron wordt van dit apparaat verwijderd. \n" +
        "De volgorde wordt meteen opgeslagen en met je andere instellingen gesynchroniseerd.\n" +
        "De back-up is niet toegepast.\n" +
        "Verbinding met de aanbieder wordt hersteld. Een moment …\n" +
        "Premium geldt daarna niet meer op dit apparaat, totdat je opnieuw inlogt. \n" +
        "Premium moet online worden bevestigd – controleer je internetverbinding.\n" +
        "Het afspelen is vastgelopen. Start opnieuw.\n" +
        "Het afspelen wordt gestopt.\n" +
        "Het afspelen stopt. Met de Home-knop van de afstandsbediening \n" +
        "Het afspelen is gestopt.\n" +
        "De herhaling komt niet overeen — voer de nieuwe PIN opnieuw in.\n" +
        "De inloggegevens van de telefoon kloppen niet. Controleer ze op de telefoon en stuur " +
            "ze opnieuw met de nieuwe code.\n" +
        "Dit terugkijkprogramma\n" +
        "Dit soort toegang kan het account nog niet bewaren.\n" +
        "Deze aflevering\n" +
        "Deze bron staat {0} tegelijk toe – {1}. Kies een andere bron voor deze tegel.\n" +
        "Deze bron is op dit apparaat niet volledig (geen wachtwoord). Log opnieuw in.\n" +
        "Deze bron is op dit apparaat onvolledig.\n" +
        "Deze bron is onvolledig (geen wachtwoord).\n" +
        "Deze back-up bevat of vervangt inloggegevens. Voer het bestaande accountwachtwoord in.\n" +
        "Deze tv kent dit soort toegang nog niet. Log in op de tv.\n" +
        "Deze film\n" +
        "Deze film is tegen kopiëren beveiligd en kan op dit apparaat niet worden getoond. " +
            "Het geluid speelt door.\n" +
        "Deze zender\n" +
        "Deze zender stopt het afspelen steeds opnieuw. \n" +
        "Deze zender loopt vast. Probeer het opnieuw of kies een andere zender.\n" +
        "Deze toegang is niet geaccepteerd\n" +
        "Deze toegang verwijst naar een ander adres. Log in op de tv.\n" +
        "Dit apparaat\n" +
        "Dit apparaat is uitgelogd uit het account.\n" +
        "Dit apparaat kan het beeld van deze film niet tonen – resolutie of framerate is te " +
            "hoog. Het geluid speelt door.\n" +
        "Dit apparaat kan het beeldformaat van deze film niet tonen (bijvoorbeeld Dolby " +
            "Vision). Het geluid speelt door.\n" +
        "Dit apparaat logt vanzelf in.\n" +
        "Dit apparaat is uitgelogd uit het account.\n" +
        "Dolby-geluid\n" +
        "Doorgeven\n" +
        "Doorgeven stuurt Dolby Digital ongewijzigd naar de tv of receiver.\n" +
        "Doorvoer\n" +
        "E-mail\n" +
        "E-mailadres\n" +
        "Eigen PIN ingesteld — geldt voor geblokkeerde content en het tonen van het wachtwoord " +
            "onder ‘Hulp & contact’. \n" +
        "Eigen bronnen verwijderen\n" +
        "Eigen XMLTV-bestanden vullen de gids aan waar de aanbieder gaten heeft.\n" +
        "Een ontgrendeling geldt twee uur en eindigt als je de app verlaat.\n" +
        "Er antwoordt een beveiligingspagina in plaats van de dienst ({0}). Probeer het over " +
            "een paar minuten opnieuw — het ligt niet aan je inloggegevens.\n" +
        "Kies een programma om het nog eens te bekijken. \n" +
        "Een moment\n" +
        "Een moment …\n" +
        "Instellingen\n" +
        "Instellingen, favorieten en volgordes overgenomen (stand \n" +
        "Definitief verwijderen\n" +
        "Engels\n" +
        "Entertainment\\n" +
        "op het hoogste niveau.\n" +
        "Verwijderen\n" +
        "Herinneren als het begint\n" +
        "Herinnering\n" +
        "Herinnering verwijderen\n" +
        "Herinneringen\n" +
        "Herinneringen en verder kijken\n" +
        "toestemming ‘Onbekende apps installeren’ — daarna lopen updates zonder \n" +
        "Opnieuw controleren\n" +
        "Opnieuw proberen\n" +
        "Geavanceerd\n" +
        "Geavanceerd afspelen\n" +
        "Alleen programma's met gidsgegevens worden getoond — \n" +
        "Alleen programma's met gidsgegevens worden getoond.\n" +
        "Onjuiste PIN.\n" +
        "Onjuist accountwachtwoord.\n" +
        "versie terug.\n" +
        "Favorieten\n" +
        "Favorieten sorteren\n" +
        "Favorieten sorteren …\n" +
        "Favorieten, geschiedenis en instellingen komen daarna terug van de server \n" +
        "Favorieten, geschiedenis en gidsbronnen van deze bron gaan daarmee verloren.\n" +
        "foutlogboek en de recente gebeurtenissen van de app — waaronder je gebruikersnaam " +
            "\n" +
        "Tv\n" +
        "tv gereserveerd en niet om te leiden — regel het daarom hier. \n" +
        "Klaar\n" +
        "Film\n" +
        "Films\n" +
        "Films en series\n" +
        "Films en series tonen\n" +
        "Films worden geladen …\n" +
        "Films: verder kijken\n" +
        "Filmcategorieën sorteren\n" +
        "Filmcategorieën: zichtbaarheid\n" +
        "Fire TV\n" +
        "Aflevering\n" +
        "Aflevering \n" +
        "Aflevering {0}\n" +
        "Afleveringen\n" +
        "Afleveringen konden niet worden geladen.\n" +
        "Afleveringen worden geladen …\n" +
        "Vragen over de app? De hulppagina beantwoordt de meest gestelde – schrijf anders " +
            "naar {0}. Aanbieder en adres staan in het colofon onder ‘Account’ → " +
            "‘Juridisch’.\n" +
        "Vragen over de app? Contact en aanbieder staan in het colofon onder ‘Account’ " +
            "→ ‘Juridisch’.\n" +
        "Frans\n" +
        "Gratis\n" +
        "Gratis: één bron, live-tv met gids, favorieten en geschiedenis op dit apparaat. \n" +
        "Ontgrendelen\n" +
        "Back-up voor gebruikerswissel\n" +
        "De aanbieder levert voor deze serie momenteel geen afleveringen.\n" +
        "Voor deze zender is er geen streamadres.\n" +
        "Voor deze zender zijn geen eerdere programma's bekend.\n" +
        "Voor dit store-account is geen aankoop gevonden.\n" +
        "Voor een tweede apparaat of een nieuwe installatie. \n" +
        "Kies voor een monitor zonder afstandsbediening ‘App’.\n" +
        "Geel\n" +
        "Gelden voor live-tv, films en series samen.\n" +
        "Bewaard\n" +
        "Bewaard ✓\n" +
        "Bewaarde programma's uit de gids. De app meldt zich kort voor de \n" +
        "Nu niet beschikbaar – controleer je internetverbinding\n" +
        "Nu niet beschikbaar – controleer je internetverbinding.\n" +
        "Apparaat\n" +
        "Apparaat & start\n" +
        "Apparaat uitgelogd.\n" +
        "Uitschakelen van het apparaat toestaan\n" +
        "Uitschakelen: toestemming intrekken\n" +
        "apparaat, meetwaarden en (indien aanwezig) het laatste \n" +
        "Apparaten van dit account\n" +
        "Apparaten worden geladen …\n" +
        "Apparaatgeheugen vol\n" +
        "We sturen de app-versie, apparaatgegevens, meetwaarden, het laatste \n" +
        "We sturen de app-versie, apparaatgegevens, meetwaarden, het laatste foutlogboek en " +
            "de recente gebeurtenissen van de app – waaronder je gebruikersnaam en de laatst " +
            "afgespeelde titels. Wachtwoord en PIN worden niet verstuurd.\n" +
        "We sturen de app-versie, apparaatgegevens, meetwaarden, het laatste foutlogboek en " +
            "de recente gebeurtenissen van de app — waaronder je gebruikersnaam en de laatst " +
            "afgespeelde titels. Wachtwoord en PIN worden niet verstuurd.\n" +
        "Verstuurd — support neemt contact met je op.\n" +
        "Opgeslagen op: \n" +
        "Geblokkeerde content\n" +
        "Geblokkeerde content ontgrendelen (\n" +
        "Geblokkeerde zenders zijn alleen zichtbaar na het invoeren van de PIN.\n" +
        "Gisteren\n" +
        "Geldt voor tekstondertiteling; ingebrande ondertiteling blijft ongewijzigd.\n" +
        "Geldt voor het huidige afspelen\n" +
        "Geldt meteen, zonder herstart. ‘Systeem’ volgt de taal van het apparaat.\n" +
        "Zo meteen begint het\n" +
        "Gelijktijdige streams: {0} van {1}\n" +
        "Google Play\n" +
        "Grieks\n" +
        "Groot\n" +
        "Goed — genoeg voor Full HD.\n" +
        "tegoed\n" +
        "HLS\n" +
        "Hardware\n" +
        "Vandaag\n" +
        "Hier uitloggen\n" +
        "Nog niets hier\n" +
        "Hulp\n" +
        "Hulp & contact\n" +
        "Hindi\n" +
        "Toevoegen\n" +
        "Omhoog/omlaag: verplaatsen  ·  Links/rechts: naar begin / naar einde  ·  OK: neerzetten\n" +
        "Je aanbieder staat maar één verbinding tegelijk toe. Multiview werkt met een " +
            "toegang die meerdere verbindingen toestaat, of met een tweede bron " +
            "(Instellingen → Zenders & content → Bronnen).\n" +
        "Je account heeft {0} voor {1} apparaat/apparaten – dit apparaat valt buiten de " +
            "limiet. Log een ander apparaat uit of kies een ander pakket.\n" +
        "Je account heeft {0}, maar dit apparaat valt buiten de limiet van {1}. \n" +
        "Je account en je aankopen blijven behouden.\n" +
        "Je abonnement\n" +
        "Je abonnement staat één apparaat tegelijk toe.\n" +
        "Je toegang staat {0} aansluiting tegelijk toe — er loopt al een weergave via een " +
            "andere internetverbinding. Stop die daar en probeer het na ongeveer 20 seconden " +
            "opnieuw.\n" +
        "Je abonnement is verlopen\n" +
        "Je toegang is niet actief ({0}). \n" +
        "Je toegang wordt nu via een andere internetverbinding gebruikt (bijvoorbeeld een " +
            "telefoon op mobiele data, een tweede woning of een VPN). Stop het afspelen daar " +
            "— na ongeveer 20 seconden gaat het hier verder.\n" +
        "Je toegang wordt nu niet door de aanbieder geaccepteerd. Controleer onder " +
            "Instellingen → ‘Hulp & contact’ of hij nog geldig is.\n" +
        "je e-mailadres\n" +
        "Jouw pakket: {0} voor {1}. \n" +
        "Door de hele categorie bladeren in het raster\n" +
        "Colofon\n" +
        "Decoderen in de app\n" +
        "Decoderen in de app voorkomt kraken en ruis bij het herladen. \n" +
        "Alle favorieten in de zenderlijst zien\n" +
        "Controleer de internetverbinding van de tv.\n" +
        "Italiaans\n" +
        "Jaar\n" +
        "Jaar \n" +
        "Japans\n" +
        "Nu\n" +
        "Nu uitloggen\n" +
        "Nu afspelen\n" +
        "Nu bijwerken\n" +
        "Nu uitschakelen\n" +
        "Nu toestaan\n" +
        "Nu opnieuw laden\n" +
        "Nu naar de zender overschakelen\n" +
        "Nu: {0}  ({1}–{2})\n" +
        "Ouderlijk toezicht vergrendelen\n" +
        "Ouderlijke PIN wijzigen\n" +
        "Tegel weg van het startscherm? Bij Fire OS 8 verdwijnt hij na \n" +
        "Tegel leegmaken\n" +
        "Tegel {0}\n" +
        "Kan op sommige apparaten soepeler lopen. Zet het uit bij een zwart beeld of " +
            "ontbrekend geluid.\n" +
        "Categorie verbergen\n" +
        "Categorie weer tonen\n" +
        "Categorieën sorteren\n" +
        "Categorieën: zichtbaarheid\n" +
        "Categorieraster\n" +
        "Het categorieraster toont links de categorieën en rechts de hele gekozen categorie.\n" +
        "Geen beeld\n" +
        "Geen code\n" +
        "Geen zender met dit nummer\n" +
        "Geen opgeslagen accountwachtwoord — log opnieuw in met een opgeslagen toegang.\n" +
        "Geen herinnering ingesteld. Herinneringen maak je in de gids.\n" +
        "Geen herinnering ingesteld. Druk in de gids op OK bij een komend programma.\n" +
        "Geen herinnering ingesteld. Klik in de gids op een komend programma.\n" +
        "Geen films in deze categorie.\n" +
        "Geen apparaten.\n" +
        "Geen programma-info\n" +
        "Geen programma-informatie\n" +
        "Geen programma-informatie voor deze tijd\n" +
        "Geen zenders in deze categorie\n" +
        "Geen zenders in deze categorie.\n" +
        "Geen zenders in deze categorie.  ·  \n" +
        "Geen zenders in deze bron.\n" +
        "Geen series in deze categorie.\n" +
        "Geen audio- of ondertitelsporen beschikbaar\n" +
        "Geen verbinding met de licentiedienst. Controleer je internetverbinding.\n" +
        "Geen verbinding. Controleer de internetverbinding.\n" +
        "Geen verbinding. Controleer het netwerk of probeer het opnieuw.\n" +
        "Geen Premium.\n" +
        "Geen inloggegevens opgeslagen — gebruik ‘Voor gebruikerswissel’.\n" +
        "Geen geldig adres: \n" +
        "Geen beschikbaar.\n" +
        "Ouderlijk toezicht\n" +
        "Klein\n" +
        "Klik: wisselen\n" +
        "Klik: wisselen  ·  Rechtsklik: zendermenu\n" +
        "Klik: wisselen  ·  Rechtsklik: zendermenu  ·  Links: categorieën\n" +
        "Klik: wisselen  ·  Rechtsklik: zendermenu met terugkijken  ·  Links: categorieën\n" +
        "Klik of druk op spatie om verder te gaan\n" +
        "Klik om te starten · In de speler: pijltjestoetsen spoelen 10 seconden · Esc opent " +
            "eerst de bediening\n" +
        "Krap — bij HD kan het haperen.\n" +
        "Kom je er niet uit? Stuur ons de diagnose — app-versie, \n" +
        "Volledig\n" +
        "Volledige back-up\n" +
        "Volledig overgenomen (stand \n" +
        "Account\n" +
        "Account & back-up\n" +
        "account definitief verwijderd: e-mailadres, apparaten en synchronisatie. Bonnen " +
            "blijven geanonimiseerd bewaard voor de boekhouding.\n" +
        "Account verwijderen"

    /**
     * The second part continues the line list directly after the last line of the first part. Its
     * final literal, "Aankoop controleren", has no trailing line break, like the end of the first
     * part. Some texts occur more than once, for example "Terug" on two consecutive lines and
     * "Verwijderen" in both parts. Each copy is its own line, so deleting one shifts the position
     * of every later line by one. Entries such as "{0} u {1} min" and "Positie {0} van {1}  ·  {2}
     * items" use several placeholders. Their order in the Dutch text may differ from other
     * languages, but the numbers identify the values. New entries may go into either part, as long
     * as each part stays a single compile-time constant within the class-file size limit.
     */
    private const val DATEN_TEIL_2 = "Account echt verwijderen?\n" +
        "Koppelen stoppen\n" +
        "Kroatisch\n" +
        "klantenportaal\n" +
        "Koerdisch\n" +
        "Aankopen gecontroleerd.\n" +
        "Aankopen herstellen\n" +
        "LIVE-TV  ·  SERIES  ·  FILMS\n" +
        "Laden geannuleerd. Je kunt het op elk moment opnieuw starten.\n" +
        "Volume\n" +
        "Volume \n" +
        "Wist de lijst met recent bekeken titels. Favorieten, \n" +
        "Leesbaarheid & beeld\n" +
        "Laatste app-fout (voor support)\n" +
        "Laatste geslaagde synchronisatie: \n" +
        "Klik links op een andere categorie\n" +
        "Tik links op een andere categorie\n" +
        "Links/rechts op de tijdlijn spoelt (vasthouden: sneller) · OK: pauze/verder · \n" +
        "Links: andere categorie kiezen\n" +
        "Live kijken\n" +
        "Live-tv\n" +
        "Live-tv: recent bekeken\n" +
        "Loopt tot \n" +
        "Nu bezig\n" +
        "Verloopt vandaag\n" +
        "Verwijderen\n" +
        "M3U-playlist\n" +
        "INLOGGEN MET JE TELEFOON\n" +
        "KOPPELEN MET JE TELEFOON\n" +
        "Maakt menu's, zenderlijst en gids groter.\n" +
        "Markeer in Live-tv een zender als favoriet, of start \n" +
        "Markeer in Live-tv een zender als favoriet, of start een film of serie. Beide " +
            "verschijnen dan hier.\n" +
        "Bibliotheek wordt geladen …\n" +
        "Meerdere bronnen\n" +
        "Meerdere bronnen horen bij Premium.\n" +
        "Meerdere titels achter elkaar lukken niet — dat lijkt op een \n" +
        "Mijn lijst\n" +
        "Log hierboven een ander apparaat uit – of stap over op een groter pakket.\n" +
        "Log op andere apparaten in met hetzelfde account.\n" +
        "De melding kon niet worden verstuurd. Probeer het later opnieuw.\n" +
        "Bewaren\n" +
        "Kijklijst\n" +
        "kijklijst en instellingen blijven ongewijzigd.\n" +
        "Voer minstens twee tekens in.\n" +
        "Meet hoe snel \n" +
        "Inloggen met e-mail\n" +
        "Koppelen met je telefoon\n" +
        "Verplaats met de pijlen naast elke regel: helemaal naar boven, omhoog, omlaag, " +
            "helemaal naar beneden.\n" +
        "Bij het inloggen meldt de app het apparaat en de abonnementsstatus aan de \n" +
        "Inloggen met je {0}-account\n" +
        "Middel\n" +
        "Model\n" +
        "Maand \n" +
        "Morgen\n" +
        "Morgen · \n" +
        "Multiview\n" +
        "Na het inloggen zie je hier de laatste geslaagde synchronisatie.\n" +
        "Zoeken naar update\n" +
        "Naam\n" +
        "Nieuw in de bibliotheek\n" +
        "Nieuw in deze versie\n" +
        "Voer een nieuwe PIN in (\n" +
        "Herhaal de nieuwe PIN voor de zekerheid.\n" +
        "Nieuwe versie \n" +
        "Nieuwe code tonen\n" +
        "Nieuwe code versturen\n" +
        "Niet actief. Log in met een opgeslagen toegang, dan slaat de app belangrijke " +
            "gegevens automatisch op.\n" +
        "Niet actief. Met een ingelogd {0}-account en Premium synchroniseert de app " +
            "favorieten, verder kijken en instellingen tussen je apparaten – per bron apart.\n" +
        "Niet ingelogd. Met een account geldt je Premium op alle apparaten van je pakket – " +
            "één keer afsluiten, overal gebruiken.\n" +
        "Niet geselecteerd\n" +
        "Niets gevonden.\n" +
        "Nederlands\n" +
        "Ben je er nog?\n" +
        "Nog geen geslaagde synchronisatie op dit apparaat.\n" +
        "Nog geen vorige zender\n" +
        "Nog geen favorieten. Houd een zender lang ingedrukt.\n" +
        "Nog geen bron onthouden. Log in met je Xtream-toegang of M3U-playlist – de app " +
            "onthoudt hem.\n" +
        "Nog geen bron in je account. Onder Zenders & content → Bronnen zet je de bron van " +
            "dit apparaat in je account – dan halen al je apparaten de zenderlijst vanzelf op.\n" +
        "Nog geen back-up.\n" +
        "Nog {0} dagen geldig\n" +
        "Normaal\n" +
        "Nr. \n" +
        "Alleen cijfers zijn toegestaan.\n" +
        "Alleen wijzigen als losse zenders vastlopen, haperen of heel langzaam starten.\n" +
        "Volgende aflevering\n" +
        "Volgende aflevering over {0} s\n" +
        "Volgende zender\n" +
        "Volgende automatische poging over {0} s\n" +
        "Druk op OK om in te voeren\n" +
        "OK of Play om verder te gaan\n" +
        "OK schakelt meteen over\n" +
        "OK start · In de speler links/rechts 10 seconden · Terug opent eerst de bediening\n" +
        "OK: item pakken  ·  Omhoog/omlaag: focus  ·  Terug: klaar\n" +
        "OK: zender kiezen\n" +
        "OK: zender kiezen / volledig scherm  ·  Terug: afsluiten\n" +
        "OK: wisselen\n" +
        "OK: wisselen  ·  OK vasthouden: zendermenu\n" +
        "OK: wisselen  ·  OK vasthouden: zendermenu  ·  Links: categorieën\n" +
        "OK: wisselen  ·  OK vasthouden: zendermenu met terugkijken  ·  Links: categorieën\n" +
        "Of dat lukt, bepaalt het apparaat — het betrouwbaarst is \n" +
        "Zonder antwoord gaat het apparaat in de slaapstand.\n" +
        "Zonder antwoord stopt het afspelen en sluit de app.\n" +
        "Zonder toestemming van het apparaat stopt de app het afspelen. Fire TV gaat daarna " +
            "na zijn eigen wachttijd slapen.\n" +
        "Opensourcecomponenten\n" +
        "Optioneel: log in met je {0}-account – bronnen en apparaten op één plek, overal " +
            "dezelfde instellingen.\n" +
        "Origineel\n" +
        "Origineel toont het beeld onvervormd. Vullen snijdt randen af, \n" +
        "PIN gewijzigd. Hij geldt vanaf nu voor geblokkeerde content.\n" +
        "De PIN kon niet veilig worden opgeslagen. Probeer het opnieuw.\n" +
        "PIN en geblokkeerde content\n" +
        "Wachtwoord\n" +
        "Wachtwoord tonen\n" +
        "Wachtwoord tonen en volledige back-ups vragen om het accountwachtwoord, \n" +
        "Wachtwoord verbergen\n" +
        "Pauze\n" +
        "Perzisch\n" +
        "Pijltjestoetsen kiezen · OK bevestigt · Terug sluit\n" +
        "Plaats \n" +
        "Tijdelijke afbeelding zonder programma\n" +
        "Playlist en inloggegevens blijven op het apparaat tot je ze in je account zet. Meer " +
            "onder Instellingen → Account → Juridisch.\n" +
        "Playlistadres (M3U)\n" +
        "Vul het playlistadres, de Xtream-toegang of het Stalker-portal in – de gegevens " +
            "krijg je van je aanbieder.\n" +
        "Playlist-toegang\n" +
        "Pools\n" +
        "Portugees\n" +
        "Prijzen komen uit de store. Worden er geen getoond, dan zijn de producten daar nog " +
            "niet vrijgegeven.\n" +
        "Premium\n" +
        "Premium Gezin\n" +
        "Premium Gezin+\n" +
        "Ontgrendel Premium: meerdere bronnen, Multiview, synchronisatie tussen apparaten.\n" +
        "Premium ontgrendelt films en series, terugkijken, herinneringen, meerdere bronnen en " +
            "extra apparaten – op alle apparaten van je account.\n" +
        "Gids\n" +
        "Gids wordt geladen …\n" +
        "Gidsbronnen\n" +
        "Gidsbronnen worden geladen …\n" +
        "Buffer, decoder, EPG-bronnen\n" +
        "Buffergrootte\n" +
        "QR niet beschikbaar\n" +
        "QR-code om in te loggen met je telefoon\n" +
        "QR-code om te koppelen met je telefoon\n" +
        "Bron verwijderd.\n" +
        "Bron toevoegen\n" +
        "Bron in het account gezet – je andere apparaten halen hem bij de volgende start op.\n" +
        "Bron niet bereikbaar: \n" +
        "Bronnen\n" +
        "Bronnen in je account\n" +
        "Bronnen worden geladen …\n" +
        "Juridisch\n" +
        "Rechts: programma's van deze zender.\n" +
        "Regie:  \n" +
        "Regie:  {0}\n" +
        "Regie: {0}\n" +
        "Volgorde van de aanbieder\n" +
        "Volgorde en zichtbaarheid gelden voor dit onderdeel en worden met je andere " +
            "instellingen opgeslagen.\n" +
        "Slaapstand over \n" +
        "Roemeens\n" +
        "Russisch\n" +
        "ZO WERKT HET\n" +
        "Scan een code met je telefoon — dan schrijf je ons direct.\n" +
        "Sluiten\n" +
        "Lettertype, ondertiteling, beeldformaat\n" +
        "Tekstgrootte\n" +
        "Heel groot\n" +
        "Heel goed — genoeg voor 4K.\n" +
        "seconden. Gaat er iets mis, dan komt de vorige \n" +
        "Versturen mislukt. Probeer het later opnieuw.\n" +
        "Zenders\n" +
        "Zenders & content\n" +
        "Klik op een zender om over te schakelen · Esc sluit\n" +
        "Tik op een zender om over te schakelen\n" +
        "Zender verbergen\n" +
        "Zender voor tegel {0}\n" +
        "Zenders sorteren\n" +
        "Zenders sorteren …\n" +
        "Zender blokkeren\n" +
        "Zenders worden geladen\n" +
        "Zender {0}\n" +
        "Zenders, films en series opnieuw laden\n" +
        "Zenderlijst\n" +
        "Zenderlijst niet bereikbaar — nieuwe poging over {0} s\n" +
        "Zenderlijst wordt geladen …\n" +
        "Zendernummer \n" +
        "Programma's\n" +
        "Servisch\n" +
        "Series\n" +
        "Series worden geladen …\n" +
        "Series: verder kijken\n" +
        "Seriecategorieën sorteren\n" +
        "Seriecategorieën: zichtbaarheid\n" +
        "server meldt \n" +
        "server niet bereikbaar\n" +
        "Server niet bereikbaar — nieuwe poging over {0} s\n" +
        "Serveradres\n" +
        "Veilige opslag is op dit apparaat momenteel niet beschikbaar. \n" +
        "Veiligheid\n" +
        "Back-up maken\n" +
        "Back-up\n" +
        "Back-up mislukt — geen beschrijfbare opslag gevonden.\n" +
        "Back-up verwijderd.\n" +
        "De back-up kon niet veilig worden toegepast. Probeer het opnieuw.\n" +
        "De back-up kon niet worden verwijderd.\n" +
        "Back-up terugzetten\n" +
        "Zichtbaarheid beheren …\n" +
        "Slaap (\n" +
        "Slaaptimer\n" +
        "Slaaptimer afgelopen\n" +
        "Slaaptimer uit\n" +
        "Slaaptimer en uitschakelen\n" +
        "Slaaptimer, autostart, startscherm\n" +
        "Slaaptimer: {0} minuten\n" +
        "Software\n" +
        "Softwaredecoder voor deze zender\n" +
        "Softwaredecoder: aan (bij beeldfouten)\n" +
        "Sorteren op\n" +
        "Sorteren …\n" +
        "Sorteren: OK pakt, omhoog/omlaag verplaatst, links/rechts naar het begin of einde. \n" +
        "Spaans\n" +
        "Opslaan\n" +
        "Opslaan en verlaten\n" +
        "Blokkering opheffen\n" +
        "Taal van de app\n" +
        "Taal van audiospoor en ondertiteling\n" +
        "Taal en volume\n" +
        "Spoor \n" +
        "Sporen kiezen\n" +
        "Later\n" +
        "Seizoen \n" +
        "Seizoen {0}\n" +
        "Seizoen {0}, aflevering {1}\n" +
        "Seizoenen\n" +
        "Seizoenen en afleveringen\n" +
        "Standaard\n" +
        "Standaard 1111 — alleen voor geblokkeerde content. Om te wijzigen volstaat 1111. \n" +
        "Status: \n" +
        "Stelt de tv af op de zender; bij het overschakelen kan het beeld kort zwart worden.\n" +
        "Stopt het afspelen na de gekozen tijd.\n" +
        "Stopt het afspelen na de gekozen tijd; met toestemming schakelt het apparaat uit.\n" +
        "Streamformaat\n" +
        "streamverbinding — speel intussen niets af op andere apparaten \n" +
        "Uitrekken\n" +
        "Uitrekken vervormt naar volledig scherm.\n" +
        "Dempen\n" +
        "storing bij de aanbieder, niet op een probleem met je apparaat.\n" +
        "Zoekterm\n" +
        "Zoeken\n" +
        "Zoeken …\n" +
        "Zoekt in films en series, zenders en de gids van de komende twee dagen.\n" +
        "Support\n" +
        "Support, diagnose, updates\n" +
        "Systeem\n" +
        "Systeemversie\n" +
        "GELUID\n" +
        "TS\n" +
        "Snelheid (\n" +
        "Timer uit\n" +
        "Tik\n" +
        "Geluid\n" +
        "Geluid & ondertiteling\n" +
        "audio-doorgifte (Dolby/DTS) werkt dit niet.\n" +
        "Geluid: \n" +
        "Audiodecoder\n" +
        "Audiospoor\n" +
        "Trailer\n" +
        "Tsjechisch\n" +
        "Tunneled playback\n" +
        "Turks\n" +
        "USB-bestandsback-up\n" +
        "Oekraïens\n" +
        "Overschakelen\n" +
        "Onverwacht antwoord van de server — probeer het later opnieuw.\n" +
        "Onverwachte fout (\n" +
        "Hongaars\n" +
        "Ongeldig serveradres\n" +
        "Ondertiteling\n" +
        "Ondertiteling uit\n" +
        "Grootte ondertiteling\n" +
        "Taal ondertiteling\n" +
        "Stijl ondertiteling\n" +
        "Update laat zich niet installeren (‘geen installatierechten’)? \n" +
        "Bij deze versie komen updates niet via de app: een nieuwe \n" +
        "Verbinding controleren\n" +
        "Verbonden, maar de stream kon niet worden gemeten.\n" +
        "Verbinding testen\n" +
        "Verbinding wordt hersteld …\n" +
        "Verbindingsfout (HTTP {0}).\n" +
        "Beschikbaar\n" +
        "Verlaten\n" +
        "Geschiedenis\n" +
        "Begrepen\n" +
        "Videodecoder\n" +
        "Bedankt! Premium is nu actief.\n" +
        "Vanaf het begin\n" +
        "Vanaf het begin kijken (terugkijken)\n" +
        "Uitloggen op dit apparaat\n" +
        "Uitloggen op dit apparaat?\n" +
        "Vorige zender\n" +
        "Wachten op de telefoon …\n" +
        "Wachten op de telefoon … (nog {0} min)\n" +
        "Wisselen\n" +
        "Verder\n" +
        "Verder bij \n" +
        "Verder bij {0}\n" +
        "Verder kijken\n" +
        "Kijk je nog?\n" +
        "Heb je het wachtwoord niet bij de hand? Stel onder ‘Ouderlijk toezicht’ een eigen " +
            "PIN in — daarna volstaat die PIN.\n" +
        "Herroeping\n" +
        "Weer tonen\n" +
        "Afspelen verlaten?\n" +
        "Windows-pc\n" +
        "We hebben een bevestigingscode naar je e-mailadres gestuurd.\n" +
        "We hebben een code naar {0} gestuurd. Hij is tien minuten geldig.\n" +
        "We sturen je een bevestigingscode per e-mail. Met de code wordt het account " +
            "definitief \n" +
        "We sturen een zescijferige code naar je e-mailadres. Heb je nog geen account, dan " +
            "wordt het daarbij aangemaakt.\n" +
        "Wordt bijgewerkt …\n" +
        "Laden …\n" +
        "Laden …  \n" +
        "Wordt gemeld …\n" +
        "Wordt gemeten …\n" +
        "Wordt verstuurd …\n" +
        "Wordt gekozen zodra een zender of film hem aanbiedt. \n" +
        "Echt uitloggen?\n" +
        "Echt alles verwijderen?\n" +
        "Echt verwijderen?\n" +
        "Kies een item – de QR-code opent de tekst op je telefoon.\n" +
        "Xtream\n" +
        "Xtream-toegang\n" +
        "Sleep de tijdlijn om te spoelen · dubbeltik links of rechts: 10 seconden\n" +
        "Sleep de tijdlijn om te spoelen · pijltjestoetsen: 10 seconden · spatie: pauze/verder\n" +
        "Tijdraster\n" +
        "Cijfers of OK\n" +
        "Toevoegen aan favorieten\n" +
        "Naar de films\n" +
        "Te traag — haperen is onvermijdelijk.\n" +
        "Te veel mislukte pogingen — wacht {0} seconden.\n" +
        "Toegang geweigerd. Controleer je inloggegevens.\n" +
        "Uitloggen bij aanbieder\n" +
        "Abonnement actief\n" +
        "Vul je toegang in en kijk direct verder — Xtream-toegang, M3U-playlist of " +
            "Stalker-portal van je aanbieder.\n" +
        "Je toegang wordt gecontroleerd …\n" +
        "Toegang wordt overgenomen\n" +
        "Inloggegevens\n" +
        "Inloggegevens ontvangen\n" +
        "Inloggegevens ontvangen – bezig met inloggen …\n" +
        "Inloggegevens wijzigen\n" +
        "Toegang geweigerd ({0}). Controleer je inloggegevens.\n" +
        "Recent bekeken\n" +
        "Voer het bestaande accountwachtwoord in om het te tonen. De standaard-PIN 1111 " +
            "geldt alleen voor ouderlijk toezicht.\n" +
        "Voer het bestaande accountwachtwoord in om het te tonen. De standaard-PIN 1111 " +
            "geldt alleen voor ouderlijk toezicht. \n" +
        "Voer de PIN van ouderlijk toezicht in om het te tonen.\n" +
        "Klik om in te voeren\n" +
        "Tik om in te voeren\n" +
        "Voer de PIN in om te ontgrendelen (fabrieksinstelling 1111).\n" +
        "Voer de PIN in om te ontgrendelen.\n" +
        "Voer de PIN in om te ontgrendelen. De ontgrendeling geldt twee uur.\n" +
        "Voer ter bescherming van wachtwoord, PIN en klantgegevens de PIN van ouderlijk " +
            "toezicht in.\n" +
        "Naar de zender (live)\n" +
        "Naar de zender overschakelen\n" +
        "Scan de Telegram-code om te verlengen.\n" +
        "Ter bevestiging hebben we een code naar {0} gestuurd. Met de code wordt het \n" +
        "Naar de bibliotheek\n" +
        "Neem voor verlenging contact op met de aanbieder van je playlist.\n" +
        "Terug\n" +
        "Terug\n" +
        "Terug vraagt of je het afspelen wilt verlaten\n" +
        "Terug sluit · Omhoog en omlaag wisselen van zender\n" +
        "Wissel tussen je bronnen zonder opnieuw in te loggen. Favorieten, geschiedenis en " +
            "gidsbronnen horen telkens bij de bron.\n" +
        "verlopen\n" +
        "actief\n" +
        "op dit apparaat\n" +
        "via terugkijken\n" +
        "bij verder kijken ga je weer live verder.\n" +
        "bevestigen; kies anders via de Home-knop het startscherm.\\n\n" +
        "tot {0} apparaten\n" +
        "blijft bereikbaar via Instellingen → Apps. Oplossing: Fire TV opnieuw \n" +
        "de zender\n" +
        "het niveau werkt vooral bij films, afleveringen en terugkijken.\n" +
        "het gedownloade bestand.\n" +
        "deze tv\n" +
        "deze computer\n" +
        "één verbinding\n" +
        "er loopt er al één\n" +
        "een update van zelf geïnstalleerde apps (fout van Amazon). De app \n" +
        "een film of serie. Beide verschijnen dan hier.\n" +
        "een zender\n" +
        "verwijderd – Premium is daarna op geen enkel apparaat meer actief.\n" +
        "terug te kijken\n" +
        "over \n" +
        "installeren. Belangrijk: bij het verwijderen wist Android ook je \n" +
        "geen antwoord\n" +
        "geen verbinding\n" +
        "kort en start vanzelf opnieuw — dat duurt een paar \n" +
        "loopt\n" +
        "niet alle categorieën\n" +
        "niet meetbaar\n" +
        "nog \n" +
        "nog {0} min\n" +
        "alleen apparaatdecoders\n" +
        "sinds \n" +
        "die komen van de aanbieder en de gidsbronnen.\n" +
        "zolang 1111 geldt; met een eigen PIN volstaat die.\n" +
        "om \n" +
        "onbekend\n" +
        "en de laatst afgespeelde titels. Wachtwoord en PIN worden niet verstuurd.\n" +
        "en log hier in met hetzelfde account – dan geldt het ook hier.\n" +
        "verlaat je ook de app.\n" +
        "betrouwbaar blijft werken.\n" +
        "verdere stappen, alleen de bevestiging van het systeem blijft over.\n" +
        "wordt gecontroleerd …\n" +
        "echt verwijderen?\n" +
        "zodra je weer bent ingelogd.\n" +
        "{0} ({1}) abonnement tot {2} – via {3}.\n" +
        "{0} ({1}) – eenmalige aankoop via {2}.\n" +
        "{0} verbindingen\n" +
        "{0} afsluiten?\n" +
        "{0} hoort bij Premium. Je account heeft Premium, maar dit apparaat heeft geen " +
            "licentieplek meer – log een ander apparaat uit of stap over op Premium Gezin.\n" +
        "{0} hoort bij Premium. Met Premium ontgrendel je films, series, terugkijken, " +
            "herinneringen en meerdere bronnen.\n" +
        "er lopen er al {0}\n" +
        "{0}-account\n" +
        "Opent de tekst in de browser.\n" +
        "Opent de app vanzelf zodra de tv is opgestart. \n" +
        "Toepassen\n" +
        "Overzicht\n" +
        "Overzicht toont links ‘Overzicht’ en rechts meerdere rijen zoals Verder kijken, " +
            "Top 10 en Nieuw.\n" +
        "Overzicht · rijen\n" +
        "Overzetten, herstellen, uitloggen\n" +
        "Overzetten, herstellen, uitloggen bij aanbieder\n" +
        "– Zachter\n" +
        "— zolang het programma loopt.\n" +
        "‘Als startscherm gebruiken’ hieronder.\n" +
        "‘Aan’ opent de instelling daarvoor.\n" +
        "‘Hulp & contact’ → ‘Privacy’.\n" +
        "… en \n" +
        "↑↓ tekst lezen\n" +
        "− Zachter\n" +
        "⏮ ⏭ wisselen van zender · één keer tikken sluit\n" +
        " s · start na \n" +
        "Alle {0} tonen\n" +
        "Tik om {0} terug in de lijst te zetten.\n" +
        "Duurt ongeveer tien seconden en gebruikt zolang één streamverbinding — speel in die " +
            "tijd niets af op andere apparaten.\n" +
        "Geldig tot {0}, \n" +
        "Klik om {0} terug in de lijst te zetten.\n" +
        "Voer een nieuwe pincode in ({0} tot {1} cijfers).\n" +
        "Druk op OK om {0} terug in de lijst te zetten.\n" +
        "Positie {0} van {1}  ·  {2} items\n" +
        "Zolang er iets speelt, houdt {0} het scherm aan.\n" +
        "Nu: {0} is het standaard startscherm. ‘Afsluiten’ vervalt daarom; gebruik de " +
            "aan/uit-knop om uit te zetten.\n" +
        "kies via de Home-knop {0} als startscherm.\n" +
        "versie van {0} en start \n" +
        "de website\n" +
        "Bij het bijwerken downloadt {0} de nieuwe versie, sluit \n" +
        "{0} min\n" +
        "{0} u\n" +
        "{0} u {1} min\n" +
        "1 dag {0} u\n" +
        "{0} dagen {1} u\n" +
        "{0} dagen\n" +
        "nog {0}\n" +
        "over {0}\n" +
        "Tik: {0}  ·  Lang drukken: details\n" +
        "Klik: {0}  ·  Rechtsklik: details  ·  Page Up/Page Down: pagina\n" +
        "OK: {0}  ·  OK ingedrukt houden: details  ·  Terugspoelen/Vooruitspoelen: pagina\n" +
        "Herinneringen ({0})\n" +
        "wisselen\n" +
        "Voorwaarden\n" +
        "Op het apparaat blijven: het adres van je playlist, je inloggegevens bij je " +
            "aanbieder, je pincode, favorieten, geschiedenis en wat je kijkt. Alleen als je " +
            "een bron in je account zet (hier of in het klantenportaal), wordt die bij de " +
            "licentiedienst bewaard – wachtwoorden versleuteld – zodat je andere apparaten " +
            "de bron krijgen zonder dat je hoeft te typen. Met Premium synchroniseert de app " +
            "bovendien favorieten, volgordes en instellingen via je account. Beide kun je op " +
            "elk moment verwijderen.\n" +
        "In deze app zitten geen advertenties, geen trackingpixels en geen analysediensten " +
            "van derden. De volledige privacyverklaring vind je onder Instellingen → Account " +
            "→ Juridisch.\n" +
        "{0} meldt dit apparaat aan bij de licentiedienst: een bij de eerste start " +
            "willekeurig gegenereerde installatie-ID, het apparaatmodel, de systeemnaam en de " +
            "app-versie. Zo weet de dienst op welke apparaten je Premium geldt, en controleert " +
            "dat één keer per dag. Met een account komt daar je e-mailadres bij, bij een " +
            "aankoop het aankoopbewijs van de store (Google Play, Amazon Appstore of App " +
            "Store) – nooit je betaalgegevens.\n" +
        "Voer op {0} het MAC-adres en de apparaatsleutel in en sla daar de playlist op. Dit " +
            "apparaat logt dan vanzelf in.\n" +
        "Voer op {0} het MAC-adres en de apparaatsleutel in en sla daar je Xtream-toegang, " +
            "M3U-playlist of Stalker-portal op – dit apparaat haalt ze vanzelf op.\n" +
        "Vul het portaladres in.\n" +
        "Het portal kent dit MAC-adres niet. Laat het door je aanbieder activeren.\n" +
        "Het MAC-adres heeft de vorm 00:1A:79:12:34:56.\n" +
        "Het MAC-adres dat je aanbieder heeft geactiveerd. Standaard staat hier de ID van " +
            "dit apparaat: {0}\n" +
        "Het portaladres begint met http:// of https://.\n" +
        "Apparaatsleutel\n" +
        "Liever invoeren op je pc of telefoon?\n" +
        "MAC-adres\n" +
        "Nieuwe sleutel aanmaken\n" +
        "Playlist via de website\n" +
        "Portaladres\n" +
        "Stalker-portal\n" +
        "Op dit adres antwoordt geen Stalker-portal.\n" +
        "Het inloggen opent in de browser. Ga daarna terug naar de app – die logt vanzelf in.\n" +
        "Inloggen met {0}\n" +
        "Code van een cadeaukaart of een reseller: een jaar Premium. Met een account geldt " +
            "hij voor alle apparaten van het account.\n" +
        "De code heeft de vorm ZPF-XXXX-XXXX-XXXX.\n" +
        "Ingewisseld. Premium is een jaar lang geactiveerd.\n" +
        "Inwisselen\n" +
        "Licentiecode\n" +
        "Licentiecode inwisselen\n" +
        "Voer je toegang in\n" +
        "Playlistadres\n" +
        "Gebruiksvoorwaarden\n" +
        "Zappfix-account\n" +
        "Zappfix is een speler – zenders en content komen van je aanbieder.\n" +
        "Abonnementen worden automatisch verlengd, tenzij ze ten minste 24 uur voor het " +
            "einde van de huidige periode worden opgezegd in de instellingen van je " +
            "Apple-account. De betaling loopt via je Apple-account.\n" +
        "Gepauzeerd. Tijdverschuiving hoort bij Premium — \n" +
        "Premium is actief op dit apparaat.\n" +
        "Nog geen aankoop gevonden. Heb je op de website hetzelfde e-mailadres gebruikt als " +
            "hier?\n" +
        "Geen verbinding met de licentiedienst. Probeer het later opnieuw.\n" +
        "Koop Premium op {0} – met hetzelfde e-mailadres als hier. \n" +
        "Kies daarna ‘Aankoop controleren’: Premium geldt meteen op deze pc en op alle " +
            "apparaten van je account.\n" +
        "Log daarvoor eerst hierboven in.\n" +
        "Premium op {0}\n" +
        "Aankoop controleren"
}
