/*
 * Holds the app's Albanian interface texts as one newline-separated table. The texts sit in two
 * string constants, and daten() joins them into one string. Each line of that string is one entry,
 * so an entry is told apart only by its position. For that reason no entry may contain a real line
 * break. Entries that need one carry the two characters backslash and n instead, written as "\\n"
 * in the source, so they stay on a single line. Leading spaces, trailing spaces and duplicate
 * entries are kept exactly as written. Placeholders such as {0} and {1} are left unfilled here.
 */
package info.channel62.tv.sprache.tabellen

/**
 * Albanische Texte der App als zeilenweise Tabelle; die ersten vier Zeilen sind
 * Wochentags- und Monatsnamen (kurz und lang, mit `|` getrennt).
 */
@Suppress("ktlint:standard:max-line-length")
internal object WerteSq {
    /**
     * First half of the table. The entries run from the weekday and month rows through the last
     * entry "Volumi", and that last entry has no closing "\n". Each constant is a single
     * compile-time string, and the class-file constant pool limits one string to 65535 bytes of
     * modified UTF-8. Letters such as ë and ç and signs such as · and – take more than one byte
     * each, so added text should go into whichever constant still has room. Some entries, such as
     * " min" or " orë ", are fragments with spaces at their edges. Editing a fragment's edges
     * changes how it reads next to neighbouring text.
     */
    private const val T0 = ("Hën|Mar|Mër|Enj|Pre|Sht|Die\n" +
        "e hënë|e martë|e mërkurë|e enjte|e premte|e shtunë|e diel\n" +
        "jan|shk|mar|pri|maj|qer|korr|gush|sht|tet|nën|dhj\n" +
        "janar|shkurt|mars|prill|maj|qershor|korrik|gusht|shtator|tetor|nëntor|dhjetor\n" +
        "  ·  arkiv\n" +
        "  ·  arkiv \n" +
        "  ·  arkiv {0} ditë\n" +
        "  ·  paketa juaj\n" +
        "  ·  kjo pajisje\n" +
        "  ·  i integruar\n" +
        "  ·  në llogari\n" +
        "  ·  vetëm kjo pajisje\n" +
        "  ·  pa vend licence\n" +
        "  ·  së fundi {0}\n" +
        " %). Për monitorë me altoparlantë, por pa telekomandë. Me \n" +
        " ({0})\n" +
        " (po transmetohet tani)\n" +
        " Në këtë pajisje leja është vendosur nga operatori.\n" +
        " Nëse mungon edhe zëri, ndihmon ta shkëputni për pak kohë Fire TV stick nga rryma.\n" +
        " Pastaj zgjidhni përsëri «Përditëso tani» në aplikacion.\n" +
        " Leja u dha.\n" +
        " MB në këtë pajisje.\n" +
        " Mbit/s\n" +
        " min\n" +
        " min më parë\n" +
        " Pas rinovimit mjafton «Kontrollo përsëri».\n" +
        " Burimet në llogarinë tuaj vlejnë në të gjitha pajisjet.\n" +
        " kanale\n" +
        " kanale)\n" +
        " Aktualisht është aktive – më pas shfaqet ekrani i identifikimit.\n" +
        " orë \n" +
        " orë më parë\n" +
        " ditë\n" +
        ".\n" +
        " shifra).\n" +
        " në \n" +
        " të fshehura\n" +
        " deri \n" +
        " fsheh ose shfaq një kategori  ·  \n" +
        " për këtë kohë\n" +
        " s · maksimumi \n" +
        " shkarkon realisht nga serveri. \n" +
        " kanale të tjera\n" +
        " të tjera.\n" +
        " · Poshtë te rezultatet\n" +
        " · deri në \n" +
        " më të vjetra.\n" +
        " – menaxhoni te Kanalet dhe përmbajtja → Burimet\n" +
        "(pa email)\n" +
        "+ Më fort\n" +
        "1 pajisje\n" +
        "1 ditë\n" +
        "10 s përpara\n" +
        "10 s prapa\n" +
        "2 pamje\n" +
        "4 pamje\n" +
        ": të rikthehet vërtet?\n" +
        "; kjo pajisje po përdor aktualisht një burim nga llogaria.\n" +
        "Anulo\n" +
        "Ka skaduar\n" +
        "Dil\n" +
        "Menaxho abonimin\n" +
        "Abonimet rinovohen automatikisht dhe mund të anulohen në dyqan në çdo kohë. Ndryshimi i paketës llogaritet proporcionalisht nga dyqani.\n" +
        "Luaj\n" +
        "të rrëzimit. Pa fjalëkalim. Mbështetja do t’ju kontaktojë.\n" +
        "Adresa e skedarit XMLTV\n" +
        "Aktiv\n" +
        "Aktiv. Sinkronizimi po kryhet tani.\n" +
        "Aktiv. Ndryshimet presin dërgimin automatik.\n" +
        "Aktiv. Ndryshimet janë ende në pritje; aplikacioni provon përsëri automatikisht.\n" +
        "Aktiv. Ndryshimet ruhen automatikisht.\n" +
        "Ruaj burimin aktiv në llogari\n" +
        "Rifreskon listën menjëherë. Përndryshe aplikacioni kontrollon rregullisht vetë.\n" +
        "Përditësuar në {0} – kanale: {1}, filma: {2}, seriale: {3}.\n" +
        "Aktualisht: parangarkim deri në \n" +
        "Aktualisht: joaktiv.\n" +
        "Aktualisht: aktiv, por ende i pakonfirmuar si parazgjedhje — \n" +
        "Vendosni PIN-in aktual — nga fabrika është 1111.\n" +
        "Vendosni PIN-in aktual.\n" +
        "PIN-i aktual është i gabuar.\n" +
        "Shqip\n" +
        "Të gjitha \n" +
        "Të gjithë filmat\n" +
        "Të gjitha zhanret\n" +
        "Të gjitha kategoritë\n" +
        "Të gjitha kanalet\n" +
        "Rendit të gjitha kanalet\n" +
        "Të gjitha serialet\n" +
        "Shfaqi të gjitha\n" +
        "Përdor si ekran bazë\n" +
        "U refuzua në telefon.\n" +
        "Vendosni të dhënat e hyrjes në telefon. Me kodin QR nga PDF-ja juaj e hyrjes nuk keni nevojë të shkruani asgjë.\n" +
        "Identifikohuni në telefon me adresën tuaj të email-it dhe konfirmoni pajisjen.\n" +
        "Më të vlerësuarat\n" +
        "Më shumë ndihmon një kabllo LAN. Përndryshe: afrohuni te ruteri ose kaloni në Wi-Fi 5 GHz.\n" +
        "Amazon Appstore\n" +
        "Aktiv\n" +
        "ofruesi. Çfarë saktësisht, e gjeni te cilësimet nën \n" +
        "Android\n" +
        "Android TV\n" +
        "Versioni i Android\n" +
        "U ndal. Ky kanal nuk ka zhvendosje kohore — \n" +
        "Jeni identifikuar si {0}.\n" +
        "Identifikohu\n" +
        "Identifikohuni dhe vazhdoni të shikoni — shkruani këtu ose lehtësisht me telefonin.\n" +
        "Identifikohuni dhe vazhdoni të shikoni — këtu me telekomandë ose lehtësisht me telefonin.\n" +
        "Identifikimi, pajisjet, Premium\n" +
        "Jeni identifikuar. Kjo pajisje nuk mund t’i ruajë tani të dhënat e hyrjes në mënyrë të sigurt. Ju lutemi identifikohuni përsëri në nisjen e ardhshme.\n" +
        "Identifikimi dështoi. Ju lutemi kontrolloni të dhënat e hyrjes.\n" +
        "Identifikimi me të dhënat nga telefoni dështoi: \n" +
        "identifikimi me — mbani gati emrin e përdoruesit dhe fjalëkalimin. \n" +
        "Po kontrollohet identifikimi — provë e re pas 20 s\n" +
        "Mesazh nga {0}\n" +
        "Pamja, rifreskimi, kanalet e fshehura\n" +
        "Prekni për të nisur · Në luajtës: prekja e dyfishtë majtas ose djathtas kalon 10 sekonda\n" +
        "Prekje: ndërro\n" +
        "Prekje: ndërro  ·  Shtypje e gjatë: menyja e kanalit\n" +
        "Prekje: ndërro  ·  Shtypje e gjatë: menyja e kanalit me arkiv\n" +
        "Koha e përgjigjes\n" +
        "Shfaq\n" +
        "Aplikacioni\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arabisht\n" +
        "Arkitektura\n" +
        "Arkivi\n" +
        "Arkivi – çfarë u transmetua së fundi\n" +
        "Në Fire TV, butonat e volumit të telekomandës janë të caktuar përgjithmonë për \n" +
        "Në Fire TV këtë cilësim e menaxhon Fire OS.\n" +
        "Në stick-et Google/Android TV, butonat e volumit e rregullojnë drejtpërdrejt.\n" +
        "Në këtë pajisje nuk ka dyqan. Blini Premium në aplikacionin {0} në telefon, tablet ose televizor \n" +
        "Në këtë pajisje nuk është konfiguruar asnjë burim.\n" +
        "Joaktiv\n" +
        "Hiq nga të preferuarat\n" +
        "Luaj nga arkivi\n" +
        "Joaktiv i lë titrat jashtë. Madhësia dhe stili gjenden te «Lexueshmëria dhe figura».\n" +
        "Hiq nga «Vazhdo shikimin»\n" +
        "Hiq nga «Parë së fundi»\n" +
        "Mbush\n" +
        "Kanalet e fshehura  ·  \n" +
        "Kanalet e fshehura (\n" +
        "Kanalet e fshehura i riktheni te cilësimet nën «Kanalet».\n" +
        "I zgjedhur\n" +
        "Auto\n" +
        "Auto është zgjedhja e duhur. Provoni harduerin ose softuerin vetëm nëse figura ka gabime.\n" +
        "Automatik\n" +
        "Automatik merr atë që transmetimi liston i pari.\n" +
        "Lejo përditësimet automatike\n" +
        "Sinkronizimi automatik\n" +
        "Shirita\n" +
        "Shiritat lexohen më lehtë mbi figurë të ndritshme.\n" +
        "Mbyll\n" +
        "fillimit dhe, nëse nuk ishte hapur, sapo të hapet përsëri \n" +
        "Për TV live ofruesi kufizon parangarkimin; \n" +
        "Rriteni nëse luajtja ringarkohet ose ngec; ndërrimi i kanalit zgjat atëherë më shumë.\n" +
        "Nis gjatë ndezjes\n" +
        "Njoftim para fillimit të emisionit\n" +
        "Emri i përdoruesit\n" +
        "Ndërrimi i përdoruesit\n" +
        "Po ngarkohet përshkrimi …\n" +
        "Aktorët:  \n" +
        "Aktorët:  {0}\n" +
        "Aktorët: {0}\n" +
        "U konfirmua – kjo pajisje është identifikuar.\n" +
        "Pista audio e preferuar\n" +
        "Figura\n" +
        "Ndalo figurën\n" +
        "Prekni figurën për të vazhduar\n" +
        "Figura dhe zëri kanë ngrirë. Zakonisht ndihmon ndërrimi i kanalit — përndryshe shkëputni për pak kohë stick-un ose televizorin nga rryma.\n" +
        "Page Up/Down ndërrojnë kanalin · klikimi mbyll\n" +
        "Raporti i pamjes\n" +
        "Përshtat shpejtësinë e rifreskimit\n" +
        "Ju lutemi plotësoni emrin e përdoruesit dhe fjalëkalimin.\n" +
        "Ju lutemi vendosni kodin nga email-i.\n" +
        "Ju lutemi kontrolloni lidhjen me internetin dhe provoni përsëri pas pak.\n" +
        "Ju lutemi vendosni adresën e listës së luajtjes (M3U).\n" +
        "Ju lutemi vendosni një adresë email të vlefshme.\n" +
        "Ju lutemi vendosni një PIN të ri.\n" +
        "Ju lutemi mos ia jepni të tjerëve — abonimi vlen për një pajisje.\n" +
        "Ju lutemi provoni përsëri ose ndërroni kanalin.\n" +
        "Ju lutemi provoni më vonë ose ndërroni kanalin.\n" +
        "Boshnjakisht\n" +
        "Bullgarisht\n" +
        "Kinezisht\n" +
        "Kodi\n" +
        "Kodi ka skaduar\n" +
        "Kërko kod\n" +
        "Vendosni kodin nga email-i i dërguar te {0}.\n" +
        "Dërgo kodin\n" +
        "Po merret kodi …\n" +
        "Për këtë mungon ende leja «Shfaq mbi aplikacionet e tjera» — \n" +
        "Në vijim\n" +
        "Në vijim  \n" +
        "Faleminderit — mbështetja u njoftua.\n" +
        "Abonimi ka skaduar\n" +
        "Pajisja nuk e pranoi ndryshimin — ju lutemi provoni përsëri.\n" +
        "Llogaria u fshi.\n" +
        "Udhëzuesi TV nuk mund të ngarkohej tani.\n" +
        "Skedari nuk lexohet — ju lutemi bëni përsëri kopjen rezervë.\n" +
        "skedari nuk lexohet\n" +
        "Kopje rezervë në skedar\n" +
        "baza e të dhënave\n" +
        "Privatësia\n" +
        "Program i vazhdueshëm\n" +
        "Program i vazhdueshëm pa orare fikse\n" +
        "Zgjat rreth dhjetë sekonda dhe zë një \n" +
        "Televizori juaj.\n" +
        "Lista juaj e luajtjes.\n" +
        "Raporto te mbështetja\n" +
        "Ofruesi ka një ndërprerje. {0} nuk po kalon.\n" +
        "Ofruesi po dërgon aktualisht për këtë kanal vetëm një figurë zëvendësuese pa program. \n" +
        "Kodi ka skaduar.\n" +
        "Shërbimi aktualisht ka probleme (gabim serveri {0}). Ju lutemi provoni përsëri pas disa minutash — nuk bëhet fjalë për të dhënat e hyrjes.\n" +
        "Televizori identifikohet vetë.\n" +
        "Hapësira ruajtëse e pajisjes po shkakton probleme ({0}). Ju lutemi kontrolloni hapësirën e lirë në pajisje.\n" +
        "Ky njoftim zhduket vetë.\n" +
        "Blerja u pranua, por licenca nuk është ende aktive. Ju lutemi zgjidhni më vonë «Rikthe blerjet».\n" +
        "Blerja nuk është e mundur tani në këtë pajisje.\n" +
        "Dyqani e regjistroi blerjen, por shërbimi i licencave nuk ishte i arritshëm. Aplikacioni do ta ridërgojë faturën – përndryshe përdorni «Rikthe blerjet».\n" +
        "Shërbimi i licencave raporton një gabim.\n" +
        "Serveri nuk po përgjigjet siç pritej ({0}).\n" +
        "Serveri nuk është i arritshëm.\n" +
        "Kohëmatësi i fikjes e përfundon luajtjen pas një minute.\n" +
        "Gjermanisht\n" +
        "Dërgo diagnostikën te mbështetja\n" +
        "Dërgo diagnostikën\n" +
        "Të dërgohet diagnostika?\n" +
        "Adresa kthen një faqe interneti, jo një listë luajtjeje.\n" +
        "Adresa nuk kthen një listë luajtjeje M3U.\n" +
        "Përgjigjja e serverit ishte e pakuptueshme.\n" +
        "Aplikacioni e përfundon luajtjen; kompjuterin nuk e fik. \n" +
        "Aplikacioni e regjistron këtë pajisje (modeli, sistemi, versioni i aplikacionit) në shërbimin e licencave {0}. \n" +
        "Leja «Kyç ekranin» përdoret vetëm për fikjen pas kohëmatësit ose në fund të një seriali.\n" +
        "Butonat e volumit kontrollojnë zërin në aplikacion (aktualisht \n" +
        "Butonat e volumit kontrollojnë si zakonisht televizorin ose soundbar-in. \n" +
        "Licenca nuk mund të verifikohej. Ju lutemi identifikohuni përsëri.\n" +
        "PIN-i duhet të ketë të paktën {0} shifra.\n" +
        "PIN-i mund të ketë maksimumi {0} shifra.\n" +
        "Lista e luajtjes nuk përmban asnjë element.\n" +
        "Adresa e listës së luajtjes është e paplotë.\n" +
        "Adresa e listës së luajtjes duhet të fillojë me http:// ose https://.\n" +
        "Burimi nuk përmban emisione; të dhënat e mëparshme ruhen.\n" +
        "Burimi hiqet nga kjo pajisje DHE nga llogaria juaj – e humbin edhe pajisjet e tjera. \n" +
        "Burimi hiqet nga kjo pajisje. \n" +
        "Renditja ruhet menjëherë dhe sinkronizohet me cilësimet e tjera.\n" +
        "Kopja rezervë nuk u zbatua.\n" +
        "Po rilidhet me ofruesin. Një moment …\n" +
        "Premium nuk do të vlejë më në këtë pajisje derisa të identifikoheni përsëri. \n" +
        "Premium duhet konfirmuar online – ju lutemi kontrolloni lidhjen me internetin.\n" +
        "Luajtja ka ngecur. Ju lutemi niseni përsëri.\n" +
        "Luajtja po përfundon.\n" +
        "Luajtja po përfundon. Me butonin Home të telekomandës \n" +
        "Luajtja përfundoi.\n" +
        "Përsëritja nuk përputhet — ju lutemi vendosni përsëri PIN-in e ri.\n" +
        "Të dhënat e hyrjes të dërguara nga telefoni janë të gabuara. Ju lutemi kontrolloni në telefon dhe dërgoni përsëri me kodin e ri.\n" +
        "Ky emision nga arkivi\n" +
        "Llogaria nuk mund ta ruajë ende këtë lloj identifikimi.\n" +
        "Ky episod\n" +
        "Ky burim lejon {0} njëherësh dhe tashmë {1}. Zgjidhni një burim tjetër për këtë pllakë.\n" +
        "Ky burim nuk është i plotë në këtë pajisje (pa fjalëkalim). Ju lutemi identifikohuni përsëri.\n" +
        "Ky burim është i paplotë në këtë pajisje.\n" +
        "Ky burim është i paplotë (pa fjalëkalim).\n" +
        "Kjo kopje rezervë përmban ose zëvendëson të dhëna hyrjeje. Ju lutemi vendosni fjalëkalimin ekzistues të llogarisë.\n" +
        "Ky televizor nuk e njeh ende këtë lloj identifikimi. Ju lutemi identifikohuni në televizor.\n" +
        "Ky film\n" +
        "Ky film është i mbrojtur nga kopjimi dhe nuk mund të shfaqet në këtë pajisje. Zëri vazhdon të luhet.\n" +
        "Ky kanal\n" +
        "Ky kanal e ndërpret vazhdimisht luajtjen. \n" +
        "Ky kanal ngec vazhdimisht. Ju lutemi provoni përsëri ose ndërroni kanalin.\n" +
        "Ky identifikim nuk u pranua\n" +
        "Ky identifikim drejton te një adresë tjetër. Ju lutemi identifikohuni në televizor.\n" +
        "Kjo pajisje\n" +
        "Kjo pajisje është shkëputur nga llogaria.\n" +
        "Kjo pajisje nuk mund ta shfaqë figurën e këtij filmi – rezolucioni ose shpejtësia e kuadrove është shumë e lartë. Zëri vazhdon të luhet.\n" +
        "Kjo pajisje nuk mund ta shfaqë formatin e figurës së këtij filmi (për shembull Dolby Vision). Zëri vazhdon të luhet.\n" +
        "Kjo pajisje identifikohet vetë.\n" +
        "Kjo pajisje u shkëput nga llogaria.\n" +
        "Audio Dolby\n" +
        "Kalim i drejtpërdrejtë\n" +
        "Kalimi i drejtpërdrejtë e dërgon Dolby Digital të pandryshuar te televizori ose marrësi.\n" +
        "Rrjedha e të dhënave\n" +
        "Email\n" +
        "Adresa email\n" +
        "PIN-i juaj është vendosur — vlen për përmbajtjen e bllokuar dhe për shfaqjen e fjalëkalimit te «Ndihmë dhe kontakt». \n" +
        "Hiq burimet e veta\n" +
        "Skedarët tuaj XMLTV plotësojnë udhëzuesin TV aty ku ofruesi ka boshllëqe.\n" +
        "Zhbllokimi zgjat dy orë dhe përfundon kur dilni nga aplikacioni.\n" +
        "Në vend të shërbimit po përgjigjet një faqe mbrojtëse ({0}). Ju lutemi provoni përsëri pas disa minutash — nuk bëhet fjalë për të dhënat e hyrjes.\n" +
        "Zgjidhni një emision për ta parë përsëri. \n" +
        "Një moment\n" +
        "Një moment …\n" +
        "Cilësimet\n" +
        "Cilësimet, të preferuarat dhe renditjet u zbatuan (gjendja më \n" +
        "Fshi përgjithmonë\n" +
        "Anglisht\n" +
        "Argëtim\\nnë nivelin më të lartë.\n" +
        "Hiq\n" +
        "Më kujto kur të fillojë\n" +
        "Kujtesë\n" +
        "Hiq kujtesën\n" +
        "Kujtesat\n" +
        "Kujtesat dhe vazhdimi i shikimit\n" +
        "lejen «Instalo aplikacione të panjohura» — më pas përditësimet kryhen pa \n" +
        "Kontrollo përsëri\n" +
        "Provo përsëri\n" +
        "Të avancuara\n" +
        "Luajtja e avancuar\n" +
        "Shfaqen vetëm emisionet për të cilat ka të dhëna të udhëzuesit TV — \n" +
        "Shfaqen vetëm emisionet për të cilat ka të dhëna të udhëzuesit TV.\n" +
        "PIN i gabuar.\n" +
        "Fjalëkalim i gabuar i llogarisë.\n" +
        "versioni i mëparshëm.\n" +
        "Të preferuarat\n" +
        "Rendit të preferuarat\n" +
        "Rendit të preferuarat …\n" +
        "Të preferuarat, historiku dhe cilësimet vijnë më pas nga serveri \n" +
        "Të preferuarat, historiku dhe burimet e udhëzuesit TV të këtij burimi humbasin.\n" +
        "të gabimeve dhe ngjarjet e fundit të aplikacionit — përfshirë emrin tuaj të përdoruesit \n" +
        "TV\n" +
        "televizorin dhe nuk mund të ridrejtohen — prandaj rregullojeni këtu. \n" +
        "U krye\n" +
        "Film\n" +
        "Filma\n" +
        "Filma dhe seriale\n" +
        "Shfaq filmat dhe serialet\n" +
        "Po ngarkohen filmat …\n" +
        "Filma: vazhdo shikimin\n" +
        "Rendit kategoritë e filmave\n" +
        "Kategoritë e filmave: dukshmëria\n" +
        "Fire TV\n" +
        "Episod\n" +
        "Episodi \n" +
        "Episodi {0}\n" +
        "Episodet\n" +
        "Episodet nuk mund të ngarkoheshin.\n" +
        "Po ngarkohen episodet …\n" +
        "Pyetje për aplikacionin? Faqja e ndihmës u përgjigjet më të shpeshtave – përndryshe na shkruani te {0}. Ofruesi dhe adresa gjenden te impresumi nën «Llogaria» → «Informacione ligjore».\n" +
        "Pyetje për aplikacionin? Kontakti dhe ofruesi gjenden te impresumi nën «Llogaria» → «Informacione ligjore».\n" +
        "Frëngjisht\n" +
        "Falas\n" +
        "Falas: një burim, TV live me udhëzues TV, të preferuarat dhe historiku në këtë pajisje. \n" +
        "Zhblloko\n" +
        "Kopje rezervë për ndërrimin e përdoruesit\n" +
        "Ofruesi aktualisht nuk liston asnjë episod për këtë serial.\n" +
        "Për këtë kanal nuk ka adresë transmetimi.\n" +
        "Për këtë kanal nuk njihen emisione të kaluara.\n" +
        "Për këtë llogari dyqani nuk u gjet asnjë blerje.\n" +
        "Për një pajisje të dytë ose një instalim të ri. \n" +
        "Për një monitor pa telekomandë zgjidhni «Aplikacioni».\n" +
        "E verdhë\n" +
        "Vlejnë njësoj për TV live, filmat dhe serialet.\n" +
        "U ruajt\n" +
        "U shënua ✓\n" +
        "Emisione të ruajtura nga udhëzuesi TV. Aplikacioni ju njofton pak para \n" +
        "Aktualisht nuk disponohet – kontrolloni lidhjen me internetin\n" +
        "Aktualisht nuk disponohet – kontrolloni lidhjen me internetin.\n" +
        "Pajisja\n" +
        "Pajisja dhe nisja\n" +
        "Pajisja u shkëput.\n" +
        "Lejo fikjen e pajisjes\n" +
        "Fikja: tërhiq lejen\n" +
        "pajisjen, matjet dhe (nëse ekziston) regjistrin e fundit \n" +
        "Pajisjet në këtë llogari\n" +
        "Po ngarkohen pajisjet …\n" +
        "Hapësira ruajtëse e pajisjes është plot\n" +
        "Dërgojmë versionin e aplikacionit, informacionin e pajisjes, matjet, regjistrin e fundit \n" +
        "Dërgojmë versionin e aplikacionit, informacionin e pajisjes, matjet, regjistrin e fundit të gabimeve dhe ngjarjet e fundit të aplikacionit – përfshirë emrin tuaj të përdoruesit dhe titujt e luajtur së fundi. Fjalëkalimi dhe PIN-i nuk dërgohen.\n" +
        "Dërgojmë versionin e aplikacionit, informacionin e pajisjes, matjet, regjistrin e fundit të gabimeve dhe ngjarjet e fundit të aplikacionit — përfshirë emrin tuaj të përdoruesit dhe titujt e luajtur së fundi. Fjalëkalimi dhe PIN-i nuk dërgohen.\n" +
        "U dërgua — mbështetja do t’ju kontaktojë.\n" +
        "U ruajt në: \n" +
        "Përmbajtje e bllokuar\n" +
        "Zhblloko përmbajtjen e bllokuar (\n" +
        "Kanalet e bllokuara shfaqen vetëm pasi të vendoset PIN-i.\n" +
        "Dje\n" +
        "Vlen për titrat me tekst; titrat e ngulitura mbeten siç janë.\n" +
        "Vlen për luajtjen aktuale\n" +
        "Vlen menjëherë, pa rinisje. «Sistemi» ndjek gjuhën e pajisjes.\n" +
        "Fillon së shpejti\n" +
        "Transmetime njëkohësisht: {0} nga {1}\n" +
        "Google Play\n" +
        "Greqisht\n" +
        "E madhe\n" +
        "Mirë — mjafton për Full HD.\n" +
        "kredit\n" +
        "HLS\n" +
        "Harduer\n" +
        "Sot\n" +
        "Dil këtu\n" +
        "Këtu nuk ka ende asgjë\n" +
        "Ndihmë\n" +
        "Ndihmë dhe kontakt\n" +
        "Hindisht\n" +
        "Shto\n" +
        "Lart/poshtë: zhvendos  ·  Majtas/djathtas: në fillim / në fund  ·  OK: lësho\n" +
        "Ofruesi juaj lejon vetëm një lidhje njëherësh. Multiview funksionon me një qasje që lejon disa lidhje, ose me një burim të dytë (Cilësimet → Kanalet dhe përmbajtja → Burimet).\n" +
        "Llogaria juaj ka {0} për {1} pajisje – kjo pajisje është mbi kufirin. Shkëputni një pajisje tjetër ose ndryshoni paketën.\n" +
        "Llogaria juaj ka {0}, por kjo pajisje është mbi kufirin prej {1}. \n" +
        "Llogaria dhe blerjet tuaja mbeten.\n" +
        "Abonimi juaj\n" +
        "Abonimi juaj lejon një pajisje njëherësh.\n" +
        "Qasja juaj lejon {0} lidhje njëherësh — luajtja po kryhet tashmë në një lidhje tjetër interneti. Ndaleni atje dhe provoni përsëri pas rreth 20 sekondash.\n" +
        "Abonimi juaj ka skaduar\n" +
        "Qasja juaj nuk është aktive ({0}). \n" +
        "Qasja juaj po përdoret aktualisht në një lidhje tjetër interneti (për shembull një telefon me të dhëna celulare, një shtëpi e dytë ose një VPN). Ndaleni luajtjen atje — pas rreth 20 sekondash vazhdon këtu.\n" +
        "Ofruesi nuk po e pranon qasjen tuaj tani. Ju lutemi kontrolloni te Cilësimet → «Ndihmë dhe kontakt» nëse është ende e vlefshme.\n" +
        "adresa juaj e email-it\n" +
        "Paketa juaj: {0} për {1}. \n" +
        "Shfleto të gjithë kategorinë në rrjetë\n" +
        "Impresumi\n" +
        "Dekodo në aplikacion\n" +
        "Dekodimi në aplikacion shmang kërcitjet dhe zhurmën gjatë ringarkimit. \n" +
        "Shiko të gjitha të preferuarat në listën e kanaleve\n" +
        "Kontrolloni lidhjen e televizorit me internetin.\n" +
        "Italisht\n" +
        "Viti\n" +
        "Viti \n" +
        "Japonisht\n" +
        "Tani\n" +
        "Dil tani\n" +
        "Luaj tani\n" +
        "Përditëso tani\n" +
        "Fik tani\n" +
        "Lejo tani\n" +
        "Ringarko tani\n" +
        "Kalo te kanali tani\n" +
        "Tani: {0}  ({1}–{2})\n" +
        "Kyç kontrollin prindëror\n" +
        "Ndrysho PIN-in prindëror\n" +
        "Mungon pllaka në ekranin bazë? Në Fire OS 8 ajo zhduket pas \n" +
        "Boshatis pllakën\n" +
        "Pllaka {0}\n" +
        "Në disa pajisje mund të funksionojë më rrjedhshëm. Çaktivizojeni nëse figura është e zezë ose mungon zëri.\n" +
        "Fshih kategorinë\n" +
        "Shfaq përsëri kategorinë\n" +
        "Rendit kategoritë\n" +
        "Kategoritë: dukshmëria\n" +
        "Rrjeta e kategorive\n" +
        "Rrjeta e kategorive shfaq kategoritë majtas dhe të gjithë kategorinë e zgjedhur djathtas.\n" +
        "Pa figurë\n" +
        "Pa kod\n" +
        "Asnjë kanal me këtë numër\n" +
        "Nuk ka fjalëkalim llogarie të ruajtur — ju lutemi identifikohuni përsëri me një qasje të ruajtur.\n" +
        "Nuk ka kujtesë të vendosur. Kujtesat krijohen te udhëzuesi TV.\n" +
        "Nuk ka kujtesë të vendosur. Te udhëzuesi TV shtypni OK mbi një emision të ardhshëm.\n" +
        "Nuk ka kujtesë të vendosur. Te udhëzuesi TV klikoni një emision të ardhshëm.\n" +
        "Nuk ka filma në këtë kategori.\n" +
        "Nuk ka pajisje.\n" +
        "Pa informacion për emisionin\n" +
        "Pa informacion për programin\n" +
        "Pa informacion për programin në këtë orar\n" +
        "Nuk ka kanale në këtë kategori\n" +
        "Nuk ka kanale në këtë kategori.\n" +
        "Nuk ka kanale në këtë kategori.  ·  \n" +
        "Nuk ka kanale në këtë burim.\n" +
        "Nuk ka seriale në këtë kategori.\n" +
        "Nuk ka pista audio ose titra në dispozicion\n" +
        "Nuk ka lidhje me shërbimin e licencave. Ju lutemi kontrolloni lidhjen me internetin.\n" +
        "Nuk ka lidhje. Ju lutemi kontrolloni lidhjen me internetin.\n" +
        "Nuk ka lidhje. Ju lutemi kontrolloni rrjetin ose provoni përsëri.\n" +
        "Pa Premium.\n" +
        "Nuk ka të dhëna hyrjeje të ruajtura — ju lutemi përdorni «Për ndërrimin e përdoruesit».\n" +
        "Adresë e pavlefshme: \n" +
        "Asnjë në dispozicion.\n" +
        "Kontrolli prindëror\n" +
        "E vogël\n" +
        "Klikim: ndërro\n" +
        "Klikim: ndërro  ·  Klikim i djathtë: menyja e kanalit\n" +
        "Klikim: ndërro  ·  Klikim i djathtë: menyja e kanalit  ·  Majtas: kategoritë\n" +
        "Klikim: ndërro  ·  Klikim i djathtë: menyja e kanalit me arkiv  ·  Majtas: kategoritë\n" +
        "Klikoni ose shtypni hapësirën për të vazhduar\n" +
        "Klikoni për të nisur · Në luajtës: shigjetat kalojnë 10 sekonda · Esc hap fillimisht kontrollet\n" +
        "Në kufi — HD mund të ngecë.\n" +
        "Keni ngecur? Na dërgoni diagnostikën — versionin e aplikacionit, \n" +
        "E plotë\n" +
        "Kopje rezervë e plotë\n" +
        "U zbatua plotësisht (gjendja më \n" +
        "Llogaria\n" +
        "Llogaria dhe kopja rezervë\n" +
        "Llogaria u fshi përgjithmonë: adresa email, pajisjet dhe sinkronizimi. Faturat ruhen në mënyrë anonime për kontabilitetin.\n" +
        "Fshi llogarinë\n" +
        "Të fshihet vërtet llogaria?\n" +
        "Ndalo çiftimin\n" +
        "Kroatisht\n" +
        "zona e klientit\n" +
        "Kurdisht\n" +
        "Blerjet u kontrolluan.\n" +
        "Rikthe blerjet\n" +
        "TV LIVE  ·  SERIALE  ·  FILMA\n" +
        "Shkarkimi u anulua. Mund ta nisni përsëri në çdo kohë.\n" +
        "Volumi")

