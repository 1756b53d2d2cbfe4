/*
 * Holds the Romanian interface texts as one table with one entry per line, and returns that table
 * as a single string. Three private compile-time constants each hold a run of entries. daten()
 * joins them in the order T0, T1, T2 and puts one newline between the parts. The object keeps no
 * other state, so every call returns equal text. Placeholders such as {0} and {1} and the
 * pipe-separated calendar lists come back exactly as written. Nothing here fills them in or splits
 * them.
 */
package info.channel62.tv.sprache.tabellen

// Rumänische Texte der Oberfläche, ein Eintrag je Zeile.
object WerteRo {
    /**
     * Entries are separated only by "\n". A real newline inside an entry would split it into two
     * lines and push every later entry down by one. "Divertisment\\nla cel mai înalt nivel."
     * escapes the backslash, so it stays as the two characters backslash and n, and the entry
     * stays on one line. The first four lines are pipe-separated lists: 7 short weekday names,
     * then 7 full ones, both starting with Monday, then 12 short month names and 12 full ones.
     * Leading and trailing spaces belong to the entries. "  ·  reluare" and "  ·  reluare " are
     * two separate lines that differ only in the final space.
     */
    private const val T0 = "lun.|mar.|mie.|joi|vin.|sâm.|dum.\n" +
            "luni|marți|miercuri|joi|vineri|sâmbătă|duminică\n" +
            "ian.|feb.|mar.|apr.|mai|iun.|iul.|aug.|sept.|oct.|nov.|dec.\n" +
            "ianuarie|februarie|martie|aprilie|mai|iunie|iulie|august|septembrie|octombrie|noiembrie|decembrie\n" +
            "  ·  reluare\n" +
            "  ·  reluare \n" +
            "  ·  reluare {0} zile\n" +
            "  ·  planul tău\n" +
            "  ·  acest dispozitiv\n" +
            "  ·  integrat\n" +
            "  ·  în cont\n" +
            "  ·  doar acest dispozitiv\n" +
            "  ·  fără loc de licență\n" +
            "  ·  văzut ultima dată {0}\n" +
            " %). Pentru monitoare cu difuzoare, dar fără telecomandă. La \n" +
            " (pe {0})\n" +
            " (în desfășurare)\n" +
            " Pe acest dispozitiv, permisiunea a fost setată de operator.\n" +
            " Dacă lipsește și sunetul, deconectează pentru scurt timp stick-ul Fire TV de la curent.\n" +
            " Apoi alege din nou „Actualizează acum” în aplicație.\n" +
            " Permisiune acordată.\n" +
            " MB pe acest dispozitiv.\n" +
            " Mbit/s\n" +
            " min\n" +
            " min în urmă\n" +
            " După prelungire, este suficient „Verifică din nou”.\n" +
            " Sursele din cont sunt valabile pe toate dispozitivele.\n" +
            " canale\n" +
            " canale)\n" +
            " Este activă acum – apoi apare ecranul de conectare.\n" +
            " h \n" +
            " h în urmă\n" +
            " zile\n" +
            ".\n" +
            " cifre).\n" +
            " pe \n" +
            " ascunse\n" +
            " până la \n" +
            " pentru a ascunde sau afișa o categorie  ·  \n" +
            " pentru acest interval\n" +
            " s · maximum \n" +
            " descarcă efectiv de pe server. \n" +
            " alte canale\n" +
            " în plus.\n" +
            " · Jos: la rezultate\n" +
            " · până la \n" +
            " mai vechi.\n" +
            " – gestionează în Canale & conținut → Surse\n" +
            "(fără e-mail)\n" +
            "+ Mai tare\n" +
            "1 dispozitiv\n" +
            "1 zi\n" +
            "10 s înainte\n" +
            "10 s înapoi\n" +
            "2 imagini\n" +
            "4 imagini\n" +
            ": sigur restabilești?\n" +
            "; acest dispozitiv folosește acum o sursă din cont.\n" +
            "Anulează\n" +
            "Expirat\n" +
            "Deconectează-te\n" +
            "Gestionează abonamentul\n" +
            "Abonamentele se reînnoiesc automat și pot fi anulate oricând din magazin. Schimbarea planului este calculată proporțional de magazin.\n" +
            "Redă\n" +
            "jurnal de erori. Fără parolă. Echipa de suport te va contacta.\n" +
            "Adresa fișierului XMLTV\n" +
            "Activ\n" +
            "Activ. Sincronizarea este în curs.\n" +
            "Activ. Modificările așteaptă trimiterea automată.\n" +
            "Activ. Unele modificări sunt în așteptare; aplicația reîncearcă automat.\n" +
            "Activ. Modificările sunt salvate automat.\n" +
            "Salvează sursa activă în cont\n" +
            "Actualizează lista imediat. Altfel, aplicația verifică singură, periodic.\n" +
            "Actualizat la {0}: {1} canale, {2} filme, {3} seriale.\n" +
            "Acum: preîncărcare de până la \n" +
            "Acum: oprit.\n" +
            "Acum: pornit, dar încă neconfirmat ca implicit — \n" +
            "Introdu PIN-ul actual — implicit este 1111.\n" +
            "Introdu PIN-ul actual.\n" +
            "PIN-ul actual este greșit.\n" +
            "Albaneză\n" +
            "Toate \n" +
            "Toate filmele\n" +
            "Toate genurile\n" +
            "Toate categoriile\n" +
            "Toate canalele\n" +
            "Sortează toate canalele\n" +
            "Toate serialele\n" +
            "Afișează tot\n" +
            "Folosește ca ecran de pornire\n" +
            "Refuzat pe telefon.\n" +
            "Introdu datele de conectare pe telefon. Cu codul QR din PDF-ul cu datele de acces nu trebuie să tastezi nimic.\n" +
            "Conectează-te pe telefon cu adresa ta de e-mail și confirmă dispozitivul.\n" +
            "Cele mai apreciate\n" +
            "Un cablu LAN ajută cel mai mult. Altfel: apropie-te de router sau treci pe Wi-Fi 5 GHz.\n" +
            "Amazon Appstore\n" +
            "Pornit\n" +
            "furnizor. Detaliile se află în setări, la \n" +
            "Android\n" +
            "Android TV\n" +
            "Versiune Android\n" +
            "Pauză. Acest canal nu permite decalajul — \n" +
            "Conectat ca {0}.\n" +
            "Conectează-te\n" +
            "Conectează-te și continuă vizionarea — introdu datele aici sau folosește comod telefonul.\n" +
            "Conectează-te și continuă vizionarea — aici cu telecomanda sau comod cu telefonul.\n" +
            "Conectare, dispozitive, Premium\n" +
            "Conectare reușită. Acest dispozitiv nu poate salva momentan datele de conectare în siguranță. Conectează-te din nou la următoarea pornire.\n" +
            "Conectarea a eșuat. Verifică datele de conectare.\n" +
            "Conectarea cu datele de pe telefon a eșuat: \n" +
            "autentificarea — ține la îndemână numele de utilizator și parola. \n" +
            "Se verifică autentificarea — nouă încercare în 20 s\n" +
            "Mesaj de la {0}\n" +
            "Afișare, actualizare, canale ascunse\n" +
            "Atinge pentru a porni · În player: atingere dublă la stânga sau la dreapta derulează 10 secunde\n" +
            "Atinge: comută\n" +
            "Atinge: comută  ·  Apăsare lungă: meniul canalului\n" +
            "Atinge: comută  ·  Apăsare lungă: meniul canalului cu reluare\n" +
            "Timp de răspuns\n" +
            "Afișează\n" +
            "Aplicație\n" +
            "App Store\n" +
            "Apple TV\n" +
            "Arabă\n" +
            "Arhitectură\n" +
            "Reluare\n" +
            "Reluare – ce s-a difuzat recent\n" +
            "Pe Fire TV, butoanele de volum ale telecomenzii sunt rezervate pentru \n" +
            "Pe Fire TV, această setare este gestionată de Fire OS.\n" +
            "Pe stick-urile Google/Android TV, butoanele de volum îl reglează direct.\n" +
            "Pe acest dispozitiv nu există un magazin. Activează Premium în aplicația {0} pe telefon, tabletă sau televizor \n" +
            "Nicio sursă nu este configurată pe acest dispozitiv.\n" +
            "Oprit\n" +
            "Elimină din favorite\n" +
            "Redă din reluare\n" +
            "Oprit elimină subtitrările. Mărimea și stilul se află la „Lizibilitate & imagine”.\n" +
            "Elimină din „Continuă vizionarea”\n" +
            "Elimină din „Văzute recent”\n" +
            "Umple\n" +
            "Canale ascunse  ·  \n" +
            "Canale ascunse (\n" +
            "Canalele ascunse le poți readuce în setări, la „Canale”.\n" +
            "Selectat\n" +
            "Auto\n" +
            "Auto este alegerea potrivită. Încearcă Hardware sau Software doar dacă imaginea are erori.\n" +
            "Automat\n" +
            "Automat alege ce indică streamul mai întâi.\n" +
            "Permite actualizările automate\n" +
            "Sincronizare automată\n" +
            "Bandă\n" +
            "Bandă se citește cel mai bine pe o imagine luminoasă.\n" +
            "Ieșire\n" +
            "început și, dacă nu era deschisă, imediat ce este redeschisă \n" +
            "La TV live, furnizorul limitează preîncărcarea; \n" +
            "Mărește-o dacă redarea se reîncarcă sau sacadează; comutarea durează atunci mai mult.\n" +
            "Pornește la pornirea dispozitivului\n" +
            "Notificare înainte de începerea unei emisiuni\n" +
            "Nume de utilizator\n" +
            "Schimbare utilizator\n" +
            "Se încarcă descrierea …\n" +
            "Distribuție:  \n" +
            "Distribuție:  {0}\n" +
            "Distribuție: {0}\n" +
            "Confirmat – acest dispozitiv este conectat.\n" +
            "Pistă audio preferată\n" +
            "Imagine\n" +
            "Îngheață imaginea\n" +
            "Atinge imaginea pentru a continua\n" +
            "Imaginea și sunetul s-au blocat. De obicei ajută schimbarea canalului — altfel deconectează pentru scurt timp stick-ul sau televizorul.\n" +
            "Page Up/Down schimbă canalul · clic pentru a închide\n" +
            "Format imagine\n" +
            "Potrivește rata de cadre\n" +
            "Completează numele de utilizator și parola.\n" +
            "Introdu codul din e-mail.\n" +
            "Verifică conexiunea la internet și încearcă din nou peste câteva momente.\n" +
            "Introdu adresa playlistului (M3U).\n" +
            "Introdu o adresă de e-mail validă.\n" +
            "Introdu un PIN nou.\n" +
            "Te rugăm să nu-l dai mai departe — abonamentul este valabil pentru un dispozitiv.\n" +
            "Încearcă din nou sau schimbă canalul.\n" +
            "Încearcă din nou mai târziu sau schimbă canalul.\n" +
            "Bosniacă\n" +
            "Bulgară\n" +
            "Chineză\n" +
            "Cod\n" +
            "Cod expirat\n" +
            "Solicită un cod\n" +
            "Introdu codul din e-mailul trimis la {0}.\n" +
            "Trimite codul\n" +
            "Se obține codul …\n" +
            "Lipsește încă permisiunea „Afișare peste alte aplicații” — \n" +
            "Urmează\n" +
            "Urmează  \n" +
            "Mulțumim — echipa de suport a fost informată.\n" +
            "Abonamentul a expirat\n" +
            "Dispozitivul nu a acceptat modificarea — încearcă din nou.\n" +
            "Contul a fost șters.\n" +
            "Ghidul TV nu a putut fi încărcat acum.\n" +
            "Fișier ilizibil — fă din nou backupul.\n" +
            "fișier ilizibil\n" +
            "Backup în fișier\n" +
            "bază de date\n" +
            "Confidențialitate\n" +
            "Program continuu\n" +
            "Program continuu fără ore fixe\n" +
            "Durează aproximativ zece secunde și ocupă în acest timp o \n" +
            "Televizorul tău.\n" +
            "Playlistul tău.\n" +
            "Raportează la suport\n" +
            "Furnizorul are o defecțiune. {0} nu se poate conecta.\n" +
            "Furnizorul trimite acum pentru acest canal doar o imagine substitut, fără program. \n" +
            "Codul a expirat.\n" +
            "Serviciul are momentan probleme (eroare de server {0}). Încearcă din nou peste câteva minute — nu este o problemă cu datele de conectare.\n" +
            "Televizorul se conectează singur.\n" +
            "Memoria dispozitivului are probleme ({0}). Verifică spațiul liber de pe dispozitiv.\n" +
            "Acest mesaj dispare singur.\n" +
            "Achiziția a fost acceptată, dar licența nu este încă activă. Alege mai târziu „Restabilește achizițiile”.\n" +
            "Achiziția nu este posibilă acum pe acest dispozitiv.\n" +
            "Magazinul a înregistrat achiziția, dar serviciul de licențe nu a putut fi contactat. Aplicația va retrimite dovada – altfel folosește „Restabilește achizițiile”.\n" +
            "Serviciul de licențe raportează o eroare.\n" +
            "Serverul nu răspunde cum era de așteptat ({0}).\n" +
            "Serverul nu poate fi contactat.\n" +
            "Timerul de oprire încheie redarea peste un minut.\n" +
            "Germană\n" +
            "Trimite diagnosticul la suport\n" +
            "Trimite diagnosticul\n" +
            "Trimiți diagnosticul?\n" +
            "Adresa returnează o pagină web, nu un playlist.\n" +
            "Adresa nu returnează un playlist M3U.\n" +
            "Răspunsul serverului nu a putut fi înțeles.\n" +
            "Aplicația oprește redarea; nu închide computerul. \n" +
            "Aplicația înregistrează acest dispozitiv (model, sistem, versiunea aplicației) la serviciul de licențe {0}. \n" +
            "Permisiunea „Blocare ecran” este folosită doar pentru oprire după timer sau la finalul unui serial.\n" +
            "Butoanele de volum reglează sunetul în aplicație (acum \n" +
            "Butoanele de volum controlează ca de obicei televizorul sau soundbarul. \n" +
            "Licența nu a putut fi verificată. Conectează-te din nou.\n" +
            "PIN-ul trebuie să aibă cel puțin {0} cifre.\n" +
            "PIN-ul poate avea cel mult {0} cifre.\n" +
            "Playlistul nu conține nicio intrare.\n" +
            "Adresa playlistului este incompletă.\n" +
            "Adresa playlistului trebuie să înceapă cu http:// sau https://.\n" +
            "Sursa nu conține emisiuni; datele anterioare se păstrează.\n" +
            "Sursa este eliminată de pe acest dispozitiv ȘI din contul tău – o pierd și celelalte dispozitive. \n" +
            "Sursa este eliminată de pe acest dispozitiv. \n" +
            "Ordinea se salvează imediat și se sincronizează cu celelalte setări.\n" +
            "Backupul nu a fost aplicat.\n" +
            "Se reconectează la furnizor. Un moment …\n" +
            "Premium nu va mai fi valabil pe acest dispozitiv până când te conectezi din nou. \n" +
            "Premium trebuie confirmat online – verifică conexiunea la internet.\n" +
            "Redarea s-a blocat. Pornește din nou.\n" +
            "Redarea se oprește.\n" +
            "Redarea se oprește. Cu butonul Acasă al telecomenzii \n" +
            "Redarea s-a încheiat.\n" +
            "Confirmarea nu se potrivește — introdu din nou PIN-ul nou.\n" +
            "Datele de conectare trimise de pe telefon sunt greșite. Verifică-le pe telefon și trimite-le din nou cu noul cod.\n" +
            "Această emisiune din reluare\n" +
            "Contul nu poate păstra încă acest tip de acces.\n" +
            "Acest episod\n" +
            "Această sursă permite {0} simultan – {1}. Alege altă sursă pentru această dală.\n" +
            "Această sursă nu este completă pe acest dispozitiv (fără parolă). Conectează-te din nou.\n" +
            "Această sursă este incompletă pe acest dispozitiv.\n" +
            "Această sursă este incompletă (fără parolă).\n" +
            "Acest backup conține sau înlocuiește date de conectare. Introdu parola actuală a contului.\n" +
            "Acest televizor nu cunoaște încă acest tip de acces. Conectează-te pe televizor.\n" +
            "Acest film\n" +
            "Acest film este protejat la copiere și nu poate fi afișat pe acest dispozitiv. Sunetul continuă.\n" +
            "Acest canal\n" +
            "Acest canal oprește redarea în mod repetat. \n" +
            "Acest canal se blochează. Încearcă din nou sau schimbă canalul.\n" +
            "Acest acces nu a fost acceptat\n" +
            "Acest acces indică o altă adresă. Conectează-te pe televizor.\n" +
            "Acest dispozitiv\n" +
            "Acest dispozitiv este deconectat de la cont.\n" +
            "Acest dispozitiv nu poate afișa imaginea acestui film – rezoluția sau rata de cadre este prea mare. Sunetul continuă.\n" +
            "Acest dispozitiv nu poate afișa formatul de imagine al acestui film (de exemplu Dolby Vision). Sunetul continuă.\n" +
            "Acest dispozitiv se conectează singur.\n" +
            "Acest dispozitiv a fost deconectat de la cont.\n" +
            "Sunet Dolby\n" +
            "Transmitere directă\n" +
            "Transmiterea directă trimite Dolby Digital nemodificat la televizor sau receiver.\n" +
            "Debit\n" +
            "E-mail\n" +
            "Adresă de e-mail\n" +
            "PIN propriu setat — se aplică pentru conținutul blocat și afișarea parolei la „Ajutor & contact”. \n" +
            "Elimină sursele proprii\n" +
            "Fișierele XMLTV proprii completează ghidul acolo unde furnizorul are lipsuri.\n" +
            "O deblocare este valabilă două ore și se încheie când ieși din aplicație.\n" +
            "O pagină de protecție răspunde în locul serviciului ({0}). Încearcă din nou peste câteva minute — nu este o problemă cu datele de conectare.\n" +
            "Alege o emisiune pentru a o revedea. \n" +
            "Un moment\n" +
            "Un moment …\n" +
            "Setări\n" +
            "Setările, favoritele și ordinea au fost preluate (din \n" +
            "Șterge definitiv\n" +
            "Engleză\n" +
            "Divertisment\\nla cel mai înalt nivel.\n" +
            "Elimină\n" +
            "Amintește-mi când începe\n" +
            "Memento\n" +
            "Elimină mementoul\n" +
            "Mementouri\n" +
            "Mementouri și continuarea vizionării\n" +
            "permisiunea „Instalare aplicații necunoscute” — apoi actualizările se fac fără \n" +
            "Verifică din nou\n" +
            "Încearcă din nou\n" +
            "Avansat\n" +
            "Redare avansată\n" +
            "Sunt afișate doar emisiunile pentru care există date de program — \n" +
            "Sunt afișate doar emisiunile pentru care există date de program.\n" +
            "PIN greșit.\n" +
            "Parola contului este greșită.\n" +
            "anterioară.\n" +
            "Favorite\n" +
            "Sortează favoritele\n" +
            "Sortează favoritele …\n" +
            "Favoritele, istoricul și setările revin apoi de pe server \n" +
            "Favoritele, istoricul și sursele de ghid ale acestei surse se pierd.\n" +
            "jurnal de erori și evenimentele recente ale aplicației — inclusiv numele tău de utilizator \n" +
            "Televizor\n" +
            "televizor și nu pot fi redirecționate — reglează volumul aici. \n" +
            "Gata\n" +
            "Film\n" +
            "Filme\n" +
            "Filme și seriale\n" +
            "Afișează filme și seriale\n" +
            "Se încarcă filmele …\n" +
            "Filme: continuă vizionarea\n" +
            "Sortează categoriile de filme\n" +
            "Categorii de filme: vizibilitate\n" +
            "Fire TV\n" +
            "Episod\n" +
            "Episodul \n" +
            "Episodul {0}\n" +
            "Episoade\n" +
            "Episoadele nu au putut fi încărcate.\n" +
            "Se încarcă episoadele …\n" +
            "Ai întrebări despre aplicație? Pagina de ajutor răspunde la cele mai frecvente – altfel scrie-ne la {0}. Furnizorul și adresa se află în informațiile legale, la „Cont” → „Informații legale”.\n" +
            "Ai întrebări despre aplicație? Datele de contact și furnizorul se află în informațiile legale, la „Cont” → „Informații legale”.\n" +
            "Franceză\n" +
            "Gratuit\n" +
            "Gratuit: o sursă, TV live cu ghid, favorite și istoric pe acest dispozitiv. \n" +
            "Deblochează\n" +
            "Salvează pentru schimbarea utilizatorului\n" +
            "Furnizorul nu oferă momentan episoade pentru acest serial.\n" +
            "Nu există o adresă de stream pentru acest canal.\n" +
            "Nu sunt cunoscute emisiuni trecute pentru acest canal.\n" +
            "Nu s-a găsit nicio achiziție pentru acest cont de magazin.\n" +
            "Pentru un al doilea dispozitiv sau o reinstalare. \n" +
            "Pentru un monitor fără telecomandă alege „Aplicație”.\n" +
            "Galben\n" +
            "Se aplică la TV live, filme și seriale deopotrivă.\n" +
            "Salvat\n" +
            "Salvat ✓\n" +
            "Emisiuni salvate din ghid. Aplicația te anunță cu puțin înainte de \n" +
            "Indisponibil acum – verifică conexiunea la internet\n" +
            "Indisponibil acum – verifică conexiunea la internet.\n" +
            "Dispozitiv\n" +
            "Dispozitiv & pornire\n" +
            "Dispozitiv deconectat.\n" +
            "Permite oprirea dispozitivului\n" +
            "Oprire: retrage permisiunea\n" +
            "dispozitivul, măsurătorile și (dacă există) ultimul \n" +
            "Dispozitivele acestui cont\n" +
            "Se încarcă dispozitivele …\n" +
            "Memoria dispozitivului este plină\n" +
            "Se trimit versiunea aplicației, informații despre dispozitiv, măsurători, ultimul \n" +
            "Se trimit versiunea aplicației, informații despre dispozitiv, măsurători, ultimul jurnal de erori și evenimentele recente ale aplicației – inclusiv numele tău de utilizator și titlurile redate recent. Parola și PIN-ul nu se trimit.\n" +
            "Se trimit versiunea aplicației, informații despre dispozitiv, măsurători, ultimul jurnal de erori și evenimentele recente ale aplicației — inclusiv numele tău de utilizator și titlurile redate recent. Parola și PIN-ul nu se trimit.\n" +
            "Trimis — echipa de suport te va contacta.\n" +
            "Salvat pe: \n" +
            "Conținut blocat\n" +
            "Deblochează conținutul blocat (\n" +
            "Canalele blocate sunt vizibile doar după introducerea PIN-ului.\n" +
            "Ieri\n" +
            "Se aplică subtitrărilor text; subtitrările încorporate în imagine rămân neschimbate.\n" +
            "Se aplică redării curente\n" +
            "Se aplică imediat, fără repornire. „Sistem” urmează limba dispozitivului.\n" +
            "Începe în curând\n" +
            "Streamuri simultane: {0} din {1}\n" +
            "Google Play\n" +
            "Greacă\n" +
            "Mare\n" +
            "Bun — suficient pentru Full HD.\n" +
            "credit\n" +
            "HLS\n" +
            "Hardware\n" +
            "Astăzi\n" +
            "Deconectează-te aici\n" +
            "Încă nu e nimic aici\n" +
            "Ajutor\n" +
            "Ajutor & contact\n" +
            "Hindi\n" +
            "Adaugă\n" +
            "Sus/Jos: mută  ·  Stânga/Dreapta: la început / la sfârșit  ·  OK: plasează\n" +
            "Furnizorul tău permite o singură conexiune simultan. Multiview funcționează cu un acces care permite mai multe conexiuni sau cu o a doua sursă (Setări → Canale & conținut → Surse).\n" +
            "Contul tău are {0} pentru {1} dispozitiv(e) – acest dispozitiv depășește limita. Deconectează alt dispozitiv sau schimbă planul.\n" +
            "Contul tău are {0}, dar acest dispozitiv depășește limita de {1}. \n" +
            "Contul și achizițiile tale rămân.\n" +
            "Abonamentul tău\n" +
            "Abonamentul tău permite un dispozitiv simultan.\n" +
            "Accesul tău permite {0} conexiune simultan — se redă deja ceva pe o altă conexiune la internet. Oprește redarea acolo și încearcă din nou după aproximativ 20 de secunde.\n" +
            "Abonamentul tău a expirat\n" +
            "Accesul tău nu este activ ({0}). \n" +
            "Accesul tău este folosit acum pe o altă conexiune la internet (de exemplu un telefon pe date mobile, o a doua locuință sau un VPN). Oprește redarea acolo — după aproximativ 20 de secunde continuă aici.\n" +
            "Furnizorul nu acceptă momentan accesul tău. Verifică în Setări → „Ajutor & contact” dacă mai este valabil.\n" +
            "adresa ta de e-mail\n" +
            "Planul tău: {0} pentru {1}. \n" +
            "Răsfoiește toată categoria în grilă\n" +
            "Informații legale\n" +
            "Decodare în aplicație\n" +
            "Decodarea în aplicație evită pocniturile și zgomotul la reîncărcare. \n" +
            "Vezi toate favoritele în lista de canale\n" +
            "Verifică conexiunea la internet a televizorului.\n" +
            "Italiană\n" +
            "An\n" +
            "An \n" +
            "Japoneză\n" +
            "Acum\n" +
            "Deconectează-te acum\n" +
            "Redă acum\n" +
            "Actualizează acum\n" +
            "Oprește acum\n" +
            "Permite acum\n" +
            "Reîncarcă acum\n" +
            "Comută acum la canal\n" +
            "Acum: {0}  ({1}–{2})\n" +
            "Blochează controlul parental\n" +
            "Schimbă PIN-ul parental\n" +
            "Lipsește dala de pe ecranul de pornire? Pe Fire OS 8 dispare după \n" +
            "Golește dala\n" +
            "Dala {0}\n" +
            "Poate rula mai fluid pe unele dispozitive. Oprește-l dacă imaginea e neagră sau lipsește sunetul.\n" +
            "Ascunde categoria\n" +
            "Afișează din nou categoria\n" +
            "Sortează categoriile\n" +
            "Categorii: vizibilitate\n" +
            "Grilă de categorii\n" +
            "Grila de categorii afișează categoriile în stânga și întreaga categorie aleasă în dreapta.\n" +
            "Fără imagine\n" +
            "Fără cod\n" +
            "Niciun canal cu acest număr\n" +
            "Nu există o parolă de cont salvată — conectează-te din nou cu un acces salvat.\n" +
            "Niciun memento setat. Mementourile se creează în ghid.\n" +
            "Niciun memento setat. În ghid, apasă OK pe o emisiune viitoare.\n" +
            "Niciun memento setat. În ghid, dă clic pe o emisiune viitoare.\n" +
            "Niciun film în această categorie.\n" +
            "Niciun dispozitiv.\n" +
            "Fără info program\n" +
            "Nicio informație despre program\n" +
            "Nicio informație despre program pentru acest interval\n" +
            "Niciun canal în această categorie\n" +
            "Niciun canal în această categorie.\n" +
            "Niciun canal în această categorie.  ·  \n" +
            "Niciun canal în această sursă.\n" +
            "Niciun serial în această categorie.\n" +
            "Nu există piste audio sau de subtitrare\n" +
            "Nu există conexiune la serviciul de licențe. Verifică conexiunea la internet.\n" +
            "Nu există conexiune. Verifică conexiunea la internet.\n" +
            "Nu există conexiune. Verifică rețeaua sau încearcă din nou.\n" +
            "Fără Premium.\n" +
            "Nu sunt salvate date de conectare — folosește „Pentru schimbarea utilizatorului”.\n" +
            "Adresă nevalidă: \n" +
            "Nimic disponibil.\n" +
            "Control parental\n" +
            "Mică\n" +
            "Clic: comută\n" +
            "Clic: comută  ·  Clic dreapta: meniul canalului\n" +
            "Clic: comută  ·  Clic dreapta: meniul canalului  ·  Stânga: categorii\n" +
            "Clic: comută  ·  Clic dreapta: meniul canalului cu reluare  ·  Stânga: categorii\n" +
            "Dă clic sau apasă Space pentru a continua"

