/*
 * Holds the Croatian user-interface text as one newline-separated table, split across two
 * compile-time string constants that daten() joins on request. The first constant starts with the
 * weekday and month name rows, then runs through a long block of labels, hints and messages. The
 * second constant continues the same row sequence without restarting it. daten() is the only
 * non-private member. It returns the first constant, one newline and the second constant, so the
 * result reads as a single table whose rows keep the order written here. Nothing is parsed, cached
 * or changed at run time.
 */
package info.channel62.tv.sprache.tabellen

/**
 * Kroatische Texte der App als zeilenweise Tabelle; die ersten vier Zeilen sind
 * Wochentags- und Monatsnamen (kurz und lang, mit `|` getrennt).
 */
@Suppress("ktlint:standard:max-line-length")
internal object WerteHr {
    /**
     * Splitting rows 0 to 3 on '|' gives 7, 7, 12 and 12 parts: short weekdays, long weekdays,
     * month abbreviations and genitive month names. Many later rows are fragments with leading or
     * trailing spaces, such as " min unatrag" or "Glasnoća ". That whitespace is part of the text,
     * so trimming a row changes what is shown. Placeholders like {0} and {1} are left unfilled
     * here. In "Zabava\\nna najvišoj razini." the escaped backslash keeps a literal backslash-n
     * inside one row rather than starting a new row. The parenthesised concatenation of literals
     * folds into one constant, which const val requires.
     */
    private const val T0 = ("Pon|Uto|Sri|Čet|Pet|Sub|Ned\n" +
        "ponedjeljak|utorak|srijeda|četvrtak|petak|subota|nedjelja\n" +
        "sij|velj|ožu|tra|svi|lip|srp|kol|ruj|lis|stu|pro\n" +
        "siječnja|veljače|ožujka|travnja|svibnja|lipnja|srpnja|kolovoza|rujna|listopada|studenoga|prosinca\n" +
        "  ·  arhiva\n" +
        "  ·  arhiva \n" +
        "  ·  arhiva {0} dana\n" +
        "  ·  vaš paket\n" +
        "  ·  ovaj uređaj\n" +
        "  ·  ugrađeno\n" +
        "  ·  u računu\n" +
        "  ·  samo ovaj uređaj\n" +
        "  ·  bez licencnog mjesta\n" +
        "  ·  zadnji put {0}\n" +
        " %). Za monitore sa zvučnicima, ali bez daljinskog upravljača. Kod \n" +
        " ({0})\n" +
        " (upravo traje)\n" +
        " Na ovom je uređaju dopuštenje postavio operater.\n" +
        " Ako nedostaje i zvuk, pomaže kratko isključiti Fire TV stick iz struje.\n" +
        " Zatim u aplikaciji ponovno odaberite „Ažuriraj sada“.\n" +
        " Dopuštenje odobreno.\n" +
        " MB na ovom uređaju.\n" +
        " Mbit/s\n" +
        " min\n" +
        " min unatrag\n" +
        " Nakon produljenja dovoljno je „Provjeri ponovno“.\n" +
        " Izvori u vašem računu vrijede na svim uređajima.\n" +
        " kanala\n" +
        " kanala)\n" +
        " Trenutačno je aktivan – nakon toga prikazuje se zaslon za prijavu.\n" +
        " h \n" +
        " h unatrag\n" +
        " dana\n" +
        ".\n" +
        " znamenki).\n" +
        " na \n" +
        " skriveno\n" +
        " do \n" +
        " skriva ili prikazuje kategoriju  ·  \n" +
        " za to vrijeme\n" +
        " s · najviše \n" +
        " stvarno preuzima s poslužitelja. \n" +
        " drugih kanala\n" +
        " drugih.\n" +
        " · Dolje do rezultata\n" +
        " · do \n" +
        " starijih.\n" +
        " – upravljanje pod Kanali i sadržaj → Izvori\n" +
        "(bez e-pošte)\n" +
        "+ Glasnije\n" +
        "1 uređaj\n" +
        "1 dan\n" +
        "10 s naprijed\n" +
        "10 s natrag\n" +
        "2 slike\n" +
        "4 slike\n" +
        ": stvarno vratiti?\n" +
        "; ovaj uređaj trenutačno koristi izvor iz računa.\n" +
        "Odustani\n" +
        "Isteklo\n" +
        "Odjava\n" +
        "Upravljanje pretplatom\n" +
        "Pretplate se automatski obnavljaju i u trgovini ih možete otkazati u bilo kojem trenutku. Promjenu paketa trgovina obračunava razmjerno.\n" +
        "Reproduciraj\n" +
        "zapisnik o rušenju. Bez lozinke. Podrška će vam se javiti.\n" +
        "Adresa XMLTV datoteke\n" +
        "Aktivno\n" +
        "Aktivno. Sinkronizacija je upravo u tijeku.\n" +
        "Aktivno. Promjene čekaju automatsko slanje.\n" +
        "Aktivno. Promjene još čekaju; aplikacija automatski pokušava ponovno.\n" +
        "Aktivno. Promjene se spremaju automatski.\n" +
        "Spremi aktivni izvor u račun\n" +
        "Odmah osvježava popis. Inače aplikacija redovito provjerava sama.\n" +
        "Ažurirano u {0} – kanali: {1}, filmovi: {2}, serije: {3}.\n" +
        "Trenutačno: predspremanje do \n" +
        "Trenutačno: isključeno.\n" +
        "Trenutačno: uključeno, ali još nije potvrđeno kao zadano — \n" +
        "Unesite trenutačni PIN — tvornički je postavljen 1111.\n" +
        "Unesite trenutačni PIN.\n" +
        "Trenutačni PIN nije točan.\n" +
        "Albanski\n" +
        "Svi \n" +
        "Svi filmovi\n" +
        "Svi žanrovi\n" +
        "Sve kategorije\n" +
        "Svi kanali\n" +
        "Poredaj sve kanale\n" +
        "Sve serije\n" +
        "Prikaži sve\n" +
        "Koristi kao početni zaslon\n" +
        "Odbijeno na mobitelu.\n" +
        "Unesite podatke za prijavu na mobitelu. S QR kodom iz vašeg PDF-a za prijavu ne morate ništa tipkati.\n" +
        "Prijavite se na mobitelu svojom adresom e-pošte i potvrdite uređaj.\n" +
        "Najbolje ocijenjeno\n" +
        "Najviše pomaže mrežni (LAN) kabel. Inače: približite se usmjerniku ili prijeđite na Wi-Fi od 5 GHz.\n" +
        "Amazon Appstore\n" +
        "Uključeno\n" +
        "pružatelju. Što točno, piše u postavkama pod \n" +
        "Android\n" +
        "Android TV\n" +
        "Verzija Androida\n" +
        "Pauzirano. Ovaj kanal nema vremenski pomak — \n" +
        "Prijavljeni ste kao {0}.\n" +
        "Prijava\n" +
        "Prijavite se i nastavite gledati — unesite ovdje ili jednostavno mobitelom.\n" +
        "Prijavite se i nastavite gledati — ovdje daljinskim upravljačem ili jednostavno mobitelom.\n" +
        "Prijava, uređaji, Premium\n" +
        "Prijavljeni ste. Ovaj uređaj trenutačno ne može sigurno spremiti podatke za prijavu. Prijavite se ponovno pri sljedećem pokretanju.\n" +
        "Prijava nije uspjela. Provjerite podatke za prijavu.\n" +
        "Prijava s podacima s mobitela nije uspjela: \n" +
        "prijava s — pripremite korisničko ime i lozinku. \n" +
        "Provjera prijave — novi pokušaj za 20 s\n" +
        "Poruka od {0}\n" +
        "Prikaz, osvježavanje, skriveni kanali\n" +
        "Dodirnite za početak · U playeru: dvostruki dodir lijevo ili desno preskače 10 sekundi\n" +
        "Dodir: prebaci\n" +
        "Dodir: prebaci  ·  Dugi pritisak: izbornik kanala\n" +
        "Dodir: prebaci  ·  Dugi pritisak: izbornik kanala s arhivom\n" +
        "Vrijeme odziva\n" +
        "Prikaži\n" +
        "Aplikacija\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arapski\n" +
        "Arhitektura\n" +
        "Arhiva\n" +
        "Arhiva – što se nedavno prikazivalo\n" +
        "Na Fire TV-u tipke za glasnoću na daljinskom fiksno su namijenjene za \n" +
        "Na Fire TV-u ovu postavku preuzima Fire OS.\n" +
        "Na Google/Android TV stickovima tipke za glasnoću izravno je podešavaju.\n" +
        "Na ovom uređaju nema trgovine. Kupite Premium u aplikaciji {0} na mobitelu, tabletu ili televizoru \n" +
        "Na ovom uređaju nije postavljen nijedan izvor.\n" +
        "Isključeno\n" +
        "Ukloni iz favorita\n" +
        "Reproduciraj iz arhive\n" +
        "Isključeno znači bez titlova. Veličina i stil nalaze se pod „Čitljivost i slika“.\n" +
        "Ukloni iz „Nastavi gledati“\n" +
        "Ukloni iz „Nedavno gledano“\n" +
        "Ispuni\n" +
        "Skriveni kanali  ·  \n" +
        "Skriveni kanali (\n" +
        "Skrivene kanale vraćate u postavkama pod „Kanali“.\n" +
        "Odabrano\n" +
        "Auto\n" +
        "Auto je ispravan izbor. Hardver ili softver isprobajte samo ako slika ima pogreške.\n" +
        "Automatski\n" +
        "Automatski uzima ono što stream navodi prvo.\n" +
        "Dopusti automatska ažuriranja\n" +
        "Automatska sinkronizacija\n" +
        "Trake\n" +
        "Trake se najlakše čitaju na svijetloj slici.\n" +
        "Izlaz\n" +
        "početka i, ako nije bila pokrenuta, čim se ponovno otvori \n" +
        "Kod TV-a uživo pružatelj ograničava predspremanje; \n" +
        "Povećajte ako se reprodukcija ponovno učitava ili zastajkuje; prebacivanje tada traje dulje.\n" +
        "Pokreni pri uključivanju\n" +
        "Obavijest prije početka emisije\n" +
        "Korisničko ime\n" +
        "Promjena korisnika\n" +
        "Učitavanje opisa …\n" +
        "Uloge:  \n" +
        "Uloge:  {0}\n" +
        "Uloge: {0}\n" +
        "Potvrđeno – ovaj je uređaj prijavljen.\n" +
        "Željeni audiozapis\n" +
        "Slika\n" +
        "Pauziraj sliku\n" +
        "Dodirnite sliku za nastavak\n" +
        "Slika i zvuk su zamrznuti. Obično pomaže promjena kanala — inače nakratko isključite stick ili televizor iz struje.\n" +
        "Page Up/Down mijenjaju kanal · klik zatvara\n" +
        "Omjer slike\n" +
        "Prilagodi brzinu osvježavanja\n" +
        "Unesite korisničko ime i lozinku.\n" +
        "Unesite kod iz e-poruke.\n" +
        "Provjerite internetsku vezu i pokušajte ponovno za trenutak.\n" +
        "Unesite adresu playliste (M3U).\n" +
        "Unesite valjanu adresu e-pošte.\n" +
        "Unesite novi PIN.\n" +
        "Molimo ne prosljeđujte ga — pretplata vrijedi za jedan uređaj.\n" +
        "Pokušajte ponovno ili promijenite kanal.\n" +
        "Pokušajte ponovno kasnije ili promijenite kanal.\n" +
        "Bosanski\n" +
        "Bugarski\n" +
        "Kineski\n" +
        "Kod\n" +
        "Kod je istekao\n" +
        "Zatraži kod\n" +
        "Unesite kod iz e-poruke poslane na {0}.\n" +
        "Pošalji kod\n" +
        "Dohvaćanje koda …\n" +
        "Za to još nedostaje dopuštenje „Prikaz preko drugih aplikacija“ — \n" +
        "Slijedi\n" +
        "Slijedi  \n" +
        "Hvala — podrška je obaviještena.\n" +
        "Pretplata je istekla\n" +
        "Uređaj nije prihvatio promjenu — pokušajte ponovno.\n" +
        "Račun je izbrisan.\n" +
        "TV vodič trenutačno nije moguće učitati.\n" +
        "Datoteka nije čitljiva — ponovno napravite sigurnosnu kopiju.\n" +
        "datoteka nije čitljiva\n" +
        "Sigurnosna kopija u datoteku\n" +
        "baza podataka\n" +
        "Privatnost\n" +
        "Neprekidni program\n" +
        "Neprekidni program bez fiksnih termina\n" +
        "Traje desetak sekundi i zauzima jednu \n" +
        "Vaš televizor.\n" +
        "Vaša playlista.\n" +
        "Prijavi podršci\n" +
        "Pružatelj ima smetnje. {0} ne prolazi.\n" +
        "Pružatelj za ovaj kanal trenutačno šalje samo zamjensku sliku bez programa. \n" +
        "Kod je istekao.\n" +
        "Usluga je trenutačno u prekidu (pogreška poslužitelja {0}). Pokušajte ponovno za nekoliko minuta — nije problem u podacima za prijavu.\n" +
        "Televizor se prijavljuje sam.\n" +
        "Pohrana uređaja uzrokuje probleme ({0}). Provjerite slobodan prostor na uređaju.\n" +
        "Ova obavijest nestaje sama.\n" +
        "Kupnja je prihvaćena, ali licenca još nije aktivna. Kasnije odaberite „Vrati kupnje“.\n" +
        "Kupnja trenutačno nije moguća na ovom uređaju.\n" +
        "Trgovina je zabilježila kupnju, ali licencna usluga nije bila dostupna. Aplikacija će ponovno poslati potvrdu – inače upotrijebite „Vrati kupnje“.\n" +
        "Licencna usluga javlja pogrešku.\n" +
        "Poslužitelj ne odgovara kako je očekivano ({0}).\n" +
        "Poslužitelj nije dostupan.\n" +
        "Timer za isključivanje završit će reprodukciju za jednu minutu.\n" +
        "Njemački\n" +
        "Pošalji dijagnostiku podršci\n" +
        "Pošalji dijagnostiku\n" +
        "Poslati dijagnostiku?\n" +
        "Adresa vraća web-stranicu, a ne playlistu.\n" +
        "Adresa ne vraća M3U playlistu.\n" +
        "Odgovor poslužitelja nije razumljiv.\n" +
        "Aplikacija završava reprodukciju; računalo ne isključuje. \n" +
        "Aplikacija prijavljuje ovaj uređaj (model, sustav, verzija aplikacije) licencnoj usluzi {0}. \n" +
        "Dopuštenje „Zaključavanje zaslona“ koristi se samo za isključivanje nakon timera ili na kraju serije.\n" +
        "Tipke za glasnoću upravljaju zvukom u aplikaciji (trenutačno \n" +
        "Tipke za glasnoću kao i obično upravljaju televizorom ili soundbarom. \n" +
        "Licencu nije bilo moguće provjeriti. Prijavite se ponovno.\n" +
        "PIN mora imati najmanje {0} znamenki.\n" +
        "PIN smije imati najviše {0} znamenki.\n" +
        "Playlista ne sadrži nijedan unos.\n" +
        "Adresa playliste je nepotpuna.\n" +
        "Adresa playliste mora počinjati s http:// ili https://.\n" +
        "Izvor ne sadrži emisije; prethodni podaci se zadržavaju.\n" +
        "Izvor se uklanja s ovog uređaja I iz vašeg računa – gube ga i drugi uređaji. \n" +
        "Izvor se uklanja s ovog uređaja. \n" +
        "Redoslijed se odmah sprema i sinkronizira s ostalim postavkama.\n" +
        "Sigurnosna kopija nije primijenjena.\n" +
        "Ponovno povezivanje s pružateljem. Trenutak …\n" +
        "Premium na ovom uređaju više neće vrijediti dok se ponovno ne prijavite. \n" +
        "Premium se mora potvrditi na mreži – provjerite internetsku vezu.\n" +
        "Reprodukcija je zapela. Pokrenite je ponovno.\n" +
        "Reprodukcija se završava.\n" +
        "Reprodukcija se završava. Tipkom Home na daljinskom \n" +
        "Reprodukcija je završena.\n" +
        "Ponovljeni unos se ne podudara — ponovno unesite novi PIN.\n" +
        "Podaci za prijavu poslani s mobitela nisu točni. Provjerite ih na mobitelu i pošaljite ponovno s novim kodom.\n" +
        "Ova emisija iz arhive\n" +
        "Račun još ne može spremiti ovu vrstu prijave.\n" +
        "Ova epizoda\n" +
        "Ovaj izvor dopušta {0} istodobno, a {1}. Za ovu pločicu odaberite drugi izvor.\n" +
        "Ovaj izvor nije potpun na ovom uređaju (nema lozinke). Prijavite se ponovno.\n" +
        "Ovaj izvor je nepotpun na ovom uređaju.\n" +
        "Ovaj izvor je nepotpun (nema lozinke).\n" +
        "Ova sigurnosna kopija sadrži ili zamjenjuje podatke za prijavu. Unesite postojeću lozinku računa.\n" +
        "Ovaj televizor još ne poznaje ovu vrstu prijave. Prijavite se na televizoru.\n" +
        "Ovaj film\n" +
        "Ovaj je film zaštićen od kopiranja i ne može se prikazati na ovom uređaju. Zvuk se nastavlja reproducirati.\n" +
        "Ovaj kanal\n" +
        "Ovaj kanal stalno prekida reprodukciju. \n" +
        "Ovaj kanal stalno zapinje. Pokušajte ponovno ili promijenite kanal.\n" +
        "Ova prijava nije prihvaćena\n" +
        "Ova prijava upućuje na drugu adresu. Prijavite se na televizoru.\n" +
        "Ovaj uređaj\n" +
        "Ovaj je uređaj odjavljen s računa.\n" +
        "Ovaj uređaj ne može prikazati sliku ovog filma – razlučivost ili broj sličica u sekundi je previsok. Zvuk se nastavlja reproducirati.\n" +
        "Ovaj uređaj ne može prikazati format slike ovog filma (na primjer Dolby Vision). Zvuk se nastavlja reproducirati.\n" +
        "Ovaj se uređaj prijavljuje sam.\n" +
        "Ovaj je uređaj odjavljen s računa.\n" +
        "Dolby zvuk\n" +
        "Propuštanje\n" +
        "Propuštanje šalje Dolby Digital nepromijenjen televizoru ili prijemniku.\n" +
        "Propusnost\n" +
        "E-pošta\n" +
        "Adresa e-pošte\n" +
        "Postavljen vlastiti PIN — vrijedi za blokirani sadržaj i za otkrivanje lozinke pod „Pomoć i kontakt“. \n" +
        "Ukloni vlastite izvore\n" +
        "Vlastite XMLTV datoteke nadopunjuju TV vodič gdje pružatelj ima praznine.\n" +
        "Otključavanje traje dva sata i završava kada napustite aplikaciju.\n" +
        "Umjesto usluge odgovara zaštitna stranica ({0}). Pokušajte ponovno za nekoliko minuta — nije problem u podacima za prijavu.\n" +
        "Odaberite emisiju da biste je ponovno pogledali. \n" +
        "Trenutak\n" +
        "Trenutak …\n" +
        "Postavke\n" +
        "Postavke, favoriti i redoslijedi primijenjeni (stanje od \n" +
        "Trajno izbriši\n" +
        "Engleski\n" +
        "Zabava\\nna najvišoj razini.\n" +
        "Ukloni\n" +
        "Podsjeti me kad počne\n" +
        "Podsjetnik\n" +
        "Ukloni podsjetnik\n" +
        "Podsjetnici\n" +
        "Podsjetnici i nastavak gledanja\n" +
        "dopuštenje „Instaliraj nepoznate aplikacije“ — nakon toga ažuriranja se izvode bez \n" +
        "Provjeri ponovno\n" +
        "Pokušaj ponovno\n" +
        "Napredno\n" +
        "Napredna reprodukcija\n" +
        "Prikazuju se samo emisije za koje postoje podaci TV vodiča — \n" +
        "Prikazuju se samo emisije za koje postoje podaci TV vodiča.\n" +
        "Pogrešan PIN.\n" +
        "Pogrešna lozinka računa.\n" +
        "verzija.\n" +
        "Favoriti\n" +
        "Poredaj favorite\n" +
        "Poredaj favorite …\n" +
        "Favoriti, povijest i postavke tada dolaze s poslužitelja \n" +
        "Favoriti, povijest i izvori TV vodiča ovog izvora time se gube.\n" +
        "zapisnik pogrešaka i nedavne događaje aplikacije — uključujući vaše korisničko ime \n" +
        "TV\n" +
        "televizor i ne mogu se preusmjeriti — zato glasnoću podesite ovdje. \n" +
        "Gotovo\n" +
        "Film\n" +
        "Filmovi\n" +
        "Filmovi i serije\n" +
        "Prikaži filmove i serije\n" +
        "Učitavanje filmova …\n" +
        "Filmovi: nastavi gledati\n" +
        "Poredaj kategorije filmova\n" +
        "Kategorije filmova: vidljivost\n" +
        "Fire TV\n" +
        "Epizoda\n" +
        "Epizoda \n" +
        "Epizoda {0}\n" +
        "Epizode\n" +
        "Epizode nije bilo moguće učitati.\n" +
        "Učitavanje epizoda …\n" +
        "Pitanja o aplikaciji? Stranica pomoći odgovara na najčešća – inače pišite na {0}. Pružatelj i adresa navedeni su u impresumu pod „Račun“ → „Pravne informacije“.\n" +
        "Pitanja o aplikaciji? Kontakt i pružatelj navedeni su u impresumu pod „Račun“ → „Pravne informacije“.\n" +
        "Francuski\n" +
        "Besplatno\n" +
        "Besplatno: jedan izvor, TV uživo s TV vodičem, favoriti i povijest na ovom uređaju. \n" +
        "Otključaj\n" +
        "Sigurnosna kopija za promjenu korisnika\n" +
        "Pružatelj trenutačno ne navodi nijednu epizodu za ovu seriju.\n" +
        "Za ovaj kanal ne postoji adresa streama.\n" +
        "Za ovaj kanal nisu poznate prethodne emisije.\n" +
        "Za ovaj račun trgovine nije pronađena nijedna kupnja.\n" +
        "Za drugi uređaj ili novu instalaciju. \n" +
        "Za monitor bez daljinskog upravljača odaberite „Aplikacija“.\n" +
        "Žuto\n" +
        "Vrijede jednako za TV uživo, filmove i serije.\n" +
        "Spremljeno\n" +
        "Zapamćeno ✓\n" +
        "Emisije spremljene iz TV vodiča. Aplikacija vas obavještava malo prije \n" +
        "Trenutačno nije dostupno – provjerite internetsku vezu\n" +
        "Trenutačno nije dostupno – provjerite internetsku vezu.\n" +
        "Uređaj\n" +
        "Uređaj i pokretanje\n" +
        "Uređaj je odjavljen.\n" +
        "Dopusti isključivanje uređaja\n" +
        "Isključivanje: opozovi dopuštenje\n" +
        "uređaj, mjerenja i (ako postoji) zadnji \n" +
        "Uređaji na ovom računu\n" +
        "Učitavanje uređaja …\n" +
        "Pohrana uređaja je puna\n" +
        "Šaljemo verziju aplikacije, podatke o uređaju, mjerenja, zadnji \n" +
        "Šaljemo verziju aplikacije, podatke o uređaju, mjerenja, zadnji zapisnik pogrešaka i nedavne događaje aplikacije – uključujući vaše korisničko ime i zadnje reproducirane naslove. Lozinka i PIN se ne šalju.\n" +
        "Šaljemo verziju aplikacije, podatke o uređaju, mjerenja, zadnji zapisnik pogrešaka i nedavne događaje aplikacije — uključujući vaše korisničko ime i zadnje reproducirane naslove. Lozinka i PIN se ne šalju.\n" +
        "Poslano — podrška će vam se javiti.\n" +
        "Spremljeno u: \n" +
        "Blokirani sadržaj\n" +
        "Otključaj blokirani sadržaj (\n" +
        "Blokirani kanali vidljivi su tek nakon unosa PIN-a.\n" +
        "Jučer\n" +
        "Vrijedi za tekstualne titlove; ugrađeni titlovi ostaju nepromijenjeni.\n" +
        "Vrijedi za trenutačnu reprodukciju\n" +
        "Vrijedi odmah, bez ponovnog pokretanja. „Sustav“ prati jezik uređaja.\n" +
        "Uskoro počinje\n" +
        "Istodobni streamovi: {0} od {1}\n" +
        "Google Play\n" +
        "Grčki\n" +
        "Veliko\n" +
        "Dobro — dovoljno za Full HD.\n" +
        "kredit\n" +
        "HLS\n" +
        "Hardver\n" +
        "Danas\n" +
        "Odjavi ovdje\n" +
        "Ovdje još nema ničega\n" +
        "Pomoć\n" +
        "Pomoć i kontakt\n" +
        "Hindski\n" +
        "Dodaj\n" +
        "Gore/dolje: pomakni  ·  Lijevo/desno: na početak / na kraj  ·  OK: spusti\n" +
        "Vaš pružatelj dopušta samo jednu vezu istodobno. Multiview radi s pristupom koji dopušta više veza ili s drugim izvorom (Postavke → Kanali i sadržaj → Izvori).\n" +
        "Vaš račun ima {0} za {1} uređaj(a) – ovaj je uređaj iznad ograničenja. Odjavite drugi uređaj ili promijenite paket.\n" +
        "Vaš račun ima {0}, ali ovaj je uređaj iznad ograničenja od {1}. \n" +
        "Vaš račun i kupnje ostaju sačuvani.\n" +
        "Vaša pretplata\n" +
        "Vaša pretplata dopušta jedan uređaj istodobno.\n" +
        "Vaš pristup dopušta {0} vezu istodobno — reprodukcija već teče na drugoj internetskoj vezi. Zaustavite je tamo i pokušajte ponovno za otprilike 20 sekundi.\n" +
        "Vaša je pretplata istekla\n" +
        "Vaš pristup nije aktivan ({0}). \n" +
        "Vaš se pristup trenutačno koristi na drugoj internetskoj vezi (na primjer mobitel na mobilnim podacima, drugi stan ili VPN). Ondje zaustavite reprodukciju — nakon otprilike 20 sekundi nastavlja se ovdje.\n" +
        "Pružatelj trenutačno ne prihvaća vaš pristup. Provjerite pod Postavke → „Pomoć i kontakt“ je li još valjan.\n" +
        "vaša adresa e-pošte\n" +
        "Vaš paket: {0} za {1}. \n" +
        "Pregledajte cijelu kategoriju u mreži\n" +
        "Impresum\n" +
        "Dekodiraj u aplikaciji\n" +
        "Dekodiranje u aplikaciji sprječava pucketanje i šum pri ponovnom učitavanju. \n" +
        "Prikaži sve favorite na popisu kanala\n" +
        "Provjerite internetsku vezu televizora.\n" +
        "Talijanski\n" +
        "Godina\n" +
        "Godina \n" +
        "Japanski\n" +
        "Sada\n" +
        "Odjavi se sada\n" +
        "Reproduciraj sada\n" +
        "Ažuriraj sada\n" +
        "Isključi sada\n" +
        "Dopusti sada\n" +
        "Ponovno učitaj sada\n" +
        "Prebaci na kanal sada\n" +
        "Sada: {0}  ({1}–{2})\n" +
        "Zaključaj roditeljski nadzor\n" +
        "Promijeni roditeljski PIN\n" +
        "Nema pločice na početnom zaslonu? Na Fire OS 8 nestaje nakon \n" +
        "Isprazni pločicu\n" +
        "Pločica {0}\n" +
        "Na nekim uređajima može raditi glađe. Isključite ako je slika crna ili nema zvuka.\n" +
        "Sakrij kategoriju\n" +
        "Ponovno prikaži kategoriju\n" +
        "Poredaj kategorije\n" +
        "Kategorije: vidljivost\n" +
        "Mreža kategorija\n" +
        "Mreža kategorija prikazuje kategorije lijevo, a cijelu odabranu kategoriju desno.\n" +
        "Nema slike\n" +
        "Nema koda\n" +
        "Nema kanala s tim brojem\n" +
        "Nema spremljene lozinke računa — prijavite se ponovno sa spremljenim pristupom.\n" +
        "Nije postavljen nijedan podsjetnik. Podsjetnici se stvaraju u TV vodiču.\n" +
        "Nije postavljen nijedan podsjetnik. U TV vodiču pritisnite OK na nadolazećoj emisiji.\n" +
        "Nije postavljen nijedan podsjetnik. U TV vodiču kliknite nadolazeću emisiju.\n" +
        "Nema filmova u ovoj kategoriji.\n" +
        "Nema uređaja.\n" +
        "Nema informacija o emisiji\n" +
        "Nema informacija o programu\n" +
        "Nema informacija o programu za ovo vrijeme\n" +
        "Nema kanala u ovoj kategoriji\n" +
        "Nema kanala u ovoj kategoriji.\n" +
        "Nema kanala u ovoj kategoriji.  ·  \n" +
        "Nema kanala u ovom izvoru.\n" +
        "Nema serija u ovoj kategoriji.\n" +
        "Nema dostupnih audiozapisa ni titlova\n" +
        "Nema veze s licencnom uslugom. Provjerite internetsku vezu.\n" +
        "Nema veze. Provjerite internetsku vezu.\n" +
        "Nema veze. Provjerite mrežu ili pokušajte ponovno.\n" +
        "Nema Premiuma.\n" +
        "Nema spremljenih podataka za prijavu — upotrijebite „Za promjenu korisnika“.\n" +
        "Nije valjana adresa: \n" +
        "Ništa nije dostupno.\n" +
        "Roditeljski nadzor\n" +
        "Malo\n" +
        "Klik: prebaci\n" +
        "Klik: prebaci  ·  Desni klik: izbornik kanala\n" +
        "Klik: prebaci  ·  Desni klik: izbornik kanala  ·  Lijevo: kategorije\n" +
        "Klik: prebaci  ·  Desni klik: izbornik kanala s arhivom  ·  Lijevo: kategorije\n" +
        "Kliknite ili pritisnite razmaknicu za nastavak\n" +
        "Kliknite za početak · U playeru: strelice preskaču 10 sekundi · Esc najprije otvara kontrole\n" +
        "Tijesno — HD može zastajkivati.\n" +
        "Zapeli ste? Pošaljite nam dijagnostiku — verziju aplikacije, \n" +
        "Potpuno\n" +
        "Potpuna sigurnosna kopija\n" +
        "Potpuno primijenjeno (stanje od \n" +
        "Račun\n" +
        "Račun i sigurnosna kopija\n" +
        "Račun je trajno izbrisan: adresa e-pošte, uređaji i sinkronizacija. Potvrde se čuvaju anonimizirano za računovodstvo.\n" +
        "Izbriši račun\n" +
        "Stvarno izbrisati račun?\n" +
        "Prekini uparivanje\n" +
        "Hrvatski\n" +
        "korisničko područje\n" +
        "Kurdski\n" +
        "Kupnje provjerene.\n" +
        "Vrati kupnje\n" +
        "TV UŽIVO  ·  SERIJE  ·  FILMOVI\n" +
        "Preuzimanje je otkazano. Možete ga ponovno pokrenuti u bilo kojem trenutku.\n" +
        "Glasnoća\n" +
        "Glasnoća \n" +
        "Briše popis nedavno gledanih naslova. Favoriti, \n" +
        "Čitljivost i slika\n" +
        "Zadnja pogreška aplikacije (za podršku)\n" +
        "Zadnja uspješna sinkronizacija: \n" +
        "Kliknite drugu kategoriju lijevo\n" +
        "Dodirnite drugu kategoriju lijevo\n" +
        "Lijevo/desno na vremenskoj traci premotava (držite: brže) · OK: pauza/reprodukcija · \n" +
        "Lijevo: odaberite drugu kategoriju\n" +
        "Gledaj uživo\n" +
        "TV uživo\n" +
        "TV uživo: nedavno gledano\n" +
        "Traje do \n" +
        "Upravo se prikazuje\n" +
        "Istječe danas\n" +
        "Izbriši\n" +
        "M3U playlista\n" +
        "PRIJAVA MOBITELOM\n" +
        "UPARIVANJE S MOBITELOM\n" +
        "Povećava izbornike, popis kanala i TV vodič.\n" +
        "Označite kanal kao favorit u TV-u uživo ili pokrenite \n" +
        "Označite kanal kao favorit u TV-u uživo ili pokrenite film ili seriju. Oboje će se tada pojaviti ovdje.\n" +
        "Učitavanje videoteke …\n" +
        "Više izvora\n" +
        "Više izvora je Premium značajka.\n" +
        "Više naslova zaredom ne radi — to izgleda kao \n" +
        "Moj popis\n" +
        "Odjavite drugi uređaj iznad – ili prijeđite na veći paket.\n" +
        "Prijavite se na drugim uređajima istim računom.\n" +
        "Izvješće nije bilo moguće poslati. Pokušajte ponovno kasnije.\n" +
        "Zapamti\n" +
        "Popis za gledanje\n" +
        "popis za gledanje i postavke nisu pogođeni.\n" +
        "Unesite najmanje dva znaka.\n" +
        "Mjeri koliko brzo \n" +
        "Prijava e-poštom\n" +
        "Upari s mobitelom\n" +
        "Pomičite strelicama pokraj svakog retka: na vrh, gore, dolje, na dno.\n" +
        "Prilikom prijave aplikacija javlja uređaj i status pretplate \n" +
        "Prijava računom {0}\n" +
        "Srednje\n" +
        "Model\n" +
        "Mjesec \n" +
        "Sutra\n" +
        "Sutra · \n" +
        "Multiview\n" +
        "Nakon prijave ovdje ćete vidjeti zadnju uspješnu sinkronizaciju.\n" +
        "Potraži ažuriranje\n" +
        "Naziv\n" +
        "Novo u videoteci\n" +
        "Novo u ovoj verziji\n" +
        "Unesite novi PIN (\n" +
        "Ponovite novi PIN radi sigurnosti.\n" +
        "Nova verzija \n" +
        "Prikaži novi kod\n" +
        "Pošalji novi kod")

