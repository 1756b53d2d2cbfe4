package info.channel62.tv.sprache.tabellen

// Hungarian UI texts, one text per line.
object WerteHu  {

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
A források között újból bejelentkezés nélkül válthatsz. A kedvencek, az előzmények és a műsorforrások mindig az adott forráshoz tartoznak.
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
}
