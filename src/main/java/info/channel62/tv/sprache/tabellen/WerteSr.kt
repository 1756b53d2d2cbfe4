/*
 * Supplies the Serbian display texts as one newline-separated block of UTF-8 text. The object
 * keeps no state: its texts sit in two compile-time constants, and daten() is the only public way
 * to read them. daten() joins the two constants with one line break between them. The first four
 * lines hold pipe-separated calendar names, and every later line is a single text, some of which
 * carry numbered placeholders such as {0}.
 */
package info.channel62.tv.sprache.tabellen

/** Werte für Sprache sr */
object WerteSr {
    /**
     * Holds the first part of the block, one entry per line. Its first four lines are lists split
     * by "|": 7 short weekday names, then 7 full weekday names starting with ponedeljak, then 12
     * short and 12 full month names starting with januar. Every later line is one whole entry, and
     * its leading and trailing spaces are part of the text. "+" has no line break after it, so it
     * joins the next literal into the single entry "+ Glasnije". The literal "\\n" in "Zabava\\nna
     * najvišem nivou." is a backslash followed by n, so that entry stays on one line. The last
     * entry has no trailing "\n".
     */
    private const val stringsPrimary = "pon|uto|sre|čet|pet|sub|ned\n" +
        "ponedeljak|utorak|sreda|četvrtak|petak|subota|nedelja\n" +
        "jan|feb|mar|apr|maj|jun|jul|avg|sep|okt|nov|dec\n" +
        "januar|februar|mart|april|maj|jun|jul|avgust|septembar|oktobar|novembar|decembar\n" +
        "  ·  arhiva\n" +
        "  ·  arhiva \n" +
        "  ·  arhiva {0} dana\n" +
        "  ·  vaš paket\n" +
        "  ·  ovaj uređaj\n" +
        "  ·  ugrađeno\n" +
        "  ·  na nalogu\n" +
        "  ·  samo ovaj uređaj\n" +
        "  ·  bez mesta za licencu\n" +
        "  ·  poslednji put {0}\n" +
        " %). Za monitore sa zvučnicima, ali bez daljinskog upravljača. Kod \n" +
        " (dana {0})\n" +
        " (upravo traje)\n" +
        " Na ovom uređaju dozvolu je postavio operater.\n" +
        " Ako nema ni zvuka, pomaže da Fire TV Stick nakratko isključite iz struje.\n" +
        " Zatim u aplikaciji ponovo izaberite „Ažuriraj sada“.\n" +
        " Dozvola je data.\n" +
        " MB na ovom uređaju.\n" +
        " Mbit/s\n" +
        " min\n" +
        " min unazad\n" +
        " Nakon produženja dovoljno je „Proveri ponovo“.\n" +
        " Izvori na nalogu važe na svim uređajima.\n" +
        " kanala\n" +
        " kanala)\n" +
        " Trenutno je aktivan – nakon toga se pojavljuje ekran za prijavu.\n" +
        " h \n" +
        " h unazad\n" +
        " dana\n" +
        ".\n" +
        " cifara).\n" +
        " na \n" +
        " skriveno\n" +
        " do \n" +
        " skriva ili prikazuje kategoriju  ·  \n" +
        " za ovo vreme\n" +
        " s · najviše \n" +
        " zaista preuzima sa servera. \n" +
        " drugih kanala\n" +
        " drugih.\n" +
        " · Dole do rezultata\n" +
        " · do \n" +
        " starijih.\n" +
        " – upravljajte u Kanali i sadržaj → Izvori\n" +
        "(bez imejla)\n" +
        "+" +
        " Glasnije\n" +
        "1 uređaj\n" +
        "1 dan\n" +
        "10 s napred\n" +
        "10 s nazad\n" +
        "2 slike\n" +
        "4 slike\n" +
        ": zaista vratiti?\n" +
        "; ovaj uređaj trenutno koristi izvor sa naloga.\n" +
        "Otkaži\n" +
        "Isteklo\n" +
        "Odjavi se\n" +
        "Upravljaj pretplatom\n" +
        "Pretplate se automatski obnavljaju i u svakom trenutku ih možete otkazati u prodavnici. Promenu paketa obračunava prodavnica.\n" +
        "Pusti\n" +
        "izveštaj o padu. Bez lozinke. Podrška će vam se javiti.\n" +
        "Adresa XMLTV datoteke\n" +
        "Aktivno\n" +
        "Aktivno. Sinhronizacija je u toku.\n" +
        "Aktivno. Promene čekaju automatsko slanje.\n" +
        "Aktivno. Promene još čekaju; aplikacija automatski pokušava ponovo.\n" +
        "Aktivno. Promene se automatski čuvaju.\n" +
        "Sačuvaj aktivni izvor na nalog\n" +
        "Odmah osvežava listu. Inače aplikacija sama redovno proverava.\n" +
        "Ažurirano u {0}: {1} kanala, {2} filmova, {3} serija.\n" +
        "Trenutno: bafer do \n" +
        "Trenutno: isključeno.\n" +
        "Trenutno: uključeno, ali još nije potvrđeno kao podrazumevano — \n" +
        "Unesite trenutni PIN — fabrički je 1111.\n" +
        "Unesite trenutni PIN.\n" +
        "Trenutni PIN nije tačan.\n" +
        "Albanski\n" +
        "Sve \n" +
        "Svi filmovi\n" +
        "Svi žanrovi\n" +
        "Sve kategorije\n" +
        "Svi kanali\n" +
        "Sortiraj sve kanale\n" +
        "Sve serije\n" +
        "Prikaži sve\n" +
        "Koristi kao početni ekran\n" +
        "Odbijeno na telefonu.\n" +
        "Unesite podatke za prijavu na telefonu. Sa QR kodom iz PDF-a sa vašim podacima za prijavu ne morate ništa da kucate.\n" +
        "Prijavite se na telefonu svojom imejl adresom i potvrdite uređaj.\n" +
        "Najbolje ocenjeno\n" +
        "Najviše pomaže LAN kabl. Inače: približite se ruteru ili pređite na Wi-Fi od 5 GHz.\n" +
        "Amazon Appstore\n" +
        "Uključeno\n" +
        "pružaocu usluge. Šta tačno, navedeno je u podešavanjima pod \n" +
        "Android\n" +
        "Android TV\n" +
        "Verzija Androida\n" +
        "Pauzirano. Ovaj kanal nema vremensko pomeranje — \n" +
        "Prijavljeni ste kao {0}.\n" +
        "Prijavi se\n" +
        "Prijavite se i odmah nastavite sa gledanjem — unesite ovde ili jednostavno telefonom.\n" +
        "Prijavite se i odmah nastavite sa gledanjem — ovde daljinskim upravljačem ili jednostavno telefonom.\n" +
        "Prijava, uređaji, Premium\n" +
        "Prijava je uspela. Ovaj uređaj trenutno ne može bezbedno da sačuva podatke za prijavu. Prijavite se ponovo pri sledećem pokretanju.\n" +
        "Prijava nije uspela. Proverite podatke za prijavu.\n" +
        "Prijava sa podacima sa telefona nije uspela: \n" +
        "prijavu — pripremite korisničko ime i lozinku. \n" +
        "Provera prijave — novi pokušaj za 20 s\n" +
        "Obaveštenje od {0}\n" +
        "Prikaz, osvežavanje, skriveni kanali\n" +
        "Dodirnite za pokretanje · U plejeru: dvostruki dodir levo ili desno premotava 10 sekundi\n" +
        "Dodir: prebaci\n" +
        "Dodir: prebaci  ·  Dugi pritisak: meni kanala\n" +
        "Dodir: prebaci  ·  Dugi pritisak: meni kanala sa arhivom\n" +
        "Vreme odziva\n" +
        "Prikaži\n" +
        "Aplikacija\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arapski\n" +
        "Arhitektura\n" +
        "Arhiva\n" +
        "Arhiva – šta je nedavno emitovano\n" +
        "Na Fire TV-u su tasteri za jačinu zvuka na daljinskom upravljaču trajno rezervisani za \n" +
        "Na Fire TV-u ovo podešavanje preuzima Fire OS.\n" +
        "Na Google/Android TV stikovima tasteri za jačinu je direktno podešavaju.\n" +
        "Na ovom uređaju nema prodavnice. Kupite Premium u aplikaciji {0} na telefonu, tabletu ili televizoru \n" +
        "Na ovom uređaju nije podešen nijedan izvor.\n" +
        "Isključeno\n" +
        "Ukloni iz favorita\n" +
        "Pusti iz arhive\n" +
        "„Isključeno“ izostavlja titlove. Veličina i stil se nalaze u „Čitljivost i slika“.\n" +
        "Ukloni iz „Nastavi gledanje“\n" +
        "Ukloni iz „Nedavno gledano“\n" +
        "Popuni\n" +
        "Skriveni kanali  ·  \n" +
        "Skriveni kanali (\n" +
        "Skrivene kanale vraćate u podešavanjima pod „Kanali“.\n" +
        "Izabrano\n" +
        "Auto\n" +
        "„Auto“ je ispravan izbor. Hardver ili softver probajte samo ako slika ima greške.\n" +
        "Automatski\n" +
        "„Automatski“ uzima ono što strim navodi prvo.\n" +
        "Dozvoli automatska ažuriranja\n" +
        "Automatska sinhronizacija\n" +
        "Traka\n" +
        "„Traka“ je najčitljivija na svetloj slici.\n" +
        "Iza\u0111i\n" +
        "početka i, ako tada nije bila pokrenuta, čim se ponovo otvori \n" +
        "Kod TV-a uživo bafer ograničava provajder; \n" +
        "Povećajte ako reprodukcija zastajkuje ili se prekida; prebacivanje tada traje duže.\n" +
        "Pokreni pri uključivanju\n" +
        "Obaveštenje pre početka emisije\n" +
        "Korisničko ime\n" +
        "Promena korisnika\n" +
        "Učitavanje opisa …\n" +
        "Uloge:  \n" +
        "Uloge:  {0}\n" +
        "Uloge: {0}\n" +
        "Potvrđeno – ovaj uređaj je prijavljen.\n" +
        "Željeni audio zapis\n" +
        "Slika\n" +
        "Pauziraj sliku\n" +
        "Dodirnite sliku za nastavak\n" +
        "Slika i zvuk su zastali. Obično pomaže promena kanala — inače nakratko isključite stik ili televizor iz struje.\n" +
        "Page Up/Page Down menjaju kanal · Klik zatvara\n" +
        "Format slike\n" +
        "Uskladi frekvenciju slike\n" +
        "Unesite korisničko ime i lozinku.\n" +
        "Unesite kod iz imejla.\n" +
        "Proverite internet vezu i pokušajte ponovo za trenutak.\n" +
        "Unesite adresu plejliste (M3U).\n" +
        "Unesite važeću imejl adresu.\n" +
        "Unesite novi PIN.\n" +
        "Molimo ne delite dalje — pretplata važi za jedan uređaj.\n" +
        "Pokušajte ponovo ili promenite kanal.\n" +
        "Pokušajte ponovo kasnije ili promenite kanal.\n" +
        "Bosanski\n" +
        "Bugarski\n" +
        "Kineski\n" +
        "Kod\n" +
        "Kod je istekao\n" +
        "Zatraži kod\n" +
        "Unesite kod iz imejla poslatog na {0}.\n" +
        "Pošalji kod\n" +
        "Preuzimanje koda …\n" +
        "Za to još nedostaje dozvola „Prikaz preko drugih aplikacija“ — \n" +
        "Sledi\n" +
        "Sledi  \n" +
        "Hvala — podrška je obaveštena.\n" +
        "Pretplata je istekla\n" +
        "Uređaj nije prihvatio promenu — pokušajte ponovo.\n" +
        "Nalog je izbrisan.\n" +
        "TV vodič trenutno nije moguće učitati.\n" +
        "Datoteka nije čitljiva — ponovo napravite rezervnu kopiju.\n" +
        "datoteka nečitljiva\n" +
        "Rezervna kopija u datoteku\n" +
        "baza podataka\n" +
        "Privatnost\n" +
        "Kontinuirani program\n" +
        "Kontinuirani program bez fiksnog rasporeda\n" +
        "Traje desetak sekundi i za to vreme zauzima jednu \n" +
        "Vaš televizor.\n" +
        "Vaša plejlista.\n" +
        "Prijavi podršci\n" +
        "Provajder trenutno ima smetnje. {0} se ne učitava.\n" +
        "Provajder za ovaj kanal trenutno šalje samo zamensku sliku bez programa. \n" +
        "Kod je istekao.\n" +
        "Usluga trenutno ima smetnje (greška servera {0}). Pokušajte ponovo za nekoliko minuta — nije do podataka za prijavu.\n" +
        "Televizor se prijavljuje sam.\n" +
        "Memorija uređaja pravi probleme ({0}). Proverite slobodan prostor na uređaju.\n" +
        "Ovo obaveštenje nestaje samo.\n" +
        "Kupovina je prihvaćena, ali licenca još nije aktivna. Kasnije izaberite „Vrati kupovine“.\n" +
        "Kupovina trenutno nije moguća na ovom uređaju.\n" +
        "Prodavnica je zabeležila kupovinu, ali usluga licenciranja nije bila dostupna. Aplikacija će naknadno poslati potvrdu – u suprotnom upotrebite „Vrati kupovine“.\n" +
        "Usluga licenciranja prijavljuje grešku.\n" +
        "Server ne odgovara kako je očekivano ({0}).\n" +
        "Server nije dostupan.\n" +
        "Tajmer za spavanje zaustavlja reprodukciju za jedan minut.\n" +
        "Nemački\n" +
        "Pošalji dijagnostiku podršci\n" +
        "Pošalji dijagnostiku\n" +
        "Poslati dijagnostiku?\n" +
        "Adresa vraća veb-stranicu, a ne plejlistu.\n" +
        "Adresa ne vraća M3U plejlistu.\n" +
        "Odgovor servera je bio nerazumljiv.\n" +
        "Aplikacija zaustavlja reprodukciju; računar ne isključuje. \n" +
        "Aplikacija prijavljuje ovaj uređaj (model, sistem, verzija aplikacije) usluzi licenciranja {0}. \n" +
        "Dozvola „Zaključavanje ekrana“ koristi se samo za isključivanje nakon tajmera ili na kraju serije.\n" +
        "Tasteri za jačinu podešavaju zvuk u aplikaciji (trenutno \n" +
        "Tasteri za jačinu kao i obično upravljaju televizorom ili saundbarom. \n" +
        "Licencu nije bilo moguće proveriti. Prijavite se ponovo.\n" +
        "PIN mora imati najmanje {0} cifre.\n" +
        "PIN sme da ima najviše {0} cifara.\n" +
        "Plejlista ne sadrži nijednu stavku.\n" +
        "Adresa plejliste je nepotpuna.\n" +
        "Adresa plejliste mora da počinje sa http:// ili https://.\n" +
        "Izvor ne sadrži emisije; dosadašnji podaci ostaju sačuvani.\n" +
        "Izvor se uklanja sa ovog uređaja I sa vašeg naloga – izgubiće ga i drugi uređaji. \n" +
        "Izvor se uklanja sa ovog uređaja. \n" +
        "Redosled se odmah čuva i sinhronizuje sa ostalim podešavanjima.\n" +
        "Rezervna kopija nije primenjena.\n" +
        "Ponovno povezivanje sa provajderom. Trenutak …\n" +
        "Premium na ovom uređaju više neće važiti dok se ponovo ne prijavite. \n" +
        "Premium mora da se potvrdi onlajn – proverite internet vezu.\n" +
        "Reprodukcija je zastala. Pokrenite ponovo.\n" +
        "Reprodukcija se zaustavlja.\n" +
        "Reprodukcija se zaustavlja. Tasterom Home na daljinskom upravljaču \n" +
        "Reprodukcija je zaustavljena.\n" +
        "Ponovljeni unos se ne poklapa — ponovo unesite novi PIN.\n" +
        "Podaci za prijavu poslati sa telefona nisu tačni. Proverite ih na telefonu i ponovo pošaljite sa novim kodom.\n" +
        "Ova emisija iz arhive\n" +
        "Nalog još ne može da sadrži ovu vrstu pristupa.\n" +
        "Ova epizoda\n" +
        "Ovaj izvor dozvoljava {0} istovremeno, a {1}. Za ovu pločicu izaberite drugi izvor.\n" +
        "Ovaj izvor nije potpun na ovom uređaju (nema lozinke). Prijavite se ponovo.\n" +
        "Ovaj izvor je nepotpun na ovom uređaju.\n" +
        "Ovaj izvor je nepotpun (nema lozinke).\n" +
        "Ova rezervna kopija sadrži ili zamenjuje podatke za prijavu. Unesite postojeću lozinku naloga.\n" +
        "Ovaj televizor još ne poznaje ovu vrstu pristupa. Prijavite se na televizoru.\n" +
        "Ovaj film\n" +
        "Ovaj film je zaštićen od kopiranja i ne može da se prikaže na ovom uređaju. Zvuk se nastavlja.\n" +
        "Ovaj kanal\n" +
        "Ovaj kanal stalno prekida reprodukciju. \n" +
        "Ovaj kanal stalno zastaje. Pokušajte ponovo ili promenite kanal.\n" +
        "Ovaj pristup nije prihvaćen\n" +
        "Ovaj pristup upućuje na drugu adresu. Prijavite se na televizoru.\n" +
        "Ovaj uređaj\n" +
        "Ovaj uređaj je odjavljen sa naloga.\n" +
        "Ovaj uređaj ne može da prikaže sliku ovog filma – rezolucija ili broj frejmova su previsoki. Zvuk se nastavlja.\n" +
        "Ovaj uređaj ne može da prikaže format slike ovog filma (na primer Dolby Vision). Zvuk se nastavlja.\n" +
        "Ovaj uređaj se prijavljuje sam.\n" +
        "Ovaj uređaj je odjavljen sa naloga.\n" +
        "Dolby zvuk\n" +
        "Propuštanje\n" +
        "„Propuštanje“ šalje Dolby Digital nepromenjen televizoru ili risiveru.\n" +
        "Propusnost\n" +
        "Imejl\n" +
        "Imejl adresa\n" +
        "Podešen je sopstveni PIN — važi za blokirani sadržaj i otkrivanje lozinke u „Pomoć i kontakt“. \n" +
        "Ukloni sopstvene izvore\n" +
        "Sopstvene XMLTV datoteke dopunjuju TV vodič kada provajder ima praznine.\n" +
        "Otključavanje važi dva sata i prestaje kada izađete iz aplikacije.\n" +
        "Umesto usluge odgovara zaštitna stranica ({0}). Pokušajte ponovo za nekoliko minuta — nije do podataka za prijavu.\n" +
        "Izaberite emisiju da biste je ponovo pogledali. \n" +
        "Trenutak\n" +
        "Trenutak …\n" +
        "Podešavanja\n" +
        "Podešavanja, favoriti i redosledi su vraćeni (stanje od \n" +
        "Trajno izbriši\n" +
        "Engleski\n" +
        "Zabava\\nna najvišem nivou.\n" +
        "Ukloni\n" +
        "Podseti me kad počne\n" +
        "Podsetnik\n" +
        "Ukloni podsetnik\n" +
        "Podsetnici\n" +
        "Podsetnici i nastavak gledanja\n" +
        "dozvolu „Instaliranje nepoznatih aplikacija“ — nakon toga ažuriranja idu bez \n" +
        "Proveri ponovo\n" +
        "Pokušaj ponovo\n" +
        "Napredno\n" +
        "Napredna reprodukcija\n" +
        "Prikazuju se samo emisije za koje postoje programski podaci — \n" +
        "Prikazuju se samo emisije za koje postoje programski podaci.\n" +
        "Pogrešan PIN.\n" +
        "Pogrešna lozinka naloga.\n" +
        "verzija.\n" +
        "Favoriti\n" +
        "Sortiraj favorite\n" +
        "Sortiraj favorite …\n" +
        "Favoriti, istorija i podešavanja se zatim vraćaju sa servera \n" +
        "Time se gube favoriti, istorija i izvori TV vodiča ovog izvora.\n" +
        "izveštaj o greškama i nedavni događaji aplikacije — uključujući vaše korisničko ime \n" +
        "Televizor\n" +
        "televizor i ne mogu se preusmeriti — tamo jačinu podešavajte ovde. \n" +
        "Gotovo\n" +
        "Film\n" +
        "Filmovi\n" +
        "Filmovi i serije\n" +
        "Prikaži filmove i serije\n" +
        "Učitavanje filmova …\n" +
        "Filmovi: Nastavi gledanje\n" +
        "Sortiraj kategorije filmova\n" +
        "Kategorije filmova: vidljivost\n" +
        "Fire TV\n" +
        "Epizoda\n" +
        "Epizoda \n" +
        "Epizoda {0}\n" +
        "Epizode\n" +
        "Epizode nije bilo moguće učitati.\n" +
        "Učitavanje epizoda …\n" +
        "Pitanja o aplikaciji? Stranica pomoći odgovara na najčešća – u suprotnom pišite na {0}. Pružalac usluge i adresa navedeni su u impresumu pod „Nalog“ → „Pravne informacije“.\n" +
        "Pitanja o aplikaciji? Kontakt i pružalac usluge navedeni su u impresumu pod „Nalog“ → „Pravne informacije“.\n" +
        "Francuski\n" +
        "Besplatno\n" +
        "Besplatno: jedan izvor, TV uživo sa TV vodičem, favoriti i istorija na ovom uređaju. \n" +
        "Otključaj\n" +
        "Sačuvaj za promenu korisnika\n" +
        "Provajder za ovu seriju trenutno ne nudi epizode.\n" +
        "Za ovaj kanal nema adrese strima.\n" +
        "Za ovaj kanal nisu poznate prethodne emisije.\n" +
        "Za ovaj nalog prodavnice nije pronađena nijedna kupovina.\n" +
        "Za drugi uređaj ili novu instalaciju. \n" +
        "Za monitor bez daljinskog upravljača izaberite „Aplikacija“.\n" +
        "Žuta\n" +
        "Važe jednako za TV uživo, filmove i serije.\n" +
        "Sačuvano\n" +
        "Sačuvano ✓\n" +
        "Sačuvane emisije iz TV vodiča. Aplikacija vas obaveštava malo pre \n" +
        "Trenutno nije dostupno – proverite internet vezu\n" +
        "Trenutno nije dostupno – proverite internet vezu.\n" +
        "Uređaj\n" +
        "Uređaj i pokretanje\n" +
        "Uređaj je odjavljen.\n" +
        "Dozvoli isključivanje uređaja\n" +
        "Isključivanje uređaja: opozovi dozvolu\n" +
        "uređaj, merenja i (ako postoji) poslednji \n" +
        "Uređaji ovog naloga\n" +
        "Učitavanje uređaja …\n" +
        "Memorija uređaja je puna\n" +
        "Šalju se verzija aplikacije, podaci o uređaju, merenja, poslednji \n" +
        "Šalju se verzija aplikacije, podaci o uređaju, merenja, poslednji izveštaj o greškama i nedavni događaji aplikacije – uključujući vaše korisničko ime i poslednje puštane naslove. Lozinka i PIN se ne šalju.\n" +
        "Šalju se verzija aplikacije, podaci o uređaju, merenja, poslednji izveštaj o greškama i nedavni događaji aplikacije — uključujući vaše korisničko ime i poslednje puštane naslove. Lozinka i PIN se ne šalju.\n" +
        "Poslato — podrška će vam se javiti.\n" +
        "Sačuvano na: \n" +
        "Blokirani sadržaj\n" +
        "Otključaj blokirani sadržaj (\n" +
        "Blokirani kanali su vidljivi tek nakon unosa PIN-a.\n" +
        "Juče\n" +
        "Važi za tekstualne titlove; utisnuti titlovi ostaju nepromenjeni.\n" +
        "Važi za trenutnu reprodukciju\n" +
        "Primenjuje se odmah, bez ponovnog pokretanja. „Sistem“ prati jezik uređaja.\n" +
        "Uskoro počinje\n" +
        "Istovremeni strimovi: {0} od {1}\n" +
        "Google Play\n" +
        "Grčki\n" +
        "Veliko\n" +
        "Dobro — dovoljno za Full HD.\n" +
        "odobrenje\n" +
        "HLS\n" +
        "Hardver\n" +
        "Danas\n" +
        "Odjavi se ovde\n" +
        "Ovde još nema ničega\n" +
        "Pomoć\n" +
        "Pomoć i kontakt\n" +
        "Hindi\n" +
        "Dodaj\n" +
        "Gore/Dole: pomeri  ·  Levo/Desno: na početak / na kraj  ·  OK: spusti\n" +
        "Vaš provajder dozvoljava samo jednu vezu istovremeno. Multiview radi sa pristupom koji dozvoljava više veza ili sa drugim izvorom (Podešavanja → Kanali i sadržaj → Izvori).\n" +
        "Vaš nalog ima {0} za {1} uređaj(a) – ovaj uređaj je iznad ograničenja. Odjavite drugi uređaj ili promenite paket.\n" +
        "Vaš nalog ima {0}, ali ovaj uređaj je iznad ograničenja od {1}. \n" +
        "Vaš nalog i kupovine ostaju sačuvani.\n" +
        "Vaša pretplata\n" +
        "Vaša pretplata dozvoljava jedan uređaj istovremeno.\n" +
        "Vaš pristup dozvoljava {0} internet priključak istovremeno — reprodukcija se već odvija preko drugog internet priključka. Zaustavite je tamo i pokušajte ponovo za oko 20 sekundi.\n" +
        "Vaša pretplata je istekla\n" +
        "Vaš pristup nije aktivan ({0}). \n" +
        "Vaš pristup se trenutno koristi preko drugog internet priključka (na primer telefon na mobilnim podacima, drugi stan ili VPN). Tamo zaustavite reprodukciju — nakon oko 20 sekundi nastavlja se ovde.\n" +
        "Provajder trenutno ne prihvata vaš pristup. Proverite u Podešavanja → „Pomoć i kontakt“ da li još važi.\n" +
        "vašu imejl adresu\n" +
        "Vaš paket: {0} za {1}. \n" +
        "Pregledajte celu kategoriju u mreži\n" +
        "Impresum\n" +
        "Dekodiraj u aplikaciji\n" +
        "Dekodiranje u aplikaciji sprečava pucketanje i šum pri ponovnom učitavanju. \n" +
        "Pogledajte sve favorite na listi kanala\n" +
        "Proverite internet vezu televizora.\n" +
        "Italijanski\n" +
        "Godina\n" +
        "Godina \n" +
        "Japanski\n" +
        "Sada\n" +
        "Odjavi se sada\n" +
        "Pusti sada\n" +
        "Ažuriraj sada\n" +
        "Isključi sada\n" +
        "Dozvoli sada\n" +
        "Ponovo učitaj sada\n" +
        "Prebaci na kanal sada\n" +
        "Sada: {0}  ({1}–{2})\n" +
        "Zaključaj roditeljsku kontrolu\n" +
        "Promeni roditeljski PIN\n" +
        "Nema pločice na početnom ekranu? Na Fire OS-u 8 nestaje nakon \n" +
        "Isprazni pločicu\n" +
        "Pločica {0}\n" +
        "Na nekim uređajima može da radi glatkije. Isključite ako je slika crna ili nema zvuka.\n" +
        "Sakrij kategoriju\n" +
        "Ponovo prikaži kategoriju\n" +
        "Sortiraj kategorije\n" +
        "Kategorije: vidljivost\n" +
        "Mreža kategorija\n" +
        "Mreža kategorija levo prikazuje kategorije, a desno celu izabranu kategoriju.\n" +
        "Nema slike\n" +
        "Nema koda\n" +
        "Nema kanala sa tim brojem\n" +
        "Nema sačuvane lozinke naloga — prijavite se ponovo sa sačuvanim pristupom.\n" +
        "Nema podešenih podsetnika. Podsetnici se prave u TV vodiču.\n" +
        "Nema podešenih podsetnika. U TV vodiču pritisnite OK na predstojećoj emisiji.\n" +
        "Nema podešenih podsetnika. U TV vodiču kliknite predstojeću emisiju.\n" +
        "Nema filmova u ovoj kategoriji.\n" +
        "Nema uređaja.\n" +
        "Nema podataka o programu\n" +
        "Nema informacija o programu\n" +
        "Nema informacija o programu za ovo vreme\n" +
        "Nema kanala u ovoj kategoriji\n" +
        "Nema kanala u ovoj kategoriji.\n" +
        "Nema kanala u ovoj kategoriji.  ·  \n" +
        "Nema kanala u ovom izvoru.\n" +
        "Nema serija u ovoj kategoriji.\n" +
        "Nema audio zapisa ni titlova\n" +
        "Nema veze sa uslugom licenciranja. Proverite internet vezu.\n" +
        "Nema veze. Proverite internet vezu.\n" +
        "Nema veze. Proverite mrežu ili pokušajte ponovo.\n" +
        "Nema Premium verzije.\n" +
        "Nema sačuvanih podataka za prijavu — upotrebite „Za promenu korisnika“.\n" +
        "Nevažeća adresa: \n" +
        "Ništa nije dostupno.\n" +
        "Roditeljska kontrola\n" +
        "Malo\n" +
        "Klik: prebaci\n" +
        "Klik: prebaci  ·  Desni klik: meni kanala\n" +
        "Klik: prebaci  ·  Desni klik: meni kanala  ·  Levo: kategorije\n" +
        "Klik: prebaci  ·  Desni klik: meni kanala sa arhivom  ·  Levo: kategorije\n" +
        "Kliknite ili pritisnite razmak za nastavak\n" +
        "Kliknite za pokretanje · U plejeru: strelice premotavaju 10 sekundi · Esc prvo otvara kontrole\n" +
        "Tesno — kod HD-a može da zastajkuje.\n" +
        "Zaglavili ste? Pošaljite nam dijagnostiku — verziju aplikacije, \n" +
        "Potpuno\n" +
        "Potpuna rezervna kopija\n" +
        "Potpuno vraćeno (stanje od \n" +
        "Nalog\n" +
        "Nalog i rezervna kopija\n" +
        "nalog: imejl adresa, uređaji i sinhronizacija. Potvrde o plaćanju ostaju anonimizovane za potrebe knjigovodstva.\n" +
        "Izbriši nalog\n" +
        "Zaista izbrisati nalog?\n" +
        "Prekini uparivanje\n" +
        "Hrvatski\n" +
        "korisnički portal\n" +
        "Kurdski\n" +
        "Kupovine su proverene.\n" +
        "Vrati kupovine\n" +
        "TV UŽIVO  ·  SERIJE  ·  FILMOVI\n" +
        "Preuzimanje je otkazano. Možete ga ponovo pokrenuti u bilo kom trenutku.\n" +
        "Jačina zvuka\n" +
        "Jačina zvuka \n" +
        "Briše listu nedavno gledanih naslova. Favoriti, \n" +
        "Čitljivost i slika\n" +
        "Poslednja greška aplikacije (za podršku)\n" +
        "Poslednja uspešna sinhronizacija: \n" +
        "Kliknite drugu kategoriju levo\n" +
        "Dodirnite drugu kategoriju levo\n" +
        "Levo/Desno na vremenskoj traci premotava (držite: brže) · OK: pauza/nastavak · \n" +
        "Levo: izaberite drugu kategoriju\n" +
        "Gledaj uživo\n" +
        "TV uživo\n" +
        "TV uživo: Nedavno gledano\n" +
        "Traje do \n" +
        "Upravo traje\n" +
        "Ističe danas\n" +
        "Izbriši\n" +
        "M3U plejlista\n" +
        "PRIJAVA TELEFONOM\n" +
        "UPARIVANJE SA TELEFONOM\n" +
        "Povećava menije, listu kanala i TV vodič."

