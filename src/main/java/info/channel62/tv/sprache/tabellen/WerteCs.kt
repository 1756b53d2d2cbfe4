/*
 * Holds the app's Czech texts as one newline-separated table, whose row order carries their
 * meaning. Rows are positional: the lookup in `t()` in Sprache.kt finds a German text's row index
 * in the `WerteDe` key list and takes the row with the same index from a language's table after
 * splitting it on '\n'. Row n here must therefore translate row n of `WerteDe`. Inserting,
 * deleting or reordering one row moves every later row onto the wrong German key. `daten()` is the
 * only way out of the object. It joins the two private constants into that table.
 */
package info.channel62.tv.sprache.tabellen

/**
 * Tschechische Texte der App als zeilenweise Tabelle; die ersten vier Zeilen sind
 * Wochentags- und Monatsnamen (kurz und lang, mit `|` getrennt).
 */
@Suppress("ktlint:standard:max-line-length")
internal object WerteCs {
    /**
     * A compile-time constant concatenated from literals, where every row except the last ends in
     * "\n". An escaped "\\n", as in "Zábava\\nna nejvyšší úrovni.", puts a backslash and an 'n'
     * inside a row, not a row break. That row therefore counts as one row. Leading and trailing
     * spaces, such as in "  ·  archiv " or " h ", belong to the row. `t()` returns a row as it
     * stands, apart from replacing `{0}`, `{1}` … with its arguments, so a row's spacing reaches
     * the screen unchanged.
     */
    private const val T0 = ("Po|Út|St|Čt|Pá|So|Ne\n" +
        "pondělí|úterý|středa|čtvrtek|pátek|sobota|neděle\n" +
        "led|úno|bře|dub|kvě|čvn|čvc|srp|zář|říj|lis|pro\n" +
        "ledna|února|března|dubna|května|června|července|srpna|září|října|listopadu|prosince\n" +
        "  ·  archiv\n" +
        "  ·  archiv \n" +
        "  ·  archiv {0} dní\n" +
        "  ·  váš tarif\n" +
        "  ·  toto zařízení\n" +
        "  ·  vestavěné\n" +
        "  ·  v účtu\n" +
        "  ·  jen toto zařízení\n" +
        "  ·  bez licenčního místa\n" +
        "  ·  naposledy {0}\n" +
        " %). Pro monitory s reproduktory, ale bez dálkového ovladače. Při \n" +
        " ({0})\n" +
        " (právě běží)\n" +
        " Na tomto zařízení oprávnění nastavil provozovatel.\n" +
        " Pokud chybí i zvuk, pomůže krátce odpojit Fire TV stick ze zásuvky.\n" +
        " Poté v aplikaci znovu zvolte „Aktualizovat nyní“.\n" +
        " Oprávnění uděleno.\n" +
        " MB na tomto zařízení.\n" +
        " Mbit/s\n" +
        " min\n" +
        " min zpět\n" +
        " Po prodloužení stačí „Zkontrolovat znovu“.\n" +
        " Zdroje ve vašem účtu platí na všech zařízeních.\n" +
        " kanálů\n" +
        " kanálů)\n" +
        " Právě je aktivní – poté se zobrazí přihlašovací obrazovka.\n" +
        " h \n" +
        " h zpět\n" +
        " dní\n" +
        ".\n" +
        " číslic).\n" +
        " v \n" +
        " skryto\n" +
        " do \n" +
        " skryje nebo zobrazí kategorii  ·  \n" +
        " po tuto dobu\n" +
        " s · nejvýše \n" +
        " skutečně stahuje ze serveru. \n" +
        " dalších kanálů\n" +
        " dalších.\n" +
        " · Dolů k výsledkům\n" +
        " · do \n" +
        " starších.\n" +
        " – spravovat v Kanály a obsah → Zdroje\n" +
        "(bez e-mailu)\n" +
        "+ Hlasitěji\n" +
        "1 zařízení\n" +
        "1 den\n" +
        "10 s vpřed\n" +
        "10 s zpět\n" +
        "2 obrazy\n" +
        "4 obrazy\n" +
        ": opravdu obnovit?\n" +
        "; toto zařízení právě používá zdroj z účtu.\n" +
        "Zrušit\n" +
        "Vypršelo\n" +
        "Odhlásit se\n" +
        "Spravovat předplatné\n" +
        "Předplatné se obnovuje automaticky a v obchodě jej lze kdykoli zrušit. Změnu tarifu obchod vyúčtuje poměrně.\n" +
        "Přehrát\n" +
        "protokol o pádu. Žádné heslo. Podpora se vám ozve.\n" +
        "Adresa souboru XMLTV\n" +
        "Aktivní\n" +
        "Aktivní. Právě probíhá synchronizace.\n" +
        "Aktivní. Změny čekají na automatické odeslání.\n" +
        "Aktivní. Změny stále čekají na odeslání; aplikace to automaticky zkusí znovu.\n" +
        "Aktivní. Změny se ukládají automaticky.\n" +
        "Uložit aktivní zdroj do účtu\n" +
        "Okamžitě obnoví seznam. Jinak aplikace kontroluje pravidelně sama.\n" +
        "Aktualizováno v {0} – kanály: {1}, filmy: {2}, seriály: {3}.\n" +
        "Aktuálně: předstih až \n" +
        "Aktuálně: vypnuto.\n" +
        "Aktuálně: zapnuto, ale zatím nepotvrzeno jako výchozí — \n" +
        "Zadejte aktuální PIN — z výroby je nastaven 1111.\n" +
        "Zadejte aktuální PIN.\n" +
        "Aktuální PIN je nesprávný.\n" +
        "Albánština\n" +
        "Vše \n" +
        "Všechny filmy\n" +
        "Všechny žánry\n" +
        "Všechny kategorie\n" +
        "Všechny kanály\n" +
        "Seřadit všechny kanály\n" +
        "Všechny seriály\n" +
        "Zobrazit vše\n" +
        "Použít jako domovskou obrazovku\n" +
        "Odmítnuto v telefonu.\n" +
        "Zadejte přihlašovací údaje v telefonu. S QR kódem z vašeho přihlašovacího PDF nemusíte psát vůbec nic.\n" +
        "Přihlaste se v telefonu svou e-mailovou adresou a potvrďte zařízení.\n" +
        "Nejlépe hodnocené\n" +
        "Nejvíce pomůže síťový kabel (LAN). Jinak: přesuňte se blíže k routeru nebo přepněte na Wi-Fi 5 GHz.\n" +
        "Amazon Appstore\n" +
        "Zapnuto\n" +
        "poskytovateli. Co přesně, najdete v nastavení v části \n" +
        "Android\n" +
        "Android TV\n" +
        "Verze Androidu\n" +
        "Pozastaveno. Tento kanál nemá časový posun — \n" +
        "Přihlášeno jako {0}.\n" +
        "Přihlásit se\n" +
        "Přihlaste se a sledujte dál — zadejte údaje zde nebo pohodlně přes telefon.\n" +
        "Přihlaste se a sledujte dál — zde dálkovým ovladačem nebo pohodlně přes telefon.\n" +
        "Přihlášení, zařízení, Premium\n" +
        "Přihlášeno. Toto zařízení teď nemůže bezpečně uložit přihlašovací údaje. Při příštím spuštění se prosím přihlaste znovu.\n" +
        "Přihlášení se nezdařilo. Zkontrolujte prosím přihlašovací údaje.\n" +
        "Přihlášení pomocí údajů z telefonu se nezdařilo: \n" +
        "přihlášení pomocí — mějte připravené uživatelské jméno a heslo. \n" +
        "Kontrola přihlášení — nový pokus za 20 s\n" +
        "Zpráva od {0}\n" +
        "Zobrazení, obnovení, skryté kanály\n" +
        "Klepnutím spustíte · V přehrávači: dvojité klepnutí vlevo nebo vpravo přeskočí 10 sekund\n" +
        "Klepnutí: přepnout\n" +
        "Klepnutí: přepnout  ·  Dlouhé podržení: nabídka kanálu\n" +
        "Klepnutí: přepnout  ·  Dlouhé podržení: nabídka kanálu s archivem\n" +
        "Doba odezvy\n" +
        "Zobrazit\n" +
        "Aplikace\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arabština\n" +
        "Architektura\n" +
        "Archiv\n" +
        "Archiv – co běželo nedávno\n" +
        "Na Fire TV jsou tlačítka hlasitosti ovladače pevně vyhrazena pro \n" +
        "Na Fire TV toto nastavení řídí Fire OS.\n" +
        "Na sticích s Google/Android TV ji tlačítka hlasitosti nastavují přímo.\n" +
        "Na tomto zařízení není k dispozici obchod. Kupte Premium v aplikaci {0} v telefonu, tabletu nebo televizoru \n" +
        "Na tomto zařízení není nastaven žádný zdroj.\n" +
        "Vypnuto\n" +
        "Odebrat z oblíbených\n" +
        "Přehrát z archivu\n" +
        "Vypnuto znamená bez titulků. Velikost a styl najdete v části „Čitelnost a obraz“.\n" +
        "Odebrat z „Pokračovat ve sledování“\n" +
        "Odebrat z „Naposledy sledované“\n" +
        "Vyplnit\n" +
        "Skryté kanály  ·  \n" +
        "Skryté kanály (\n" +
        "Skryté kanály obnovíte v nastavení v části „Kanály“.\n" +
        "Vybráno\n" +
        "Auto\n" +
        "Auto je správná volba. Hardware nebo software zkoušejte jen tehdy, když má obraz chyby.\n" +
        "Automaticky\n" +
        "Automaticky vezme to, co stream uvádí jako první.\n" +
        "Povolit automatické aktualizace\n" +
        "Automatická synchronizace\n" +
        "Pruhy\n" +
        "Pruhy se nejlépe čtou na světlém obraze.\n" +
        "Ukončit\n" +
        "začátkem, a pokud právě neběžela, jakmile ji znovu otevřete \n" +
        "U živé TV omezuje předstih poskytovatel; \n" +
        "Zvyšte, pokud se přehrávání přerušuje nebo trhá; přepínání pak trvá déle.\n" +
        "Spustit po zapnutí\n" +
        "Upozornění před začátkem pořadu\n" +
        "Uživatelské jméno\n" +
        "Změna uživatele\n" +
        "Načítá se popis …\n" +
        "Hrají:  \n" +
        "Hrají:  {0}\n" +
        "Hrají: {0}\n" +
        "Potvrzeno – toto zařízení je přihlášeno.\n" +
        "Preferovaná zvuková stopa\n" +
        "Obraz\n" +
        "Pozastavit obraz\n" +
        "Klepnutím na obraz pokračujte\n" +
        "Obraz i zvuk zamrzly. Obvykle pomůže přepnout kanál — jinak krátce odpojte stick nebo televizor ze zásuvky.\n" +
        "Page Up/Down přepínají kanály · kliknutí zavře\n" +
        "Poměr stran\n" +
        "Přizpůsobit obnovovací frekvenci\n" +
        "Vyplňte prosím uživatelské jméno a heslo.\n" +
        "Zadejte prosím kód z e-mailu.\n" +
        "Zkontrolujte prosím připojení k internetu a za chvíli to zkuste znovu.\n" +
        "Zadejte prosím adresu playlistu (M3U).\n" +
        "Zadejte prosím platnou e-mailovou adresu.\n" +
        "Zadejte prosím nový PIN.\n" +
        "Prosím nepředávejte jej dál — předplatné platí pro jedno zařízení.\n" +
        "Zkuste to prosím znovu nebo přepněte kanál.\n" +
        "Zkuste to prosím později nebo přepněte kanál.\n" +
        "Bosenština\n" +
        "Bulharština\n" +
        "Čínština\n" +
        "Kód\n" +
        "Platnost kódu vypršela\n" +
        "Vyžádat kód\n" +
        "Zadejte kód z e-mailu zaslaného na {0}.\n" +
        "Odeslat kód\n" +
        "Získává se kód …\n" +
        "K tomu ještě chybí oprávnění „Zobrazovat přes jiné aplikace“ — \n" +
        "Následuje\n" +
        "Následuje  \n" +
        "Děkujeme — podpora byla informována.\n" +
        "Předplatné vypršelo\n" +
        "Zařízení změnu nepřijalo — zkuste to prosím znovu.\n" +
        "Účet byl smazán.\n" +
        "TV program se teď nepodařilo načíst.\n" +
        "Soubor nelze přečíst — zálohujte prosím znovu.\n" +
        "soubor nelze přečíst\n" +
        "Záloha do souboru\n" +
        "databáze\n" +
        "Ochrana soukromí\n" +
        "Nepřetržitý program\n" +
        "Nepřetržitý program bez pevných časů\n" +
        "Trvá asi deset sekund a obsadí jedno \n" +
        "Váš televizor.\n" +
        "Váš playlist.\n" +
        "Nahlásit podpoře\n" +
        "Poskytovatel má výpadek. {0} se nedaří připojit.\n" +
        "Poskytovatel pro tento kanál právě vysílá jen zástupný obraz bez programu. \n" +
        "Platnost kódu vypršela.\n" +
        "Služba je momentálně narušena (chyba serveru {0}). Zkuste to prosím za několik minut — nejde o přihlašovací údaje.\n" +
        "Televizor se přihlásí sám.\n" +
        "Úložiště zařízení způsobuje potíže ({0}). Zkontrolujte prosím volné místo v zařízení.\n" +
        "Toto upozornění zmizí samo.\n" +
        "Nákup byl přijat, ale licence zatím není aktivní. Později prosím zvolte „Obnovit nákupy“.\n" +
        "Nákup teď na tomto zařízení není možný.\n" +
        "Obchod nákup zaznamenal, ale licenční služba nebyla dostupná. Aplikace doklad odešle znovu – jinak použijte „Obnovit nákupy“.\n" +
        "Licenční služba hlásí chybu.\n" +
        "Server neodpovídá podle očekávání ({0}).\n" +
        "Server není dostupný.\n" +
        "Časovač vypnutí ukončí přehrávání za minutu.\n" +
        "Němčina\n" +
        "Odeslat diagnostiku podpoře\n" +
        "Odeslat diagnostiku\n" +
        "Odeslat diagnostiku?\n" +
        "Adresa vrací webovou stránku, ne playlist.\n" +
        "Adresa nevrací playlist M3U.\n" +
        "Odpovědi serveru nelze porozumět.\n" +
        "Aplikace ukončí přehrávání; počítač nevypne. \n" +
        "Aplikace registruje toto zařízení (model, systém, verze aplikace) u licenční služby {0}. \n" +
        "Oprávnění „Zamknout obrazovku“ se používá jen k vypnutí po uplynutí časovače nebo na konci seriálu.\n" +
        "Tlačítka hlasitosti ovládají zvuk v aplikaci (aktuálně \n" +
        "Tlačítka hlasitosti ovládají jako obvykle televizor nebo soundbar. \n" +
        "Licenci se nepodařilo ověřit. Přihlaste se prosím znovu.\n" +
        "PIN musí mít alespoň {0} číslic.\n" +
        "PIN smí mít nejvýše {0} číslic.\n" +
        "Playlist neobsahuje žádné položky.\n" +
        "Adresa playlistu je neúplná.\n" +
        "Adresa playlistu musí začínat http:// nebo https://.\n" +
        "Zdroj neobsahuje žádné pořady; předchozí data zůstávají zachována.\n" +
        "Zdroj bude odebrán z tohoto zařízení A z vašeho účtu – ztratí ho i ostatní zařízení. \n" +
        "Zdroj bude odebrán z tohoto zařízení. \n" +
        "Pořadí se uloží okamžitě a synchronizuje se s ostatním nastavením.\n" +
        "Záloha nebyla použita.\n" +
        "Obnovuje se spojení s poskytovatelem. Okamžik …\n" +
        "Premium na tomto zařízení přestane platit, dokud se znovu nepřihlásíte. \n" +
        "Premium je nutné potvrdit online – zkontrolujte prosím připojení k internetu.\n" +
        "Přehrávání se zaseklo. Spusťte ho prosím znovu.\n" +
        "Přehrávání se ukončuje.\n" +
        "Přehrávání se ukončuje. Tlačítkem Home na ovladači \n" +
        "Přehrávání bylo ukončeno.\n" +
        "Opakování nesouhlasí — zadejte prosím nový PIN znovu.\n" +
        "Přihlašovací údaje odeslané z telefonu jsou chybné. Zkontrolujte je prosím v telefonu a odešlete znovu s novým kódem.\n" +
        "Tento pořad z archivu\n" +
        "Účet zatím neumí uložit tento typ přihlášení.\n" +
        "Tato epizoda\n" +
        "Tento zdroj umožňuje {0} najednou – už {1}. Pro tuto dlaždici zvolte jiný zdroj.\n" +
        "Tento zdroj není na tomto zařízení kompletní (chybí heslo). Přihlaste se prosím znovu.\n" +
        "Tento zdroj je na tomto zařízení neúplný.\n" +
        "Tento zdroj je neúplný (chybí heslo).\n" +
        "Tato záloha obsahuje nebo nahrazuje přihlašovací údaje. Zadejte prosím stávající heslo k účtu.\n" +
        "Tento televizor zatím nezná tento typ přihlášení. Přihlaste se prosím na televizoru.\n" +
        "Tento film\n" +
        "Tento film je chráněn proti kopírování a na tomto zařízení ho nelze zobrazit. Zvuk hraje dál.\n" +
        "Tento kanál\n" +
        "Tento kanál opakovaně ukončuje přehrávání. \n" +
        "Tento kanál se opakovaně zasekává. Zkuste to prosím znovu nebo přepněte kanál.\n" +
        "Toto přihlášení nebylo přijato\n" +
        "Toto přihlášení vede na jinou adresu. Přihlaste se prosím na televizoru.\n" +
        "Toto zařízení\n" +
        "Toto zařízení je odhlášeno z účtu.\n" +
        "Toto zařízení nedokáže zobrazit obraz tohoto filmu – rozlišení nebo snímková frekvence je příliš vysoká. Zvuk hraje dál.\n" +
        "Toto zařízení nedokáže zobrazit obrazový formát tohoto filmu (například Dolby Vision). Zvuk hraje dál.\n" +
        "Toto zařízení se přihlásí samo.\n" +
        "Toto zařízení bylo odhlášeno z účtu.\n" +
        "Zvuk Dolby\n" +
        "Průchod\n" +
        "Průchod posílá Dolby Digital beze změny do televizoru nebo receiveru.\n" +
        "Propustnost\n" +
        "E-mail\n" +
        "E-mailová adresa\n" +
        "Nastaven vlastní PIN — platí pro blokovaný obsah a pro odkrytí hesla v části „Nápověda a kontakt“. \n" +
        "Odebrat vlastní zdroje\n" +
        "Vlastní soubory XMLTV doplní TV program tam, kde má poskytovatel mezery.\n" +
        "Odemknutí platí dvě hodiny a skončí, když aplikaci opustíte.\n" +
        "Místo služby odpovídá ochranná stránka ({0}). Zkuste to prosím za několik minut — nejde o přihlašovací údaje.\n" +
        "Vyberte pořad, který chcete znovu zhlédnout. \n" +
        "Okamžik\n" +
        "Okamžik …\n" +
        "Nastavení\n" +
        "Nastavení, oblíbené a pořadí použity (stav k \n" +
        "Trvale smazat\n" +
        "Angličtina\n" +
        "Zábava\\nna nejvyšší úrovni.\n" +
        "Odebrat\n" +
        "Připomenout při začátku\n" +
        "Připomínka\n" +
        "Odebrat připomínku\n" +
        "Připomínky\n" +
        "Připomínky a pokračování ve sledování\n" +
        "oprávnění „Instalace neznámých aplikací“ — poté aktualizace probíhají bez \n" +
        "Zkontrolovat znovu\n" +
        "Zkusit znovu\n" +
        "Pokročilé\n" +
        "Pokročilé přehrávání\n" +
        "Zobrazují se jen pořady, pro které jsou k dispozici údaje TV programu — \n" +
        "Zobrazují se jen pořady, pro které jsou k dispozici údaje TV programu.\n" +
        "Nesprávný PIN.\n" +
        "Nesprávné heslo k účtu.\n" +
        "verze.\n" +
        "Oblíbené\n" +
        "Seřadit oblíbené\n" +
        "Seřadit oblíbené …\n" +
        "Oblíbené, historie a nastavení se pak načtou ze serveru, \n" +
        "Oblíbené, historie a zdroje TV programu tohoto zdroje budou ztraceny.\n" +
        "protokol chyb a nedávné události aplikace — včetně vašeho uživatelského jména \n" +
        "TV\n" +
        "televizor a nelze je přesměrovat — hlasitost proto nastavte zde. \n" +
        "Hotovo\n" +
        "Film\n" +
        "Filmy\n" +
        "Filmy a seriály\n" +
        "Zobrazit filmy a seriály\n" +
        "Načítají se filmy …\n" +
        "Filmy: pokračovat ve sledování\n" +
        "Seřadit kategorie filmů\n" +
        "Kategorie filmů: viditelnost\n" +
        "Fire TV\n" +
        "Epizoda\n" +
        "Epizoda \n" +
        "Epizoda {0}\n" +
        "Epizody\n" +
        "Epizody se nepodařilo načíst.\n" +
        "Načítají se epizody …\n" +
        "Máte otázky k aplikaci? Stránka nápovědy odpovídá na ty nejčastější – jinak napište na {0}. Provozovatele a adresu najdete v tiráži v části „Účet“ → „Právní informace“.\n" +
        "Máte otázky k aplikaci? Kontakt a provozovatele najdete v tiráži v části „Účet“ → „Právní informace“.\n" +
        "Francouzština\n" +
        "Zdarma\n" +
        "Zdarma: jeden zdroj, živá TV s TV programem, oblíbené a historie na tomto zařízení. \n" +
        "Odemknout\n" +
        "Záloha pro změnu uživatele\n" +
        "Poskytovatel pro tento seriál momentálně neuvádí žádné epizody.\n" +
        "Pro tento kanál neexistuje adresa streamu.\n" +
        "Pro tento kanál nejsou známy žádné minulé pořady.\n" +
        "Pro tento účet obchodu nebyl nalezen žádný nákup.\n" +
        "Pro druhé zařízení nebo novou instalaci. \n" +
        "Pro monitor bez dálkového ovladače zvolte „Aplikace“.\n" +
        "Žlutá\n" +
        "Platí pro živou TV, filmy i seriály.\n" +
        "Uloženo\n" +
        "Zapamatováno ✓\n" +
        "Pořady uložené z TV programu. Aplikace vás upozorní krátce před \n" +
        "Momentálně nedostupné – zkontrolujte připojení k internetu\n" +
        "Momentálně nedostupné – zkontrolujte připojení k internetu.\n" +
        "Zařízení\n" +
        "Zařízení a spuštění\n" +
        "Zařízení odhlášeno.\n" +
        "Povolit vypnutí zařízení\n" +
        "Vypínání: odebrat oprávnění\n" +
        "zařízení, měření a (pokud existuje) poslední \n" +
        "Zařízení v tomto účtu\n" +
        "Načítají se zařízení …\n" +
        "Úložiště zařízení je plné\n" +
        "Odesíláme verzi aplikace, informace o zařízení, měření, poslední \n" +
        "Odesíláme verzi aplikace, informace o zařízení, měření, poslední protokol chyb a nedávné události aplikace – včetně vašeho uživatelského jména a naposledy přehrávaných titulů. Heslo a PIN se neodesílají.\n" +
        "Odesíláme verzi aplikace, informace o zařízení, měření, poslední protokol chyb a nedávné události aplikace — včetně vašeho uživatelského jména a naposledy přehrávaných titulů. Heslo a PIN se neodesílají.\n" +
        "Odesláno — podpora se vám ozve.\n" +
        "Uloženo do: \n" +
        "Blokovaný obsah\n" +
        "Odemknout blokovaný obsah (\n" +
        "Blokované kanály jsou viditelné až po zadání PINu.\n" +
        "Včera\n" +
        "Platí pro textové titulky; vypálené titulky zůstávají beze změny.\n" +
        "Platí pro aktuální přehrávání\n" +
        "Platí okamžitě, bez restartu. „Systém“ se řídí jazykem zařízení.\n" +
        "Brzy začne\n" +
        "Souběžné streamy: {0} z {1}\n" +
        "Google Play\n" +
        "Řečtina\n" +
        "Velké\n" +
        "Dobré — stačí pro Full HD.\n" +
        "kredit\n" +
        "HLS\n" +
        "Hardware\n" +
        "Dnes\n" +
        "Odhlásit zde\n" +
        "Zatím tu nic není\n" +
        "Nápověda\n" +
        "Nápověda a kontakt\n" +
        "Hindština\n" +
        "Přidat\n" +
        "Nahoru/dolů: přesunout  ·  Vlevo/vpravo: na začátek / na konec  ·  OK: pustit\n" +
        "Váš poskytovatel povoluje jen jedno připojení najednou. Multiview funguje s přístupem, který povoluje více připojení, nebo s druhým zdrojem (Nastavení → Kanály a obsah → Zdroje).\n" +
        "Váš účet má {0} pro {1} zařízení – toto zařízení je nad limitem. Odhlaste jiné zařízení nebo změňte tarif.\n" +
        "Váš účet má {0}, ale toto zařízení je nad limitem {1}. \n" +
        "Váš účet a nákupy zůstávají zachovány.\n" +
        "Vaše předplatné\n" +
        "Vaše předplatné umožňuje jedno zařízení najednou.\n" +
        "Váš přístup povoluje {0} připojení najednou — přehrávání už běží na jiném internetovém připojení. Tam ho ukončete a zkuste to znovu asi za 20 sekund.\n" +
        "Vaše předplatné vypršelo\n" +
        "Váš přístup není aktivní ({0}). \n" +
        "Váš přístup se právě používá na jiném internetovém připojení (například telefon na mobilních datech, druhá domácnost nebo VPN). Tam přehrávání ukončete — asi po 20 sekundách bude pokračovat zde.\n" +
        "Poskytovatel váš přístup momentálně nepřijímá. Zkontrolujte prosím v Nastavení → „Nápověda a kontakt“, zda je stále platný.\n" +
        "vaše e-mailová adresa\n" +
        "Váš tarif: {0} pro {1}. \n" +
        "Procházet celou kategorii v mřížce\n" +
        "Tiráž\n" +
        "Dekódovat v aplikaci\n" +
        "Dekódování v aplikaci zabraňuje praskání a šumu při načítání. \n" +
        "Zobrazit všechny oblíbené v seznamu kanálů\n" +
        "Zkontrolujte připojení televizoru k internetu.\n" +
        "Italština\n" +
        "Rok\n" +
        "Rok \n" +
        "Japonština\n" +
        "Nyní\n" +
        "Odhlásit nyní\n" +
        "Přehrát nyní\n" +
        "Aktualizovat nyní\n" +
        "Vypnout nyní\n" +
        "Povolit nyní\n" +
        "Znovu načíst nyní\n" +
        "Přepnout na kanál nyní\n" +
        "Nyní: {0}  ({1}–{2})\n" +
        "Zamknout rodičovskou kontrolu\n" +
        "Změnit rodičovský PIN\n" +
        "Chybí dlaždice na domovské obrazovce? Ve Fire OS 8 zmizí po \n" +
        "Vyprázdnit dlaždici\n" +
        "Dlaždice {0}\n" +
        "Na některých zařízeních může běžet plynuleji. Pokud je obraz černý nebo chybí zvuk, vypněte.\n" +
        "Skrýt kategorii\n" +
        "Znovu zobrazit kategorii\n" +
        "Seřadit kategorie\n" +
        "Kategorie: viditelnost\n" +
        "Mřížka kategorií\n" +
        "Mřížka kategorií zobrazuje vlevo kategorie a vpravo celou vybranou kategorii.\n" +
        "Žádný obraz\n" +
        "Žádný kód\n" +
        "Žádný kanál s tímto číslem\n" +
        "Není uloženo heslo k účtu — přihlaste se prosím znovu s uloženým přístupem.\n" +
        "Není nastavena žádná připomínka. Připomínky se vytvářejí v TV programu.\n" +
        "Není nastavena žádná připomínka. V TV programu stiskněte OK na nadcházejícím pořadu.\n" +
        "Není nastavena žádná připomínka. V TV programu klikněte na nadcházející pořad.\n" +
        "V této kategorii nejsou žádné filmy.\n" +
        "Žádná zařízení.\n" +
        "Žádné informace o pořadu\n" +
        "Žádné informace o programu\n" +
        "Žádné informace o programu pro tento čas\n" +
        "V této kategorii nejsou žádné kanály\n" +
        "V této kategorii nejsou žádné kanály.\n" +
        "V této kategorii nejsou žádné kanály.  ·  \n" +
        "V tomto zdroji nejsou žádné kanály.\n" +
        "V této kategorii nejsou žádné seriály.\n" +
        "Nejsou k dispozici žádné zvukové stopy ani titulky\n" +
        "Nelze se připojit k licenční službě. Zkontrolujte prosím připojení k internetu.\n" +
        "Žádné připojení. Zkontrolujte prosím připojení k internetu.\n" +
        "Žádné připojení. Zkontrolujte prosím síť nebo to zkuste znovu.\n" +
        "Bez Premium.\n" +
        "Nejsou uloženy žádné přihlašovací údaje — použijte prosím „Pro změnu uživatele“.\n" +
        "Neplatná adresa: \n" +
        "Nic není k dispozici.\n" +
        "Rodičovská kontrola\n" +
        "Malé\n" +
        "Kliknutí: přepnout\n" +
        "Kliknutí: přepnout  ·  Pravé kliknutí: nabídka kanálu\n" +
        "Kliknutí: přepnout  ·  Pravé kliknutí: nabídka kanálu  ·  Vlevo: kategorie\n" +
        "Kliknutí: přepnout  ·  Pravé kliknutí: nabídka kanálu s archivem  ·  Vlevo: kategorie\n" +
        "Pokračujte kliknutím nebo mezerníkem\n" +
        "Kliknutím spustíte · V přehrávači: šipky přeskočí 10 sekund · Esc nejprve otevře ovládání\n" +
        "Těsné — HD se může trhat.\n" +
        "Nevíte si rady? Pošlete nám diagnostiku — verzi aplikace, \n" +
        "Úplná\n" +
        "Úplná záloha\n" +
        "Plně použito (stav k \n" +
        "Účet\n" +
        "Účet a záloha\n" +
        "Účet trvale smazán: e-mailová adresa, zařízení a synchronizace. Doklady se uchovávají anonymizovaně pro účetnictví.\n" +
        "Smazat účet\n" +
        "Opravdu smazat účet?\n" +
        "Ukončit párování\n" +
        "Chorvatština\n" +
        "zákaznická zóna\n" +
        "Kurdština\n" +
        "Nákupy zkontrolovány.\n" +
        "Obnovit nákupy\n" +
        "ŽIVÁ TV  ·  SERIÁLY  ·  FILMY\n" +
        "Stahování zrušeno. Můžete ho kdykoli spustit znovu.\n" +
        "Hlasitost\n" +
        "Hlasitost \n" +
        "Vymaže seznam naposledy sledovaných titulů. Oblíbené, \n" +
        "Čitelnost a obraz\n" +
        "Poslední chyba aplikace (pro podporu)\n" +
        "Poslední úspěšná synchronizace: \n" +
        "Klikněte vlevo na jinou kategorii\n" +
        "Klepněte vlevo na jinou kategorii\n" +
        "Vlevo/vpravo na časové ose přetáčí (podržením rychleji) · OK: pauza/přehrát · \n" +
        "Vlevo: vybrat jinou kategorii\n" +
        "Sledovat živě\n" +
        "Živá TV")

