/*
 * Supplies the app's Hungarian interface texts as a single newline-separated string, one text per
 * line, through daten(). The texts sit in three blocks: T0 is a compile-time constant built from
 * ordinary string literals, while appStrings and appleBillingStrings are raw strings passed
 * through trimIndent when the object is initialised. daten() joins them in the order T0,
 * appStrings, appleBillingStrings, which differs from the order they are declared in. Each text's
 * position in the result therefore depends on every line before it, so inserting, deleting or
 * reordering a line shifts all later positions.
 */
package info.channel62.tv.sprache.tabellen

/**
 * The first line of T0 holds seven weekday abbreviations and the second holds seven full weekday
 * names, both separated by "|"; the two month lines hold twelve names each. Line breaks inside a
 * text are written in two ways. In T0, "\\n" is a backslash followed by n, so "Szórakozás\\na
 * legmagasabb szinten." stays one entry. In the raw blocks, escapes are not processed, so the "\n"
 * after "kezdőképernyőt." is also literal text. Because trimIndent keeps trailing spaces,
 * "Hangerő" and "Hangerő " are distinct entries. Repeated texts such as "Vissza" and "Mentés" each
 * take up their own line.
 */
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

    /**
     * Same layout rules as the main block: each line is one text, and the rows start at column 0,
     * so trimIndent removes only the empty first and last lines.
     */
    private val appleBillingStrings = """
Az előfizetések automatikusan megújulnak, hacsak legalább 24 órával az aktuális időszak vége előtt le nem mondod őket az Apple-fiókod beállításaiban. A díjat az Apple-fiókod terheli.
Szüneteltetve. Az időeltolás a Premium része — 
A Premium aktív ezen az eszközön.
Még nem találtunk vásárlást. Ugyanazt az e-mail-címet használtad a weboldalon, mint itt?
Nem érhető el a licencszolgáltatás. Próbáld újra később.
A Premiumot itt vásárolhatod meg: {0} – ugyanazzal az e-mail-címmel, mint itt. 
Utána válaszd a „Vásárlás ellenőrzése” lehetőséget: a Premium azonnal érvényes ezen a gépen és a fiókod összes eszközén.
Ehhez előbb jelentkezz be fent.
Premium: {0}
Vásárlás ellenőrzése
""".trimIndent()

    /**
     * The block is one text per line, so a line break typed inside a text splits it into two
     * entries, and adding or removing a row changes how many lines the block holds.
     */
    private val appStrings = """
Teljes visszaállítás kész (állapot: 
Fiók
Fiók és mentés
a fiók végleg törlődik: e-mail-cím, eszközök és szinkronizálás. A bizonylatok anonimizálva megmaradnak a könyveléshez.
Fiók törlése
Biztosan törlöd a fiókot?
Párosítás befejezése
Horvát
ügyfélportál
Kurd
Vásárlások ellenőrizve.
Vásárlások visszaállítása
ÉLŐ TV  ·  SOROZATOK  ·  FILMEK
A letöltés megszakítva. Bármikor újraindíthatod.
Hangerő
Hangerő 
Törli a legutóbb megnézett címek listáját. A kedvencek, 
Olvashatóság és kép
Utolsó alkalmazáshiba (az ügyfélszolgálatnak)
Utolsó sikeres szinkronizálás: 
Kattints bal oldalt egy másik kategóriára
Koppints bal oldalt egy másik kategóriára
Balra/jobbra az idősávon tekersz (nyomva tartva gyorsabban) · OK: szünet/lejátszás · 
Balra: másik kategória választása
Élő nézése
Élő TV
Élő TV: legutóbb nézett
Leállás: 
Most megy
Ma lejár
Törlés
M3U lejátszási lista
BEJELENTKEZÉS TELEFONNAL
PÁROSÍTÁS TELEFONNAL
Nagyobbá teszi a menüket, a csatornalistát és a műsorújságot.
Jelölj meg egy csatornát kedvencként az Élő TV-ben, vagy kezdj el nézni 
Jelölj meg egy csatornát kedvencként az Élő TV-ben, vagy kezdj el nézni egy filmet vagy sorozatot. Mindkettő itt jelenik meg.
Médiatár betöltése …
Több forrás
A több forrás Premium funkció.
Több cím egymás után sem indul — ez 
Saját lista
Jelentkeztess ki fent egy másik eszközt – vagy válts nagyobb csomagra.
Jelentkezz be további eszközökön ugyanazzal a fiókkal.
A jelentést nem sikerült elküldeni. Próbáld újra később.
Mentés
Megnézendők
a Megnézendők és a beállítások érintetlenek maradnak.
Írj be legalább két karaktert.
Méri, milyen gyorsan tölt le valójában 
Bejelentkezés e-maillel
Párosítás telefonnal
Mozgasd a sorok melletti nyilakkal: legfelülre, fel, le, legalulra.
Bejelentkezéskor az alkalmazás elküldi az eszköz adatait és a hozzáférés állapotát a 
Bejelentkezés {0}-fiókkal
Közepes
Modell
Havi 
Holnap
Holnap · 
Multiview
Bejelentkezés után itt látod az utolsó sikeres szinkronizálást.
Frissítés keresése
Név
Új a médiatárban
Újdonságok ebben a verzióban
Add meg az új PIN-t (
A biztonság kedvéért ismételd meg az új PIN-t.
Új verzió: 
Új kód megjelenítése
Új kód küldése
Nem aktív. Jelentkezz be mentett hozzáféréssel, és az alkalmazás automatikusan menti a fontos adatokat.
Nem aktív. Bejelentkezett {0}-fiókkal és Premiummal az alkalmazás szinkronizálja a kedvenceket, a megtekintés folytatását és a beállításokat az eszközeid között – forrásonként külön.
Nincs bejelentkezve. Fiókkal a Premium a csomagod összes eszközén érvényes – egyszer fizetsz elő, mindenhol használod.
Nincs kiválasztva
Nincs találat.
Holland
Itt vagy még?
Ezen az eszközön még nem volt sikeres szinkronizálás.
Még nincs előző csatorna
Még nincsenek kedvencek. Nyomd hosszan egy csatornát.
Még nincs megjegyzett forrás. Jelentkezz be Xtream-hozzáféréssel vagy M3U lejátszási listával – az alkalmazás megjegyzi.
A fiókban még nincs forrás. A Csatornák és tartalom → Források alatt mentheted az eszköz forrását a fiókba – ezután minden eszközöd magától letölti a csatornalistát.
Még nincs mentés.
Még {0} napig érvényes
Normál
Csatorna 
Csak számjegyek használhatók.
Csak akkor módosítsd, ha egyes csatornák lefagynak, akadoznak vagy nagyon lassan indulnak.
Következő epizód
Következő epizód {0} mp múlva
Következő csatorna
Következő automatikus próbálkozás {0} mp múlva
Nyomj OK-t a beíráshoz
OK vagy Play a folytatáshoz
Az OK azonnal vált
OK: indítás · A lejátszóban balra/jobbra 10 másodperc · A Vissza először a vezérlőket nyitja meg
OK: elem megfogása  ·  Fel/le: fókusz  ·  Vissza: kész
OK: csatorna választása
OK: csatorna választása / teljes képernyő  ·  Vissza: kilépés
OK: váltás
OK: váltás  ·  OK nyomva tartása: csatornamenü
OK: váltás  ·  OK nyomva tartása: csatornamenü  ·  Balra: kategóriák
OK: váltás  ·  OK nyomva tartása: csatornamenü visszanézéssel  ·  Balra: kategóriák
Hogy ez működik-e, az eszköztől függ — a legmegbízhatóbb 
Válasz nélkül az eszköz alvó módba lép.
Válasz nélkül a lejátszás leáll, és az alkalmazás bezárul.
Eszközengedély nélkül az alkalmazás leállítja a lejátszást. A Fire TV ezután a saját készenléti ideje szerint alszik el.
Nyílt forráskódú összetevők
Opcionális: jelentkezz be a {0}-fiókodba – források és eszközök egy helyen, mindenhol ugyanazok a beállítások.
Eredeti
Az Eredeti torzítás nélkül mutatja a képet. A Kitöltés levágja a széleket, 
PIN módosítva. Mostantól a zárolt tartalmakra érvényes.
A PIN-t nem sikerült biztonságosan menteni. Próbáld újra.
PIN és zárolt tartalmak
Jelszó
Jelszó megjelenítése
A jelszó megjelenítéséhez és a teljes mentésekhez a fiók jelszava kell, 
Jelszó elrejtése
Szünet
Perzsa
Nyilak: választás · OK: megerősítés · Vissza: bezárás
Hely 
Helykitöltő kép műsor nélkül
A lejátszási lista és a belépési adatok az eszközön maradnak, amíg el nem mented őket a fiókodba. Bővebben: Beállítások → Fiók → Jogi információk.
Lejátszási lista címe (M3U)
Add meg a lejátszási lista címét, az Xtream-hozzáférést vagy a Stalker-portált – az adatokat a szolgáltatódtól kapod.
Lejátszásilista-hozzáférés
Lengyel
Portugál
Az árak az áruházból származnak. Ha nem jelenik meg ár, a termékek ott még nem érhetők el.
Premium
Premium Család
Premium Család+
Oldd fel a Premiumot: több forrás, Multiview, szinkronizálás az eszközök között.
A Premium feloldja a filmeket és sorozatokat, a visszanézést, az emlékeztetőket, a több forrást és további eszközöket – a fiókod összes eszközén.
Műsorújság
Műsorújság betöltése …
Műsorforrások
Műsorforrások betöltése …
Puffer, dekóder, EPG-források
Puffer mérete
A QR-kód nem érhető el
QR-kód a telefonos bejelentkezéshez
QR-kód a telefonos párosításhoz
Forrás eltávolítva.
Forrás hozzáadása
Forrás mentve a fiókba – a többi eszközöd a következő indításkor letölti.
A forrás nem érhető el: 
Források
Források a fiókban
Források betöltése …
Jogi információk
Jobbra: a csatorna műsorai.
Rendező:  
Rendező:  {0}
Rendező: {0}
Szolgáltatói sorrend
A sorrend és a láthatóság erre a részre vonatkozik, és a többi beállítással együtt mentődik.
Alvó mód ennyi idő múlva: 
Román
Orosz
ÍGY MŰKÖDIK
Olvasd be a kódot a telefonoddal — és írj nekünk közvetlenül.
Bezárás
Betűtípus, feliratok, képarány
Betűméret
Nagyon nagy
Nagyon jó — még 4K-hoz is elég.
másodpercig tart. Ha közben valami hiba történik, visszaáll az előző 
A küldés sikertelen. Próbáld újra később.
Csatornák
Csatornák és tartalom
Kattints egy csatornára a váltáshoz · Esc: bezárás
Koppints egy csatornára a váltáshoz
Csatorna elrejtése
Csatorna – {0}. ablak
Csatornák rendezése
Csatornák rendezése …
Csatorna zárolása
Csatornák betöltése
{0}. csatorna
Csatornák, filmek és sorozatok újratöltése
Csatornalista
A csatornalista nem érhető el — újrapróbálás {0} mp múlva
Csatornalista betöltése …
Csatornaszám: 
Műsorok
Szerb
Sorozatok
Sorozatok betöltése …
Sorozatok: megtekintés folytatása
Sorozatkategóriák rendezése
Sorozatkategóriák: láthatóság
szerverválasz: 
a szerver nem érhető el
A szerver nem érhető el — újrapróbálás {0} mp múlva
Szervercím
A biztonságos tárolás jelenleg nem érhető el ezen az eszközön. 
Biztonság
Mentés
Biztonsági mentés
A mentés sikertelen — nem található írható tárhely.
Mentés törölve.
A mentést nem sikerült biztonságosan visszaállítani. Próbáld újra.
A mentést nem sikerült törölni.
Mentés visszaállítása
Láthatóság kezelése …
Alvás (
Elalváskapcsoló
Az elalváskapcsoló lejárt
Elalváskapcsoló ki
Elalváskapcsoló és kikapcsolás
Elalváskapcsoló, automatikus indítás, kezdőképernyő
Elalváskapcsoló: {0} perc
Szoftveres
Szoftveres dekóder ehhez a csatornához
Szoftveres dekóder: be (képhibák esetén)
Rendezés
Rendezés …
Rendezés: OK – megfogás, fel/le – mozgatás, balra/jobbra – az elejére vagy a végére. 
Spanyol
Mentés
Mentés és kilépés
Zárolás feloldása
Alkalmazás nyelve
Hangsáv és felirat nyelve
Nyelv és hangerő
Sáv 
Sávok kiválasztása
Később
Évad 
{0}. évad
{0}. évad, {1}. epizód
Évadok
Évadok és epizódok
Alapértelmezett
Alapértelmezés: 1111 — csak a zárolt tartalmakra vonatkozik. A módosításhoz elég az 1111. 
Állapot: 
A tévét a csatornához igazítja; váltáskor a kép rövid időre elsötétülhet.
A kiválasztott idő után leállítja a lejátszást.
A kiválasztott idő után leállítja a lejátszást; engedéllyel kikapcsolja az eszközt.
Streamformátum
streamkapcsolatot — ezalatt ne játssz le semmit más eszközökön 
Nyújtás
a Nyújtás pedig torzítva tölti ki a képernyőt.
Némítva
a szolgáltató hibájának tűnik, nem a te eszközödének.
Keresett kifejezés
Keresés
Keresés …
Keres a filmek és sorozatok, a csatornák és a következő két nap műsora között.
Ügyfélszolgálat
Ügyfélszolgálat, diagnosztika, frissítések
Rendszer
Rendszerverzió
HANG
TS
Sebesség (
Időzítő ki
Koppintás
Hang
Hang és feliratok
Hangátvitelnél (Dolby/DTS) nem működik.
Hang: 
Hangdekóder
Hangsáv
Előzetes
Cseh
Tunelezett lejátszás
Török
USB-s fájlmentés
Ukrán
Átkapcsolás
Váratlan szerverválasz — próbáld újra később.
Váratlan hiba (
Magyar
Érvénytelen szervercím
Feliratok
Felirat ki
Feliratméret
Felirat nyelve
Feliratstílus
Nem települ a frissítés („nincs telepítési jogosultság”)? 
Ebben a változatban a frissítések nem az alkalmazásból érkeznek: új 
Kapcsolat ellenőrzése
A kapcsolat él, de a streamet nem sikerült megmérni.
Kapcsolat tesztelése
Újracsatlakozás …
Kapcsolódási hiba (HTTP {0}).
Elérhető
Kilépés
Előzmények
Értem
Videodekóder
Köszönjük! A Premium most már aktív.
Elejétől
Megnézés az elejétől (visszanézés)
Kijelentkezés ezen az eszközön
Kijelentkezel ezen az eszközön?
Előző csatorna
Várakozás a telefonra …
Várakozás a telefonra … (még {0} perc)
Váltás
Folytatás
Folytatás innen: 
Folytatás innen: {0}
Megtekintés folytatása
Még nézed?
Ha nincs kéznél a jelszó: állíts be saját PIN-t a „Szülői felügyelet” alatt — utána elég lesz ez a PIN.
Elállás
Újra megjelenítés
Kilépsz a lejátszásból?
Windows PC
Megerősítő kódot küldtünk az e-mail-címedre.
Kódot küldtünk ide: {0}. Tíz percig érvényes.
Megerősítésként kódot küldünk e-mailben. A kóddal a fiók végleg 
Hatjegyű kódot küldünk az e-mail-címedre. Ha még nincs fiókod, ezzel létrejön.
Frissítés …
Betöltés …
Betöltés …  
Jelentés …
Mérés …
Küldés …
Akkor lesz kiválasztva, amint egy csatorna vagy film kínálja. 
Biztosan kijelentkezel?
Biztosan eltávolítod az összeset?
Biztosan eltávolítod?
Válassz egy elemet – a QR-kód a telefonodon a szöveghez visz.
Xtream
Xtream-hozzáférés
Az idősáv húzásával tekerhetsz · Dupla koppintás balra vagy jobbra: 10 másodperc
Az idősáv húzásával tekerhetsz · Nyilak: 10 másodperc · Szóköz: szünet/lejátszás
Időrács
Számjegyek vagy OK
Hozzáadás a kedvencekhez
Ugrás a filmekhez
Túl lassú — az akadozás elkerülhetetlen.
Túl sok sikertelen próbálkozás — várj {0} másodpercet.
Hozzáférés megtagadva. Ellenőrizd a belépési adatokat.
Hozzáférés kijelentkeztetése
Hozzáférés aktív
Add meg a hozzáférést, és nézd tovább — a szolgáltatód Xtream-hozzáférését, M3U lejátszási listáját vagy Stalker-portálját.
Hozzáférés ellenőrzése …
Hozzáférés átvétele
Belépési adatok
Belépési adatok megérkeztek
Belépési adatok megérkeztek – bejelentkezés …
Belépési adatok módosítása
Hozzáférés megtagadva ({0}). Ellenőrizd a belépési adatokat.
Legutóbb nézett
A felfedéshez add meg a fiók jelenlegi jelszavát. Az alapértelmezett 1111-es PIN csak a szülői felügyeletre vonatkozik.
A felfedéshez add meg a fiók jelenlegi jelszavát. Az alapértelmezett 1111-es PIN csak a szülői felügyeletre vonatkozik. 
A felfedéshez add meg a szülői felügyelet PIN-jét.
Kattints a beíráshoz
Koppints a beíráshoz
A feloldáshoz add meg a PIN-t (gyárilag 1111).
A feloldáshoz add meg a PIN-t.
A feloldáshoz add meg a PIN-t. A feloldás két óráig érvényes.
A jelszó, a PIN és az ügyféladatok védelméhez add meg a szülői felügyelet PIN-jét.
A csatornára (élő)
Váltás a csatornára
A meghosszabbításhoz olvasd be a Telegram-kódot.
Megerősítő kódot küldtünk ide: {0}. A kóddal 
A médiatárba
A meghosszabbításhoz fordulj a lejátszási listád szolgáltatójához.
Vissza
Vissza
A Vissza rákérdez, hogy kilépsz-e a lejátszásból
Vissza: bezárás · Fel és le: csatornaváltás
A források között újbóli bejelentkezés nélkül válthatsz. A kedvencek, az előzmények és a műsorforrások mindig az adott forráshoz tartoznak.
lejárt
aktív
ezen az eszközön
visszanézés
folytatáskor újra élőben megy tovább.
erősítsd meg; különben a Home gombbal válaszd ki a kezdőképernyőt.\n
legfeljebb {0} eszköz
továbbra is elérhető a Beállítások → Alkalmazások alatt. Megoldás: indítsd újra a Fire TV-t 
a csatornát
a fokozat főleg filmeknél, epizódoknál és visszanézésnél számít.
a letöltött fájlt.
ez a tévé
ez a számítógép
egy kapcsolatot
egy már fut
a saját telepítésű alkalmazások frissítése után (Amazon-hiba). Az alkalmazás 
egy filmet vagy sorozatot. Mindkettő itt jelenik meg.
egy csatornát
törlődik – a Premium ezután egyetlen eszközön sem lesz aktív.
visszanézhető
kezdésig 
telepítsd. Fontos: eltávolításkor az Android törli a 
nincs válasz
nincs kapcsolat
rövid időre, majd magától újraindul — ez néhány 
megy
nem minden kategória
nem mérhető
még 
még {0} perc
csak az eszköz dekóderei
Fut, kezdés: 
ezek a szolgáltatótól és a műsorforrásokból származnak.
amíg az 1111 érvényes; saját PIN-nel elég az is.
Kezdés: 
ismeretlen
és a legutóbb lejátszott címeket. A jelszót és a PIN-t nem küldjük el.
majd jelentkezz be itt ugyanazzal a fiókkal – így itt is érvényes lesz.
is kiléphetsz az alkalmazásból.
továbbra is megbízhatóan működjön.
további lépések nélkül futnak, csak a rendszer megerősítése marad.
ellenőrzés …
biztosan törlöd?
visszajönnek a szerverről, amint újra bejelentkezel.
{0} ({1}) – előfizetés eddig: {2} ({3}).
{0} ({1}) – egyszeri vásárlás ({2}).
{0} kapcsolatot
Kilépés: {0}?
{0}: Premium funkció. A fiókodban van Premium, de ennek az eszköznek már nincs licenchelye – jelentkeztess ki egy másik eszközt, vagy válts Premium Család csomagra.
{0}: Premium funkció. A Premium feloldja a filmeket, a sorozatokat, a visszanézést, az emlékeztetőket és a több forrást.
már {0} fut
{0}-fiók
Megnyitja a szöveget a böngészőben.
Automatikusan megnyitja az alkalmazást, amint a tévé elindult. 
Alkalmaz
Áttekintés
Az Áttekintés bal oldalon az „Áttekintés” pontot, jobb oldalon több sort mutat, például Megtekintés folytatása, Top 10 és Újdonságok.
Áttekintés · sorok
Átvitel, visszaállítás, kijelentkezés
Átvitel, visszaállítás, hozzáférés kijelentkeztetése
– Halkabb
— amíg a műsor tart.
a lenti „Használat kezdőképernyőként” beállítás.
A „Be” megnyitja a hozzá tartozó beállítást.
„Súgó és kapcsolat” → „Adatvédelem”.
… és még 
↑↓ szöveg olvasása
− Halkabb
⏮ ⏭ csatornaváltás · egy koppintás: bezárás
 mp · indítás 
Mind a(z) {0} megjelenítése
Koppintással {0} visszakerül a listába.
Körülbelül tíz másodpercig tart, és addig lefoglal egy streamkapcsolatot — közben ne játssz le semmit más eszközön.
Érvényes: {0}-ig, 
Kattintással {0} visszakerül a listába.
Adj meg új PIN-kódot ({0}–{1} számjegy).
Az OK gombbal {0} visszakerül a listába.
{0}. hely / {1}  ·  {2} elem
Amíg valami lejátszás alatt áll, a(z) {0} ébren tartja a képernyőt.
Jelenleg: a(z) {0} az alapértelmezett kezdőképernyő. Ezért nincs „Kilépés”; a kikapcsoláshoz használd a bekapcsológombot.
a Kezdőlap gombbal válaszd a(z) {0} alkalmazást kezdőképernyőnek.
verziót innen: {0}, és indítsd el 
a weboldal
Frissítéskor a(z) {0} letölti az új verziót, 
{0} perc
{0} óra
{0} óra {1} perc
1 nap {0} óra
{0} nap {1} óra
{0} nap
még {0}
{0} múlva
Koppintás: {0}  ·  Hosszú nyomás: részletek
Kattintás: {0}  ·  Jobb klikk: részletek  ·  Page Up/Page Down: oldal
OK: {0}  ·  OK nyomva tartása: részletek  ·  Tekerés: oldal
Emlékeztetők ({0})
váltás
ÁSZF
Az eszközön marad: a lejátszási listád címe, a szolgáltatódhoz tartozó belépési adataid, a PIN-kódod, a kedvencek, az előzmények és az, hogy mit nézel. Csak ha egy forrást elmentesz a fiókodba (itt vagy az ügyfélportálon), akkor tárolja a licencszolgáltatás – a jelszavakat titkosítva –, hogy a többi eszközöd gépelés nélkül megkapja. Premiummal az alkalmazás ezenkívül a fiókodon keresztül szinkronizálja a kedvenceket, a sorrendeket és a beállításokat. Mindkettőt bármikor törölheted.
Ebben az alkalmazásban nincs reklám, nincsenek követőpixelek és külső elemzőszolgáltatások. A teljes adatvédelmi tájékoztatót itt találod: Beállítások → Fiók → Jogi információk.
{0} a következőkkel regisztrálja ezt az eszközt a licencszolgáltatásnál: egy első indításkor véletlenszerűen létrehozott telepítési azonosító, az eszköz modellje, a rendszer neve és az alkalmazás verziója. Így tudja a szolgáltatás, hogy mely eszközökön érvényes a Premiumod, és ezt naponta egyszer ellenőrzi. Fiók esetén ehhez jön az e-mail-címed, vásárláskor pedig az áruház bizonylata (Google Play, Amazon Appstore vagy App Store) – a fizetési adataid soha.
A {0} oldalon add meg a MAC-címet és az eszközkulcsot, majd mentsd el ott a lejátszási listát. Ez az eszköz ezután magától bejelentkezik.
A {0} oldalon add meg a MAC-címet és az eszközkulcsot, majd mentsd el ott az Xtream-hozzáférést, az M3U lejátszási listát vagy a Stalker-portált – ez az eszköz magától lekéri őket.
Add meg a portál címét.
A portál nem ismeri ezt a MAC-címet. Kérd meg a szolgáltatódat, hogy aktiválja.
A MAC-cím formátuma: 00:1A:79:12:34:56.
A MAC-cím, amelyet a szolgáltatód aktivált. Alapértelmezés szerint ennek az eszköznek az azonosítója: {0}
A portál címe http:// vagy https:// előtaggal kezdődik.
Eszközkulcs
Inkább számítógépen vagy telefonon adnád meg?
MAC-cím
Új kulcs létrehozása
Lejátszási lista a weboldalon keresztül
Portálcím
Stalker-portál
Ezen a címen nem válaszol Stalker-portál.
A bejelentkezés a böngészőben nyílik meg. Utána térj vissza az alkalmazásba – magától bejelentkezik.
Bejelentkezés ezzel: {0}
Ajándékkártyáról vagy viszonteladótól kapott kód: egy év Premium. Fiókkal a fiók összes eszközére érvényes.
A kód formátuma: ZPF-XXXX-XXXX-XXXX.
Beváltva. A Premium egy évre feloldva.
Beváltás
Licenckód
Licenckód beváltása
Add meg a hozzáférést
Lejátszási lista címe
Felhasználási feltételek
Zappfix-fiók
A Zappfix egy lejátszó – a csatornák és tartalmak a szolgáltatódtól érkeznek.
    """.trimIndent()

    /** Die drei Blöcke hintereinander; das "\n" dazwischen schließt jeweils die letzte Zeile. */
    fun daten(): String = T0 + "\n" + appStrings + "\n" + appleBillingStrings
}