    private const val stringsSecondary = "Označite kanal kao favorit u TV-u uživo ili pokrenite \n" +
        "Označite kanal kao favorit u TV-u uživo ili pokrenite film ili seriju. Oboje će se zatim pojaviti ovde.\n" +
        "Učitavanje videoteke …\n" +
        "Više izvora\n" +
        "Više izvora je deo Premium paketa.\n" +
        "Više naslova zaredom ne radi — to liči na \n" +
        "Moja lista\n" +
        "Gore odjavite drugi uređaj – ili pređite na veći paket.\n" +
        "Prijavite se na drugim uređajima istim nalogom.\n" +
        "Prijava nije poslata. Pokušajte ponovo kasnije.\n" +
        "Sačuvaj\n" +
        "Lista za gledanje\n" +
        "lista za gledanje i podešavanja ostaju netaknuti.\n" +
        "Unesite najmanje dva znaka.\n" +
        "Meri koliko brzo \n" +
        "Prijava imejlom\n" +
        "Upari sa telefonom\n" +
        "Pomerajte strelicama pored svakog reda: na vrh, gore, dole, na dno.\n" +
        "Pri prijavi aplikacija šalje podatke o uređaju i statusu pristupa \n" +
        "Prijava sa {0} nalogom\n" +
        "Srednje\n" +
        "Model\n" +
        "Mesec \n" +
        "Sutra\n" +
        "Sutra · \n" +
        "Multiview\n" +
        "Nakon prijave ovde ćete videti poslednju uspešnu sinhronizaciju.\n" +
        "Potraži ažuriranje\n" +
        "Naziv\n" +
        "Novo u videoteci\n" +
        "Novo u ovoj verziji\n" +
        "Unesite novi PIN (\n" +
        "Ponovite novi PIN radi sigurnosti.\n" +
        "Nova verzija \n" +
        "Prikaži novi kod\n" +
        "Pošalji novi kod\n" +
        "Nije aktivno. Prijavite se sa sačuvanim pristupom, a aplikacija će automatski čuvati važne podatke.\n" +
        "Nije aktivno. Sa prijavljenim {0} nalogom i Premiumom aplikacija sinhronizuje favorite, nastavak gledanja i podešavanja između vaših uređaja – posebno za svaki izvor.\n" +
        "Niste prijavljeni. Sa nalogom vaš Premium važi na svim uređajima vašeg paketa – pretplatite se jednom, koristite svuda.\n" +
        "Nije izabrano\n" +
        "Ništa nije pronađeno.\n" +
        "Holandski\n" +
        "Da li ste još tu?\n" +
        "Još nema uspešne sinhronizacije na ovom uređaju.\n" +
        "Još nema prethodnog kanala\n" +
        "Još nema favorita. Dugo pritisnite kanal.\n" +
        "Još nije zapamćen nijedan izvor. Prijavite se svojim Xtream pristupom ili M3U plejlistom – aplikacija će ga zapamtiti.\n" +
        "Na nalogu još nema izvora. U Kanali i sadržaj → Izvori sačuvajte izvor ovog uređaja na nalog – tada svi vaši uređaji sami preuzimaju listu kanala.\n" +
        "Još nema rezervne kopije.\n" +
        "Važi još {0} dana\n" +
        "Normalno\n" +
        "Br. \n" +
        "Dozvoljene su samo cifre.\n" +
        "Menjajte samo ako pojedini kanali zastaju, seckaju ili se veoma sporo pokreću.\n" +
        "Sledeća epizoda\n" +
        "Sledeća epizoda za {0} s\n" +
        "Sledeći kanal\n" +
        "Sledeći automatski pokušaj za {0} s\n" +
        "Pritisnite OK za unos\n" +
        "OK ili Play za nastavak\n" +
        "OK odmah prebacuje\n" +
        "OK pokreće · U plejeru levo/desno 10 sekundi · Nazad prvo otvara kontrole\n" +
        "OK: uhvati stavku  ·  Gore/Dole: fokus  ·  Nazad: gotovo\n" +
        "OK: izaberi kanal\n" +
        "OK: izaberi kanal / ceo ekran  ·  Nazad: izlaz\n" +
        "OK: prebaci\n" +
        "OK: prebaci  ·  držite OK: meni kanala\n" +
        "OK: prebaci  ·  držite OK: meni kanala  ·  Levo: kategorije\n" +
        "OK: prebaci  ·  držite OK: meni kanala sa arhivom  ·  Levo: kategorije\n" +
        "Da li će to uspeti, zavisi od uređaja — najpouzdanije je \n" +
        "Bez odgovora uređaj prelazi u režim spavanja.\n" +
        "Bez odgovora reprodukcija se zaustavlja i aplikacija se zatvara.\n" +
        "Bez dozvole uređaja aplikacija zaustavlja reprodukciju. Fire TV zatim prelazi u spavanje nakon sopstvenog vremena neaktivnosti.\n" +
        "Komponente otvorenog koda\n" +
        "Opciono: prijavite se {0} nalogom – izvori i uređaji na jednom mestu, ista podešavanja svuda.\n" +
        "Originalno\n" +
        "„Originalno“ prikazuje sliku bez izobličenja. „Popuni“ odseca ivice, \n" +
        "PIN je promenjen. Od sada važi za blokirani sadržaj.\n" +
        "PIN nije bilo moguće bezbedno sačuvati. Pokušajte ponovo.\n" +
        "PIN i blokirani sadržaj\n" +
        "Lozinka\n" +
        "Prikaži lozinku\n" +
        "Za prikaz lozinke i potpune rezervne kopije potrebna je lozinka naloga \n" +
        "Sakrij lozinku\n" +
        "Pauza\n" +
        "Persijski\n" +
        "Strelice biraju · OK potvrđuje · Nazad zatvara\n" +
        "Mesto \n" +
        "Zamenska slika bez programa\n" +
        "Plejlista i podaci za prijavu ostaju na uređaju dok ih ne sačuvate na svoj nalog. Više u Podešavanja → Nalog → Pravne informacije.\n" +
        "Adresa plejliste (M3U)\n" +
        "Unesite adresu plejliste, Xtream pristup ili Stalker portal – podatke dobijate od svog provajdera.\n" +
        "Pristup plejlistom\n" +
        "Poljski\n" +
        "Portugalski\n" +
        "Cene dolaze iz prodavnice. Ako se ne prikazuju, proizvodi tamo još nisu aktivirani.\n" +
        "Premium\n" +
        "Premium Porodica\n" +
        "Premium Porodica+\n" +
        "Otključajte Premium: više izvora, Multiview, sinhronizacija između uređaja.\n" +
        "Premium otključava filmove i serije, catch-up, podsetnike, više izvora i dodatne uređaje – na svim uređajima vašeg naloga.\n" +
        "Vodič\n" +
        "Učitavanje vodiča …\n" +
        "Izvori vodiča\n" +
        "Učitavanje izvora vodiča …\n" +
        "Bafer, dekoder, EPG izvori\n" +
        "Veličina bafera\n" +
        "QR nije dostupan\n" +
        "QR kod za prijavu telefonom\n" +
        "QR kod za uparivanje sa telefonom\n" +
        "Izvor je uklonjen.\n" +
        "Dodaj izvor\n" +
        "Izvor je sačuvan na nalog – vaši ostali uređaji preuzeće ga pri sledećem pokretanju.\n" +
        "Izvor nije dostupan: \n" +
        "Izvori\n" +
        "Izvori na nalogu\n" +
        "Učitavanje izvora …\n" +
        "Pravne informacije\n" +
        "Desno: emisije ovog kanala.\n" +
        "Režija:  \n" +
        "Režija:  {0}\n" +
        "Režija: {0}\n" +
        "Redosled provajdera\n" +
        "Redosled i vidljivost važe za ovaj odeljak i čuvaju se sa ostalim podešavanjima.\n" +
        "Spavanje za \n" +
        "Rumunski\n" +
        "Ruski\n" +
        "KAKO FUNKCIONIŠE\n" +
        "Skenirajte kod telefonom — tada nam pišete direktno.\n" +
        "Zatvori\n" +
        "Font, titlovi, format slike\n" +
        "Veličina fonta\n" +
        "Veoma veliko\n" +
        "Veoma dobro — dovoljno i za 4K.\n" +
        "sekundi. Ako nešto pođe naopako, vraća se dosadašnja \n" +
        "Slanje nije uspelo. Pokušajte ponovo kasnije.\n" +
        "Kanali\n" +
        "Kanali i sadržaj\n" +
        "Kliknite kanal za prebacivanje · Esc zatvara\n" +
        "Dodirnite kanal za prebacivanje\n" +
        "Sakrij kanal\n" +
        "Kanal za pločicu {0}\n" +
        "Sortiraj kanale\n" +
        "Sortiraj kanale …\n" +
        "Blokiraj kanal\n" +
        "Učitavanje kanala\n" +
        "Kanal {0}\n" +
        "Ponovo učitaj kanale, filmove i serije\n" +
        "Lista kanala\n" +
        "Lista kanala nije dostupna — novi pokušaj za {0} s\n" +
        "Učitavanje liste kanala …\n" +
        "Broj kanala \n" +
        "Emisije\n" +
        "Srpski\n" +
        "Serije\n" +
        "Učitavanje serija …\n" +
        "Serije: Nastavi gledanje\n" +
        "Sortiraj kategorije serija\n" +
        "Kategorije serija: vidljivost\n" +
        "server javlja \n" +
        "server nije dostupan\n" +
        "Server nije dostupan — novi pokušaj za {0} s\n" +
        "Adresa servera\n" +
        "Bezbedno skladištenje trenutno nije dostupno na ovom uređaju. \n" +
        "Bezbednost\n" +
        "Sačuvaj kopiju\n" +
        "Rezervna kopija\n" +
        "Pravljenje rezervne kopije nije uspelo — nije pronađena memorija u koju može da se upisuje.\n" +
        "Rezervna kopija je izbrisana.\n" +
        "Rezervnu kopiju nije bilo moguće bezbedno primeniti. Pokušajte ponovo.\n" +
        "Rezervnu kopiju nije bilo moguće izbrisati.\n" +
        "Vrati rezervnu kopiju\n" +
        "Upravljaj vidljivošću …\n" +
        "Spavanje (\n" +
        "Tajmer za spavanje\n" +
        "Tajmer za spavanje je istekao\n" +
        "Tajmer za spavanje isključen\n" +
        "Tajmer za spavanje i isključivanje\n" +
        "Tajmer za spavanje, automatsko pokretanje, početni ekran\n" +
        "Tajmer za spavanje: {0} min\n" +
        "Softver\n" +
        "Softverski dekoder za ovaj kanal\n" +
        "Softverski dekoder: uključen (kod grešaka slike)\n" +
        "Sortiraj po\n" +
        "Sortiraj …\n" +
        "Sortiranje: OK hvata, Gore/Dole pomera, Levo/Desno na početak ili na kraj. \n" +
        "Španski\n" +
        "Sačuvaj\n" +
        "Sačuvaj i izađi\n" +
        "Deblokiraj\n" +
        "Jezik aplikacije\n" +
        "Jezik audio zapisa i titlova\n" +
        "Jezik i jačina zvuka\n" +
        "Zapis \n" +
        "Izaberi zapise\n" +
        "Kasnije\n" +
        "Sezona \n" +
        "Sezona {0}\n" +
        "Sezona {0}, epizoda {1}\n" +
        "Sezone\n" +
        "Sezone i epizode\n" +
        "Podrazumevano\n" +
        "Podrazumevano 1111 — važi samo za blokirani sadržaj. Za promenu je dovoljan 1111. \n" +
        "Status: \n" +
        "Prilagođava televizor kanalu; pri prebacivanju slika može nakratko da pocrni.\n" +
        "Zaustavlja reprodukciju nakon izabranog vremena.\n" +
        "Zaustavlja reprodukciju nakon izabranog vremena; uz dozvolu isključuje uređaj.\n" +
        "Format strima\n" +
        "vezu za strim — za to vreme ništa ne puštajte na drugim uređajima \n" +
        "Razvuci\n" +
        "„Razvuci“ izobličuje na ceo ekran.\n" +
        "Bez zvuka\n" +
        "smetnju kod provajdera, a ne na vašem uređaju.\n" +
        "Pojam za pretragu\n" +
        "Pretraga\n" +
        "Pretraga …\n" +
        "Pretražuje filmove i serije, kanale i TV vodič za sledeća dva dana.\n" +
        "Podrška\n" +
        "Podrška, dijagnostika, ažuriranja\n" +
        "Sistem\n" +
        "Verzija sistema\n" +
        "ZVUK\n" +
        "TS\n" +
        "Brzina (\n" +
        "Tajmer isključen\n" +
        "Dodir\n" +
        "Zvuk\n" +
        "Zvuk i titlovi\n" +
        "propuštanja zvuka (Dolby/DTS) ne deluje.\n" +
        "Zvuk: \n" +
        "Audio dekoder\n" +
        "Audio zapis\n" +
        "Trejler\n" +
        "Češki\n" +
        "Tunneled playback\n" +
        "Turski\n" +
        "Rezervna kopija na USB\n" +
        "Ukrajinski\n" +
        "Prebaci kanal\n" +
        "Neočekivan odgovor servera — pokušajte ponovo kasnije.\n" +
        "Neočekivana greška (\n" +
        "Mađarski\n" +
        "Nevažeća adresa servera\n" +
        "Titlovi\n" +
        "Titlovi isključeni\n" +
        "Veličina titlova\n" +
        "Jezik titlova\n" +
        "Stil titlova\n" +
        "Ažuriranje ne može da se instalira („nema prava za instalaciju“)? \n" +
        "Ova verzija se ne ažurira iz aplikacije: novu \n" +
        "Provera veze\n" +
        "Veza postoji, ali strim nije bilo moguće izmeriti.\n" +
        "Testiraj vezu\n" +
        "Ponovno uspostavljanje veze …\n" +
        "Greška veze (HTTP {0}).\n" +
        "Dostupno\n" +
        "Iza\u0111i\n" +
        "Istorija\n" +
        "Razumem\n" +
        "Video dekoder\n" +
        "Hvala! Premium je aktiviran.\n" +
        "Od početka\n" +
        "Gledaj od početka (arhiva)\n" +
        "Odjavi se sa ovog uređaja\n" +
        "Odjaviti se sa ovog uređaja?\n" +
        "Prethodni kanal\n" +
        "Čeka se telefon …\n" +
        "Čeka se telefon … (još {0} min)\n" +
        "Promeni\n" +
        "Nastavi\n" +
        "Nastavi od \n" +
        "Nastavi od {0}\n" +
        "Nastavi gledanje\n" +
        "Nastaviti gledanje?\n" +
        "Ako nemate lozinku pri ruci: u „Roditeljska kontrola“ podesite sopstveni PIN — nakon toga je dovoljan taj PIN.\n" +
        "Pravo na odustanak\n" +
        "Ponovo prikaži\n" +
        "Izaći iz reprodukcije?\n" +
        "Windows PC\n" +
        "Poslali smo kod za potvrdu na vašu imejl adresu.\n" +
        "Poslali smo kod na {0}. Važi deset minuta.\n" +
        "Poslaćemo vam kod za potvrdu imejlom. Tim kodom se nalog trajno \n" +
        "Poslaćemo šestocifreni kod na vašu imejl adresu. Ako još nemate nalog, tom prilikom će biti napravljen.\n" +
        "Ažuriranje …\n" +
        "Učitavanje …\n" +
        "Učitavanje …  \n" +
        "Slanje prijave …\n" +
        "Merenje …\n" +
        "Slanje …\n" +
        "Bira se čim ga kanal ili film ponudi. \n" +
        "Zaista se odjaviti?\n" +
        "Zaista ukloniti sve?\n" +
        "Zaista ukloniti?\n" +
        "Izaberite stavku – QR kod vodi do teksta na telefonu.\n" +
        "Xtream\n" +
        "Xtream pristup\n" +
        "Prevlačenje vremenske trake premotava · dvostruki dodir levo ili desno: 10 sekundi\n" +
        "Prevlačenje vremenske trake premotava · strelice: 10 sekundi · razmak: pauza/nastavak\n" +
        "Vremenska mreža\n" +
        "Cifre ili OK\n" +
        "Dodaj u favorite\n" +
        "Na filmove\n" +
        "Presporo — zastajkivanje je ovde neizbežno.\n" +
        "Previše neuspelih pokušaja — sačekajte {0} s.\n" +
        "Pristup odbijen. Proverite podatke za prijavu.\n" +
        "Odjavi pristup\n" +
        "Pretplata aktivna\n" +
        "Unesite pristup i odmah nastavite sa gledanjem — Xtream pristup, M3U plejlista ili Stalker portal vašeg provajdera.\n" +
        "Provera pristupa …\n" +
        "Primena pristupa\n" +
        "Podaci za prijavu\n" +
        "Podaci za prijavu primljeni\n" +
        "Podaci za prijavu primljeni – prijava u toku …\n" +
        "Promeni podatke za prijavu\n" +
        "Pristup odbijen ({0}). Proverite podatke za prijavu.\n" +
        "Nedavno gledano\n" +
        "Za otkrivanje unesite postojeću lozinku naloga. Podrazumevani PIN 1111 važi samo za roditeljsku kontrolu.\n" +
        "Za otkrivanje unesite postojeću lozinku naloga. Podrazumevani PIN 1111 važi samo za roditeljsku kontrolu. \n" +
        "Za otkrivanje unesite PIN roditeljske kontrole.\n" +
        "Kliknite za unos\n" +
        "Dodirnite za unos\n" +
        "Za otključavanje unesite PIN (fabrički 1111).\n" +
        "Za otključavanje unesite PIN.\n" +
        "Za otključavanje unesite PIN. Otključavanje važi dva sata.\n" +
        "Radi zaštite lozinke, PIN-a i podataka korisnika unesite PIN roditeljske kontrole.\n" +
        "Na kanal (uživo)\n" +
        "Prebaci na kanal\n" +
        "Za produženje skenirajte Telegram kod.\n" +
        "Za potvrdu smo poslali kod na {0}. Tim kodom se trajno briše \n" +
        "Na videoteku\n" +
        "Za produženje obratite se provajderu svoje plejliste.\n" +
        "Nazad\n" +
        "Nazad\n" +
        "Nazad pita da li želite da izađete iz reprodukcije\n" +
        "Nazad zatvara · Gore i Dole menjaju kanal\n" +
        "Između svojih izvora prelazite bez ponovne prijave. Favoriti, istorija i izvori vodiča pripadaju svakom izvoru posebno.\n" +
        "isteklo\n" +
        "aktivan\n" +
        "na ovom uređaju\n" +
        "iz arhive\n" +
        "kada nastavite, gledate ponovo uživo.\n" +
        "potvrdite; inače tasterom Home izaberite početni ekran.\\n\n" +
        "do {0} uređaja\n" +
        "ostaje dostupna u Podešavanja → Aplikacije. Rešenje: ponovo pokrenite Fire TV \n" +
        "kanal\n" +
        "nivo najviše utiče na filmove, epizode i arhivu.\n" +
        "preuzetu datoteku.\n" +
        "ovaj televizor\n" +
        "ovaj računar\n" +
        "jednu vezu\n" +
        "jedna je već aktivna\n" +
        "ažuriranja ručno instaliranih aplikacija (Amazonova greška). Aplikacija \n" +
        "film ili seriju. Oboje će se zatim pojaviti ovde.\n" +
        "kanal\n" +
        "briše – Premium posle toga više nije aktivan ni na jednom uređaju.\n" +
        "u arhivi\n" +
        "za \n" +
        "instalirajte. Važno: pri deinstalaciji Android briše i \n" +
        "nema odgovora\n" +
        "nema veze\n" +
        "nakratko i sama se ponovo pokreće — to traje nekoliko \n" +
        "u toku\n" +
        "nisu sve kategorije\n" +
        "nije merljivo\n" +
        "još \n" +
        "još {0} min\n" +
        "samo dekoderi uređaja\n" +
        "od \n" +
        "dolaze od provajdera i iz izvora TV vodiča.\n" +
        "dok važi 1111; sa sopstvenim PIN-om dovoljan je on.\n" +
        "u \n" +
        "nepoznato\n" +
        "i poslednje puštane naslove. Lozinka i PIN se ne šalju.\n" +
        "i ovde se prijavite istim nalogom – tada važi i ovde.\n" +
        "izlazite i iz aplikacije.\n" +
        "nastavi pouzdano da radi.\n" +
        "dodatnih koraka, ostaje samo potvrda sistema.\n" +
        "provera …\n" +
        "zaista izbrisati?\n" +
        "čim se ponovo prijavite.\n" +
        "{0} ({1}) u pretplati do {2} – preko {3}.\n" +
        "{0} ({1}) – jednokratna kupovina preko {2}.\n" +
        "{0} veze\n" +
        "Zatvoriti {0}?\n" +
        "{0} je deo Premium paketa. Vaš nalog ima Premium, ali ovaj uređaj više nema mesta za licencu – odjavite drugi uređaj ili pređite na Premium Porodica.\n" +
        "{0} je deo Premium paketa. Sa Premiumom otključavate filmove, serije, catch-up, podsetnike i više izvora.\n" +
        "{0} su već aktivne\n" +
        "{0} nalog\n" +
        "Otvara tekst u pregledaču.\n" +
        "Sama otvara aplikaciju čim se televizor pokrene. \n" +
        "Primeni\n" +
        "Pregled\n" +
        "„Pregled“ levo prikazuje „Pregled“, a desno više redova poput Nastavi gledanje, Top 10 i Novo.\n" +
        "Pregled · redovi\n" +
        "Prenos, vraćanje, odjava\n" +
        "Prenos, vraćanje, odjava pristupa\n" +
        "– Tiše\n" +
        "— dok emisija traje.\n" +
        "„Koristi kao početni ekran“ niže.\n" +
        "„Uključeno“ otvara to podešavanje.\n" +
        "„Pomoć i kontakt“ → „Privatnost“.\n" +
        "… i \n" +
        "↑↓ čitanje teksta\n" +
        "− Tiše\n" +
        "⏮ ⏭ menjaju kanal · jedan dodir zatvara\n" +
        " s · početak posle \n" +
        "Prikaži sve ({0})\n" +
        "Dodirnite da biste vratili {0} na listu.\n" +
        "Traje desetak sekundi i za to vreme zauzima jednu vezu za strim — u međuvremenu ništa ne puštajte na drugim uređajima.\n" +
        "Važi do {0}, \n" +
        "Kliknite da biste vratili {0} na listu.\n" +
        "Unesite novi PIN (od {0} do {1} cifara).\n" +
        "Pritisnite OK da biste vratili {0} na listu.\n" +
        "Mesto {0} od {1}  ·  {2} stavki\n" +
        "Dok se nešto pušta, {0} drži ekran uključenim.\n" +
        "Trenutno: {0} je podrazumevani početni ekran. Zato nema „Izlaz”; za isključivanje koristite taster za napajanje.\n" +
        "tasterom Početna izaberite {0} kao početni ekran.\n" +
        "verziju sa {0} i pokrenite \n" +
        "veb-sajta\n" +
        "Pri ažuriranju {0} preuzima novu verziju, \n" +
        "{0} min\n" +
        "{0} č\n" +
        "{0} č {1} min\n" +
        "1 dan {0} č\n" +
        "{0} dana {1} č\n" +
        "{0} dana\n" +
        "još {0}\n" +
        "za {0}\n" +
        "Dodir: {0}  ·  Dugi pritisak: detalji\n" +
        "Klik: {0}  ·  Desni klik: detalji  ·  Page Up/Page Down: stranica\n" +
        "OK: {0}  ·  Držite OK: detalji  ·  Premotavanje: stranica\n" +
        "Podsetnici ({0})\n" +
        "prebaci\n" +
        "Uslovi\n" +
        "Na uređaju ostaju: adresa vaše plejliste, podaci za prijavu kod vašeg provajdera, vaš PIN, favoriti, istorija i ono što gledate. Samo ako izvor sačuvate na svoj nalog (ovde ili na korisničkom portalu), on se čuva kod usluge licenciranja – lozinke šifrovane – kako bi ga vaši ostali uređaji dobili bez kucanja. Sa Premiumom aplikacija uz to sinhronizuje favorite, redosled i podešavanja preko vašeg naloga. Oboje možete da obrišete u bilo kom trenutku.\n" +
        "U ovoj aplikaciji nema reklama, piksela za praćenje ni analitičkih usluga trećih strana. Kompletnu politiku privatnosti naći ćete u Podešavanja → Nalog → Pravne informacije.\n" +
        "{0} prijavljuje ovaj uređaj usluzi licenciranja: oznaka instalacije nasumično generisana pri prvom pokretanju, model uređaja, naziv sistema i verzija aplikacije. Tako usluga zna na kojim uređajima važi vaš Premium i to proverava jednom dnevno. Sa nalogom se dodaje vaša imejl adresa, a pri kupovini potvrda prodavnice (Google Play, Amazon Appstore ili App Store) – nikada vaši podaci o plaćanju.\n" +
        "Na {0} unesite MAC adresu i ključ uređaja i tamo sačuvajte plejlistu. Ovaj uređaj će se zatim sam prijaviti.\n" +
        "Na {0} unesite MAC adresu i ključ uređaja i tamo unesite Xtream pristup, M3U plejlistu ili Stalker portal – ovaj uređaj će ih sam preuzeti.\n" +
        "Unesite adresu portala.\n" +
        "Portal ne prepoznaje ovu MAC adresu. Zamolite provajdera da je aktivira.\n" +
        "MAC adresa ima oblik 00:1A:79:12:34:56.\n" +
        "MAC adresa koju je aktivirao vaš provajder. Podrazumevano je upisana oznaka ovog uređaja: {0}\n" +
        "Adresa portala počinje sa http:// ili https://.\n" +
        "Ključ uređaja\n" +
        "Da li biste radije uneli na računaru ili telefonu?\n" +
        "MAC adresa\n" +
        "Generiši novi ključ\n" +
        "Plejlista preko veb-sajta\n" +
        "Adresa portala\n" +
        "Stalker portal\n" +
        "Na ovoj adresi ne odgovara nijedan Stalker portal.\n" +
        "Prijava se otvara u pregledaču. Zatim se vratite u aplikaciju – ona će se sama prijaviti.\n" +
        "Prijava preko usluge {0}\n" +
        "Kod sa poklon kartice ili od preprodavca: Premium na godinu dana. Sa nalogom važi za sve uređaje naloga.\n" +
        "Kod ima oblik ZPF-XXXX-XXXX-XXXX.\n" +
        "Iskorišćeno. Premium je otključan na godinu dana.\n" +
        "Iskoristi\n" +
        "Licencni kod\n" +
        "Iskoristi licencni kod\n" +
        "Unesite pristupne podatke\n" +
        "Adresa plejliste\n" +
        "Uslovi korišćenja\n" +
        "Zappfix nalog\n" +
        "Zappfix je plejer – kanali i sadržaj dolaze od vašeg provajdera.\n" +
        "Pretplate se automatski obnavljaju ako ih ne otkažete najmanje 24 sata pre isteka tekućeg perioda u podešavanjima Apple naloga. Plaćanje se naplaćuje preko vašeg Apple naloga.\n" +
        "Pauzirano. Vremensko pomeranje je deo Premium paketa — \n" +
        "Premium je aktivan na ovom uređaju.\n" +
        "Kupovina još nije pronađena. Da li ste na sajtu koristili istu imejl adresu kao ovde?\n" +
        "Nije moguće povezati se sa uslugom licenci. Pokušajte ponovo kasnije.\n" +
        "Premium kupite na {0} – sa istom imejl adresom kao ovde. \n" +
        "Zatim izaberite „Proveri kupovinu“: Premium odmah važi na ovom računaru i na svim uređajima vašeg naloga.\n" +
        "Za to se najpre prijavite gore.\n" +
        "Premium na {0}\n" +
        "Proveri kupovinu"

    /**
     * Builds the full block each time it is called by joining the two constants with a single
     * "\n". That break is required because the first part ends without one. Without it, "Povećava
     * menije, listu kanala i TV vodič." and the first line of the second part would merge into one
     * entry, and every later line would move up by one position. Each constant is a separate
     * class-file string, and the JVM limits such a string to 65535 bytes in modified UTF-8. The
     * joined result is created at runtime, so that limit does not apply to it.
     */
    fun daten(): String = stringsPrimary + "\n" + stringsSecondary
}