    /**
     * The compiler folds each chain of "+" between literals into one constant string. In the class
     * file, a single string constant may take at most 65535 bytes in modified UTF-8, and letters
     * such as ș, ț, ă and â take two bytes each. Neither T0 nor T1 ends with "\n". The newline
     * that daten() inserts is what separates "Dă clic sau apasă Space pentru a continua" from the
     * next line, "Dă clic pentru a porni …". Without that newline, the two would merge into one
     * entry. Repeated texts such as "Salvează", which appears three times in this part, stay as
     * separate lines.
     */
    private const val T1 = "Dă clic pentru a porni · În player: tastele săgeți derulează 10 secunde · Esc deschide mai întâi comenzile\n" +
            "La limită — HD poate sacada.\n" +
            "Te-ai blocat? Trimite-ne diagnosticul — versiunea aplicației, \n" +
            "Completă\n" +
            "Backup complet\n" +
            "Preluat complet (din \n" +
            "Cont\n" +
            "Cont & backup\n" +
            "contul va fi șters definitiv: adresa de e-mail, dispozitivele și sincronizarea. Chitanțele rămân anonimizate pentru contabilitate.\n" +
            "Șterge contul\n" +
            "Sigur ștergi contul?\n" +
            "Oprește asocierea\n" +
            "Croată\n" +
            "zona clienți\n" +
            "Kurdă\n" +
            "Achiziții verificate.\n" +
            "Restabilește achizițiile\n" +
            "TV LIVE  ·  SERIALE  ·  FILME\n" +
            "Încărcare anulată. O poți reporni oricând.\n" +
            "Volum\n" +
            "Volum \n" +
            "Golește lista titlurilor văzute recent. Favoritele, \n" +
            "Lizibilitate & imagine\n" +
            "Ultima eroare a aplicației (pentru suport)\n" +
            "Ultima sincronizare reușită: \n" +
            "Dă clic pe altă categorie în stânga\n" +
            "Atinge altă categorie în stânga\n" +
            "Stânga/Dreapta pe bara de timp derulează (ține apăsat: mai repede) · OK: pauză/continuare · \n" +
            "Stânga: alege altă categorie\n" +
            "Urmărește live\n" +
            "TV live\n" +
            "TV live: văzute recent\n" +
            "Activ până la \n" +
            "În desfășurare\n" +
            "Expiră astăzi\n" +
            "Șterge\n" +
            "Playlist M3U\n" +
            "CONECTARE CU TELEFONUL\n" +
            "ASOCIERE CU TELEFONUL\n" +
            "Mărește meniurile, lista de canale și ghidul.\n" +
            "Marchează un canal ca favorit în TV live sau începe \n" +
            "Marchează un canal ca favorit în TV live sau începe un film ori un serial. Ambele vor apărea apoi aici.\n" +
            "Se încarcă biblioteca …\n" +
            "Mai multe surse\n" +
            "Mai multe surse fac parte din Premium.\n" +
            "Mai multe titluri la rând nu merg — pare o \n" +
            "Lista mea\n" +
            "Deconectează mai sus alt dispozitiv – sau treci la un plan mai mare.\n" +
            "Conectează-te pe alte dispozitive cu același cont.\n" +
            "Raportul nu a putut fi trimis. Încearcă din nou mai târziu.\n" +
            "Salvează\n" +
            "Listă de urmărit\n" +
            "lista de urmărit și setările rămân neschimbate.\n" +
            "Introdu cel puțin două caractere.\n" +
            "Măsoară cât de repede \n" +
            "Conectează-te cu e-mail\n" +
            "Asociază cu telefonul\n" +
            "Mută cu săgețile de lângă fiecare rând: sus de tot, sus, jos, jos de tot.\n" +
            "La conectare, aplicația transmite dispozitivul și starea abonamentului către \n" +
            "Conectează-te cu contul {0}\n" +
            "Medie\n" +
            "Model\n" +
            "Lună \n" +
            "Mâine\n" +
            "Mâine · \n" +
            "Multiview\n" +
            "După conectare vei vedea aici ultima sincronizare reușită.\n" +
            "Caută actualizări\n" +
            "Nume\n" +
            "Nou în bibliotecă\n" +
            "Noutăți în această versiune\n" +
            "Introdu PIN-ul nou (\n" +
            "Repetă PIN-ul nou pentru siguranță.\n" +
            "Versiune nouă \n" +
            "Afișează un cod nou\n" +
            "Trimite un cod nou\n" +
            "Inactiv. Conectează-te cu un acces salvat, iar aplicația va salva automat datele importante.\n" +
            "Inactiv. Cu un cont {0} conectat și Premium, aplicația sincronizează favoritele, continuarea vizionării și setările între dispozitivele tale – separat pentru fiecare sursă.\n" +
            "Neconectat. Cu un cont, Premium este valabil pe toate dispozitivele planului tău – activezi o dată, folosești peste tot.\n" +
            "Neselectat\n" +
            "Niciun rezultat.\n" +
            "Neerlandeză\n" +
            "Mai ești acolo?\n" +
            "Încă nicio sincronizare reușită pe acest dispozitiv.\n" +
            "Încă niciun canal anterior\n" +
            "Încă nu ai favorite. Apasă lung pe un canal.\n" +
            "Nicio sursă memorată încă. Conectează-te cu accesul Xtream sau playlistul M3U – aplicația îl memorează.\n" +
            "Încă nicio sursă în cont. În Canale & conținut → Surse poți salva sursa acestui dispozitiv în cont – apoi toate dispozitivele tale preiau singure lista de canale.\n" +
            "Încă nu există niciun backup.\n" +
            "Valabil încă {0} zile\n" +
            "Normal\n" +
            "Nr. \n" +
            "Sunt permise doar cifre.\n" +
            "Modifică doar dacă anumite canale se blochează, sacadează sau pornesc foarte încet.\n" +
            "Episodul următor\n" +
            "Episodul următor în {0} s\n" +
            "Canalul următor\n" +
            "Următoarea încercare automată în {0} s\n" +
            "Apasă OK pentru a introduce\n" +
            "OK sau Play pentru a continua\n" +
            "OK comută imediat\n" +
            "OK pornește · În player stânga/dreapta 10 secunde · Înapoi deschide mai întâi comenzile\n" +
            "OK: apucă elementul  ·  Sus/Jos: focalizare  ·  Înapoi: gata\n" +
            "OK: alege canalul\n" +
            "OK: alege canalul / ecran complet  ·  Înapoi: ieșire\n" +
            "OK: comută\n" +
            "OK: comută  ·  Ține apăsat OK: meniul canalului\n" +
            "OK: comută  ·  Ține apăsat OK: meniul canalului  ·  Stânga: categorii\n" +
            "OK: comută  ·  Ține apăsat OK: meniul canalului cu reluare  ·  Stânga: categorii\n" +
            "Dacă funcționează depinde de dispozitiv — cel mai sigur este \n" +
            "Fără răspuns, dispozitivul intră în repaus.\n" +
            "Fără răspuns, redarea se oprește și aplicația se închide.\n" +
            "Fără permisiunea dispozitivului, aplicația oprește redarea. Fire TV intră apoi în repaus după propriul interval.\n" +
            "Componente open source\n" +
            "Opțional: conectează-te la contul {0} – surse și dispozitive într-un singur loc, aceleași setări peste tot.\n" +
            "Original\n" +
            "Original afișează imaginea nedeformată. Umple taie marginile, \n" +
            "PIN schimbat. Se aplică de acum pentru conținutul blocat.\n" +
            "PIN-ul nu a putut fi salvat în siguranță. Încearcă din nou.\n" +
            "PIN și conținut blocat\n" +
            "Parolă\n" +
            "Afișează parola\n" +
            "Afișarea parolei și backupurile complete necesită parola contului, \n" +
            "Ascunde parola\n" +
            "Pauză\n" +
            "Persană\n" +
            "Săgețile aleg · OK confirmă · Înapoi închide\n" +
            "Poziția \n" +
            "Imagine substitut fără program\n" +
            "Playlistul și datele de conectare rămân pe dispozitiv până când le salvezi în cont. Mai multe în Setări → Cont → Informații legale.\n" +
            "Adresa playlistului (M3U)\n" +
            "Introdu adresa playlistului, accesul Xtream sau portalul Stalker – datele le primești de la furnizor.\n" +
            "Acces playlist\n" +
            "Poloneză\n" +
            "Portugheză\n" +
            "Prețurile vin din magazin. Dacă nu se afișează, produsele nu sunt încă disponibile acolo.\n" +
            "Premium\n" +
            "Premium Familie\n" +
            "Premium Familie+\n" +
            "Deblochează Premium: mai multe surse, Multiview, sincronizare între dispozitive.\n" +
            "Premium deblochează filme și seriale, reluarea, mementourile, mai multe surse și dispozitive suplimentare – pe toate dispozitivele contului tău.\n" +
            "Ghid TV\n" +
            "Se încarcă ghidul …\n" +
            "Surse de ghid\n" +
            "Se încarcă sursele de ghid …\n" +
            "Buffer, decodor, surse EPG\n" +
            "Mărimea bufferului\n" +
            "QR indisponibil\n" +
            "Cod QR pentru conectarea cu telefonul\n" +
            "Cod QR pentru asocierea cu telefonul\n" +
            "Sursă eliminată.\n" +
            "Adaugă o sursă\n" +
            "Sursa a fost salvată în cont – celelalte dispozitive o vor prelua la următoarea pornire.\n" +
            "Sursă inaccesibilă: \n" +
            "Surse\n" +
            "Surse în cont\n" +
            "Se încarcă sursele …\n" +
            "Informații legale\n" +
            "Dreapta: emisiunile acestui canal.\n" +
            "Regia:  \n" +
            "Regia:  {0}\n" +
            "Regia: {0}\n" +
            "Ordinea furnizorului\n" +
            "Ordinea și vizibilitatea se aplică acestei secțiuni și se salvează împreună cu celelalte setări.\n" +
            "Repaus în \n" +
            "Română\n" +
            "Rusă\n" +
            "CUM FUNCȚIONEAZĂ\n" +
            "Scanează un cod cu telefonul — apoi ne scrii direct.\n" +
            "Închide\n" +
            "Font, subtitrări, format imagine\n" +
            "Mărimea textului\n" +
            "Foarte mare\n" +
            "Foarte bun — suficient și pentru 4K.\n" +
            "secunde. Dacă ceva nu merge, revine versiunea \n" +
            "Trimiterea a eșuat. Încearcă din nou mai târziu.\n" +
            "Canale\n" +
            "Canale & conținut\n" +
            "Dă clic pe un canal pentru a comuta · Esc închide\n" +
            "Atinge un canal pentru a comuta\n" +
            "Ascunde canalul\n" +
            "Canal pentru dala {0}\n" +
            "Sortează canalele\n" +
            "Sortează canalele …\n" +
            "Blochează canalul\n" +
            "Se încarcă canalele\n" +
            "Canalul {0}\n" +
            "Reîncarcă canalele, filmele și serialele\n" +
            "Lista de canale\n" +
            "Lista de canale inaccesibilă — nouă încercare în {0} s\n" +
            "Se încarcă lista de canale …\n" +
            "Canalul nr. \n" +
            "Emisiuni\n" +
            "Sârbă\n" +
            "Seriale\n" +
            "Se încarcă serialele …\n" +
            "Seriale: continuă vizionarea\n" +
            "Sortează categoriile de seriale\n" +
            "Categorii de seriale: vizibilitate\n" +
            "serverul raportează \n" +
            "server inaccesibil\n" +
            "Server inaccesibil — nouă încercare în {0} s\n" +
            "Adresa serverului\n" +
            "Stocarea securizată nu este disponibilă momentan pe acest dispozitiv. \n" +
            "Siguranță\n" +
            "Salvează\n" +
            "Backup\n" +
            "Backupul a eșuat — nu s-a găsit spațiu de stocare inscriptibil.\n" +
            "Backup șters.\n" +
            "Backupul nu a putut fi aplicat în siguranță. Încearcă din nou.\n" +
            "Backupul nu a putut fi șters.\n" +
            "Restabilește backupul\n" +
            "Gestionează vizibilitatea …\n" +
            "Timer (\n" +
            "Timer de oprire\n" +
            "Timerul de oprire a expirat\n" +
            "Timer de oprire dezactivat\n" +
            "Timer de oprire și închidere\n" +
            "Timer de oprire, pornire automată, ecran de pornire\n" +
            "Timer de oprire: {0} minute\n" +
            "Software\n" +
            "Decodor software pentru acest canal\n" +
            "Decodor software: pornit (pentru erori de imagine)\n" +
            "Sortează după\n" +
            "Sortează …\n" +
            "Sortare: OK apucă, Sus/Jos mută, Stânga/Dreapta duce la început sau la sfârșit. \n" +
            "Spaniolă\n" +
            "Salvează\n" +
            "Salvează și ieși\n" +
            "Deblochează\n" +
            "Limba aplicației\n" +
            "Limba pistei audio și a subtitrărilor\n" +
            "Limbă și volum\n" +
            "Pista \n" +
            "Alege pistele\n" +
            "Mai târziu\n" +
            "Sezonul \n" +
            "Sezonul {0}\n" +
            "Sezonul {0}, episodul {1}\n" +
            "Sezoane\n" +
            "Sezoane și episoade\n" +
            "Implicit\n" +
            "Implicit 1111 — doar pentru conținutul blocat. Pentru schimbare este suficient 1111. \n" +
            "Stare: \n" +
            "Adaptează televizorul la canal; la comutare, imaginea poate deveni neagră pentru scurt timp.\n" +
            "Oprește redarea după timpul ales.\n" +
            "Oprește redarea după timpul ales; cu permisiune, dispozitivul se închide.\n" +
            "Format stream\n" +
            "conexiune de streaming — între timp nu reda nimic pe alte dispozitive \n" +
            "Întinde\n" +
            "Întinde deformează imaginea pe tot ecranul.\n" +
            "Fără sunet\n" +
            "problemă la furnizor, nu la dispozitivul tău.\n" +
            "Termen de căutare\n" +
            "Căutare\n" +
            "Se caută …\n" +
            "Caută în filme și seriale, canale și ghidul pentru următoarele două zile.\n" +
            "Suport\n" +
            "Suport, diagnosticare, actualizări\n" +
            "Sistem\n" +
            "Versiune sistem\n" +
            "SUNET\n" +
            "TS\n" +
            "Viteză (\n" +
            "Timer oprit\n" +
            "Atinge\n" +
            "Sunet\n" +
            "Sunet & subtitrări\n" +
            "transmiterea directă a sunetului (Dolby/DTS) nu are efect.\n" +
            "Sunet: \n" +
            "Decodor audio\n" +
            "Pistă audio\n" +
            "Trailer\n" +
            "Cehă\n" +
            "Redare tunelată\n" +
            "Turcă\n" +
            "Backup în fișier pe USB\n" +
            "Ucraineană\n" +
            "Comută canalul\n" +
            "Răspuns neașteptat de la server — încearcă din nou mai târziu.\n" +
            "Eroare neașteptată (\n" +
            "Maghiară\n" +
            "Adresă de server nevalidă\n" +
            "Subtitrări\n" +
            "Subtitrări oprite\n" +
            "Mărimea subtitrărilor\n" +
            "Limba subtitrărilor\n" +
            "Stilul subtitrărilor\n" +
            "Actualizarea nu se instalează („fără drepturi de instalare”)? \n" +
            "La această versiune, actualizările nu vin din aplicație: o nouă \n" +
            "Verifică conexiunea\n" +
            "Conectat, dar streamul nu a putut fi măsurat.\n" +
            "Testează conexiunea\n" +
            "Se reconectează …\n" +
            "Eroare de conexiune (HTTP {0}).\n" +
            "Disponibil\n" +
            "Ieși\n" +
            "Istoric\n" +
            "Am înțeles\n" +
            "Decodor video\n" +
            "Mulțumim! Premium este acum activ.\n" +
            "De la început\n" +
            "Urmărește de la început (reluare)\n" +
            "Deconectează-te de pe acest dispozitiv\n" +
            "Te deconectezi de pe acest dispozitiv?\n" +
            "Canalul anterior\n" +
            "Se așteaptă telefonul …\n" +
            "Se așteaptă telefonul … (încă {0} min)\n" +
            "Comută\n" +
            "Continuă\n" +
            "Continuă de la \n" +
            "Continuă de la {0}\n" +
            "Continuă vizionarea\n" +
            "Te mai uiți?\n" +
            "Dacă nu ai parola la îndemână: setează un PIN propriu la „Control parental” — apoi ajunge acest PIN.\n" +
            "Retragere\n" +
            "Afișează din nou\n" +
            "Ieși din redare?\n" +
            "PC cu Windows\n" +
            "Am trimis un cod de confirmare la adresa ta de e-mail.\n" +
            "Am trimis un cod la {0}. Este valabil zece minute.\n" +
            "Îți trimitem un cod de confirmare prin e-mail. Cu acest cod, contul va fi \n" +
            "Îți trimitem un cod de șase cifre la adresa de e-mail. Dacă nu ai încă un cont, acesta se creează acum.\n" +
            "Se actualizează …\n" +
            "Se încarcă …\n" +
            "Se încarcă …  \n" +
            "Se raportează …\n" +
            "Se măsoară …\n" +
            "Se trimite …\n" +
            "Este aleasă imediat ce un canal sau un film o oferă. \n" +
            "Sigur te deconectezi?\n" +
            "Sigur elimini tot?\n" +
            "Sigur elimini?\n" +
            "Alege un element – codul QR deschide textul pe telefon.\n" +
            "Xtream\n" +
            "Acces Xtream\n" +
            "Trage bara de timp pentru a derula · atingere dublă stânga sau dreapta: 10 secunde\n" +
            "Trage bara de timp pentru a derula · tastele săgeți: 10 secunde · Space: pauză/continuare\n" +
            "Grilă orară\n" +
            "Cifre sau OK\n" +
            "Adaugă la favorite\n" +
            "La filme\n" +
            "Prea lent — sacadarea este inevitabilă.\n" +
            "Prea multe încercări eșuate — așteaptă {0} secunde.\n" +
            "Acces refuzat. Verifică datele de conectare.\n" +
            "Deconectează accesul\n" +
            "Abonament activ\n" +
            "Introdu accesul și continuă vizionarea — accesul Xtream, playlistul M3U sau portalul Stalker de la furnizor.\n" +
            "Se verifică accesul …\n" +
            "Se preia accesul\n" +
            "Date de conectare\n" +
            "Date de conectare primite\n" +
            "Date de conectare primite – conectare în curs …\n" +
            "Modifică datele de conectare\n" +
            "Acces refuzat ({0}). Verifică datele de conectare.\n" +
            "Văzute recent\n" +
            "Introdu parola actuală a contului pentru afișare. PIN-ul implicit 1111 este doar pentru controlul parental.\n" +
            "Introdu parola actuală a contului pentru afișare. PIN-ul implicit 1111 este doar pentru controlul parental. \n" +
            "Introdu PIN-ul controlului parental pentru afișare.\n" +
            "Dă clic pentru a introduce\n" +
            "Atinge pentru a introduce\n" +
            "Introdu PIN-ul pentru deblocare (implicit 1111).\n" +
            "Introdu PIN-ul pentru deblocare.\n" +
            "Introdu PIN-ul pentru deblocare. Deblocarea este valabilă două ore.\n" +
            "Pentru a proteja parola, PIN-ul și datele clientului, introdu PIN-ul controlului parental.\n" +
            "La canal (live)\n" +
            "Comută la canal\n" +
            "Scanează codul Telegram pentru prelungire.\n" +
            "Pentru confirmare, am trimis un cod la {0}. Cu acest cod, \n" +
            "La bibliotecă\n" +
            "Pentru prelungire, contactează furnizorul playlistului tău.\n" +
            "Înapoi\n" +
            "Înapoi\n" +
            "Înapoi întreabă dacă vrei să ieși din redare\n" +
            "Înapoi închide · Sus și Jos schimbă canalul\n" +
            "Comută între sursele tale fără a te reconecta. Favoritele, istoricul și sursele de ghid aparțin fiecărei surse.\n" +
            "expirat\n" +
            "activă\n" +
            "pe acest dispozitiv\n" +
            "din reluare\n" +
            "la continuare, redarea revine în direct.\n" +
            "confirmă; altfel alege ecranul de pornire cu butonul Acasă.\\n\n" +
            "până la {0} dispozitive\n" +
            "rămâne accesibilă în Setări → Aplicații. Soluție: repornește Fire TV \n" +
            "canalul\n" +
            "nivelul contează mai ales la filme, episoade și reluări.\n" +
            "fișierul descărcat.\n" +
            "acest televizor\n" +
            "acest computer\n" +
            "o conexiune\n" +
            "una rulează deja\n" +
            "o actualizare a aplicațiilor instalate manual (eroare Amazon). Aplicația \n" +
            "un film sau un serial. Ambele vor apărea apoi aici.\n" +
            "un canal\n" +
            "șters definitiv – Premium nu va mai fi activ pe niciun dispozitiv.\n" +
            "în reluare\n" +
            "în \n" +
            "instalează. Important: la dezinstalare, Android șterge și \n" +
            "niciun răspuns\n" +
            "fără conexiune\n" +
            "pentru scurt timp și repornește singură — durează câteva \n" +
            "în curs\n" +
            "nu toate categoriile\n" +
            "nemăsurabil\n" +
            "încă \n" +
            "încă {0} min\n" +
            "doar decodoarele dispozitivului\n" +
            "de la \n" +
            "acestea provin de la furnizor și din sursele de ghid.\n" +
            "cât timp este valabil 1111; cu un PIN propriu, ajunge acela.\n" +
            "la \n" +
            "necunoscut\n" +
            "și titlurile redate recent. Parola și PIN-ul nu se trimit.\n" +
            "și conectează-te aici cu același cont – atunci va fi valabil și aici.\n" +
            "ieși și din aplicație.\n" +
            "să funcționeze în continuare fiabil.\n" +
            "alți pași, rămâne doar confirmarea sistemului.\n" +
            "se verifică …\n" +
            "sigur ștergi?\n" +
            "imediat ce te conectezi din nou.\n" +
            "{0} ({1}) abonament până la {2} – prin {3}.\n" +
            "{0} ({1}) – achiziție unică prin {2}.\n" +
            "{0} conexiuni\n" +
            "Închizi {0}?\n" +
            "{0} face parte din Premium. Contul tău are Premium, dar acest dispozitiv nu mai are loc de licență – deconectează alt dispozitiv sau treci la Premium Familie.\n" +
            "{0} face parte din Premium. Cu Premium deblochezi filme, seriale, reluarea, mementourile și mai multe surse.\n" +
            "{0} rulează deja\n" +
            "Cont {0}\n" +
            "Deschide textul în browser.\n" +
            "Deschide aplicația automat imediat ce televizorul a pornit. \n" +
            "Aplică\n" +
            "Prezentare\n" +
            "Prezentare afișează „Prezentare” în stânga și mai multe rânduri în dreapta, precum Continuă vizionarea, Top 10 și Nou.\n" +
            "Prezentare · rânduri\n" +
            "Transfer, restabilire, deconectare\n" +
            "Transfer, restabilire, deconectarea accesului\n" +
            "– Mai încet\n" +
            "— cât timp emisiunea este în desfășurare.\n" +
            "„Folosește ca ecran de pornire” mai jos.\n" +
            "„Pornit” deschide setarea respectivă.\n" +
            "„Ajutor & contact” → „Confidențialitate”.\n" +
            "… și \n" +
            "↑↓ citește textul\n" +
            "− Mai încet\n" +
            "⏮ ⏭ schimbă canalul · o atingere închide\n" +
            " s · pornire după \n" +
            "Vezi toate ({0})\n" +
            "Atinge pentru a readuce {0} în listă.\n" +
            "Durează cam zece secunde și ocupă între timp o conexiune de streaming — nu reda nimic pe alte dispozitive în acest timp.\n" +
            "Valabil până la {0}, \n" +
            "Fă clic pentru a readuce {0} în listă.\n" +
            "Introdu un PIN nou (între {0} și {1} cifre).\n" +
            "Apasă OK pentru a readuce {0} în listă.\n" +
            "Poziția {0} din {1}  ·  {2} elemente\n" +
            "Cât timp rulează ceva, {0} ține ecranul aprins.\n" +
            "Acum: {0} este ecranul de pornire implicit. De aceea nu există „Ieșire”; folosește butonul de pornire pentru oprire.\n" +
            "alege {0} ca ecran de pornire cu butonul Acasă.\n" +
            "versiunea de pe {0} și rulează \n" +
            "site-ul web\n" +
            "La actualizare, {0} descarcă noua versiune, se închide \n" +
            "{0} min\n" +
            "{0} h\n" +
            "{0} h {1} min\n" +
            "1 zi {0} h\n" +
            "{0} zile {1} h\n" +
            "{0} zile\n" +
            "încă {0}\n" +
            "peste {0}\n" +
            "Atinge: {0}  ·  Apasă lung: detalii\n" +
            "Clic: {0}  ·  Clic dreapta: detalii  ·  Page Up/Page Down: pagină\n" +
            "OK: {0}  ·  Ține apăsat OK: detalii  ·  Derulare: pagină\n" +
            "Mementouri ({0})\n" +
            "comută\n" +
            "Termeni\n" +
            "Rămân pe dispozitiv: adresa playlistului tău, datele de conectare la furnizorul tău, PIN-ul, favoritele, istoricul și ce urmărești. Doar dacă salvezi o sursă în cont (aici sau în zona clienți), aceasta este păstrată la serviciul de licențe – cu parolele criptate –, ca celelalte dispozitive ale tale s-o primească fără să tastezi nimic. Cu Premium, aplicația sincronizează în plus favoritele, ordinea listelor și setările prin contul tău. Le poți șterge pe amândouă oricând.\n" +
            "În această aplicație nu există reclame, pixeli de urmărire sau servicii de analiză terțe. Politica de confidențialitate completă o găsești în Setări → Cont → Informații legale.\n" +
            "{0} înregistrează acest dispozitiv la serviciul de licențe: un ID de instalare generat aleatoriu la prima pornire, modelul dispozitivului, numele sistemului și versiunea aplicației. Astfel serviciul știe pe ce dispozitive este valabil Premium-ul tău și verifică acest lucru o dată pe zi. Cu un cont se adaugă adresa ta de e-mail, iar la o achiziție chitanța magazinului (Google Play, Amazon Appstore sau App Store) – niciodată datele tale de plată.\n" +
            "Pe {0}, introdu adresa MAC și cheia dispozitivului și salvează acolo playlistul. Acest dispozitiv se conectează apoi singur.\n" +
            "Pe {0}, introdu adresa MAC și cheia dispozitivului și salvează acolo accesul Xtream, playlistul M3U sau portalul Stalker – acest dispozitiv le preia singur.\n" +
            "Introdu adresa portalului.\n" +
            "Portalul nu recunoaște această adresă MAC. Cere furnizorului să o activeze.\n" +
            "Adresa MAC are forma 00:1A:79:12:34:56.\n" +
            "Adresa MAC pe care a activat-o furnizorul tău. Implicit este identificatorul acestui dispozitiv: {0}\n" +
            "Adresa portalului începe cu http:// sau https://.\n" +
            "Cheia dispozitivului\n" +
            "Preferi să introduci datele pe PC sau pe telefon?\n" +
            "Adresa MAC\n" +
            "Generează o cheie nouă\n" +
            "Playlist prin site\n" +
            "Adresa portalului\n" +
            "Portal Stalker\n" +
            "La această adresă nu răspunde niciun portal Stalker.\n" +
            "Conectarea se deschide în browser. Apoi revino în aplicație – se conectează singură.\n" +
            "Conectează-te cu {0}\n" +
            "Cod de pe un card cadou sau de la un revânzător: un an de Premium. Cu un cont, este valabil pe toate dispozitivele contului.\n" +
            "Codul are forma ZPF-XXXX-XXXX-XXXX.\n" +
            "Valorificat. Premium este deblocat pentru un an.\n" +
            "Valorifică\n" +
            "Cod de licență\n" +
            "Valorifică codul de licență\n" +
            "Introdu accesul\n" +
            "Adresa playlistului\n" +
            "Condiții de utilizare\n" +
            "Cont Zappfix\n" +
            "Zappfix este un player – canalele și conținutul vin de la furnizorul tău.\n" +
            "Abonamentele se reînnoiesc automat, dacă nu le anulezi cu cel puțin 24 de ore înainte de sfârșitul perioadei curente în setările contului Apple. Plata se face prin contul tău Apple.\n" +
            "Pauză. Decalajul face parte din Premium — \n" +
            "Premium este activ pe acest dispozitiv.\n" +
            "Nu am găsit încă nicio achiziție. Ai folosit pe site aceeași adresă de e-mail ca aici?"

    /**
     * T2 is the last part and, like the other two, has no trailing newline. The joined string
     * therefore ends with "Verifică achiziția", and no empty final line follows it. daten() is a
     * plain function, not a constant, so it concatenates T0, "\n", T1, "\n" and T2 each time it is
     * called, and nothing is cached in the object. Fragments with a trailing space, such as
     * "Cumpără Premium pe {0} – cu aceeași adresă de e-mail ca aici. ", keep that space. {0} stays
     * literal text in the returned table.
     */
    private const val T2 = "Nu se poate conecta la serviciul de licențe. Încearcă din nou mai târziu.\n" +
            "Cumpără Premium pe {0} – cu aceeași adresă de e-mail ca aici. \n" +
            "Apoi alege „Verifică achiziția”: Premium se aplică imediat pe acest PC și pe toate dispozitivele contului tău.\n" +
            "Pentru asta, conectează-te mai întâi mai sus.\n" +
            "Premium pe {0}\n" +
            "Verifică achiziția"

    // Die drei Teile ergeben, durch Zeilenumbrüche verbunden, die vollständige Tabelle.
    fun daten(): String = T0 + "\n" + T1 + "\n" + T2
}