    /**
     * Second half of the table. Its first entry is "Volumi " with a trailing space. It differs
     * from the last entry of the first half only by that space, so the two must not be merged. The
     * lone "\n" entry produces an empty line, and that empty line still occupies one position in
     * the table. The final entry "Kontrollo blerjen" has no closing "\n", so the joined string
     * ends without an empty last line. Inserting or removing any line here shifts the position of
     * every later entry by one.
     */
    private const val T1 = ("Volumi \n" +
        "Pastron listën e titujve të parë së fundi. Të preferuarat, \n" +
        "Lexueshmëria dhe figura\n" +
        "Gabimi i fundit i aplikacionit (për mbështetjen)\n" +
        "Sinkronizimi i fundit i suksesshëm: \n" +
        "Klikoni një kategori tjetër majtas\n" +
        "Prekni një kategori tjetër majtas\n" +
        "Majtas/djathtas në vijën kohore kërkon (mbajeni: më shpejt) · OK: pauzë/luaj · \n" +
        "Majtas: zgjidhni një kategori tjetër\n" +
        "Shiko live\n" +
        "TV live\n" +
        "TV live: parë së fundi\n" +
        "Vazhdon deri në \n" +
        "Po transmetohet tani\n" +
        "Skadon sot\n" +
        "Fshi\n" +
        "Listë luajtjeje M3U\n" +
        "IDENTIFIKOHU ME TELEFONIN\n" +
        "ÇIFTO ME TELEFONIN\n" +
        "I bën më të mëdha menytë, listën e kanaleve dhe udhëzuesin TV.\n" +
        "Shënoni një kanal si të preferuar te TV live ose nisni \n" +
        "Shënoni një kanal si të preferuar te TV live ose nisni një film ose serial. Të dyja shfaqen më pas këtu.\n" +
        "Po ngarkohet biblioteka …\n" +
        "Disa burime\n" +
        "Disa burime janë veçori e Premium.\n" +
        "Disa tituj radhazi dështojnë — kjo duket si \n" +
        "Lista ime\n" +
        "Shkëputni një pajisje tjetër më sipër – ose kaloni në një paketë më të madhe.\n" +
        "Identifikohuni në pajisje të tjera me të njëjtën llogari.\n" +
        "Raporti nuk mund të dërgohej. Ju lutemi provoni më vonë.\n" +
        "Shëno\n" +
        "Lista për t’u parë\n" +
        "lista për t’u parë dhe cilësimet nuk preken.\n" +
        "Vendosni të paktën dy karaktere.\n" +
        "Mat sa shpejt \n" +
        "Identifikohu me email\n" +
        "Çifto me telefonin\n" +
        "Zhvendosni me shigjetat pranë çdo rreshti: në krye, lart, poshtë, në fund.\n" +
        "Gjatë identifikimit aplikacioni raporton pajisjen dhe statusin e abonimit te \n" +
        "Identifikohu me llogarinë {0}\n" +
        "Mesatare\n" +
        "Modeli\n" +
        "Muaji \n" +
        "Nesër\n" +
        "Nesër · \n" +
        "Multiview\n" +
        "Pas identifikimit do të shihni këtu sinkronizimin e fundit të suksesshëm.\n" +
        "Kërko përditësim\n" +
        "Emri\n" +
        "Të reja në bibliotekë\n" +
        "Të reja në këtë version\n" +
        "Vendosni PIN-in e ri (\n" +
        "Përsëritni PIN-in e ri për siguri.\n" +
        "Version i ri \n" +
        "Shfaq një kod të ri\n" +
        "Dërgo një kod të ri\n" +
        "Joaktiv. Identifikohuni me një qasje të ruajtur dhe aplikacioni do t’i ruajë automatikisht të dhënat e rëndësishme.\n" +
        "Joaktiv. Me një llogari {0} të identifikuar dhe Premium, aplikacioni sinkronizon të preferuarat, vazhdimin e shikimit dhe cilësimet mes pajisjeve tuaja – veçmas për çdo burim.\n" +
        "Nuk jeni identifikuar. Me një llogari, Premium juaj vlen në të gjitha pajisjet e paketës suaj – abonohuni një herë, përdoreni kudo.\n" +
        "I pazgjedhur\n" +
        "Nuk u gjet asgjë.\n" +
        "Holandisht\n" +
        "Jeni ende aty?\n" +
        "Ende asnjë sinkronizim i suksesshëm në këtë pajisje.\n" +
        "Ende asnjë kanal i mëparshëm\n" +
        "Ende asnjë i preferuar. Shtypni gjatë një kanal.\n" +
        "Ende asnjë burim i ruajtur. Identifikohuni me qasjen tuaj Xtream ose listën e luajtjes M3U – aplikacioni e mban mend.\n" +
        "Ende asnjë burim në llogarinë tuaj. Te Kanalet dhe përmbajtja → Burimet mund ta ruani burimin e kësaj pajisjeje në llogari – atëherë të gjitha pajisjet tuaja e marrin vetë listën e kanaleve.\n" +
        "Ende asnjë kopje rezervë.\n" +
        "E vlefshme edhe {0} ditë\n" +
        "Normale\n" +
        "Nr. \n" +
        "Lejohen vetëm shifra.\n" +
        "Ndryshojeni vetëm nëse kanale të veçanta ngrijnë, ngecin ose nisin shumë ngadalë.\n" +
        "Episodi tjetër\n" +
        "Episodi tjetër pas {0} s\n" +
        "Kanali tjetër\n" +
        "Përpjekja tjetër automatike pas {0} s\n" +
        "Shtypni OK për të shkruar\n" +
        "OK ose Play për të vazhduar\n" +
        "OK ndërron menjëherë\n" +
        "OK nis · Në luajtës majtas/djathtas 10 sekonda · Prapa hap fillimisht kontrollet\n" +
        "OK: kap elementin  ·  Lart/poshtë: fokusi  ·  Prapa: u krye\n" +
        "OK: zgjidh kanalin\n" +
        "OK: zgjidh kanalin / ekran i plotë  ·  Prapa: dil\n" +
        "OK: ndërro\n" +
        "OK: ndërro  ·  mbaj OK: menyja e kanalit\n" +
        "OK: ndërro  ·  mbaj OK: menyja e kanalit  ·  Majtas: kategoritë\n" +
        "OK: ndërro  ·  mbaj OK: menyja e kanalit me arkiv  ·  Majtas: kategoritë\n" +
        "Nëse funksionon, varet nga pajisja — më e besueshmja është \n" +
        "Pa përgjigje, pajisja kalon në gjumë.\n" +
        "Pa përgjigje, luajtja përfundon dhe aplikacioni mbyllet.\n" +
        "Pa lejen e pajisjes, aplikacioni e përfundon luajtjen. Fire TV më pas fle pas kohës së vet të mosveprimit.\n" +
        "Komponentët me burim të hapur\n" +
        "Opsionale: identifikohuni në llogarinë tuaj {0} – burimet dhe pajisjet në një vend, të njëjtat cilësime kudo.\n" +
        "Origjinal\n" +
        "Origjinal e shfaq figurën pa shtrembërim. Mbush pret skajet, \n" +
        "PIN-i u ndryshua. Tani e tutje vlen për përmbajtjen e bllokuar.\n" +
        "PIN-i nuk mund të ruhej në mënyrë të sigurt. Ju lutemi provoni përsëri.\n" +
        "PIN-i dhe përmbajtja e bllokuar\n" +
        "Fjalëkalimi\n" +
        "Shfaq fjalëkalimin\n" +
        "Shfaqja e fjalëkalimit dhe kopjet rezervë të plota kërkojnë fjalëkalimin e llogarisë, \n" +
        "Fshih fjalëkalimin\n" +
        "Pauzë\n" +
        "Persisht\n" +
        "Shigjetat zgjedhin · OK konfirmon · Prapa mbyll\n" +
        "Vendi \n" +
        "Figurë zëvendësuese pa program\n" +
        "Lista e luajtjes dhe të dhënat e hyrjes mbeten në pajisje derisa t’i ruani në llogarinë tuaj. Më shumë te Cilësimet → Llogaria → Informacione ligjore.\n" +
        "Adresa e listës së luajtjes (M3U)\n" +
        "Vendosni adresën e listës së luajtjes, qasjen Xtream ose portalin Stalker – të dhënat i merrni nga ofruesi juaj.\n" +
        "Qasja e listës së luajtjes\n" +
        "Polonisht\n" +
        "Portugalisht\n" +
        "Çmimet vijnë nga dyqani. Nëse nuk shfaqet asnjë, produktet nuk janë ende të publikuara atje.\n" +
        "Premium\n" +
        "Premium Family\n" +
        "Premium Family+\n" +
        "Zhblloko Premium: disa burime, Multiview, sinkronizim mes pajisjeve.\n" +
        "Premium zhbllokon filmat dhe serialet, arkivin, kujtesat, disa burime dhe më shumë pajisje – në të gjitha pajisjet e llogarisë suaj.\n" +
        "Udhëzuesi TV\n" +
        "Po ngarkohet udhëzuesi TV …\n" +
        "Burimet e udhëzuesit TV\n" +
        "Po ngarkohen burimet e programit …\n" +
        "Buferi, dekoderi, burimet e udhëzuesit TV\n" +
        "Madhësia e buferit\n" +
        "QR nuk disponohet\n" +
        "Kodi QR për identifikim me telefonin\n" +
        "Kodi QR për çiftim me telefonin\n" +
        "Burimi u hoq.\n" +
        "Shto burim\n" +
        "Burimi u shtua në llogari – pajisjet e tjera do ta marrin në nisjen e ardhshme.\n" +
        "Burimi nuk është i arritshëm: \n" +
        "Burimet\n" +
        "Burimet në llogarinë tuaj\n" +
        "Po ngarkohen burimet …\n" +
        "Informacione ligjore\n" +
        "Djathtas: emisionet e këtij kanali.\n" +
        "Regjia:  \n" +
        "Regjia:  {0}\n" +
        "Regjia: {0}\n" +
        "Renditja e ofruesit\n" +
        "Renditja dhe dukshmëria vlejnë për këtë seksion dhe ruhen me cilësimet e tjera.\n" +
        "Fikja pas \n" +
        "Rumanisht\n" +
        "Rusisht\n" +
        "SI FUNKSIONON\n" +
        "Skanoni një kod me telefonin — pastaj na shkruani drejtpërdrejt.\n" +
        "Mbyll\n" +
        "Shkronjat, titrat, raporti i pamjes\n" +
        "Madhësia e shkronjave\n" +
        "Shumë e madhe\n" +
        "Shumë mirë — mjafton edhe për 4K.\n" +
        "sekonda. Nëse diçka shkon keq, rikthehet \n" +
        "Dërgimi dështoi. Ju lutemi provoni më vonë.\n" +
        "Kanalet\n" +
        "Kanalet dhe përmbajtja\n" +
        "Klikoni një kanal për ta ndërruar · Esc mbyll\n" +
        "Prekni një kanal për ta ndërruar\n" +
        "Fshih kanalin\n" +
        "Kanali për pllakën {0}\n" +
        "Rendit kanalet\n" +
        "Rendit kanalet …\n" +
        "Blloko kanalin\n" +
        "Po ngarkohen kanalet\n" +
        "Kanali {0}\n" +
        "Ringarko kanalet, filmat dhe serialet\n" +
        "Lista e kanaleve\n" +
        "Lista e kanaleve nuk është e arritshme — provë e re pas {0} s\n" +
        "Po ngarkohet lista e kanaleve …\n" +
        "Numri i kanalit \n" +
        "Emisionet\n" +
        "Serbisht\n" +
        "Seriale\n" +
        "Po ngarkohen serialet …\n" +
        "Seriale: vazhdo shikimin\n" +
        "Rendit kategoritë e serialeve\n" +
        "Kategoritë e serialeve: dukshmëria\n" +
        "serveri raporton \n" +
        "serveri nuk është i arritshëm\n" +
        "Serveri nuk është i arritshëm — provë e re pas {0} s\n" +
        "Adresa e serverit\n" +
        "Hapësira e sigurt ruajtëse nuk disponohet aktualisht në këtë pajisje. \n" +
        "Siguria\n" +
        "Bëj kopje rezervë\n" +
        "Kopja rezervë\n" +
        "Kopja rezervë dështoi — nuk u gjet hapësirë ruajtëse e shkrueshme.\n" +
        "Kopja rezervë u fshi.\n" +
        "Kopja rezervë nuk mund të zbatohej në mënyrë të sigurt. Ju lutemi provoni përsëri.\n" +
        "Kopja rezervë nuk mund të fshihej.\n" +
        "Rikthe kopjen rezervë\n" +
        "Menaxho dukshmërinë …\n" +
        "Fikja (\n" +
        "Kohëmatësi i fikjes\n" +
        "Kohëmatësi i fikjes skadoi\n" +
        "Kohëmatësi i fikjes joaktiv\n" +
        "Kohëmatësi i fikjes dhe fikja\n" +
        "Kohëmatësi i fikjes, nisja automatike, ekrani bazë\n" +
        "Kohëmatësi i fikjes: {0} minuta\n" +
        "Softuer\n" +
        "Dekoder softuerik për këtë kanal\n" +
        "Dekoder softuerik: aktiv (për gabime të figurës)\n" +
        "Rendit sipas\n" +
        "Rendit …\n" +
        "Renditja: OK kap, lart/poshtë zhvendos, majtas/djathtas kërcen në fillim ose në fund. \n" +
        "Spanjisht\n" +
        "Ruaj\n" +
        "Ruaj dhe dil\n" +
        "Zhblloko\n" +
        "Gjuha e aplikacionit\n" +
        "Gjuha e pistës audio dhe e titrave\n" +
        "Gjuha dhe volumi\n" +
        "Pista \n" +
        "Zgjidh pistat\n" +
        "Më vonë\n" +
        "Sezoni \n" +
        "Sezoni {0}\n" +
        "Sezoni {0}, episodi {1}\n" +
        "Sezonet\n" +
        "Sezonet dhe episodet\n" +
        "Parazgjedhje\n" +
        "Parazgjedhja 1111 — vetëm për përmbajtjen e bllokuar. Për ta ndryshuar mjafton 1111. \n" +
        "Statusi: \n" +
        "E përshtat televizorin sipas kanalit; gjatë ndërrimit figura mund të nxihet për pak çaste.\n" +
        "Ndalon luajtjen pas kohës së zgjedhur.\n" +
        "Ndalon luajtjen pas kohës së zgjedhur; me leje, fik pajisjen.\n" +
        "Formati i transmetimit\n" +
        "lidhje transmetimi ndërkohë — mos luani asgjë në pajisje të tjera \n" +
        "Zgjero\n" +
        "Zgjero e shtrembëron figurën në ekran të plotë.\n" +
        "Pa zë\n" +
        "problem te ofruesi, jo te pajisja juaj.\n" +
        "Termi i kërkimit\n" +
        "Kërko\n" +
        "Po kërkohet …\n" +
        "Kërkon në filma dhe seriale, kanale dhe në udhëzuesin TV për dy ditët e ardhshme.\n" +
        "Mbështetja\n" +
        "Mbështetja, diagnostika, përditësimet\n" +
        "Sistemi\n" +
        "Versioni i sistemit\n" +
        "AUDIO\n" +
        "TS\n" +
        "Shpejtësia (\n" +
        "Kohëmatësi joaktiv\n" +
        "Prekje\n" +
        "Audio\n" +
        "Audio dhe titrat\n" +
        "kalimin e drejtpërdrejtë të audios (Dolby/DTS) nuk ka efekt.\n" +
        "Audio: \n" +
        "Dekoderi audio\n" +
        "Pista audio\n" +
        "Trailer\n" +
        "Çekisht\n" +
        "Luajtje e tuneluar\n" +
        "Turqisht\n" +
        "Kopje rezervë në skedar USB\n" +
        "Ukrainisht\n" +
        "Ndërro kanalin\n" +
        "Përgjigje e papritur nga serveri — ju lutemi provoni më vonë.\n" +
        "Gabim i papritur (\n" +
        "Hungarisht\n" +
        "Adresë serveri e pavlefshme\n" +
        "Titrat\n" +
        "Titrat joaktive\n" +
        "Madhësia e titrave\n" +
        "Gjuha e titrave\n" +
        "Stili i titrave\n" +
        "Përditësimi nuk instalohet («nuk ka të drejta instalimi»)? \n" +
        "Ky version nuk përditësohet brenda aplikacionit: versionin e ri \n" +
        "Kontrollo lidhjen\n" +
        "I lidhur, por transmetimi nuk mund të matej.\n" +
        "Testo lidhjen\n" +
        "Po rilidhet …\n" +
        "Gabim lidhjeje (HTTP {0}).\n" +
        "Në dispozicion\n" +
        "Dil\n" +
        "Historiku\n" +
        "E kuptova\n" +
        "Dekoderi video\n" +
        "Faleminderit! Premium tani është aktiv.\n" +
        "Nga fillimi\n" +
        "Shiko nga fillimi (arkiv)\n" +
        "Dil në këtë pajisje\n" +
        "Të dilet në këtë pajisje?\n" +
        "Kanali i mëparshëm\n" +
        "Në pritje të telefonit …\n" +
        "Në pritje të telefonit … (edhe {0} min)\n" +
        "Ndërro\n" +
        "Vazhdo\n" +
        "Vazhdo nga \n" +
        "Vazhdo nga {0}\n" +
        "Vazhdo shikimin\n" +
        "Po shikoni ende?\n" +
        "Nëse nuk e keni fjalëkalimin pranë: vendosni PIN-in tuaj te «Kontrolli prindëror» — më pas mjafton ai PIN.\n" +
        "Tërheqja nga kontrata\n" +
        "Shfaq përsëri\n" +
        "Të dilet nga luajtja?\n" +
        "Kompjuter Windows\n" +
        "Ju dërguam një kod konfirmimi në adresën tuaj të email-it.\n" +
        "Dërguam një kod te {0}. Është i vlefshëm për dhjetë minuta.\n" +
        "Do t’ju dërgojmë me email një kod konfirmimi. Me këtë kod llogaria do të \n" +
        "Do të dërgojmë një kod me gjashtë shifra në adresën tuaj të email-it. Nëse ende nuk ka llogari, ajo krijohet gjatë këtij procesi.\n" +
        "Po përditësohet …\n" +
        "Po ngarkohet …\n" +
        "Po ngarkohet …  \n" +
        "Po raportohet …\n" +
        "Po matet …\n" +
        "Po dërgohet …\n" +
        "Zgjidhet sapo një kanal ose film ta ofrojë. \n" +
        "Të dilet vërtet?\n" +
        "Të hiqen vërtet të gjitha?\n" +
        "Të hiqet vërtet?\n" +
        "Zgjidhni një element – kodi QR ju çon te teksti në telefon.\n" +
        "Xtream\n" +
        "Qasja Xtream\n" +
        "Tërhiqni vijën kohore për të kërkuar · prekje e dyfishtë majtas ose djathtas: 10 sekonda\n" +
        "Tërhiqni vijën kohore për të kërkuar · shigjetat: 10 sekonda · hapësira: pauzë/luaj\n" +
        "Rrjeta kohore\n" +
        "Shifra ose OK\n" +
        "Shto te të preferuarat\n" +
        "Shko te filmat\n" +
        "Shumë ngadalë — ngecjet janë të pashmangshme.\n" +
        "Shumë përpjekje të dështuara — ju lutemi prisni {0} sekonda.\n" +
        "Qasja u refuzua. Ju lutemi kontrolloni të dhënat e hyrjes.\n" +
        "Dil nga ofruesi\n" +
        "Abonimi aktiv\n" +
        "Vendosni qasjen tuaj dhe vazhdoni të shikoni — qasjen Xtream, listën e luajtjes M3U ose portalin Stalker të ofruesit tuaj.\n" +
        "Po kontrollohet qasja juaj …\n" +
        "Po zbatohet qasja\n" +
        "Të dhënat e hyrjes\n" +
        "Të dhënat e hyrjes u morën\n" +
        "Të dhënat e hyrjes u morën – po identifikoheni …\n" +
        "Ndrysho të dhënat e hyrjes\n" +
        "Qasja u refuzua ({0}). Ju lutemi kontrolloni të dhënat e hyrjes.\n" +
        "Parë së fundi\n" +
        "Për ta shfaqur, vendosni fjalëkalimin ekzistues të llogarisë. PIN-i parazgjedhur 1111 vlen vetëm për kontrollin prindëror.\n" +
        "Për ta shfaqur, vendosni fjalëkalimin ekzistues të llogarisë. PIN-i parazgjedhur 1111 vlen vetëm për kontrollin prindëror. \n" +
        "Për ta shfaqur, vendosni PIN-in e kontrollit prindëror.\n" +
        "Klikoni për të shkruar\n" +
        "Prekni për të shkruar\n" +
        "Vendosni PIN-in për të zhbllokuar (nga fabrika 1111).\n" +
        "Vendosni PIN-in për të zhbllokuar.\n" +
        "Vendosni PIN-in për të zhbllokuar. Zhbllokimi zgjat dy orë.\n" +
        "Vendosni PIN-in e kontrollit prindëror për të mbrojtur fjalëkalimin, PIN-in dhe të dhënat e klientit.\n" +
        "Te kanali (live)\n" +
        "Kalo te kanali\n" +
        "Skanoni kodin e Telegram për ta rinovuar.\n" +
        "Për konfirmim, dërguam një kod te {0}. Me këtë kod \n" +
        "Te biblioteka\n" +
        "Për ta rinovuar, kontaktoni ofruesin e listës suaj të luajtjes.\n" +
        "Prapa\n" +
        "Prapa\n" +
        "Prapa pyet nëse doni të dilni nga luajtja\n" +
        "Prapa mbyll · Lart dhe poshtë ndërrojnë kanalin\n" +
        "Kaloni mes burimeve tuaja pa u identifikuar përsëri. Të preferuarat, historiku dhe burimet e udhëzuesit TV i përkasin secilit burim.\n" +
        "ka skaduar\n" +
        "aktiv\n" +
        "në këtë pajisje\n" +
        "nga arkivi\n" +
        "kur vazhdoni, rikthehet transmetimi live.\n" +
        "konfirmoni; përndryshe zgjidhni ekranin bazë me butonin Home.\\n\n" +
        "deri në {0} pajisje\n" +
        "mbetet i arritshëm te Cilësimet → Aplikacionet. Zgjidhja: rinisni Fire TV \n" +
        "kanalin\n" +
        "niveli ndikon kryesisht te filmat, episodet dhe arkivi.\n" +
        "skedarin e shkarkuar.\n" +
        "ky televizor\n" +
        "ky kompjuter\n" +
        "një lidhje\n" +
        "një është aktive\n" +
        "një përditësimi të aplikacioneve të instaluara vetë (defekt i Amazon). Aplikacioni \n" +
        "një film ose serial. Të dyja shfaqen më pas këtu.\n" +
        "një kanal\n" +
        "fshihet përgjithmonë – Premium më pas nuk është më aktiv në asnjë pajisje.\n" +
        "në arkiv\n" +
        "pas \n" +
        "instalojë. E rëndësishme: gjatë çinstalimit Android heq \n" +
        "pa përgjigje\n" +
        "pa lidhje\n" +
        "për pak çaste dhe riniset vetë — kjo zgjat disa \n" +
        "aktiv\n" +
        "jo të gjitha kategoritë\n" +
        "e pamatshme\n" +
        "\n" +
        "edhe {0} min\n" +
        "vetëm dekoderët e pajisjes\n" +
        "që nga \n" +
        "ato vijnë nga ofruesi dhe nga burimet e udhëzuesit TV.\n" +
        "për sa kohë vlen 1111; me PIN-in tuaj mjafton ai.\n" +
        "në orën \n" +
        "i panjohur\n" +
        "dhe titujt e luajtur së fundi. Fjalëkalimi dhe PIN-i nuk dërgohen.\n" +
        "dhe identifikohuni këtu me të njëjtën llogari – atëherë vlen edhe këtu.\n" +
        "dilni edhe nga aplikacioni.\n" +
        "vazhdon të funksionojë pa probleme.\n" +
        "hapa të tjerë, mbetet vetëm konfirmimi i sistemit.\n" +
        "po kontrollohet …\n" +
        "të fshihet vërtet?\n" +
        "sapo të identifikoheni përsëri.\n" +
        "{0} ({1}) i abonuar deri më {2} – përmes {3}.\n" +
        "{0} ({1}) – blerje e njëhershme përmes {2}.\n" +
        "{0} lidhje\n" +
        "Të mbyllet {0}?\n" +
        "{0} është veçori e Premium. Llogaria juaj ka Premium, por kjo pajisje nuk ka më vend të lirë licence – shkëputni një pajisje tjetër ose kaloni në Premium Family.\n" +
        "{0} është veçori e Premium. Premium zhbllokon filmat, serialet, arkivin, kujtesat dhe disa burime.\n" +
        "{0} janë aktive\n" +
        "Llogaria {0}\n" +
        "Hap tekstin në shfletues.\n" +
        "Hap aplikacionin vetë sapo televizori të ndizet. \n" +
        "Zbato\n" +
        "Përmbledhje\n" +
        "Përmbledhja shfaq majtas «Përmbledhje» dhe djathtas disa rreshta si Vazhdo shikimin, Top 10 dhe Të reja.\n" +
        "Përmbledhje · rreshtat\n" +
        "Transferimi, rikthimi, dalja\n" +
        "Transferimi, rikthimi, dalja nga ofruesi\n" +
        "– Më ulët\n" +
        "— për sa kohë emisioni vazhdon.\n" +
        "«Përdor si ekran bazë» më poshtë.\n" +
        "«Aktiv» hap cilësimin përkatës.\n" +
        "«Ndihmë dhe kontakt» → «Privatësia».\n" +
        "… dhe \n" +
        "↑↓ lexo tekstin\n" +
        "− Më ulët\n" +
        "⏮ ⏭ ndërrojnë kanalin · një prekje mbyll\n" +
        " s · nisja pas \n" +
        "Shfaqi të gjitha {0}\n" +
        "Prekni për ta rikthyer {0} në listë.\n" +
        "Zgjat rreth dhjetë sekonda dhe ndërkohë zë një lidhje transmetimi — gjatë kësaj kohe mos luani asgjë në pajisje të tjera.\n" +
        "E vlefshme deri më {0}, \n" +
        "Klikoni për ta rikthyer {0} në listë.\n" +
        "Vendosni një PIN të ri ({0} deri në {1} shifra).\n" +
        "Shtypni OK për ta rikthyer {0} në listë.\n" +
        "Vendi {0} nga {1}  ·  {2} elemente\n" +
        "Ndërsa po luhet diçka, {0} e mban ekranin ndezur.\n" +
        "Aktualisht: {0} është ekrani bazë i parazgjedhur. Prandaj «Mbyll» nuk disponohet; për ta fikur përdorni butonin e ndezjes.\n" +
        "zgjidhni {0} si ekran bazë me butonin Home.\n" +
        "shkarkojeni nga {0} dhe hapni \n" +
        "faqja e internetit\n" +
        "Gjatë përditësimit, {0} shkarkon versionin e ri, mbyllet \n" +
        "{0} min\n" +
        "{0} orë\n" +
        "{0} orë {1} min\n" +
        "1 ditë {0} orë\n" +
        "{0} ditë {1} orë\n" +
        "{0} ditë\n" +
        "edhe {0}\n" +
        "pas {0}\n" +
        "Prekje: {0}  ·  Shtypje e gjatë: detajet\n" +
        "Klikim: {0}  ·  Klikim i djathtë: detajet  ·  Page Up/Page Down: faqja\n" +
        "OK: {0}  ·  Mbaj OK: detajet  ·  Prapa/Përpara: faqja\n" +
        "Kujtesat ({0})\n" +
        "ndërro\n" +
        "Kushtet\n" +
        "Në pajisje mbeten: adresa e listës suaj të luajtjes, të dhënat e hyrjes te ofruesi juaj, PIN-i juaj, të preferuarat, historiku dhe çfarë shikoni. Vetëm nëse e ruani një burim në llogarinë tuaj (këtu ose në zonën e klientit), ai ruhet nga shërbimi i licencave – fjalëkalimet të enkriptuara – që pajisjet tuaja të tjera ta marrin pa shkruar. Me Premium, aplikacioni sinkronizon gjithashtu të preferuarat, renditjet dhe cilësimet përmes llogarisë suaj. Të dyja mund t’i fshini në çdo kohë.\n" +
        "Ky aplikacion nuk ka reklama, piksela gjurmimi apo shërbime analitike të palëve të treta. Politikën e plotë të privatësisë e gjeni te Cilësimet → Llogaria → Informacione ligjore.\n" +
        "{0} e regjistron këtë pajisje në shërbimin e licencave: një ID instalimi të gjeneruar rastësisht në nisjen e parë, modelin e pajisjes, emrin e sistemit dhe versionin e aplikacionit. Kështu shërbimi di në cilat pajisje vlen Premium juaj, dhe e kontrollon këtë një herë në ditë. Me një llogari shtohet adresa juaj e email-it; me një blerje, fatura e dyqanit (Google Play, Amazon Appstore ose App Store) – asnjëherë të dhënat tuaja të pagesës.\n" +
        "Te {0}, vendosni adresën MAC dhe çelësin e pajisjes dhe shtoni atje listën e luajtjes. Kjo pajisje më pas identifikohet vetë.\n" +
        "Te {0}, vendosni adresën MAC dhe çelësin e pajisjes dhe shtoni atje qasjen tuaj Xtream, listën e luajtjes M3U ose portalin Stalker – kjo pajisje i merr vetë.\n" +
        "Ju lutemi vendosni adresën e portalit.\n" +
        "Portali nuk e njeh këtë adresë MAC. Ju lutemi kërkojini ofruesit ta aktivizojë.\n" +
        "Adresa MAC ka formën 00:1A:79:12:34:56.\n" +
        "Adresa MAC që ka aktivizuar ofruesi juaj. Parazgjedhja është ID-ja e kësaj pajisjeje: {0}\n" +
        "Adresa e portalit fillon me http:// ose https://.\n" +
        "Çelësi i pajisjes\n" +
        "Preferoni ta shkruani në kompjuter ose telefon?\n" +
        "Adresa MAC\n" +
        "Gjenero çelës të ri\n" +
        "Lista e luajtjes përmes faqes së internetit\n" +
        "Adresa e portalit\n" +
        "Portali Stalker\n" +
        "Në këtë adresë nuk përgjigjet asnjë portal Stalker.\n" +
        "Identifikimi hapet në shfletues. Pastaj kthehuni në aplikacion – ai ju identifikon automatikisht.\n" +
        "Identifikohu me {0}\n" +
        "Kod nga një kartë dhuratë ose nga një rishitës: një vit Premium. Me një llogari, vlen për të gjitha pajisjet e llogarisë.\n" +
        "Kodi ka formatin ZPF-XXXX-XXXX-XXXX.\n" +
        "U përdor. Premium është zhbllokuar për një vit.\n" +
        "Përdor kodin\n" +
        "Kodi i licencës\n" +
        "Përdor kodin e licencës\n" +
        "Vendosni qasjen tuaj\n" +
        "Adresa e listës së luajtjes\n" +
        "Kushtet e përdorimit\n" +
        "Llogaria Zappfix\n" +
        "Zappfix është një luajtës – kanalet dhe përmbajtja vijnë nga ofruesi juaj.\n" +
        "Abonimet rinovohen automatikisht, përveç nëse anulohen të paktën 24 orë para përfundimit të periudhës aktuale te cilësimet e llogarisë suaj Apple. Pagesa tarifohet në llogarinë tuaj Apple.\n" +
        "U ndal. Zhvendosja kohore është veçori e Premium — \n" +
        "Premium është aktiv në këtë pajisje.\n" +
        "Ende nuk u gjet asnjë blerje. A përdorët në faqen e internetit të njëjtën adresë email si këtu?\n" +
        "Shërbimi i licencave nuk është i arritshëm. Ju lutemi provoni më vonë.\n" +
        "Blini Premium te {0} – me të njëjtën adresë email si këtu. \n" +
        "Pastaj zgjidhni «Kontrollo blerjen»: Premium vlen menjëherë në këtë PC dhe në të gjitha pajisjet e llogarisë suaj.\n" +
        "Fillimisht identifikohuni më sipër.\n" +
        "Premium te {0}\n" +
        "Kontrollo blerjen")

    /** Jede Konstante endet ohne Zeilenumbruch; das "\n" dazwischen schließt ihre letzte Zeile. */
    fun daten(): String {
        // Joins the two halves with exactly one newline, because both constants end without one.
        // For example, the end of T0, "…\nVolumi", and the start of T1, "Volumi \n…", become
        // "…\nVolumi\nVolumi \n…". That gives two separate entries. Without the added "\n" they
        // would merge into the single entry "VolumiVolumi ". That merge would remove one line from
        // the table and move every entry after it one position earlier. If the string is split on
        // "\n", it yields one more entry than the number of newline characters it holds, and the
        // empty entry from T1 is counted as well.
        return T0 + "\n" + T1
    }
}
