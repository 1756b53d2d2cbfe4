package info.channel62.tv.sprache.tabellen

object WerteHu {

    /**
     * Hungarian texts as one long string, one entry per line.
     */
    private const val T0 = "H|K|Sze|Cs|P|Szo|V\n" +
        "hétfő|kedd|szerda|csütörtök|péntek|szombat|vasárnap\n" +
        "jan.|febr.|márc.|ápr.|máj.|jún.|júl.|aug.|szept.|okt.|nov.|dec.\n" +
        "január|február|március|április|május|június|július|augusztus|szeptember|október|november|december\n" +
        "  ·  visszanézhető\n" +
        "  ·  visszanézhető \n" +
        "  ·  visszanézés {0} nap\n" +
        "  ·  a csomagod\n" +
        "  ·  ez az eszköz\n" +
        "  ·  beépített\n" +
        "  ·  a fiókban\n" +
        "  ·  csak ez az eszköz\n" +
        "  ·  nincs licenchely\n" +
        "  ·  utoljára {0}\n" +
        " %). Hangszórós, de távirányító nélküli monitorokhoz. \n" +
        " ({0})\n" +
        " (most megy)\n" +
        " Ezen az eszközön az engedélyt az üzemeltető állította be.\n" +
        " Ha a hang is hiányzik, segíthet, ha a Fire TV Sticket rövid időre áramtalanítod.\n" +
        " Ezután válaszd újra az alkalmazásban a „Frissítés most” lehetőséget.\n" +
        " Engedély megadva.\n" +
        " MB ezen az eszközön.\n" +
        " Mbit/s\n" +
        " perc\n" +
        " perccel lemaradva\n" +
        " A meghosszabbítás után elég az „Újraellenőrzés”.\n" +
        " A fiókban lévő források minden eszközön érvényesek.\n" +
        " csatorna\n" +
        " csatorna)\n" +
        " Jelenleg aktív – utána a bejelentkezési képernyő jelenik meg.\n" +
        " óra \n" +
        " órával lemaradva\n" +
        " nap\n" +
        ".\n" +
        " számjegy).\n" +
        " · \n" +
        " rejtve\n" +
        " – \n" +
        " elrejt vagy megjelenít egy kategóriát  ·  \n" +
        " erre az időre\n" +
        " s · legfeljebb \n" +
        " a szerverről. \n" +
        " további csatorna\n" +
        " további.\n" +
        " · Le a találatokhoz\n" +
        " · vége: \n" +
        " régebbi.\n" +
        " – kezelés: Csatornák és tartalom → Források\n" +
        "(nincs e-mail)\n" +
        "+ Hangosabb\n" +
        "1 eszköz\n" +
        "1 nap\n" +
        "10 mp előre\n" +
        "10 mp vissza\n" +
        "2 kép\n" +
        "4 kép\n" +
        ": biztosan visszaállítod?\n" +
        "; ez az eszköz jelenleg a fiókban lévő forrást használja.\n" +
        "Mégse\n" +
        "Lejárt\n" +
        "Kijelentkezés\n" +
        "Előfizetés kezelése\n" +
        "Az előfizetések automatikusan megújulnak, és az áruházban bármikor lemondhatók. A csomagváltást az áruház számolja el.\n" +
        "Lejátszás\n" +
        "összeomlási napló. Jelszót nem küldünk. Az ügyfélszolgálat jelentkezni fog.\n" +
        "XMLTV-fájl címe\n" +
        "Aktív\n" +
        "Aktív. A szinkronizálás folyamatban.\n" +
        "Aktív. A módosítások automatikus feltöltésre várnak.\n" +
        "Aktív. A módosítások még várnak; az alkalmazás automatikusan újrapróbálja.\n" +
        "Aktív. A módosítások mentése automatikus.\n" +
        "Aktív forrás mentése a fiókba\n" +
        "Azonnal frissíti a listát. Egyébként az alkalmazás rendszeresen magától ellenőrzi.\n" +
        "Frissítve ekkor: {0} – {1} csatorna, {2} film, {3} sorozat.\n" +
        "Jelenleg: előtöltés legfeljebb \n" +
        "Jelenleg: ki.\n" +
        "Jelenleg: bekapcsolva, de még nincs alapértelmezettként megerősítve — \n" +
        "Add meg a jelenlegi PIN-t — gyárilag ez 1111.\n" +
        "Add meg a jelenlegi PIN-t.\n" +
        "Hibás a jelenlegi PIN.\n" +
        "Albán\n" +
        "Összes \n" +
        "Összes film\n" +
        "Összes műfaj\n" +
        "Összes kategória\n" +
        "Összes csatorna\n" +
        "Összes csatorna rendezése\n" +
        "Összes sorozat\n" +
        "Összes megjelenítése\n" +
        "Használat kezdőképernyőként\n" +
        "Elutasítva a telefonon.\n" +
        "Add meg a belépési adatokat a telefonodon. A belépési PDF-ben lévő QR-kóddal gépelni sem kell.\n" +
        "Jelentkezz be a telefonodon az e-mail-címeddel, és erősítsd meg az eszközt.\n" +
        "Legjobbra értékelt\n" +
        "A legtöbbet egy LAN-kábel segít. Különben: menj közelebb a routerhez, vagy válts 5 GHz-es Wi-Fire.\n" +
        "Amazon Appstore\n" +
        "Be\n" +
        "szolgáltatónak. A részleteket a beállításokban találod: \n" +
        "Android\n" +
        "Android TV\n" +
        "Android-verzió\n" +
        "Szüneteltetve. Ez a csatorna nem támogatja az időeltolást — \n" +
        "Bejelentkezve: {0}.\n" +
        "Bejelentkezés\n" +
        "Jelentkezz be, és nézd tovább — itt vagy kényelmesen a telefonodon.\n" +
        "Jelentkezz be, és nézd tovább — itt a távirányítóval vagy kényelmesen a telefonodon.\n" +
        "Bejelentkezés, eszközök, Premium\n" +
        "Sikeres bejelentkezés. Ez az eszköz most nem tudja biztonságosan tárolni a belépési adatokat. A következő indításkor jelentkezz be újra.\n" +
        "Sikertelen bejelentkezés. Ellenőrizd a belépési adatokat.\n" +
        "A telefonról kapott adatokkal nem sikerült bejelentkezni: \n" +
        "bejelentkezést is — készítsd elő a felhasználónevet és a jelszót. \n" +
        "Bejelentkezés ellenőrzése — újrapróbálás 20 mp múlva\n" +
        "{0} üzenete\n" +
        "Nézet, frissítés, rejtett csatornák\n" +
        "Koppints az indításhoz · A lejátszóban: dupla koppintás balra vagy jobbra 10 másodpercet ugrik\n" +
        "Koppintás: váltás\n" +
        "Koppintás: váltás  ·  Hosszú nyomás: csatornamenü\n" +
        "Koppintás: váltás  ·  Hosszú nyomás: csatornamenü visszanézéssel\n" +
        "Válaszidő\n" +
        "Megjelenítés\n" +
        "Alkalmazás\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arab\n" +
        "Architektúra\n" +
        "Visszanézés\n" +
        "Visszanézés – mi ment nemrég\n" +
        "Fire TV-n a távirányító hangerőgombjai fixen a \n" +
        "Fire TV-n ezt a beállítást a Fire OS kezeli.\n" +
        "Google/Android TV-s eszközökön a hangerőgombok közvetlenül szabályozzák.\n" +
        "Ezen az eszközön nincs áruház. Fizess elő a Premiumra a {0} alkalmazásban telefonon, táblagépen vagy tévén, \n" +
        "Ezen az eszközön nincs forrás beállítva.\n" +
        "Ki\n" +
        "Eltávolítás a kedvencek közül\n" +
        "Visszanézés indítása\n" +
        "A „Ki” kikapcsolja a feliratot. A méret és a stílus az „Olvashatóság és kép” alatt van.\n" +
        "Eltávolítás a „Megtekintés folytatása” sorból\n" +
        "Eltávolítás a „Legutóbb nézett” sorból\n" +
        "Kitöltés\n" +
        "Rejtett csatornák  ·  \n" +
        "Rejtett csatornák (\n" +
        "A rejtett csatornákat a beállításokban, a „Csatornák” alatt hozhatod vissza.\n" +
        "Kiválasztva\n" +
        "Auto\n" +
        "Az Auto a helyes beállítás. A Hardveres vagy Szoftveres opciót csak képhibák esetén próbáld ki.\n" +
        "Automatikus\n" +
        "Az Automatikus azt választja, amit a stream elsőként kínál.\n" +
        "Automatikus frissítések engedélyezése\n" +
        "Automatikus szinkronizálás\n" +
        "Sáv\n" +
        "A Sáv világos képen a legjobban olvasható.\n" +
        "Kilépés\n" +
        "kezdés előtt szól, és ha épp nem futott, akkor a következő megnyitáskor \n" +
        "Élő adásnál az előtöltést a szolgáltató korlátozza; \n" +
        "Növeld, ha a lejátszás újratölt vagy akadozik; a váltás így tovább tart.\n" +
        "Indítás bekapcsoláskor\n" +
        "Értesítés a műsor kezdete előtt\n" +
        "Felhasználónév\n" +
        "Felhasználóváltás\n" +
        "Leírás betöltése …\n" +
        "Szereplők:  \n" +
        "Szereplők:  {0}\n" +
        "Szereplők: {0}\n" +
        "Megerősítve – ez az eszköz be van jelentkezve.\n" +
        "Előnyben részesített hangsáv\n" +
        "Kép\n" +
        "Kép megállítása\n" +
        "Koppints a képre a folytatáshoz\n" +
        "A kép és a hang megállt. Általában segít a csatornaváltás — különben rövid időre áramtalanítsd a sticket vagy a tévét.\n" +
        "Page Up/Page Down: csatornaváltás · kattintás: bezárás\n" +
        "Képarány\n" +
        "Képfrissítés igazítása\n" +
        "Töltsd ki a felhasználónevet és a jelszót.\n" +
        "Add meg az e-mailben kapott kódot.\n" +
        "Ellenőrizd az internetkapcsolatot, és próbáld újra egy kicsit később.\n" +
        "Add meg a lejátszási lista (M3U) címét.\n" +
        "Adj meg egy érvényes e-mail-címet.\n" +
        "Adj meg egy új PIN-t.\n" +
        "Ne add tovább — a hozzáférés egy eszközre szól.\n" +
        "Próbáld újra, vagy válts csatornát.\n" +
        "Próbáld újra később, vagy válts csatornát.\n" +
        "Bosnyák\n" +
        "Bolgár\n" +
        "Kínai\n" +
        "Kód\n" +
        "A kód lejárt\n" +
        "Kód kérése\n" +
        "Add meg a kódot, amelyet ide küldtünk: {0}.\n" +
        "Kód küldése\n" +
        "Kód lekérése …\n" +
        "Ehhez még hiányzik a „Megjelenítés más alkalmazások felett” engedély — \n" +
        "Következik\n" +
        "Következik  \n" +
        "Köszönjük — az ügyfélszolgálatot értesítettük.\n" +
        "Az előfizetés lejárt\n" +
        "Az eszköz nem fogadta el a módosítást — próbáld újra.\n" +
        "A fiók törölve.\n" +
        "A műsorújságot most nem sikerült betölteni.\n" +
        "A fájl nem olvasható — készíts új mentést.\n" +
        "olvashatatlan fájl\n" +
        "Fájlmentés\n" +
        "adatbázis\n" +
        "Adatvédelem\n" +
        "Folyamatos adás\n" +
        "Folyamatos adás kötött műsoridők nélkül\n" +
        "Körülbelül tíz másodpercig tart, és addig lefoglal egy \n" +
        "A tévéd.\n" +
        "A lejátszási listád.\n" +
        "Jelentés az ügyfélszolgálatnak\n" +
        "A szolgáltatónál épp hiba van. {0} nem érhető el.\n" +
        "A szolgáltató ennél a csatornánál most csak helykitöltő képet küld, műsor nélkül. \n" +
        "A kód lejárt.\n" +
        "A szolgáltatás jelenleg zavart (szerverhiba: {0}). Próbáld újra pár perc múlva — nem a belépési adatokkal van a gond.\n" +
        "A tévé magától bejelentkezik.\n" +
        "Gond van az eszköz tárhelyével ({0}). Ellenőrizd a szabad helyet az eszközön.\n" +
        "Ez az üzenet magától eltűnik.\n" +
        "A vásárlás megtörtént, de a licenc még nem aktív. Később válaszd a „Vásárlások visszaállítása” lehetőséget.\n" +
        "Ezen az eszközön most nem lehet vásárolni.\n" +
        "Az áruház rögzítette a vásárlást, de a licencszolgáltatás nem volt elérhető. Az alkalmazás később újraküldi a bizonylatot – ha mégsem, használd a „Vásárlások visszaállítása” lehetőséget.\n" +
        "A licencszolgáltatás hibát jelez.\n" +
        "A szerver nem a várt módon válaszol ({0}).\n" +
        "A szerver nem érhető el.\n" +
        "Az elalváskapcsoló egy perc múlva leállítja a lejátszást.\n" +
        "Német\n" +
        "Diagnosztika küldése az ügyfélszolgálatnak\n" +
        "Diagnosztika küldése\n" +
        "Elküldöd a diagnosztikát?\n" +
        "A cím weboldalt ad vissza, nem lejátszási listát.\n" +
        "A cím nem M3U lejátszási listát ad vissza.\n" +
        "A szerver válasza értelmezhetetlen volt.\n" +
        "Az alkalmazás leállítja a lejátszást; a számítógépet nem kapcsolja ki. \n" +
        "Az alkalmazás regisztrálja ezt az eszközt (modell, rendszer, alkalmazásverzió) a {0} licencszolgáltatásánál. \n" +
        "A „Képernyő zárolása” engedélyt csak az időzítő lejárta vagy a sorozat vége utáni kikapcsoláshoz használjuk.\n" +
        "A hangerőgombok az alkalmazás hangerejét szabályozzák (jelenleg \n" +
        "A hangerőgombok a szokásos módon a tévét vagy a hangprojektort vezérlik. \n" +
        "A licencet nem sikerült ellenőrizni. Jelentkezz be újra.\n" +
        "A PIN-nek legalább {0} számjegyből kell állnia.\n" +
        "A PIN legfeljebb {0} számjegyből állhat.\n" +
        "A lejátszási lista üres.\n" +
        "A lejátszási lista címe hiányos.\n" +
        "A lejátszási lista címének http:// vagy https:// előtaggal kell kezdődnie.\n" +
        "A forrás nem tartalmaz műsorokat; a korábbi adatok megmaradnak.\n" +
        "A forrás törlődik erről az eszközről ÉS a fiókodból is – a többi eszköz is elveszíti. \n" +
        "A forrás törlődik erről az eszközről. \n" +
        "A sorrend azonnal mentésre kerül, és szinkronizálódik a többi beállítással.\n" +
        "A mentés nem lett visszaállítva.\n" +
        "Újracsatlakozás a szolgáltatóhoz. Egy pillanat …\n" +
        "A Premium ezután nem lesz érvényes ezen az eszközön, amíg újra be nem jelentkezel. \n" +
        "A Premiumot online kell megerősíteni – ellenőrizd az internetkapcsolatot.\n" +
        "A lejátszás elakadt. Indítsd el újra.\n" +
        "A lejátszás leáll.\n" +
        "A lejátszás leáll. A távirányító Home gombjával \n" +
        "A lejátszás befejeződött.\n" +
        "Az ismételt PIN nem egyezik — add meg újra az új PIN-t.\n" +
        "A telefonról küldött belépési adatok hibásak. Ellenőrizd őket a telefonon, és küldd el újra az új kóddal.\n" +
        "Ez a visszanézhető műsor\n" +
        "A fiók még nem tudja tárolni ezt a hozzáféréstípust.\n" +
        "Ez az epizód\n" +
        "Ez a forrás egyszerre {0} enged – {1}. Válassz másik forrást ehhez az ablakhoz.\n" +
        "Ez a forrás nem teljes ezen az eszközön (nincs jelszó). Jelentkezz be újra.\n" +
        "Ez a forrás hiányos ezen az eszközön.\n" +
        "Ez a forrás hiányos (nincs jelszó).\n" +
        "Ez a mentés belépési adatokat tartalmaz vagy cserél le. Add meg a fiók jelenlegi jelszavát.\n" +
        "Ez a tévé még nem ismeri ezt a hozzáféréstípust. Jelentkezz be a tévén.\n" +
        "Ez a film\n" +
        "Ez a film másolásvédett, és ezen az eszközön nem jeleníthető meg. A hang tovább szól.\n" +
        "Ez a csatorna\n" +
        "Ez a csatorna ismételten leállítja a lejátszást. \n" +
        "Ez a csatorna elakad. Próbáld újra, vagy válts csatornát.\n" +
        "Ezt a hozzáférést nem fogadták el\n" +
        "Ez a hozzáférés másik címre mutat. Jelentkezz be a tévén.\n" +
        "Ez az eszköz\n" +
        "Ez az eszköz ki van jelentkeztetve a fiókból.\n" +
        "Ez az eszköz nem tudja megjeleníteni a film képét – túl nagy a felbontás vagy a képkockasebesség. A hang tovább szól.\n" +
        "Ez az eszköz nem tudja megjeleníteni a film képformátumát (például Dolby Vision). A hang tovább szól.\n" +
        "Ez az eszköz magától bejelentkezik.\n" +
        "Ez az eszköz ki lett jelentkeztetve a fiókból.\n" +
        "Dolby hang\n" +
        "Továbbítás\n" +
        "A Továbbítás változatlanul küldi a Dolby Digitalt a tévére vagy az erősítőre.\n" +
        "Átviteli sebesség\n" +
        "E-mail\n" +
        "E-mail-cím\n" +
        "Saját PIN beállítva — a zárolt tartalmakra és a jelszó felfedésére vonatkozik a „Súgó és kapcsolat” alatt. \n" +
        "Saját források eltávolítása\n" +
        "A saját XMLTV-fájlok kiegészítik a műsorújságot, ha a szolgáltatónál hiányok vannak.\n" +
        "A feloldás két óráig érvényes, és az alkalmazásból kilépve megszűnik.\n" +
        "A szolgáltatás helyett egy védelmi oldal válaszol ({0}). Próbáld újra pár perc múlva — nem a belépési adatokkal van a gond.\n" +
        "Válassz egy műsort, hogy újra megnézd. \n" +
        "Egy pillanat\n" +
        "Egy pillanat …\n" +
        "Beállítások\n" +
        "Beállítások, kedvencek és sorrendek visszaállítva (állapot: \n" +
        "Végleges törlés\n" +
        "Angol\n" +
        "Szórakozás\\na legmagasabb szinten.\n" +
        "Eltávolítás\n" +
        "Emlékeztess, ha kezdődik\n" +
        "Emlékeztető\n" +
        "Emlékeztető törlése\n" +
        "Emlékeztetők\n" +
        "Emlékeztetők és megtekintés folytatása\n" +
        "„Ismeretlen alkalmazások telepítése” engedélyre — utána a frissítések \n" +
        "Újraellenőrzés\n" +
        "Újrapróbálás\n" +
        "Speciális\n" +
        "Speciális lejátszás\n" +
        "Csak azok a műsorok látszanak, amelyekhez van műsoradat — \n" +
        "Csak azok a műsorok látszanak, amelyekhez van műsoradat.\n" +
        "Hibás PIN.\n" +
        "Hibás fiókjelszó.\n" +
        "verzió.\n" +
        "Kedvencek\n" +
        "Kedvencek rendezése\n" +
        "Kedvencek rendezése …\n" +
        "A kedvencek, az előzmények és a beállítások \n" +
        "A forrás kedvencei, előzményei és műsorforrásai elvesznek.\n" +
        "hibanaplót és az alkalmazás legutóbbi eseményeit — köztük a felhasználónevedet \n" +
        "Tévé\n" +
        "tévéhez vannak rendelve, és nem irányíthatók át — itt állítsd be. \n" +
        "Kész\n" +
        "Film\n" +
        "Filmek\n" +
        "Filmek és sorozatok\n" +
        "Filmek és sorozatok megjelenítése\n" +
        "Filmek betöltése …\n" +
        "Filmek: megtekintés folytatása\n" +
        "Filmkategóriák rendezése\n" +
        "Filmkategóriák: láthatóság\n" +
        "Fire TV\n" +
        "Epizód\n" +
        "Epizód \n" +
        "{0}. epizód\n" +
        "Epizódok\n" +
        "Az epizódokat nem sikerült betölteni.\n" +
        "Epizódok betöltése …\n" +
        "Kérdésed van az alkalmazással kapcsolatban? A súgóoldal megválaszolja a leggyakoribbakat – egyébként írj ide: {0}. A szolgáltató adatai és címe az impresszumban vannak: „Fiók” → „Jogi információk”.\n" +
        "Kérdésed van az alkalmazással kapcsolatban? Az elérhetőség és a szolgáltató adatai az impresszumban vannak: „Fiók” → „Jogi információk”.\n" +
        "Francia\n" +
        "Ingyenes\n" +
        "Ingyenes: egy forrás, élő tévé műsorújsággal, kedvencek és előzmények ezen az eszközön. \n" +
        "Feloldás\n" +
        "Mentés felhasználóváltáshoz\n" +
        "A szolgáltató jelenleg nem kínál epizódokat ehhez a sorozathoz.\n" +
        "Ehhez a csatornához nincs streamcím.\n" +
        "Ehhez a csatornához nem ismertek korábbi műsorok.\n" +
        "Ehhez az áruházfiókhoz nem található vásárlás.\n" +
        "Második eszközhöz vagy új telepítéshez. \n" +
        "Távirányító nélküli monitorhoz válaszd az „Alkalmazás” lehetőséget.\n" +
        "Sárga\n" +
        "Az élő tévére, a filmekre és a sorozatokra egyaránt vonatkoznak.\n" +
        "Mentve\n" +
        "Mentve ✓\n" +
        "A műsorújságból megjegyzett műsorok. Az alkalmazás röviddel a \n" +
        "Most nem érhető el – ellenőrizd az internetkapcsolatot\n" +
        "Most nem érhető el – ellenőrizd az internetkapcsolatot.\n" +
        "Eszköz\n" +
        "Eszköz és indítás\n" +
        "Eszköz kijelentkeztetve.\n" +
        "Eszköz kikapcsolásának engedélyezése\n" +
        "Kikapcsolás: engedély visszavonása\n" +
        "eszköz, mérési adatok és (ha van) az utolsó \n" +
        "A fiók eszközei\n" +
        "Eszközök betöltése …\n" +
        "Megtelt az eszköz tárhelye\n" +
        "Elküldjük az alkalmazás verzióját, az eszközadatokat, a mérési adatokat, az utolsó \n" +
        "Elküldjük az alkalmazás verzióját, az eszközadatokat, a mérési adatokat, az utolsó hibanaplót és az alkalmazás legutóbbi eseményeit – köztük a felhasználónevedet és a legutóbb lejátszott címeket. A jelszót és a PIN-t nem küldjük el.\n" +
        "Elküldjük az alkalmazás verzióját, az eszközadatokat, a mérési adatokat, az utolsó hibanaplót és az alkalmazás legutóbbi eseményeit — köztük a felhasználónevedet és a legutóbb lejátszott címeket. A jelszót és a PIN-t nem küldjük el.\n" +
        "Elküldve — az ügyfélszolgálat jelentkezik nálad.\n" +
        "Mentve ide: \n" +
        "Zárolt tartalmak\n" +
        "Zárolt tartalmak feloldása (\n" +
        "A zárolt csatornák csak a PIN megadása után láthatók.\n" +
        "Tegnap\n" +
        "A szöveges feliratokra vonatkozik; a beégetett feliratok nem változnak.\n" +
        "Az aktuális lejátszásra vonatkozik\n" +
        "Azonnal érvényes, újraindítás nélkül. A „Rendszer” az eszköz nyelvét követi.\n" +
        "Hamarosan kezdődik\n" +
        "Egyidejű streamek: {0}/{1}\n" +
        "Google Play\n" +
        "Görög\n" +
        "Nagy\n" +
        "Jó — elég a Full HD-hoz.\n" +
        "jóváírás\n" +
        "HLS\n" +
        "Hardveres\n" +
        "Ma\n" +
        "Kijelentkezés itt\n" +
        "Itt még nincs semmi\n" +
        "Súgó\n" +
        "Súgó és kapcsolat\n" +
        "Hindi\n" +
        "Hozzáadás\n" +
        "Fel/le: mozgatás  ·  Balra/jobbra: az elejére / a végére  ·  OK: lerakás\n" +
        "A szolgáltatód egyszerre csak egy kapcsolatot enged. A Multiview több kapcsolatot engedő hozzáféréssel vagy egy második forrással működik (Beállítások → Csatornák és tartalom → Források).\n" +
        "A fiókodban {0} van {1} eszközre – ez az eszköz túllépi a korlátot. Jelentkeztess ki egy másik eszközt, vagy válts csomagot.\n" +
        "A fiókodban {0} van, de ez az eszköz túllépi a korlátot ({1} eszköz). \n" +
        "A fiókod és a vásárlásaid megmaradnak.\n" +
        "A hozzáférésed\n" +
        "A hozzáférésed egyszerre egy eszközt enged.\n" +
        "A hozzáférésed egyszerre {0} internetkapcsolatot enged — egy másik internetkapcsolaton már folyik lejátszás. Állítsd le ott, és kb. 20 másodperc múlva próbáld újra.\n" +
        "A hozzáférésed lejárt\n" +
        "A hozzáférésed nem aktív ({0}). \n" +
        "A hozzáférésedet épp egy másik internetkapcsolaton használják (például mobilnetes telefonon, egy másik lakásban vagy VPN-en). Állítsd le ott a lejátszást — kb. 20 másodperc múlva itt folytatódik.\n" +
        "A szolgáltató most nem fogadja el a hozzáférésedet. Nézd meg a Beállítások → „Súgó és kapcsolat” alatt, hogy érvényes-e még.\n" +
        "az e-mail-címed\n" +
        "A csomagod: {0}, {1}. \n" +
        "Az egész kategória böngészése rácsnézetben\n" +
        "Impresszum\n" +
        "Dekódolás az alkalmazásban\n" +
        "Az alkalmazásban történő dekódolás megakadályozza a recsegést és a zajt újratöltéskor. \n" +
        "Összes kedvenc megtekintése a csatornalistában\n" +
        "Ellenőrizd a tévé internetkapcsolatát.\n" +
        "Olasz\n" +
        "Év\n" +
        "Éves \n" +
        "Japán\n" +
        "Most\n" +
        "Kijelentkezés most\n" +
        "Lejátszás most\n" +
        "Frissítés most\n" +
        "Kikapcsolás most\n" +
        "Engedélyezés most\n" +
        "Újratöltés most\n" +
        "Váltás a csatornára most\n" +
        "Most: {0}  ({1}–{2})\n" +
        "Szülői felügyelet zárolása\n" +
        "Szülői PIN módosítása\n" +
        "Hiányzik a csempe a kezdőképernyőről? Fire OS 8 alatt eltűnik \n" +
        "Ablak ürítése\n" +
        "{0}. ablak\n" +
        "Egyes eszközökön simább lehet. Kapcsold ki, ha fekete a kép, vagy nincs hang.\n" +
        "Kategória elrejtése\n" +
        "Kategória újbóli megjelenítése\n" +
        "Kategóriák rendezése\n" +
        "Kategóriák: láthatóság\n" +
        "Kategóriarács\n" +
        "A kategóriarács bal oldalon a kategóriákat, jobb oldalon a teljes kiválasztott kategóriát mutatja.\n" +
        "Nincs kép\n" +
        "Nincs kód\n" +
        "Nincs ilyen számú csatorna\n" +
        "Nincs mentett fiókjelszó — jelentkezz be újra mentett hozzáféréssel.\n" +
        "Nincs emlékeztető. Emlékeztetőt a műsorújságban állíthatsz be.\n" +
        "Nincs emlékeztető. A műsorújságban nyomj OK-t egy közelgő műsoron.\n" +
        "Nincs emlékeztető. A műsorújságban kattints egy közelgő műsorra.\n" +
        "Ebben a kategóriában nincs film.\n" +
        "Nincs eszköz.\n" +
        "Nincs műsorinfó\n" +
        "Nincs műsorinformáció\n" +
        "Nincs műsorinformáció erre az időre\n" +
        "Ebben a kategóriában nincs csatorna\n" +
        "Ebben a kategóriában nincs csatorna.\n" +
        "Ebben a kategóriában nincs csatorna.  ·  \n" +
        "Ebben a forrásban nincs csatorna.\n" +
        "Ebben a kategóriában nincs sorozat.\n" +
        "Nincs hangsáv vagy felirat\n" +
        "Nincs kapcsolat a licencszolgáltatással. Ellenőrizd az internetkapcsolatot.\n" +
        "Nincs kapcsolat. Ellenőrizd az internetkapcsolatot.\n" +
        "Nincs kapcsolat. Ellenőrizd a hálózatot, vagy próbáld újra.\n" +
        "Nincs Premium.\n" +
        "Nincsenek mentett belépési adatok — használd a „Mentés felhasználóváltáshoz” lehetőséget.\n" +
        "Érvénytelen cím: \n" +
        "Nincs elérhető.\n" +
        "Szülői felügyelet\n" +
        "Kicsi\n" +
        "Kattintás: váltás\n" +
        "Kattintás: váltás  ·  Jobb klikk: csatornamenü\n" +
        "Kattintás: váltás  ·  Jobb klikk: csatornamenü  ·  Balra: kategóriák\n" +
        "Kattintás: váltás  ·  Jobb klikk: csatornamenü visszanézéssel  ·  Balra: kategóriák\n" +
        "Kattints, vagy nyomd meg a szóközt a folytatáshoz\n" +
        "Kattints az indításhoz · A lejátszóban: a nyilak 10 másodpercet ugranak · Az Esc először a vezérlőket nyitja meg\n" +
        "Szűkös — HD-nél akadozhat.\n" +
        "Elakadtál? Küldd el nekünk a diagnosztikát — alkalmazásverzió, \n" +
        "Teljes\n" +
        "Teljes mentés"
}