    /**
     * Continues the table from the row after `T0`'s last row. The lone "\n" row further down is an
     * empty row that still takes up one index, so it must stay for the following rows to keep
     * their positions. Rows that repeat a text, such as the two "Zpět" rows, are likewise two
     * separate indices.
     */
    private const val T1 = ("Živá TV: naposledy sledované\n" +
        "Běží do \n" +
        "Právě běží\n" +
        "Vyprší dnes\n" +
        "Smazat\n" +
        "Playlist M3U\n" +
        "PŘIHLÁSIT SE TELEFONEM\n" +
        "SPÁROVAT S TELEFONEM\n" +
        "Zvětší nabídky, seznam kanálů a TV program.\n" +
        "Označte v živé TV kanál jako oblíbený nebo spusťte \n" +
        "Označte v živé TV kanál jako oblíbený nebo spusťte film či seriál. Obojí se pak zobrazí zde.\n" +
        "Načítá se knihovna …\n" +
        "Více zdrojů\n" +
        "Více zdrojů je funkce Premium.\n" +
        "Několik titulů po sobě selhalo — to vypadá na \n" +
        "Můj seznam\n" +
        "Odhlaste výše jiné zařízení – nebo přejděte na vyšší tarif.\n" +
        "Na dalších zařízeních se přihlaste stejným účtem.\n" +
        "Hlášení se nepodařilo odeslat. Zkuste to prosím později.\n" +
        "Zapamatovat\n" +
        "Seznam ke zhlédnutí\n" +
        "seznam ke zhlédnutí a nastavení zůstanou nedotčeny.\n" +
        "Zadejte alespoň dva znaky.\n" +
        "Měří, jak rychle \n" +
        "Přihlásit se e-mailem\n" +
        "Spárovat s telefonem\n" +
        "Přesouvejte šipkami vedle každého řádku: úplně nahoru, nahoru, dolů, úplně dolů.\n" +
        "Při přihlášení aplikace hlásí zařízení a stav předplatného \n" +
        "Přihlásit se účtem {0}\n" +
        "Střední\n" +
        "Model\n" +
        "Měsíc \n" +
        "Zítra\n" +
        "Zítra · \n" +
        "Multiview\n" +
        "Po přihlášení zde uvidíte poslední úspěšnou synchronizaci.\n" +
        "Vyhledat aktualizaci\n" +
        "Název\n" +
        "Novinky v knihovně\n" +
        "Novinky v této verzi\n" +
        "Zadejte nový PIN (\n" +
        "Pro jistotu zopakujte nový PIN.\n" +
        "Nová verze \n" +
        "Zobrazit nový kód\n" +
        "Poslat nový kód\n" +
        "Neaktivní. Přihlaste se s uloženým přístupem a aplikace bude důležitá data zálohovat automaticky.\n" +
        "Neaktivní. S přihlášeným účtem {0} a Premium aplikace synchronizuje oblíbené, pokračování ve sledování a nastavení mezi vašimi zařízeními – zvlášť pro každý zdroj.\n" +
        "Nepřihlášeno. S účtem platí vaše Premium na všech zařízeních vašeho tarifu – předplaťte jednou, používejte všude.\n" +
        "Nevybráno\n" +
        "Nic nenalezeno.\n" +
        "Nizozemština\n" +
        "Jste tam ještě?\n" +
        "Na tomto zařízení zatím neproběhla žádná úspěšná synchronizace.\n" +
        "Zatím žádný předchozí kanál\n" +
        "Zatím žádné oblíbené. Podržte kanál.\n" +
        "Zatím není zapamatován žádný zdroj. Přihlaste se svým přístupem Xtream nebo playlistem M3U – aplikace si ho zapamatuje.\n" +
        "Ve vašem účtu zatím není žádný zdroj. V části Kanály a obsah → Zdroje můžete zdroj tohoto zařízení uložit do účtu – pak si všechna vaše zařízení seznam kanálů načtou sama.\n" +
        "Zatím žádná záloha.\n" +
        "Platí ještě {0} dní\n" +
        "Normální\n" +
        "Č. \n" +
        "Povoleny jsou jen číslice.\n" +
        "Měňte jen tehdy, když jednotlivé kanály zamrzají, trhají se nebo startují velmi pomalu.\n" +
        "Další epizoda\n" +
        "Další epizoda za {0} s\n" +
        "Další kanál\n" +
        "Další automatický pokus za {0} s\n" +
        "Pro zadání stiskněte OK\n" +
        "Pokračujte stisknutím OK nebo Play\n" +
        "OK přepne okamžitě\n" +
        "OK spustí · V přehrávači vlevo/vpravo 10 sekund · Zpět nejprve otevře ovládání\n" +
        "OK: uchopit položku  ·  Nahoru/dolů: výběr  ·  Zpět: hotovo\n" +
        "OK: vybrat kanál\n" +
        "OK: vybrat kanál / celá obrazovka  ·  Zpět: ukončit\n" +
        "OK: přepnout\n" +
        "OK: přepnout  ·  podržet OK: nabídka kanálu\n" +
        "OK: přepnout  ·  podržet OK: nabídka kanálu  ·  Vlevo: kategorie\n" +
        "OK: přepnout  ·  podržet OK: nabídka kanálu s archivem  ·  Vlevo: kategorie\n" +
        "Zda to funguje, záleží na zařízení — nejspolehlivější je \n" +
        "Bez odpovědi přejde zařízení do režimu spánku.\n" +
        "Bez odpovědi se přehrávání ukončí a aplikace se zavře.\n" +
        "Bez oprávnění zařízení aplikace ukončí přehrávání. Fire TV pak usne po vlastní době nečinnosti.\n" +
        "Komponenty s otevřeným zdrojovým kódem\n" +
        "Volitelné: přihlaste se ke svému účtu {0} – zdroje a zařízení na jednom místě, stejné nastavení všude.\n" +
        "Originál\n" +
        "Originál zobrazí obraz bez zkreslení. Vyplnit ořízne okraje, \n" +
        "PIN změněn. Od teď platí pro blokovaný obsah.\n" +
        "PIN se nepodařilo bezpečně uložit. Zkuste to prosím znovu.\n" +
        "PIN a blokovaný obsah\n" +
        "Heslo\n" +
        "Zobrazit heslo\n" +
        "Zobrazení hesla a úplné zálohy vyžadují heslo k účtu, \n" +
        "Skrýt heslo\n" +
        "Pauza\n" +
        "Perština\n" +
        "Šipky vybírají · OK potvrdí · Zpět zavře\n" +
        "Pozice \n" +
        "Zástupný obraz bez programu\n" +
        "Playlist a přihlašovací údaje zůstávají v zařízení, dokud je neuložíte do svého účtu. Více v Nastavení → Účet → Právní informace.\n" +
        "Adresa playlistu (M3U)\n" +
        "Zadejte adresu playlistu, přístup Xtream nebo portál Stalker – údaje získáte od svého poskytovatele.\n" +
        "Přístup k playlistu\n" +
        "Polština\n" +
        "Portugalština\n" +
        "Ceny pocházejí z obchodu. Pokud se žádné nezobrazují, produkty tam ještě nejsou zveřejněny.\n" +
        "Premium\n" +
        "Premium Family\n" +
        "Premium Family+\n" +
        "Odemkněte Premium: více zdrojů, Multiview, synchronizace mezi zařízeními.\n" +
        "Premium odemyká filmy a seriály, archiv, připomínky, více zdrojů a další zařízení – na všech zařízeních vašeho účtu.\n" +
        "TV program\n" +
        "Načítá se TV program …\n" +
        "Zdroje TV programu\n" +
        "Načítají se zdroje programu …\n" +
        "Vyrovnávací paměť, dekodér, zdroje TV programu\n" +
        "Velikost vyrovnávací paměti\n" +
        "QR není k dispozici\n" +
        "QR kód pro přihlášení telefonem\n" +
        "QR kód pro spárování s telefonem\n" +
        "Zdroj odebrán.\n" +
        "Přidat zdroj\n" +
        "Zdroj přidán do účtu – vaše ostatní zařízení si ho načtou při příštím spuštění.\n" +
        "Zdroj nedostupný: \n" +
        "Zdroje\n" +
        "Zdroje ve vašem účtu\n" +
        "Načítají se zdroje …\n" +
        "Právní informace\n" +
        "Vpravo: pořady tohoto kanálu.\n" +
        "Režie:  \n" +
        "Režie:  {0}\n" +
        "Režie: {0}\n" +
        "Pořadí poskytovatele\n" +
        "Pořadí a viditelnost platí pro tuto sekci a ukládají se s ostatním nastavením.\n" +
        "Vypnutí za \n" +
        "Rumunština\n" +
        "Ruština\n" +
        "JAK TO FUNGUJE\n" +
        "Naskenujte kód telefonem — pak nám napíšete přímo.\n" +
        "Zavřít\n" +
        "Písmo, titulky, poměr stran\n" +
        "Velikost písma\n" +
        "Velmi velké\n" +
        "Velmi dobré — stačí i pro 4K.\n" +
        "sekund. Pokud se při tom něco pokazí, vrátí se předchozí \n" +
        "Odeslání se nezdařilo. Zkuste to prosím později.\n" +
        "Kanály\n" +
        "Kanály a obsah\n" +
        "Kliknutím na kanál přepnete · Esc zavře\n" +
        "Klepnutím na kanál přepnete\n" +
        "Skrýt kanál\n" +
        "Kanál pro dlaždici {0}\n" +
        "Seřadit kanály\n" +
        "Seřadit kanály …\n" +
        "Blokovat kanál\n" +
        "Načítají se kanály\n" +
        "Kanál {0}\n" +
        "Znovu načíst kanály, filmy a seriály\n" +
        "Seznam kanálů\n" +
        "Seznam kanálů nedostupný — nový pokus za {0} s\n" +
        "Načítá se seznam kanálů …\n" +
        "Číslo kanálu \n" +
        "Pořady\n" +
        "Srbština\n" +
        "Seriály\n" +
        "Načítají se seriály …\n" +
        "Seriály: pokračovat ve sledování\n" +
        "Seřadit kategorie seriálů\n" +
        "Kategorie seriálů: viditelnost\n" +
        "server hlásí \n" +
        "server nedostupný\n" +
        "Server nedostupný — nový pokus za {0} s\n" +
        "Adresa serveru\n" +
        "Zabezpečené úložiště teď na tomto zařízení není k dispozici. \n" +
        "Zabezpečení\n" +
        "Zálohovat\n" +
        "Záloha\n" +
        "Zálohování se nezdařilo — nebylo nalezeno zapisovatelné úložiště.\n" +
        "Záloha smazána.\n" +
        "Zálohu se nepodařilo bezpečně použít. Zkuste to prosím znovu.\n" +
        "Zálohu se nepodařilo smazat.\n" +
        "Obnovit zálohu\n" +
        "Spravovat viditelnost …\n" +
        "Časovač (\n" +
        "Časovač vypnutí\n" +
        "Časovač vypnutí vypršel\n" +
        "Časovač vypnutí vypnut\n" +
        "Časovač vypnutí a vypínání\n" +
        "Časovač vypnutí, automatické spuštění, domovská obrazovka\n" +
        "Časovač vypnutí: {0} minut\n" +
        "Software\n" +
        "Softwarový dekodér pro tento kanál\n" +
        "Softwarový dekodér: zapnuto (při chybách obrazu)\n" +
        "Řadit podle\n" +
        "Seřadit …\n" +
        "Řazení: OK uchopí, nahoru/dolů přesouvá, vlevo/vpravo skočí na začátek nebo konec. \n" +
        "Španělština\n" +
        "Uložit\n" +
        "Uložit a odejít\n" +
        "Odblokovat\n" +
        "Jazyk aplikace\n" +
        "Jazyk zvukové stopy a titulků\n" +
        "Jazyk a hlasitost\n" +
        "Stopa \n" +
        "Vybrat stopy\n" +
        "Později\n" +
        "Řada \n" +
        "Řada {0}\n" +
        "Řada {0}, epizoda {1}\n" +
        "Řady\n" +
        "Řady a epizody\n" +
        "Výchozí\n" +
        "Výchozí 1111 — jen pro blokovaný obsah. Ke změně stačí 1111. \n" +
        "Stav: \n" +
        "Přepne televizor podle kanálu; při přepínání může obraz na chvíli zčernat.\n" +
        "Zastaví přehrávání po zvolené době.\n" +
        "Zastaví přehrávání po zvolené době; s oprávněním vypne zařízení.\n" +
        "Formát streamu\n" +
        "připojení ke streamu — mezitím na jiných zařízeních nic nepřehrávejte \n" +
        "Roztáhnout\n" +
        "Roztáhnout zkreslí obraz na celou obrazovku.\n" +
        "Ztlumit\n" +
        "problém u poskytovatele, ne u vašeho zařízení.\n" +
        "Hledaný výraz\n" +
        "Hledat\n" +
        "Hledá se …\n" +
        "Prohledá filmy a seriály, kanály a TV program na příští dva dny.\n" +
        "Podpora\n" +
        "Podpora, diagnostika, aktualizace\n" +
        "Systém\n" +
        "Verze systému\n" +
        "ZVUK\n" +
        "TS\n" +
        "Rychlost (\n" +
        "Časovač vypnut\n" +
        "Klepnout\n" +
        "Zvuk\n" +
        "Zvuk a titulky\n" +
        "průchodu zvuku (Dolby/DTS) nemá žádný vliv.\n" +
        "Zvuk: \n" +
        "Zvukový dekodér\n" +
        "Zvuková stopa\n" +
        "Trailer\n" +
        "Čeština\n" +
        "Tunelované přehrávání\n" +
        "Turečtina\n" +
        "Záloha do souboru na USB\n" +
        "Ukrajinština\n" +
        "Přepnout kanál\n" +
        "Neočekávaná odpověď serveru — zkuste to prosím později.\n" +
        "Neočekávaná chyba (\n" +
        "Maďarština\n" +
        "Neplatná adresa serveru\n" +
        "Titulky\n" +
        "Titulky vypnuty\n" +
        "Velikost titulků\n" +
        "Jazyk titulků\n" +
        "Styl titulků\n" +
        "Aktualizace se nenainstaluje („chybí oprávnění k instalaci“)? \n" +
        "Tato verze se neaktualizuje přímo z aplikace: novou \n" +
        "Zkontrolovat připojení\n" +
        "Připojeno, ale stream se nepodařilo změřit.\n" +
        "Otestovat připojení\n" +
        "Obnovuje se připojení …\n" +
        "Chyba připojení (HTTP {0}).\n" +
        "K dispozici\n" +
        "Odejít\n" +
        "Historie\n" +
        "Rozumím\n" +
        "Videodekodér\n" +
        "Děkujeme! Premium je nyní aktivní.\n" +
        "Od začátku\n" +
        "Sledovat od začátku (archiv)\n" +
        "Odhlásit na tomto zařízení\n" +
        "Odhlásit na tomto zařízení?\n" +
        "Předchozí kanál\n" +
        "Čeká se na telefon …\n" +
        "Čeká se na telefon … (zbývá {0} min)\n" +
        "Přepnout\n" +
        "Pokračovat\n" +
        "Pokračovat od \n" +
        "Pokračovat od {0}\n" +
        "Pokračovat ve sledování\n" +
        "Ještě se díváte?\n" +
        "Pokud nemáte heslo po ruce: nastavte si vlastní PIN v části „Rodičovská kontrola“ — poté bude stačit tento PIN.\n" +
        "Odstoupení od smlouvy\n" +
        "Znovu zobrazit\n" +
        "Opustit přehrávání?\n" +
        "Počítač s Windows\n" +
        "Na vaši e-mailovou adresu jsme poslali potvrzovací kód.\n" +
        "Poslali jsme kód na {0}. Platí deset minut.\n" +
        "Pošleme vám e-mailem potvrzovací kód. Tímto kódem bude účet trvale \n" +
        "Na vaši e-mailovou adresu pošleme šestimístný kód. Pokud účet ještě neexistuje, bude přitom vytvořen.\n" +
        "Aktualizuje se …\n" +
        "Načítá se …\n" +
        "Načítá se …  \n" +
        "Hlásí se …\n" +
        "Měří se …\n" +
        "Odesílá se …\n" +
        "Zvolí se, jakmile ji kanál nebo film nabídne. \n" +
        "Opravdu se odhlásit?\n" +
        "Opravdu odebrat vše?\n" +
        "Opravdu odebrat?\n" +
        "Vyberte položku – QR kód otevře text ve vašem telefonu.\n" +
        "Xtream\n" +
        "Přístup Xtream\n" +
        "Přetažením časové osy přetáčíte · dvojité klepnutí vlevo nebo vpravo: 10 sekund\n" +
        "Přetažením časové osy přetáčíte · šipky: 10 sekund · mezerník: pauza/přehrát\n" +
        "Časová mřížka\n" +
        "Číslice nebo OK\n" +
        "Přidat do oblíbených\n" +
        "Přejít na filmy\n" +
        "Příliš pomalé — trhání je nevyhnutelné.\n" +
        "Příliš mnoho neúspěšných pokusů — počkejte prosím {0} sekund.\n" +
        "Přístup odepřen. Zkontrolujte prosím přihlašovací údaje.\n" +
        "Odhlásit od poskytovatele\n" +
        "Předplatné aktivní\n" +
        "Zadejte svůj přístup a sledujte dál — přístup Xtream, playlist M3U nebo portál Stalker od vašeho poskytovatele.\n" +
        "Kontroluje se váš přístup …\n" +
        "Použít přístup\n" +
        "Přihlašovací údaje\n" +
        "Přihlašovací údaje přijaty\n" +
        "Přihlašovací údaje přijaty – přihlašuje se …\n" +
        "Změnit přihlašovací údaje\n" +
        "Přístup odepřen ({0}). Zkontrolujte prosím přihlašovací údaje.\n" +
        "Naposledy sledované\n" +
        "Pro odkrytí zadejte stávající heslo k účtu. Výchozí PIN 1111 slouží jen pro rodičovskou kontrolu.\n" +
        "Pro odkrytí zadejte stávající heslo k účtu. Výchozí PIN 1111 slouží jen pro rodičovskou kontrolu. \n" +
        "Pro odkrytí zadejte PIN rodičovské kontroly.\n" +
        "Klikněte pro zadání\n" +
        "Klepněte pro zadání\n" +
        "Pro odemknutí zadejte PIN (výchozí z výroby 1111).\n" +
        "Pro odemknutí zadejte PIN.\n" +
        "Pro odemknutí zadejte PIN. Odemknutí platí dvě hodiny.\n" +
        "Pro ochranu hesla, PINu a zákaznických údajů zadejte PIN rodičovské kontroly.\n" +
        "Na kanál (živě)\n" +
        "Přepnout na kanál\n" +
        "Pro prodloužení naskenujte kód Telegramu.\n" +
        "Pro potvrzení jsme poslali kód na {0}. Tímto kódem bude \n" +
        "Do knihovny\n" +
        "Pro prodloužení kontaktujte poskytovatele svého playlistu.\n" +
        "Zpět\n" +
        "Zpět\n" +
        "Zpět se zeptá, zda chcete opustit přehrávání\n" +
        "Zpět zavře · Nahoru a dolů přepínají kanály\n" +
        "Přepínejte mezi svými zdroji bez nového přihlášení. Oblíbené, historie a zdroje TV programu patří vždy ke konkrétnímu zdroji.\n" +
        "vypršelo\n" +
        "aktivní\n" +
        "na tomto zařízení\n" +
        "z archivu\n" +
        "po pokračování se vrátíte do živého vysílání.\n" +
        "potvrďte; jinak zvolte domovskou obrazovku tlačítkem Home.\\n\n" +
        "až {0} zařízení\n" +
        "zůstává dostupná v Nastavení → Aplikace. Náprava: restartujte Fire TV \n" +
        "kanál\n" +
        "úroveň se projeví hlavně u filmů, epizod a archivu.\n" +
        "stažený soubor.\n" +
        "tento televizor\n" +
        "tento počítač\n" +
        "jedno připojení\n" +
        "jedno běží\n" +
        "aktualizaci ručně instalovaných aplikací (chyba Amazonu). Aplikace \n" +
        "film či seriál. Obojí se pak zobrazí zde.\n" +
        "kanál\n" +
        "smazán – Premium pak nebude aktivní na žádném zařízení.\n" +
        "v archivu\n" +
        "za \n" +
        "nainstalovat. Důležité: při odinstalaci Android odebere \n" +
        "žádná odpověď\n" +
        "žádné připojení\n" +
        "a znovu se spustí — to trvá několik \n" +
        "běží\n" +
        "ne všechny kategorie\n" +
        "nelze změřit\n" +
        "\n" +
        "zbývá {0} min\n" +
        "jen dekodéry zařízení\n" +
        "od \n" +
        "pocházejí od poskytovatele a ze zdrojů TV programu.\n" +
        "dokud platí 1111; s vlastním PINem stačí ten.\n" +
        "v \n" +
        "neznámé\n" +
        "a naposledy přehrávaných titulů. Heslo a PIN se neodesílají.\n" +
        "a přihlaste se zde stejným účtem – pak bude platit i zde.\n" +
        "zároveň opustíte aplikaci.\n" +
        "dále spolehlivě běží.\n" +
        "dalších kroků, zbývá jen potvrzení systému.\n" +
        "kontroluje se …\n" +
        "opravdu smazat?\n" +
        "jakmile se znovu přihlásíte.\n" +
        "{0} ({1}) předplaceno do {2} – přes {3}.\n" +
        "{0} ({1}) – jednorázový nákup přes {2}.\n" +
        "{0} připojení\n" +
        "Ukončit {0}?\n" +
        "{0} je funkce Premium. Váš účet má Premium, ale toto zařízení už nemá volné licenční místo – odhlaste jiné zařízení nebo přejděte na Premium Family.\n" +
        "{0} je funkce Premium. Premium odemyká filmy, seriály, archiv, připomínky a více zdrojů.\n" +
        "{0} běží\n" +
        "Účet {0}\n" +
        "Otevře text v prohlížeči.\n" +
        "Otevře aplikaci automaticky, jakmile televizor naběhne. \n" +
        "Použít\n" +
        "Přehled\n" +
        "Přehled zobrazuje vlevo „Přehled“ a vpravo několik řad, například Pokračovat ve sledování, Top 10 a Novinky.\n" +
        "Přehled · řady\n" +
        "Přenos, obnovení, odhlášení\n" +
        "Přenos, obnovení, odhlášení od poskytovatele\n" +
        "– Tišeji\n" +
        "— dokud pořad běží.\n" +
        "„Použít jako domovskou obrazovku“ níže.\n" +
        "„Zapnuto“ otevře příslušné nastavení.\n" +
        "„Nápověda a kontakt“ → „Ochrana soukromí“.\n" +
        "… a \n" +
        "↑↓ číst text\n" +
        "− Tišeji\n" +
        "⏮ ⏭ přepínají kanály · jedno klepnutí zavře\n" +
        " s · start po \n" +
        "Zobrazit všech {0}\n" +
        "Klepnutím vrátíte {0} do seznamu.\n" +
        "Trvá asi deset sekund a mezitím obsadí jedno připojení ke streamu — po tuto dobu na jiných zařízeních nic nepřehrávejte.\n" +
        "Platí do {0}, \n" +
        "Kliknutím vrátíte {0} do seznamu.\n" +
        "Zadejte nový PIN ({0} až {1} číslic).\n" +
        "Stisknutím OK vrátíte {0} do seznamu.\n" +
        "Pozice {0} z {1}  ·  položek: {2}\n" +
        "Když se něco přehrává, {0} udržuje obrazovku zapnutou.\n" +
        "Aktuálně: {0} je výchozí domovská obrazovka. „Ukončit“ proto není k dispozici; k vypnutí použijte vypínač.\n" +
        "tlačítkem Home zvolte {0} jako domovskou obrazovku.\n" +
        "verzi stáhněte z {0} a spusťte \n" +
        "webu\n" +
        "Při aktualizaci {0} stáhne novou verzi, krátce se zavře \n" +
        "{0} min\n" +
        "{0} h\n" +
        "{0} h {1} min\n" +
        "1 den {0} h\n" +
        "{0} dní {1} h\n" +
        "{0} dní\n" +
        "zbývá {0}\n" +
        "za {0}\n" +
        "Klepnutí: {0}  ·  Dlouhé podržení: podrobnosti\n" +
        "Kliknutí: {0}  ·  Pravé kliknutí: podrobnosti  ·  Page Up/Page Down: stránka\n" +
        "OK: {0}  ·  Podržet OK: podrobnosti  ·  Přetáčení zpět/vpřed: stránka\n" +
        "Připomínky ({0})\n" +
        "přepnout\n" +
        "Obchodní podmínky\n" +
        "Na zařízení zůstává: adresa vašeho playlistu, přihlašovací údaje k vašemu poskytovateli, váš PIN, oblíbené, historie a to, co sledujete. Jen pokud zdroj uložíte do svého účtu (zde nebo v zákaznické zóně), uchová ho licenční služba – hesla šifrovaně – aby ho vaše ostatní zařízení získala bez psaní. S Premium aplikace přes váš účet synchronizuje také oblíbené, řazení a nastavení. Obojí můžete kdykoli smazat.\n" +
        "Tato aplikace neobsahuje reklamy, sledovací pixely ani analytické služby třetích stran. Úplné zásady ochrany osobních údajů najdete v Nastavení → Účet → Právní informace.\n" +
        "{0} registruje toto zařízení u licenční služby: náhodně vygenerované ID instalace při prvním spuštění, model zařízení, název systému a verzi aplikace. Služba tak ví, na kterých zařízeních vaše Premium platí, a kontroluje to jednou denně. S účtem se přidá vaše e-mailová adresa; při nákupu doklad z obchodu (Google Play, Amazon Appstore nebo App Store) – nikdy vaše platební údaje.\n" +
        "Na {0} zadejte MAC adresu a klíč zařízení a přidejte tam playlist. Toto zařízení se pak přihlásí samo.\n" +
        "Na {0} zadejte MAC adresu a klíč zařízení a přidejte tam svůj přístup Xtream, playlist M3U nebo portál Stalker – toto zařízení si ho načte samo.\n" +
        "Zadejte prosím adresu portálu.\n" +
        "Portál tuto MAC adresu nezná. Požádejte prosím poskytovatele o její aktivaci.\n" +
        "MAC adresa má tvar 00:1A:79:12:34:56.\n" +
        "MAC adresa, kterou váš poskytovatel aktivoval. Výchozí je ID tohoto zařízení: {0}\n" +
        "Adresa portálu začíná http:// nebo https://.\n" +
        "Klíč zařízení\n" +
        "Raději zadat na počítači nebo telefonu?\n" +
        "MAC adresa\n" +
        "Vygenerovat nový klíč\n" +
        "Playlist přes web\n" +
        "Adresa portálu\n" +
        "Portál Stalker\n" +
        "Na této adrese neodpovídá žádný portál Stalker.\n" +
        "Přihlášení se otevře v prohlížeči. Pak se vraťte do aplikace – přihlásí vás automaticky.\n" +
        "Přihlásit se přes {0}\n" +
        "Kód z dárkové karty nebo od prodejce: jeden rok Premium. S účtem platí pro všechna zařízení v účtu.\n" +
        "Kód má formát ZPF-XXXX-XXXX-XXXX.\n" +
        "Uplatněno. Premium je odemčeno na jeden rok.\n" +
        "Uplatnit\n" +
        "Licenční kód\n" +
        "Uplatnit licenční kód\n" +
        "Zadejte svůj přístup\n" +
        "Adresa playlistu\n" +
        "Podmínky použití\n" +
        "Účet Zappfix\n" +
        "Zappfix je přehrávač – kanály a obsah pocházejí od vašeho poskytovatele.\n" +
        "Předplatné se automaticky obnovuje, pokud není zrušeno alespoň 24 hodin před koncem aktuálního období v nastavení vašeho účtu Apple. Platba bude stržena z vašeho účtu Apple.\n" +
        "Pozastaveno. Časový posun je funkce Premium — \n" +
        "Premium je na tomto zařízení aktivní.\n" +
        "Zatím nebyl nalezen žádný nákup. Použili jste na webu stejnou e-mailovou adresu jako zde?\n" +
        "Licenční služba je nedostupná. Zkuste to prosím později.\n" +
        "Premium si kupte na {0} – se stejnou e-mailovou adresou jako zde. \n" +
        "Poté zvolte „Zkontrolovat nákup“: Premium bude okamžitě platit na tomto PC a na všech zařízeních vašeho účtu.\n" +
        "Nejprve se přihlaste výše.\n" +
        "Premium na {0}\n" +
        "Zkontrolovat nákup")

    /** Jede Konstante endet ohne Zeilenumbruch; das "\n" dazwischen schließt ihre letzte Zeile. */
    fun daten(): String {
        // Without the separator, `T0`'s last row "Živá TV" and `T1`'s first row "Živá TV:
        // naposledy sledované" would merge into one row. Every later index would then drop by one.
        // The result has no trailing newline, so splitting it ends with the row "Zkontrolovat
        // nákup" and not an extra empty row.
        return T0 + "\n" + T1
    }
}