    /**
     * Continues the row sequence of T0, so its first row directly follows T0's last row once
     * daten() joins them. The lone "\n" entry yields an empty row. The row ending in "Home.\\n"
     * carries a literal backslash-n before its real line break. Rows that repeat text, such as
     * "Natrag" or "aktivno", still each occupy their own position. Deleting or inserting any row
     * shifts every later row in the joined text. A const String in a class file holds at most
     * 65535 bytes of modified UTF-8, where letters such as č, ž or „ take more than one byte. That
     * limit bounds how far either constant can grow.
     */
    private const val T1 = ("Nije aktivno. Prijavite se sa spremljenim pristupom, a aplikacija će važne podatke automatski spremati.\n" +
        "Nije aktivno. S prijavljenim računom {0} i Premiumom aplikacija sinkronizira favorite, nastavak gledanja i postavke između vaših uređaja – zasebno za svaki izvor.\n" +
        "Niste prijavljeni. S računom vaš Premium vrijedi na svim uređajima vašeg paketa – pretplatite se jednom, koristite svugdje.\n" +
        "Nije odabrano\n" +
        "Ništa nije pronađeno.\n" +
        "Nizozemski\n" +
        "Jeste li još tu?\n" +
        "Na ovom uređaju još nije bilo uspješne sinkronizacije.\n" +
        "Još nema prethodnog kanala\n" +
        "Još nema favorita. Dugo pritisnite kanal.\n" +
        "Još nije zapamćen nijedan izvor. Prijavite se svojim Xtream pristupom ili M3U playlistom – aplikacija će ga zapamtiti.\n" +
        "U vašem računu još nema izvora. Pod Kanali i sadržaj → Izvori možete izvor ovog uređaja spremiti u račun – tada svi vaši uređaji sami dohvaćaju popis kanala.\n" +
        "Još nema sigurnosne kopije.\n" +
        "Vrijedi još {0} dana\n" +
        "Normalno\n" +
        "Br. \n" +
        "Dopuštene su samo znamenke.\n" +
        "Mijenjajte samo ako se pojedini kanali zamrzavaju, zastajkuju ili se vrlo sporo pokreću.\n" +
        "Sljedeća epizoda\n" +
        "Sljedeća epizoda za {0} s\n" +
        "Sljedeći kanal\n" +
        "Sljedeći automatski pokušaj za {0} s\n" +
        "Pritisnite OK za unos\n" +
        "OK ili Play za nastavak\n" +
        "OK odmah prebacuje\n" +
        "OK pokreće · U playeru lijevo/desno 10 sekundi · Natrag najprije otvara kontrole\n" +
        "OK: uhvati stavku  ·  Gore/dolje: fokus  ·  Natrag: gotovo\n" +
        "OK: odaberi kanal\n" +
        "OK: odaberi kanal / cijeli zaslon  ·  Natrag: izlaz\n" +
        "OK: prebaci\n" +
        "OK: prebaci  ·  držite OK: izbornik kanala\n" +
        "OK: prebaci  ·  držite OK: izbornik kanala  ·  Lijevo: kategorije\n" +
        "OK: prebaci  ·  držite OK: izbornik kanala s arhivom  ·  Lijevo: kategorije\n" +
        "Hoće li to uspjeti, ovisi o uređaju — najpouzdanije je \n" +
        "Bez odgovora uređaj prelazi u stanje mirovanja.\n" +
        "Bez odgovora reprodukcija završava i aplikacija se zatvara.\n" +
        "Bez dopuštenja uređaja aplikacija završava reprodukciju. Fire TV zatim prelazi u mirovanje nakon vlastitog vremena neaktivnosti.\n" +
        "Komponente otvorenog koda\n" +
        "Neobavezno: prijavite se svojim računom {0} – izvori i uređaji na jednom mjestu, iste postavke svugdje.\n" +
        "Izvorno\n" +
        "Izvorno prikazuje sliku bez izobličenja. Ispuni obrezuje rubove, \n" +
        "PIN je promijenjen. Od sada vrijedi za blokirani sadržaj.\n" +
        "PIN nije bilo moguće sigurno spremiti. Pokušajte ponovno.\n" +
        "PIN i blokirani sadržaj\n" +
        "Lozinka\n" +
        "Prikaži lozinku\n" +
        "Prikaz lozinke i potpune sigurnosne kopije zahtijevaju lozinku računa \n" +
        "Sakrij lozinku\n" +
        "Pauza\n" +
        "Perzijski\n" +
        "Strelice biraju · OK potvrđuje · Natrag zatvara\n" +
        "Mjesto \n" +
        "Zamjenska slika bez programa\n" +
        "Playlista i podaci za prijavu ostaju na uređaju dok ih ne spremite u svoj račun. Više pod Postavke → Račun → Pravne informacije.\n" +
        "Adresa playliste (M3U)\n" +
        "Unesite adresu playliste, Xtream pristup ili Stalker portal – podatke dobivate od svojeg pružatelja.\n" +
        "Pristup playlisti\n" +
        "Poljski\n" +
        "Portugalski\n" +
        "Cijene dolaze iz trgovine. Ako se ne prikazuju, proizvodi ondje još nisu objavljeni.\n" +
        "Premium\n" +
        "Premium Family\n" +
        "Premium Family+\n" +
        "Otključajte Premium: više izvora, Multiview, sinkronizacija između uređaja.\n" +
        "Premium otključava filmove i serije, arhivu, podsjetnike, više izvora i dodatne uređaje – na svim uređajima vašeg računa.\n" +
        "TV vodič\n" +
        "Učitavanje TV vodiča …\n" +
        "Izvori TV vodiča\n" +
        "Učitavanje izvora programa …\n" +
        "Međuspremnik, dekoder, izvori TV vodiča\n" +
        "Veličina međuspremnika\n" +
        "QR nije dostupan\n" +
        "QR kod za prijavu mobitelom\n" +
        "QR kod za uparivanje s mobitelom\n" +
        "Izvor je uklonjen.\n" +
        "Dodaj izvor\n" +
        "Izvor je dodan u račun – vaši će ga ostali uređaji dohvatiti pri sljedećem pokretanju.\n" +
        "Izvor nije dostupan: \n" +
        "Izvori\n" +
        "Izvori u vašem računu\n" +
        "Učitavanje izvora …\n" +
        "Pravne informacije\n" +
        "Desno: emisije ovog kanala.\n" +
        "Redatelj:  \n" +
        "Redatelj:  {0}\n" +
        "Redatelj: {0}\n" +
        "Redoslijed pružatelja\n" +
        "Redoslijed i vidljivost vrijede za ovaj odjeljak i spremaju se s ostalim postavkama.\n" +
        "Isključivanje za \n" +
        "Rumunjski\n" +
        "Ruski\n" +
        "KAKO FUNKCIONIRA\n" +
        "Skenirajte kod mobitelom — tada nam pišete izravno.\n" +
        "Zatvori\n" +
        "Font, titlovi, omjer slike\n" +
        "Veličina fonta\n" +
        "Vrlo veliko\n" +
        "Vrlo dobro — dovoljno i za 4K.\n" +
        "sekundi. Ako pritom nešto pođe po zlu, vraća se prethodna \n" +
        "Slanje nije uspjelo. Pokušajte ponovno kasnije.\n" +
        "Kanali\n" +
        "Kanali i sadržaj\n" +
        "Kliknite kanal za prebacivanje · Esc zatvara\n" +
        "Dodirnite kanal za prebacivanje\n" +
        "Sakrij kanal\n" +
        "Kanal za pločicu {0}\n" +
        "Poredaj kanale\n" +
        "Poredaj kanale …\n" +
        "Blokiraj kanal\n" +
        "Učitavanje kanala\n" +
        "Kanal {0}\n" +
        "Ponovno učitaj kanale, filmove i serije\n" +
        "Popis kanala\n" +
        "Popis kanala nije dostupan — novi pokušaj za {0} s\n" +
        "Učitavanje popisa kanala …\n" +
        "Broj kanala \n" +
        "Emisije\n" +
        "Srpski\n" +
        "Serije\n" +
        "Učitavanje serija …\n" +
        "Serije: nastavi gledati\n" +
        "Poredaj kategorije serija\n" +
        "Kategorije serija: vidljivost\n" +
        "poslužitelj javlja \n" +
        "poslužitelj nije dostupan\n" +
        "Poslužitelj nije dostupan — novi pokušaj za {0} s\n" +
        "Adresa poslužitelja\n" +
        "Sigurna pohrana trenutačno nije dostupna na ovom uređaju. \n" +
        "Sigurnost\n" +
        "Napravi sigurnosnu kopiju\n" +
        "Sigurnosna kopija\n" +
        "Izrada sigurnosne kopije nije uspjela — nije pronađena pohrana s mogućnošću pisanja.\n" +
        "Sigurnosna kopija je izbrisana.\n" +
        "Sigurnosnu kopiju nije bilo moguće sigurno primijeniti. Pokušajte ponovno.\n" +
        "Sigurnosnu kopiju nije bilo moguće izbrisati.\n" +
        "Vrati sigurnosnu kopiju\n" +
        "Upravljanje vidljivošću …\n" +
        "Isključivanje (\n" +
        "Timer za isključivanje\n" +
        "Timer za isključivanje je istekao\n" +
        "Timer za isključivanje je isključen\n" +
        "Timer za isključivanje i gašenje\n" +
        "Timer za isključivanje, automatsko pokretanje, početni zaslon\n" +
        "Timer za isključivanje: {0} minuta\n" +
        "Softver\n" +
        "Softverski dekoder za ovaj kanal\n" +
        "Softverski dekoder: uključen (za pogreške slike)\n" +
        "Poredaj prema\n" +
        "Poredaj …\n" +
        "Poredak: OK hvata, gore/dolje pomiče, lijevo/desno skače na početak ili kraj. \n" +
        "Španjolski\n" +
        "Spremi\n" +
        "Spremi i izađi\n" +
        "Deblokiraj\n" +
        "Jezik aplikacije\n" +
        "Jezik audiozapisa i titlova\n" +
        "Jezik i glasnoća\n" +
        "Zapis \n" +
        "Odaberi zapise\n" +
        "Kasnije\n" +
        "Sezona \n" +
        "Sezona {0}\n" +
        "Sezona {0}, epizoda {1}\n" +
        "Sezone\n" +
        "Sezone i epizode\n" +
        "Zadano\n" +
        "Zadano 1111 — samo za blokirani sadržaj. Za promjenu je dovoljan 1111. \n" +
        "Status: \n" +
        "Prebacuje televizor prema kanalu; pri prebacivanju slika može nakratko potamnjeti.\n" +
        "Zaustavlja reprodukciju nakon odabranog vremena.\n" +
        "Zaustavlja reprodukciju nakon odabranog vremena; uz dopuštenje isključuje uređaj.\n" +
        "Format streama\n" +
        "vezu za stream — za to vrijeme ne reproducirajte ništa na drugim uređajima \n" +
        "Razvuci\n" +
        "Razvuci izobličuje sliku na cijeli zaslon.\n" +
        "Bez zvuka\n" +
        "problem kod pružatelja, a ne s vašim uređajem.\n" +
        "Pojam za pretraživanje\n" +
        "Pretraživanje\n" +
        "Pretraživanje …\n" +
        "Pretražuje filmove i serije, kanale i TV vodič za sljedeća dva dana.\n" +
        "Podrška\n" +
        "Podrška, dijagnostika, ažuriranja\n" +
        "Sustav\n" +
        "Verzija sustava\n" +
        "ZVUK\n" +
        "TS\n" +
        "Brzina (\n" +
        "Timer isključen\n" +
        "Dodir\n" +
        "Zvuk\n" +
        "Zvuk i titlovi\n" +
        "propuštanju zvuka (Dolby/DTS) nema učinka.\n" +
        "Zvuk: \n" +
        "Audiodekoder\n" +
        "Audiozapis\n" +
        "Trailer\n" +
        "Češki\n" +
        "Tunelirana reprodukcija\n" +
        "Turski\n" +
        "Sigurnosna kopija u datoteku na USB\n" +
        "Ukrajinski\n" +
        "Promijeni kanal\n" +
        "Neočekivan odgovor poslužitelja — pokušajte ponovno kasnije.\n" +
        "Neočekivana pogreška (\n" +
        "Mađarski\n" +
        "Nevažeća adresa poslužitelja\n" +
        "Titlovi\n" +
        "Titlovi isključeni\n" +
        "Veličina titlova\n" +
        "Jezik titlova\n" +
        "Stil titlova\n" +
        "Ažuriranje se ne instalira („nema prava za instalaciju“)? \n" +
        "Ova se verzija ne ažurira iz aplikacije: novu \n" +
        "Provjeri vezu\n" +
        "Povezano, ali stream nije bilo moguće izmjeriti.\n" +
        "Testiraj vezu\n" +
        "Ponovno povezivanje …\n" +
        "Pogreška veze (HTTP {0}).\n" +
        "Dostupno\n" +
        "Izađi\n" +
        "Povijest\n" +
        "Razumijem\n" +
        "Videodekoder\n" +
        "Hvala! Premium je sada aktivan.\n" +
        "Od početka\n" +
        "Gledaj od početka (arhiva)\n" +
        "Odjavi se na ovom uređaju\n" +
        "Odjaviti se na ovom uređaju?\n" +
        "Prethodni kanal\n" +
        "Čeka se mobitel …\n" +
        "Čeka se mobitel … (još {0} min)\n" +
        "Prebaci\n" +
        "Nastavi\n" +
        "Nastavi od \n" +
        "Nastavi od {0}\n" +
        "Nastavi gledati\n" +
        "Još gledate?\n" +
        "Ako nemate lozinku pri ruci: postavite vlastiti PIN pod „Roditeljski nadzor“ — nakon toga dovoljan je taj PIN.\n" +
        "Odustajanje od ugovora\n" +
        "Ponovno prikaži\n" +
        "Napustiti reprodukciju?\n" +
        "Windows računalo\n" +
        "Poslali smo kod za potvrdu na vašu adresu e-pošte.\n" +
        "Poslali smo kod na {0}. Vrijedi deset minuta.\n" +
        "Poslat ćemo vam kod za potvrdu e-poštom. Tim kodom račun će biti trajno \n" +
        "Poslat ćemo šesteroznamenkasti kod na vašu adresu e-pošte. Ako račun još ne postoji, pritom će se stvoriti.\n" +
        "Ažuriranje …\n" +
        "Učitavanje …\n" +
        "Učitavanje …  \n" +
        "Prijavljivanje …\n" +
        "Mjerenje …\n" +
        "Slanje …\n" +
        "Odabire se čim ga kanal ili film ponudi. \n" +
        "Stvarno se odjaviti?\n" +
        "Stvarno ukloniti sve?\n" +
        "Stvarno ukloniti?\n" +
        "Odaberite stavku – QR kod vodi do teksta na vašem mobitelu.\n" +
        "Xtream\n" +
        "Xtream pristup\n" +
        "Povucite vremensku traku za premotavanje · dvostruki dodir lijevo ili desno: 10 sekundi\n" +
        "Povucite vremensku traku za premotavanje · strelice: 10 sekundi · razmaknica: pauza/reprodukcija\n" +
        "Vremenska mreža\n" +
        "Znamenke ili OK\n" +
        "Dodaj u favorite\n" +
        "Idi na filmove\n" +
        "Presporo — zastajkivanje je neizbježno.\n" +
        "Previše neuspjelih pokušaja — pričekajte {0} sekundi.\n" +
        "Pristup odbijen. Provjerite podatke za prijavu.\n" +
        "Odjava od pružatelja\n" +
        "Pretplata aktivna\n" +
        "Unesite svoj pristup i nastavite gledati — Xtream pristup, M3U playlistu ili Stalker portal vašeg pružatelja.\n" +
        "Provjera vašeg pristupa …\n" +
        "Primjena pristupa\n" +
        "Podaci za prijavu\n" +
        "Podaci za prijavu primljeni\n" +
        "Podaci za prijavu primljeni – prijava u tijeku …\n" +
        "Promijeni podatke za prijavu\n" +
        "Pristup odbijen ({0}). Provjerite podatke za prijavu.\n" +
        "Nedavno gledano\n" +
        "Za otkrivanje unesite postojeću lozinku računa. Zadani PIN 1111 vrijedi samo za roditeljski nadzor.\n" +
        "Za otkrivanje unesite postojeću lozinku računa. Zadani PIN 1111 vrijedi samo za roditeljski nadzor. \n" +
        "Za otkrivanje unesite PIN roditeljskog nadzora.\n" +
        "Kliknite za unos\n" +
        "Dodirnite za unos\n" +
        "Za otključavanje unesite PIN (tvornički 1111).\n" +
        "Za otključavanje unesite PIN.\n" +
        "Za otključavanje unesite PIN. Otključavanje traje dva sata.\n" +
        "Unesite PIN roditeljskog nadzora radi zaštite lozinke, PIN-a i podataka o korisniku.\n" +
        "Na kanal (uživo)\n" +
        "Prebaci na kanal\n" +
        "Za produljenje skenirajte Telegram kod.\n" +
        "Radi potvrde poslali smo kod na {0}. Tim kodom \n" +
        "U videoteku\n" +
        "Za produljenje se obratite pružatelju svoje playliste.\n" +
        "Natrag\n" +
        "Natrag\n" +
        "Natrag pita želite li napustiti reprodukciju\n" +
        "Natrag zatvara · Gore i dolje mijenjaju kanal\n" +
        "Prebacujte se između svojih izvora bez ponovne prijave. Favoriti, povijest i izvori TV vodiča pripadaju pojedinom izvoru.\n" +
        "isteklo\n" +
        "aktivno\n" +
        "na ovom uređaju\n" +
        "iz arhive\n" +
        "kad nastavite, ponovno se gleda uživo.\n" +
        "potvrdite; inače odaberite početni zaslon tipkom Home.\\n\n" +
        "do {0} uređaja\n" +
        "ostaje dostupna pod Postavke → Aplikacije. Rješenje: ponovno pokrenite Fire TV \n" +
        "kanal\n" +
        "razina uglavnom utječe na filmove, epizode i arhivu.\n" +
        "preuzetu datoteku.\n" +
        "ovaj televizor\n" +
        "ovo računalo\n" +
        "jednu vezu\n" +
        "jedna je već aktivna\n" +
        "ažuriranja samostalno instaliranih aplikacija (Amazonova pogreška). Aplikacija \n" +
        "film ili seriju. Oboje će se tada pojaviti ovdje.\n" +
        "kanal\n" +
        "izbrisan – Premium tada više nije aktivan ni na jednom uređaju.\n" +
        "u arhivi\n" +
        "za \n" +
        "instalirati. Važno: pri deinstalaciji Android uklanja \n" +
        "nema odgovora\n" +
        "nema veze\n" +
        "nakratko i zatim se ponovno pokreće — to traje nekoliko \n" +
        "aktivno\n" +
        "ne sve kategorije\n" +
        "nije mjerljivo\n" +
        "\n" +
        "još {0} min\n" +
        "samo dekoderi uređaja\n" +
        "od \n" +
        "dolaze od pružatelja i iz izvora TV vodiča.\n" +
        "dok vrijedi 1111; s vlastitim PIN-om dovoljan je on.\n" +
        "u \n" +
        "nepoznato\n" +
        "i zadnje reproducirane naslove. Lozinka i PIN se ne šalju.\n" +
        "i ovdje se prijavite istim računom – tada vrijedi i ovdje.\n" +
        "napuštate i aplikaciju.\n" +
        "nastavlja pouzdano raditi.\n" +
        "dodatnih koraka, ostaje samo potvrda sustava.\n" +
        "provjera …\n" +
        "stvarno izbrisati?\n" +
        "čim se ponovno prijavite.\n" +
        "{0} ({1}) pretplaćeno do {2} – putem {3}.\n" +
        "{0} ({1}) – jednokratna kupnja putem {2}.\n" +
        "{0} veza\n" +
        "Zatvoriti {0}?\n" +
        "{0} je Premium značajka. Vaš račun ima Premium, ali ovaj uređaj više nema slobodno licencno mjesto – odjavite drugi uređaj ili prijeđite na Premium Family.\n" +
        "{0} je Premium značajka. Premium otključava filmove, serije, arhivu, podsjetnike i više izvora.\n" +
        "već je aktivno {0}\n" +
        "Račun {0}\n" +
        "Otvara tekst u pregledniku.\n" +
        "Automatski otvara aplikaciju čim se televizor pokrene. \n" +
        "Primijeni\n" +
        "Pregled\n" +
        "Pregled prikazuje „Pregled“ lijevo i nekoliko redova desno, poput Nastavi gledati, Top 10 i Novo.\n" +
        "Pregled · redovi\n" +
        "Prijenos, vraćanje, odjava\n" +
        "Prijenos, vraćanje, odjava od pružatelja\n" +
        "– Tiše\n" +
        "— dok emisija traje.\n" +
        "„Koristi kao početni zaslon“ u nastavku.\n" +
        "„Uključeno“ otvara odgovarajuću postavku.\n" +
        "„Pomoć i kontakt“ → „Privatnost“.\n" +
        "… i \n" +
        "↑↓ čitanje teksta\n" +
        "− Tiše\n" +
        "⏮ ⏭ mijenjaju kanal · jedan dodir zatvara\n" +
        " s · početak nakon \n" +
        "Prikaži sve ({0})\n" +
        "Dodirnite da biste {0} vratili na popis.\n" +
        "Traje desetak sekundi i za to vrijeme zauzima jednu vezu za stream — dotad ne reproducirajte ništa na drugim uređajima.\n" +
        "Vrijedi do {0}, \n" +
        "Kliknite da biste {0} vratili na popis.\n" +
        "Unesite novi PIN (od {0} do {1} znamenki).\n" +
        "Pritisnite OK da biste {0} vratili na popis.\n" +
        "Mjesto {0} od {1}  ·  stavki: {2}\n" +
        "Dok se nešto reproducira, {0} drži zaslon uključenim.\n" +
        "Trenutačno: {0} je zadani početni zaslon. Zato „Izlaz“ nije dostupan; za isključivanje upotrijebite tipku za uključivanje.\n" +
        "tipkom Home odaberite {0} kao početni zaslon.\n" +
        "verziju preuzmite na {0} i pokrenite \n" +
        "web-stranici\n" +
        "Pri ažuriranju {0} preuzima novu verziju, zatvara se \n" +
        "{0} min\n" +
        "{0} h\n" +
        "{0} h {1} min\n" +
        "1 dan {0} h\n" +
        "{0} dana {1} h\n" +
        "{0} dana\n" +
        "još {0}\n" +
        "za {0}\n" +
        "Dodir: {0}  ·  Dugi pritisak: pojedinosti\n" +
        "Klik: {0}  ·  Desni klik: pojedinosti  ·  Page Up/Page Down: stranica\n" +
        "OK: {0}  ·  Držite OK: pojedinosti  ·  Premotavanje natrag/naprijed: stranica\n" +
        "Podsjetnici ({0})\n" +
        "prebaci\n" +
        "Uvjeti poslovanja\n" +
        "Na uređaju ostaju: adresa vaše playliste, podaci za prijavu kod vašeg pružatelja, vaš PIN, favoriti, povijest i ono što gledate. Samo ako izvor spremite u svoj račun (ovdje ili u korisničkom području), čuva ga licencna usluga – lozinke šifrirano – kako bi ga vaši drugi uređaji dobili bez tipkanja. S Premiumom aplikacija putem vašeg računa sinkronizira i favorite, redoslijede i postavke. Oboje možete izbrisati u bilo kojem trenutku.\n" +
        "Ova aplikacija nema oglasa, piksela za praćenje ni analitičkih usluga trećih strana. Potpunu izjavu o privatnosti pronaći ćete pod Postavke → Račun → Pravne informacije.\n" +
        "{0} prijavljuje ovaj uređaj licencnoj usluzi: nasumično generiran ID instalacije pri prvom pokretanju, model uređaja, naziv sustava i verziju aplikacije. Tako usluga zna na kojim uređajima vrijedi vaš Premium i provjerava to jednom dnevno. S računom se dodaje vaša adresa e-pošte; pri kupnji potvrda trgovine (Google Play, Amazon Appstore ili App Store) – nikada vaši podaci o plaćanju.\n" +
        "Na {0} unesite MAC adresu i ključ uređaja te ondje dodajte playlistu. Ovaj će se uređaj tada prijaviti sam.\n" +
        "Na {0} unesite MAC adresu i ključ uređaja te ondje dodajte svoj Xtream pristup, M3U playlistu ili Stalker portal – ovaj uređaj to dohvaća sam.\n" +
        "Unesite adresu portala.\n" +
        "Portal ne prepoznaje ovu MAC adresu. Zamolite pružatelja da je aktivira.\n" +
        "MAC adresa ima oblik 00:1A:79:12:34:56.\n" +
        "MAC adresa koju je vaš pružatelj aktivirao. Zadano je ID ovog uređaja: {0}\n" +
        "Adresa portala počinje s http:// ili https://.\n" +
        "Ključ uređaja\n" +
        "Radije unosite na računalu ili mobitelu?\n" +
        "MAC adresa\n" +
        "Generiraj novi ključ\n" +
        "Playlista putem web-stranice\n" +
        "Adresa portala\n" +
        "Stalker portal\n" +
        "Na ovoj adresi ne odgovara nijedan Stalker portal.\n" +
        "Prijava se otvara u pregledniku. Zatim se vratite u aplikaciju – automatski će vas prijaviti.\n" +
        "Prijava putem {0}\n" +
        "Kod s poklon-kartice ili od preprodavača: jedna godina Premiuma. S računom vrijedi za sve uređaje na računu.\n" +
        "Kod ima oblik ZPF-XXXX-XXXX-XXXX.\n" +
        "Iskorišteno. Premium je otključan na godinu dana.\n" +
        "Iskoristi\n" +
        "Licencni kod\n" +
        "Iskoristi licencni kod\n" +
        "Unesite svoj pristup\n" +
        "Adresa playliste\n" +
        "Uvjeti korištenja\n" +
        "Zappfix račun\n" +
        "Zappfix je player – kanali i sadržaj dolaze od vašeg pružatelja.\n" +
        "Pretplate se automatski obnavljaju ako se ne otkažu najmanje 24 sata prije kraja trenutačnog razdoblja u postavkama vašeg Apple računa. Plaćanje se naplaćuje s vašeg Apple računa.\n" +
        "Pauzirano. Vremenski pomak je Premium značajka — \n" +
        "Premium je aktivan na ovom uređaju.\n" +
        "Kupnja još nije pronađena. Jeste li na web-stranici koristili istu adresu e-pošte kao ovdje?\n" +
        "Licencna usluga nije dostupna. Pokušajte ponovno kasnije.\n" +
        "Premium kupite na {0} – s istom adresom e-pošte kao ovdje. \n" +
        "Zatim odaberite „Provjeri kupnju“: Premium odmah vrijedi na ovom računalu i na svim uređajima vašeg računa.\n" +
        "Najprije se prijavite iznad.\n" +
        "Premium na {0}\n" +
        "Provjeri kupnju")

    /** Jede Konstante endet ohne Zeilenumbruch; das "\n" dazwischen schließt ihre letzte Zeile. */
    fun daten(): String {
        // At the seam the result reads "…Pošalji novi kod\nNije aktivno. Prijavite se…". Without
        // the middle "\n", those two rows would merge into one, and every row from T1 would sit
        // one position earlier. The total row count is the number of rows in T0 plus the number in
        // T1. A fresh string is built on each call.
        return T0 + "\n" + T1
    }
}
