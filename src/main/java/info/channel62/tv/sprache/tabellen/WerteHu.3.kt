package info.channel62.tv.sprache.tabellen

// Hungarian text table: short and long day names, short and long month names,
// followed by the UI texts, one entry per line.
class WerteHu {
    /**
     * The leading spaces of every entry depend on the indent of every other entry. trimIndent()
     * finds the smallest indent among the non-blank lines and cuts exactly that many characters
     * from each line. That smallest indent is nine spaces here, set by rows such as "H|K|Sze|…".
     */
    fun daten(): String = """
        H|K|Sze|Cs|P|Szo|V
        hétfő|kedd|szerda|csütörtök|péntek|szombat|vasárnap
        jan.|febr.|márc.|ápr.|máj.|jún.|júl.|aug.|szept.|okt.|nov.|dec.
        január|február|március|április|május|június|július|augusztus|szeptember|október|november|december
          ·  visszanézhető
          ·  visszanézhető 
          ·  visszanézés {0} nap
          ·  a csomagod
          ·  ez az eszköz
          ·  beépített
          ·  a fiókban
          ·  csak ez az eszköz
          ·  nincs licenchely
          ·  utoljára {0}
         %). Hangszórós, de távirányító nélküli monitorokhoz. 
         ({0})
         (most megy)
         Ezen az eszközön az engedélyt az üzemeltető állította be.
         Ha a hang is hiányzik, segíthet, ha a Fire TV Sticket rövid időre áramtalanítod.
         Ezután válaszd újra az alkalmazásban a „Frissítés most” lehetőséget.
         Engedély megadva.
         MB ezen az eszközön.
         Mbit/s
         perc
         perccel lemaradva
         A meghosszabbítás után elég az „Újraellenőrzés”.
         A fiókban lévő források minden eszközön érvényesek.
         csatorna
         csatorna)
         Jelenleg aktív – utána a bejelentkezési képernyő jelenik meg.
         óra 
         órával lemaradva
         nap
        .
         számjegy).
         · 
         rejtve
         – 
         elrejt vagy megjelenít egy kategóriát  ·  
         erre az időre
         s · legfeljebb 
         a szerverről. 
         további csatorna
         további.
         · Le a találatokhoz
         · vége: 
         régebbi.
         – kezelés: Csatornák és tartalom → Források
        (nincs e-mail)
        + Hangosabb
        1 eszköz
        1 nap
        10 mp előre
        10 mp vissza
        2 kép
        4 kép
        : biztosan visszaállítod?
        ; ez az eszköz jelenleg a fiókban lévő forrást használja.
        Mégse
        Lejárt
        Kijelentkezés
        Előfizetés kezelése
        Az előfizetések automatikusan megújulnak, és az áruházban bármikor lemondhatók. A csomagváltást az áruház számolja el.
        Lejátszás
        összeomlási napló. Jelszót nem küldünk. Az ügyfélszolgálat fog jelentkezni.
        XMLTV-fájl címe
        Aktív
        Aktív. A szinkronizálás folyamatban.
        Aktív. A módosítások automatikus feltöltésre várnak.
        Aktív. A módosítások még várnak; az alkalmazás automatikusan újrapróbálja.
        Aktív. A módosítások mentése automatikus.
        Aktív forrás mentése a fiókba
        Azonnal frissíti a listát. Egyébként az alkalmazás rendszeresen magától ellenőrzi.
        Frissítve ekkor: {0} – {1} csatorna, {2} film, {3} sorozat.
        Jelenleg: előtöltés legfeljebb 
        Jelenleg: ki.
        Jelenleg: bekapcsolva, de még nincs alapértelmezettként megerősítve — 
        Add meg a jelenlegi PIN-t — gyárilag ez 1111.
        Add meg a jelenlegi PIN-t.
        Hibás a jelenlegi PIN.
        Albán
        Összes 
        Összes film
        Összes műfaj
        Összes kategória
        Összes csatorna
        Összes csatorna rendezése
        Összes sorozat
        Összes megjelenítése
        Használat kezdőképernyőként
        Elutasítva a telefonon.
        Add meg a belépési adatokat a telefonodon. A belépési PDF-ben lévő QR-kóddal gépelni sem kell.
        Jelentkezz be a telefonodon az e-mail-címeddel, és erősítsd meg az eszközt.
        Legjobbra értékelt
        A legtöbbet egy LAN-kábel segít. Különben: menj közelebb a routerhez, vagy válts 5 GHz-es Wi-Fire.
        Amazon Appstore
        Be
        szolgáltatónak. A részleteket a beállításokban találod: 
        Android
        Android TV
        Android-verzió
        Szüneteltetve. Ez a csatorna nem támogatja az időeltolást — 
        Bejelentkezve: {0}.
        Bejelentkezés
        Jelentkezz be, és nézd tovább — itt vagy kényelmesen a telefonodon.
        Jelentkezz be, és nézd tovább — itt a távirányítóval vagy kényelmesen a telefonodon.
        Bejelentkezés, eszközök, Premium
        Sikeres bejelentkezés. Ez az eszköz most nem tudja biztonságosan tárolni a belépési adatokat. A következő indításkor jelentkezz be újra.
        Sikertelen bejelentkezés. Ellenőrizd a belépési adatokat.
        A telefonról kapott adatokkal nem sikerült bejelentkezni: 
        bejelentkezést is — készítsd elő a felhasználónevet és a jelszót. 
        Bejelentkezés ellenőrzése — újrapróbálás 20 mp múlva
        {0} üzenete
        Nézet, frissítés, rejtett csatornák
        Koppints az indításhoz · A lejátszóban: dupla koppintás balra vagy jobbra 10 másodpercet ugrik
        Koppintás: váltás
        Koppintás: váltás  ·  Hosszú nyomás: csatornamenü
        Koppintás: váltás  ·  Hosszú nyomás: csatornamenü visszanézéssel
        Válaszidő
        Megjelenítés
        Alkalmazás
        App Store
        Apple TV
        Arab
        Architektúra
        Visszanézés
        Visszanézés – mi ment nemrég
        Fire TV-n a távirányító hangerőgombjai fixen a 
        Fire TV-n ezt a beállítást a Fire OS kezeli.
        Google/Android TV-s eszközökön a hangerőgombok közvetlenül szabályozzák.
        Ezen az eszközön nincs áruház. Fizess elő a Premiumra a {0} alkalmazásban telefonon, táblagépen vagy tévén, 
        Ezen az eszközön nincs forrás beállítva.
        Ki
        Eltávolítás a kedvencek közül
        Visszanézés indítása
        A „Ki” kikapcsolja a feliratot. A méret és a stílus az „Olvashatóság és kép” alatt van.
        Eltávolítás a „Megtekintés folytatása” sorból
        Eltávolítás a „Legutóbb nézett” sorból
        Kitöltés
        Rejtett csatornák  ·  
        Rejtett csatornák (
        A rejtett csatornákat a beállításokban, a „Csatornák” alatt hozhatod vissza.
        Kiválasztva
        Auto
        Az Auto a helyes beállítás. A Hardveres vagy Szoftveres opciót csak képhibák esetén próbáld ki.
        Automatikus
        Az Automatikus azt választja, amit a stream elsőként kínál.
        Automatikus frissítések engedélyezése
        Automatikus szinkronizálás
        Sáv
        A Sáv világos képen a legjobban olvasható.
        Kilépés
        kezdés előtt szól, és ha épp nem futott, akkor a következő megnyitáskor 
        Élő adásnál az előtöltést a szolgáltató korlátozza; 
        Növeld, ha a lejátszás újratölt vagy akadozik; a váltás így tovább tart.
        Indítás bekapcsoláskor
        Értesítés a műsor kezdete előtt
        Felhasználónév
        Felhasználóváltás
        Leírás betöltése …
        Szereplők:  
        Szereplők:  {0}
        Szereplők: {0}
        Megerősítve – ez az eszköz be van jelentkezve.
        Előnyben részesített hangsáv
        Kép
        Kép megállítása
        Koppints a képre a folytatáshoz
        A kép és a hang megállt. Általában segít a csatornaváltás — különben rövid időre áramtalanítsd a sticket vagy a tévét.
        Page Up/Page Down: csatornaváltás · kattintás: bezárás
        Képarány
        Képfrissítés igazítása
        Töltsd ki a felhasználónevet és a jelszót.
        Add meg az e-mailben kapott kódot.
        Ellenőrizd az internetkapcsolatot, és próbáld újra egy kicsit később.
        Add meg a lejátszási lista (M3U) címét.
        Adj meg egy érvényes e-mail-címet.
        Adj meg egy új PIN-t.
        Ne add tovább — a hozzáférés egy eszközre szól.
        Próbáld újra, vagy válts csatornát.
        Próbáld újra később, vagy válts csatornát.
        Bosnyák
        Bolgár
        Kínai
        Kód
        A kód lejárt
        Kód kérése
        Add meg a kódot, amelyet ide küldtünk: {0}.
        Kód küldése
        Kód lekérése …
        Ehhez még hiányzik a „Megjelenítés más alkalmazások felett” engedély — 
        Következik
        Következik  
        Köszönjük — az ügyfélszolgálatot értesítettük.
        Az előfizetés lejárt
        Az eszköz nem fogadta el a módosítást — próbáld újra.
        A fiók törölve.
        A műsorújságot most nem sikerült betölteni.
        A fájl nem olvasható — készíts új mentést.
        olvashatatlan fájl
        Fájlmentés
        adatbázis
        Adatvédelem
        Folyamatos adás
        Folyamatos adás kötött műsoridők nélkül
        Körülbelül tíz másodpercig tart, és addig lefoglal egy 
        A tévéd.
        A lejátszási listád.
        Jelentés az ügyfélszolgálatnak
        A szolgáltatónál épp hiba van. {0} nem érhető el.
        A szolgáltató ennél a csatornánál most csak helykitöltő képet küld, műsor nélkül. 
        A kód lejárt.
        A szolgáltatás jelenleg zavart (szerverhiba: {0}). Próbáld újra pár perc múlva — nem a belépési adatokkal van a gond.
        A tévé magától bejelentkezik.
        Gond van az eszköz tárhelyével ({0}). Ellenőrizd a szabad helyet az eszközön.
        Ez az üzenet magától eltűnik.
        A vásárlás megtörtént, de a licenc még nem aktív. Később válaszd a „Vásárlások visszaállítása” lehetőséget.
        Ezen az eszközön most nem lehet vásárolni.
        Az áruház rögzítette a vásárlást, de a licencszolgáltatás nem volt elérhető. Az alkalmazás később újraküldi a bizonylatot – ha mégsem, használd a „Vásárlások visszaállítása” lehetőséget.
        A licencszolgáltatás hibát jelez.
        A szerver nem a várt módon válaszol ({0}).
        A szerver nem érhető el.
        Az elalváskapcsoló egy perc múlva leállítja a lejátszást.
        Német
        Diagnosztika küldése az ügyfélszolgálatnak
        Diagnosztika küldése
        Elküldöd a diagnosztikát?
        A cím weboldalt ad vissza, nem lejátszási listát.
        A cím nem M3U lejátszási listát ad vissza.
        A szerver válasza értelmezhetetlen volt.
        Az alkalmazás leállítja a lejátszást; a számítógépet nem kapcsolja ki. 
        Az alkalmazás regisztrálja ezt az eszközt (modell, rendszer, alkalmazásverzió) a {0} licencszolgáltatásánál. 
        A „Képernyő zárolása” engedélyt csak az időzítő lejárta vagy a sorozat vége utáni kikapcsoláshoz használjuk.
        A hangerőgombok az alkalmazás hangerejét szabályozzák (jelenleg 
        A hangerőgombok a szokásos módon a tévét vagy a hangprojektort vezérlik. 
        A licencet nem sikerült ellenőrizni. Jelentkezz be újra.
        A PIN-nek legalább {0} számjegyből kell állnia.
        A PIN legfeljebb {0} számjegyből állhat.
        A lejátszási lista üres.
        A lejátszási lista címe hiányos.
        A lejátszási lista címének http:// vagy https:// előtaggal kell kezdődnie.
        A forrás nem tartalmaz műsorokat; a korábbi adatok megmaradnak.
        A forrás törlődik erről az eszközről ÉS a fiókodból is – a többi eszköz is elveszíti. 
        A forrás törlődik erről az eszközről. 
        A sorrend azonnal mentésre kerül, és szinkronizálódik a többi beállítással.
        A mentés nem lett visszaállítva.
        Újracsatlakozás a szolgáltatóhoz. Egy pillanat …
        A Premium ezután nem lesz érvényes ezen az eszközön, amíg újra be nem jelentkezel. 
        A Premiumot online kell megerősíteni – ellenőrizd az internetkapcsolatot.
        A lejátszás elakadt. Indítsd el újra.
        A lejátszás leáll.
        A lejátszás leáll. A távirányító Home gombjával 
        A lejátszás befejeződött.
        Az ismételt PIN nem egyezik — add meg újra az új PIN-t.
        A telefonról küldött belépési adatok hibásak. Ellenőrizd őket a telefonon, és küldd el újra az új kóddal.
        Ez a visszanézhető műsor
        A fiók még nem tudja tárolni ezt a hozzáféréstípust.
        Ez az epizód
        Ez a forrás egyszerre {0} enged – {1}. Válassz másik forrást ehhez az ablakhoz.
        Ez a forrás nem teljes ezen az eszközön (nincs jelszó). Jelentkezz be újra.
        Ez a forrás hiányos ezen az eszközön.
        Ez a forrás hiányos (nincs jelszó).
        Ez a mentés belépési adatokat tartalmaz vagy cserél le. Add meg a fiók jelenlegi jelszavát.
        Ez a tévé még nem ismeri ezt a hozzáféréstípust. Jelentkezz be a tévén.
        Ez a film
        Ez a film másolásvédett, és ezen az eszközön nem jeleníthető meg. A hang tovább szól.
        Ez a csatorna
        Ez a csatorna ismételten leállítja a lejátszást. 
        Ez a csatorna elakad. Próbáld újra, vagy válts csatornát.
        Ezt a hozzáférést nem fogadták el
        Ez a hozzáférés másik címre mutat. Jelentkezz be a tévén.
        Ez az eszköz
        Ez az eszköz ki van jelentkeztetve a fiókból.
        Ez az eszköz nem tudja megjeleníteni a film képét – túl nagy a felbontás vagy a képkockasebesség. A hang tovább szól.
        Ez az eszköz nem tudja megjeleníteni a film képformátumát (például Dolby Vision). A hang tovább szól.
        Ez az eszköz magától bejelentkezik.
        Ez az eszköz ki lett jelentkeztetve a fiókból.
        Dolby hang
        Továbbítás
        A Továbbítás változatlanul küldi a Dolby Digitalt a tévére vagy az erősítőre.
        Átviteli sebesség
        E-mail
        E-mail-cím
        Saját PIN beállítva — a zárolt tartalmakra és a jelszó felfedésére vonatkozik a „Súgó és kapcsolat” alatt. 
        Saját források eltávolítása
        A saját XMLTV-fájlok kiegészítik a műsorújságot, ha a szolgáltatónál hiányok vannak.
        A feloldás két óráig érvényes, és az alkalmazásból kilépve megszűnik.
        A szolgáltatás helyett egy védelmi oldal válaszol ({0}). Próbáld újra pár perc múlva — nem a belépési adatokkal van a gond.
        Válassz egy műsort, hogy újra megnézd. 
        Egy pillanat
        Egy pillanat …
        Beállítások
        Beállítások, kedvencek és sorrendek visszaállítva (állapot: 
        Végleges törlés
        Angol
        Szórakozás\na legmagasabb szinten.
        Eltávolítás
        Emlékeztess, ha kezdődik
        Emlékeztető
        Emlékeztető törlése
        Emlékeztetők
        Emlékeztetők és megtekintés folytatása
        „Ismeretlen alkalmazások telepítése” engedélyre — utána a frissítések 
        Újraellenőrzés
        Újrapróbálás
        Speciális
        Speciális lejátszás
        Csak azok a műsorok látszanak, amelyekhez van műsoradat — 
        Csak azok a műsorok látszanak, amelyekhez van műsoradat.
        Hibás PIN.
        Hibás fiókjelszó.
        verzió.
        Kedvencek
        Kedvencek rendezése
        Kedvencek rendezése …
        A kedvencek, az előzmények és a beállítások 
        A forrás kedvencei, előzményei és műsorforrásai elvesznek.
        hibanaplót és az alkalmazás legutóbbi eseményeit — köztük a felhasználónevedet 
        Tévé
        tévéhez vannak rendelve, és nem irányíthatók át — itt állítsd be. 
        Kész
        Film
        Filmek
        Filmek és sorozatok
        Filmek és sorozatok megjelenítése
        Filmek betöltése …
        Filmek: megtekintés folytatása
        Filmkategóriák rendezése
        Filmkategóriák: láthatóság
        Fire TV
        Epizód
        Epizód 
        {0}. epizód
        Epizódok
        Az epizódokat nem sikerült betölteni.
        Epizódok betöltése …
        Kérdésed van az alkalmazással kapcsolatban? A súgóoldal megválaszolja a leggyakoribbakat – egyébként írj ide: {0}. A szolgáltató adatai és címe az impresszumban vannak: „Fiók” → „Jogi információk”.
        Kérdésed van az alkalmazással kapcsolatban? Az elérhetőség és a szolgáltató adatai az impresszumban vannak: „Fiók” → „Jogi információk”.
        Francia
        Ingyenes
        Ingyenes: egy forrás, élő tévé műsorújsággal, kedvencek és előzmények ezen az eszközön. 
        Feloldás
        Mentés felhasználóváltáshoz
        A szolgáltató jelenleg nem kínál epizódokat ehhez a sorozathoz.
        Ehhez a csatornához nincs streamcím.
        Ehhez a csatornához nem ismertek korábbi műsorok.
        Ehhez az áruházfiókhoz nem található vásárlás.
        Második eszközhöz vagy új telepítéshez. 
        Távirányító nélküli monitorhoz válaszd az „Alkalmazás” lehetőséget.
        Sárga
        Az élő tévére, a filmekre és a sorozatokra egyaránt vonatkoznak.
        Mentve
        Mentve ✓
        A műsorújságból megjegyzett műsorok. Az alkalmazás röviddel a 
        Most nem érhető el – ellenőrizd az internetkapcsolatot
        Most nem érhető el – ellenőrizd az internetkapcsolatot.
        Eszköz
        Eszköz és indítás
        Eszköz kijelentkeztetve.
        Eszköz kikapcsolásának engedélyezése
        Kikapcsolás: engedély visszavonása
        eszköz, mérési adatok és (ha van) az utolsó 
        A fiók eszközei
        Eszközök betöltése …
        Megtelt az eszköz tárhelye
        Elküldjük az alkalmazás verzióját, az eszközadatokat, a mérési adatokat, az utolsó 
        Elküldjük az alkalmazás verzióját, az eszközadatokat, a mérési adatokat, az utolsó hibanaplót és az alkalmazás legutóbbi eseményeit – köztük a felhasználónevedet és a legutóbb lejátszott címeket. A jelszót és a PIN-t nem küldjük el.
        Elküldjük az alkalmazás verzióját, az eszközadatokat, a mérési adatokat, az utolsó hibanaplót és az alkalmazás legutóbbi eseményeit — köztük a felhasználónevedet és a legutóbb lejátszott címeket. A jelszót és a PIN-t nem küldjük el.
        Elküldve — az ügyfélszolgálat jelentkezik nálad.
        Mentve ide: 
        Zárolt tartalmak
        Zárolt tartalmak feloldása (
        A zárolt csatornák csak a PIN megadása után láthatók.
        Tegnap
        A szöveges feliratokra vonatkozik; a beégetett feliratok nem változnak.
        Az aktuális lejátszásra vonatkozik
        Azonnal érvényes, újraindítás nélkül. A „Rendszer” az eszköz nyelvét követi.
        Hamarosan kezdődik
        Egyidejű streamek: {0}/{1}
        Google Play
        Görög
        Nagy
        Jó — elég a Full HD-hoz.
        jóváírás
        HLS
        Hardveres
        Ma
        Kijelentkezés itt
        Itt még nincs semmi
        Súgó
        Súgó és kapcsolat
        Hindi
        Hozzáadás
        Fel/le: mozgatás  ·  Balra/jobbra: az elejére / a végére  ·  OK: lerakás
        A szolgáltatód egyszerre csak egy kapcsolatot enged. A Multiview több kapcsolatot engedő hozzáféréssel vagy egy második forrással működik (Beállítások → Csatornák és tartalom → Források).
        A fiókodban {0} van {1} eszközre – ez az eszköz túllépi a korlátot. Jelentkeztess ki egy másik eszközt, vagy válts csomagot.
        A fiókodban {0} van, de ez az eszköz túllépi a korlátot ({1} eszköz). 
        A fiókod és a vásárlásaid megmaradnak.
        A hozzáférésed
        A hozzáférésed egyszerre egy eszközt enged.
        A hozzáférésed egyszerre {0} internetkapcsolatot enged — egy másik internetkapcsolaton már folyik lejátszás. Állítsd le ott, és kb. 20 másodperc múlva próbáld újra.
        A hozzáférésed lejárt
        A hozzáférésed nem aktív ({0}). 
        A hozzáférésedet épp egy másik internetkapcsolaton használják (például mobilnetes telefonon, egy másik lakásban vagy VPN-en). Állítsd le ott a lejátszást — kb. 20 másodperc múlva itt folytatódik.
        A szolgáltató most nem fogadja el a hozzáférésedet. Nézd meg a Beállítások → „Súgó és kapcsolat” alatt, hogy érvényes-e még.
        az e-mail-címed
        A csomagod: {0}, {1}. 
        Az egész kategória böngészése rácsnézetben
        Impresszum
        Dekódolás az alkalmazásban
        Az alkalmazásban történő dekódolás megakadályozza a recsegést és a zajt újratöltéskor. 
        Összes kedvenc megtekintése a csatornalistában
        Ellenőrizd a tévé internetkapcsolatát.
        Olasz
        Év
        Éves 
        Japán
        Most
        Kijelentkezés most
        Lejátszás most
        Frissítés most
        Kikapcsolás most
        Engedélyezés most
        Újratöltés most
        Váltás a csatornára most
        Most: {0}  ({1}–{2})
        Szülői felügyelet zárolása
        Szülői PIN módosítása
        Hiányzik a csempe a kezdőképernyőről? Fire OS 8 alatt eltűnik 
        Ablak ürítése
        {0}. ablak
        Egyes eszközökön simább lehet. Kapcsold ki, ha fekete a kép, vagy nincs hang.
        Kategória elrejtése
        Kategória újbóli megjelenítése
        Kategóriák rendezése
        Kategóriák: láthatóság
        Kategóriarács
        A kategóriarács bal oldalon a kategóriákat, jobb oldalon a teljes kiválasztott kategóriát mutatja.
        Nincs kép
        Nincs kód
        Nincs ilyen számú csatorna
        Nincs mentett fiókjelszó — jelentkezz be újra mentett hozzáféréssel.
        Nincs emlékeztető. Emlékeztetőt a műsorújságban állíthatsz be.
        Nincs emlékeztető. A műsorújságban nyomj OK-t egy közelgő műsoron.
        Nincs emlékeztető. A műsorújságban kattints egy közelgő műsorra.
        Ebben a kategóriában nincs film.
        Nincs eszköz.
        Nincs műsorinfó
        Nincs műsorinformáció
        Nincs műsorinformáció erre az időre
        Ebben a kategóriában nincs csatorna
        Ebben a kategóriában nincs csatorna.
        Ebben a kategóriában nincs csatorna.  ·  
        Ebben a forrásban nincs csatorna.
        Ebben a kategóriában nincs sorozat.
        Nincs hangsáv vagy felirat
        Nincs kapcsolat a licencszolgáltatással. Ellenőrizd az internetkapcsolatot.
        Nincs kapcsolat. Ellenőrizd az internetkapcsolatot.
        Nincs kapcsolat. Ellenőrizd a hálózatot, vagy próbáld újra.
        Nincs Premium.
        Nincsenek mentett belépési adatok — használd a „Mentés felhasználóváltáshoz” lehetőséget.
        Érvénytelen cím: 
        Nincs elérhető.
        Szülői felügyelet
        Kicsi
        Kattintás: váltás
        Kattintás: váltás  ·  Jobb klikk: csatornamenü
        Kattintás: váltás  ·  Jobb klikk: csatornamenü  ·  Balra: kategóriák
        Kattintás: váltás  ·  Jobb klikk: csatornamenü visszanézéssel  ·  Balra: kategóriák
        Kattints, vagy nyomd meg a szóközt a folytatáshoz
        Kattints az indításhoz · A lejátszóban: a nyilak 10 másodpercet ugranak · Az Esc először a vezérlőket nyitja meg
        Szűkös — HD-nál akadozhat.
        Elakadtál? Küldd el nekünk a diagnosztikát — alkalmazásverzió, 
        Teljes
        Teljes mentés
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
        Körülbelül tíz másodpercig tart, és addig lefoglal egy streamkapcsolatot — közben ne játssz le semmit más eszközökön.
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
        Lumavo-fiók
        A Lumavo egy lejátszó – a csatornák és tartalmak a szolgáltatódtól érkeznek.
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
}
