/*
 * Supplies Italian user-interface texts as one string in which each line is one entry. The texts
 * are held in three private compile-time string constants, and daten() is the only member that
 * exposes them, joining them in the fixed order A, B, C. Every character of an entry is part of
 * the data: leading and trailing spaces, placeholders such as {0} and {1}, and the pipe-separated
 * day and month lists on the first four lines. Parts A and B each end their last entry with a
 * newline, and that newline is what keeps entries apart where the parts meet.
 */
package info.channel62.tv.sprache.tabellen

/**
 * Italienische Resourcen-Werte, ein Eintrag pro Zeile.
 */
object WerteIt {
    /**
     * Returns italienischeWerteA, then italienischeWerteB, then italienischeWerteC, with no
     * separator added between them. The line breaks at the two joins come only from the "\n" that
     * ends the last entry of A and of B. If A lost that final break, "…un solo dispositivo.\n"
     * followed by "Riprova o cambia canale.\n" would become the single line "…un solo
     * dispositivo.Riprova o cambia canale.". The result has no trailing newline because C's last
     * entry has none, so splitting it on "\n" gives no empty final element. Changing the order of
     * the three parts moves every line that comes after the first part.
     */
    fun daten(): String = italienischeWerteA + italienischeWerteB + italienischeWerteC
}

/**
 * The first four entries are pipe-separated lists. The first two hold seven weekday abbreviations
 * and seven full weekday names, both starting with Monday. The next two hold twelve month
 * abbreviations and twelve month names, both starting with January. The token "mar" appears in
 * both the weekday and the month abbreviations, so only the line it sits on tells them apart. Many
 * later entries are fragments whose leading or trailing spaces matter, such as " min" or "  ·
 * catch-up ". Some differ from a neighbour only by such a space, so trimming or removing
 * duplicates would merge or shift entries. As a `const val`, the whole right-hand side must stay a
 * concatenation of literals.
 */
private const val italienischeWerteA: String =
    "lun|mar|mer|gio|ven|sab|dom\n" +
    "lunedì|martedì|mercoledì|giovedì|venerdì|sabato|domenica\n" +
    "gen|feb|mar|apr|mag|giu|lug|ago|set|ott|nov|dic\n" +
    "gennaio|febbraio|marzo|aprile|maggio|giugno|luglio|agosto|settembre|ottobre|novembre|dicembre\n" +
    "  ·  catch-up\n" +
    "  ·  catch-up \n" +
    "  ·  catch-up di {0} giorni\n" +
    "  ·  il tuo piano\n" +
    "  ·  questo dispositivo\n" +
    "  ·  integrato\n" +
    "  ·  nell'account\n" +
    "  ·  solo questo dispositivo\n" +
    "  ·  senza slot di licenza\n" +
    "  ·  ultimo accesso {0}\n" +
    " %). Per monitor con altoparlanti ma senza telecomando. Con \n" +
    " (il {0})\n" +
    " (in onda)\n" +
    " Su questo dispositivo l'autorizzazione è stata impostata dall'operatore.\n" +
    " Se manca anche l'audio, scollega per un attimo la Fire TV Stick dalla corrente.\n" +
    " Poi scegli di nuovo “Aggiorna ora” nell'app.\n" +
    " Autorizzazione concessa.\n" +
    " MB su questo dispositivo.\n" +
    " Mbit/s\n" +
    " min\n" +
    " min indietro\n" +
    " Dopo il rinnovo basta “Verifica di nuovo”.\n" +
    " Le sorgenti nell'account valgono su tutti i dispositivi.\n" +
    " canali\n" +
    " canali)\n" +
    " È attiva ora – dopo apparirà la schermata di accesso.\n" +
    " h \n" +
    " h indietro\n" +
    " giorni\n" +
    ".\n" +
    " cifre).\n" +
    " su \n" +
    " nascosti\n" +
    " fino a \n" +
    " nasconde o mostra una categoria  ·  \n" +
    " per questo orario\n" +
    " s · al massimo \n" +
    " scarica davvero dal server. \n" +
    " altri canali\n" +
    " altri.\n" +
    " · Giù: risultati\n" +
    " · fino alle \n" +
    " meno recenti.\n" +
    " – gestiscile in Canali e contenuti → Sorgenti\n" +
    "(senza e-mail)\n" +
    "+ Alza\n" +
    "1 dispositivo\n" +
    "1 giorno\n" +
    "Avanti 10 s\n" +
    "Indietro 10 s\n" +
    "2 immagini\n" +
    "4 immagini\n" +
    ": vuoi davvero ripristinare?\n" +
    "; questo dispositivo usa al momento una sorgente dell'account.\n" +
    "Annulla\n" +
    "Scaduto\n" +
    "Esci\n" +
    "Gestisci abbonamento\n" +
    "Gli abbonamenti si rinnovano automaticamente e puoi disdirli nello store in qualsiasi momento. Il cambio di piano viene conteggiato dallo store.\n" +
    "Riproduci\n" +
    "registro degli arresti anomali. Nessuna password. L'assistenza ti contatterà.\n" +
    "Indirizzo del file XMLTV\n" +
    "Attivo\n" +
    "Attivo. Sincronizzazione in corso.\n" +
    "Attivo. Le modifiche attendono l'invio automatico.\n" +
    "Attivo. Ci sono ancora modifiche in sospeso; l'app riprova automaticamente.\n" +
    "Attivo. Le modifiche vengono salvate automaticamente.\n" +
    "Salva la sorgente attiva nell'account\n" +
    "Aggiorna subito l'elenco. Altrimenti l'app controlla regolarmente da sola.\n" +
    "Aggiornato alle {0}: {1} canali, {2} film, {3} serie.\n" +
    "Attuale: precaricamento fino a \n" +
    "Attualmente: disattivato.\n" +
    "Attualmente: attivato, ma non ancora confermato come predefinito — \n" +
    "Inserisci il PIN attuale — quello di fabbrica è 1111.\n" +
    "Inserisci il PIN attuale.\n" +
    "PIN attuale errato.\n" +
    "Albanese\n" +
    "Tutti \n" +
    "Tutti i film\n" +
    "Tutti i generi\n" +
    "Tutte le categorie\n" +
    "Tutti i canali\n" +
    "Ordina tutti i canali\n" +
    "Tutte le serie\n" +
    "Mostra tutti\n" +
    "Usa come schermata Home\n" +
    "Rifiutato sul telefono.\n" +
    "Inserisci i dati di accesso sul telefono. Con il codice QR del PDF con i tuoi dati di accesso non devi digitare nulla.\n" +
    "Accedi sul telefono con il tuo indirizzo e-mail e conferma il dispositivo.\n" +
    "I più votati\n" +
    "Un cavo LAN aiuta più di tutto. Altrimenti: avvicinati al router o passa al Wi-Fi a 5 GHz.\n" +
    "Amazon Appstore\n" +
    "Attivato\n" +
    "fornitore. I dettagli sono nelle impostazioni, in \n" +
    "Android\n" +
    "Android TV\n" +
    "Versione Android\n" +
    "In pausa. Questo canale non supporta il timeshift — \n" +
    "Accesso eseguito come {0}.\n" +
    "Accedi\n" +
    "Accedi e continua a guardare — inserisci qui i dati o, più comodo, usa il telefono.\n" +
    "Accedi e continua a guardare — qui con il telecomando o, più comodo, con il telefono.\n" +
    "Accesso, dispositivi, Premium\n" +
    "Accesso eseguito. Al momento questo dispositivo non può salvare i dati di accesso in modo sicuro. Accedi di nuovo al prossimo avvio.\n" +
    "Accesso non riuscito. Controlla i dati di accesso.\n" +
    "Accesso con i dati inviati dal telefono non riuscito: \n" +
    "anche l'accesso — tieni a portata di mano nome utente e password. \n" +
    "Verifica dell'accesso — nuovo tentativo tra 20 s\n" +
    "Messaggio da {0}\n" +
    "Vista, aggiornamento, canali nascosti\n" +
    "Tocca per avviare · Nel player: doppio tocco a sinistra o a destra salta di 10 secondi\n" +
    "Tocco: cambia\n" +
    "Tocco: cambia  ·  Pressione lunga: menu canale\n" +
    "Tocco: cambia  ·  Pressione lunga: menu canale con catch-up\n" +
    "Tempo di risposta\n" +
    "Mostra\n" +
    "App\n" +
    "App Store\n" +
    "Apple TV\n" +
    "Arabo\n" +
    "Architettura\n" +
    "Catch-up\n" +
    "Catch-up – cosa è andato in onda di recente\n" +
    "Su Fire TV i tasti del volume del telecomando sono riservati al \n" +
    "Su Fire TV questa impostazione è gestita da Fire OS.\n" +
    "Sulle chiavette Google/Android TV i tasti del volume lo regolano direttamente.\n" +
    "Su questo dispositivo non c'è uno store. Attiva Premium nell'app {0} su telefono, tablet o TV \n" +
    "Nessuna sorgente configurata su questo dispositivo.\n" +
    "Disattivato\n" +
    "Rimuovi dai preferiti\n" +
    "Riproduci dal catch-up\n" +
    "Disattivato nasconde i sottotitoli. Dimensione e stile sono in “Leggibilità e immagine”.\n" +
    "Rimuovi da “Continua a guardare”\n" +
    "Rimuovi da “Visti di recente”\n" +
    "Riempi\n" +
    "Canali nascosti  ·  \n" +
    "Canali nascosti (\n" +
    "Ripristina i canali nascosti nelle impostazioni, in “Canali”.\n" +
    "Selezionato\n" +
    "Auto\n" +
    "Auto è la scelta giusta. Prova hardware o software solo se l'immagine ha errori.\n" +
    "Automatico\n" +
    "Automatico prende ciò che lo stream indica per primo.\n" +
    "Consenti aggiornamenti automatici\n" +
    "Sincronizzazione automatica\n" +
    "Barra\n" +
    "La barra è la più leggibile con immagini chiare.\n" +
    "Chiudi\n" +
    "inizi e, se non era aperta, non appena viene riaperta \n" +
    "Per la TV in diretta il fornitore limita il precaricamento; \n" +
    "Aumentalo se la riproduzione si ricarica o ha brevi interruzioni; il cambio canale richiederà più tempo.\n" +
    "Avvia all'accensione\n" +
    "Notifica prima dell'inizio del programma\n" +
    "Nome utente\n" +
    "Cambio utente\n" +
    "Caricamento descrizione …\n" +
    "Cast:  \n" +
    "Cast:  {0}\n" +
    "Cast: {0}\n" +
    "Confermato – questo dispositivo ha eseguito l'accesso.\n" +
    "Traccia audio preferita\n" +
    "Immagine\n" +
    "Metti in pausa\n" +
    "Tocca l'immagine per continuare\n" +
    "Immagine e audio sono bloccati. Di solito basta cambiare canale — altrimenti scollega per un attimo la chiavetta o il televisore dalla corrente.\n" +
    "Pagina su/giù cambiano canale · Clic chiude\n" +
    "Formato immagine\n" +
    "Adatta frequenza fotogrammi\n" +
    "Inserisci nome utente e password.\n" +
    "Inserisci il codice dell'e-mail.\n" +
    "Controlla la connessione a internet e riprova tra poco.\n" +
    "Inserisci l'indirizzo della playlist (M3U).\n" +
    "Inserisci un indirizzo e-mail valido.\n" +
    "Inserisci un nuovo PIN.\n" +
    "Non condividerlo — l'accesso vale per un solo dispositivo.\n"

/**
 * Each part is its own class-file string constant, and such a constant is limited to 65535 bytes
 * of modified UTF-8. In that encoding, characters such as "à", "—" and "…" take two or three
 * bytes, so this limit caps how much any one part can hold. This part's final entry ends with
 * "\n", which keeps "Valido ancora {0} giorni" and C's first entry "Normale" on separate lines
 * after joining. Identical texts such as "Promemoria", "Film" and "La mia lista" each appear on
 * more than one line as separate entries. Removing one of them changes the total line count. In
 * "Intrattenimento\\nai massimi livelli." the escaped backslash leaves the two characters
 * backslash and n in the text rather than a line break, so that entry stays on one line.
 */
private const val italienischeWerteB: String =
    "Riprova o cambia canale.\n" +
    "Riprova più tardi o cambia canale.\n" +
    "Bosniaco\n" +
    "Bulgaro\n" +
    "Cinese\n" +
    "Codice\n" +
    "Codice scaduto\n" +
    "Richiedi codice\n" +
    "Inserisci il codice dell'e-mail inviata a {0}.\n" +
    "Invia codice\n" +
    "Recupero codice …\n" +
    "Manca ancora l'autorizzazione “Mostra sopra altre app” — \n" +
    "A seguire\n" +
    "A seguire  \n" +
    "Grazie — l'assistenza è stata informata.\n" +
    "L'abbonamento è scaduto\n" +
    "Il dispositivo non ha accettato la modifica — riprova.\n" +
    "L'account è stato eliminato.\n" +
    "Al momento non è stato possibile caricare la guida TV.\n" +
    "File illeggibile — rifai il backup.\n" +
    "file illeggibile\n" +
    "Backup su file\n" +
    "database\n" +
    "Privacy\n" +
    "Programmazione continua\n" +
    "Programmazione continua senza orari fissi\n" +
    "Dura circa dieci secondi e per tutto il tempo occupa una \n" +
    "Il tuo televisore.\n" +
    "La tua playlist.\n" +
    "Segnala all'assistenza\n" +
    "Il fornitore ha un guasto in questo momento. {0} non riesce a collegarsi.\n" +
    "Al momento il fornitore invia per questo canale solo un'immagine segnaposto senza programma. \n" +
    "Il codice è scaduto.\n" +
    "Il servizio ha problemi in questo momento (errore del server {0}). Riprova tra qualche minuto — non dipende dai dati di accesso.\n" +
    "Il televisore accede da solo.\n" +
    "La memoria del dispositivo dà problemi ({0}). Controlla lo spazio libero sul dispositivo.\n" +
    "Questo avviso scompare da solo.\n" +
    "L'acquisto è stato accettato, ma la licenza non è ancora attiva. Più tardi scegli “Ripristina acquisti”.\n" +
    "Al momento non è possibile acquistare su questo dispositivo.\n" +
    "Lo store ha registrato l'acquisto, ma il servizio licenze non era raggiungibile. L'app invierà di nuovo la ricevuta – altrimenti usa “Ripristina acquisti”.\n" +
    "Il servizio licenze segnala un errore.\n" +
    "Il server non risponde come previsto ({0}).\n" +
    "Il server non è raggiungibile.\n" +
    "Il timer di spegnimento interrompe la riproduzione tra un minuto.\n" +
    "Tedesco\n" +
    "Invia diagnostica all'assistenza\n" +
    "Invia diagnostica\n" +
    "Inviare la diagnostica?\n" +
    "L'indirizzo restituisce una pagina web, non una playlist.\n" +
    "L'indirizzo non restituisce una playlist M3U.\n" +
    "La risposta del server non è comprensibile.\n" +
    "L'app interrompe la riproduzione; non spegne il computer. \n" +
    "L'app registra questo dispositivo (modello, sistema, versione dell'app) presso il servizio licenze di {0}. \n" +
    "L'autorizzazione “Blocco schermo” viene usata solo per spegnere dopo il timer o alla fine di una serie.\n" +
    "I tasti del volume regolano l'audio nell'app (ora \n" +
    "I tasti del volume regolano come sempre il televisore o la soundbar. \n" +
    "Impossibile verificare la licenza. Accedi di nuovo.\n" +
    "Il PIN deve avere almeno {0} cifre.\n" +
    "Il PIN può avere al massimo {0} cifre.\n" +
    "La playlist non contiene voci.\n" +
    "L'indirizzo della playlist è incompleto.\n" +
    "L'indirizzo della playlist deve iniziare con http:// o https://.\n" +
    "La sorgente non contiene programmi; i dati precedenti vengono mantenuti.\n" +
    "La sorgente verrà rimossa da questo dispositivo E dal tuo account – anche gli altri dispositivi la perderanno. \n" +
    "La sorgente verrà rimossa da questo dispositivo. \n" +
    "L'ordine viene salvato subito e sincronizzato con le altre impostazioni.\n" +
    "Il backup non è stato applicato.\n" +
    "Riconnessione al fornitore. Un momento …\n" +
    "Premium non sarà più attivo su questo dispositivo finché non accedi di nuovo. \n" +
    "Premium deve essere confermato online – controlla la connessione a internet.\n" +
    "La riproduzione si è bloccata. Avviala di nuovo.\n" +
    "La riproduzione verrà interrotta.\n" +
    "La riproduzione verrà interrotta. Con il tasto Home del telecomando \n" +
    "La riproduzione è terminata.\n" +
    "La ripetizione non corrisponde — inserisci di nuovo il nuovo PIN.\n" +
    "I dati di accesso inviati dal telefono sono errati. Controllali sul telefono e inviali di nuovo con il nuovo codice.\n" +
    "Questo programma in catch-up\n" +
    "L'account non supporta ancora questo tipo di accesso.\n" +
    "Questo episodio\n" +
    "Questa sorgente consente {0} alla volta e {1}. Scegli un'altra sorgente per questo riquadro.\n" +
    "Questa sorgente non è completa su questo dispositivo (manca la password). Accedi di nuovo.\n" +
    "Questa sorgente è incompleta su questo dispositivo.\n" +
    "Questa sorgente è incompleta (manca la password).\n" +
    "Questo backup contiene o sostituisce dati di accesso. Inserisci la password attuale dell'account.\n" +
    "Questo televisore non riconosce ancora questo tipo di accesso. Accedi dal televisore.\n" +
    "Questo film\n" +
    "Questo film è protetto da copia e non può essere visualizzato su questo dispositivo. L'audio continua.\n" +
    "Questo canale\n" +
    "Questo canale interrompe ripetutamente la riproduzione. \n" +
    "Questo canale si blocca. Riprova o cambia canale.\n" +
    "Questo accesso non è stato accettato\n" +
    "Questo accesso punta a un altro indirizzo. Accedi dal televisore.\n" +
    "Questo dispositivo\n" +
    "Questo dispositivo è disconnesso dall'account.\n" +
    "Questo dispositivo non può visualizzare l'immagine di questo film – risoluzione o frequenza dei fotogrammi troppo alte. L'audio continua.\n" +
    "Questo dispositivo non supporta il formato video di questo film (ad esempio Dolby Vision). L'audio continua.\n" +
    "Questo dispositivo accede da solo.\n" +
    "Questo dispositivo è stato disconnesso dall'account.\n" +
    "Audio Dolby\n" +
    "Passthrough\n" +
    "Passthrough invia il Dolby Digital invariato al televisore o al ricevitore.\n" +
    "Velocità\n" +
    "E-mail\n" +
    "Indirizzo e-mail\n" +
    "PIN personale impostato — vale per i contenuti bloccati e per mostrare la password in “Aiuto e contatti”. \n" +
    "Rimuovi le tue sorgenti\n" +
    "I tuoi file XMLTV completano la guida TV dove il fornitore ha lacune.\n" +
    "Uno sblocco dura due ore e termina quando esci dall'app.\n" +
    "Al posto del servizio risponde una pagina di protezione ({0}). Riprova tra qualche minuto — non dipende dai dati di accesso.\n" +
    "Scegli un programma per rivederlo. \n" +
    "Un momento\n" +
    "Un momento …\n" +
    "Impostazioni\n" +
    "Impostazioni, preferiti e ordinamenti ripristinati (data: \n" +
    "Elimina definitivamente\n" +
    "Inglese\n" +
    "Intrattenimento\\nai massimi livelli.\n" +
    "Rimuovi\n" +
    "Ricordamelo all'inizio\n" +
    "Promemoria\n" +
    "Rimuovi promemoria\n" +
    "Promemoria\n" +
    "Promemoria e Continua a guardare\n" +
    "autorizzazione “Installa app sconosciute” — dopo, gli aggiornamenti avvengono senza \n" +
    "Verifica di nuovo\n" +
    "Riprova\n" +
    "Avanzate\n" +
    "Riproduzione avanzata\n" +
    "Vengono mostrati solo i programmi con dati della guida — \n" +
    "Vengono mostrati solo i programmi con dati della guida.\n" +
    "PIN errato.\n" +
    "Password dell'account errata.\n" +
    "versione precedente.\n" +
    "Preferiti\n" +
    "Ordina preferiti\n" +
    "Ordina preferiti …\n" +
    "Preferiti, cronologia e impostazioni tornano poi dal server \n" +
    "Preferiti, cronologia e sorgenti della guida di questa sorgente andranno persi.\n" +
    "registro errori e gli eventi recenti dell'app — tra cui il tuo nome utente \n" +
    "TV\n" +
    "televisore e non si possono reindirizzare — regola qui. \n" +
    "Fine\n" +
    "Film\n" +
    "Film\n" +
    "Film e serie\n" +
    "Mostra film e serie\n" +
    "Caricamento film …\n" +
    "Film: continua a guardare\n" +
    "Ordina categorie film\n" +
    "Categorie film: visibilità\n" +
    "Fire TV\n" +
    "Episodio\n" +
    "Episodio \n" +
    "Episodio {0}\n" +
    "Episodi\n" +
    "Impossibile caricare gli episodi.\n" +
    "Caricamento episodi …\n" +
    "Domande sull'app? La pagina di aiuto risponde a quelle più frequenti – altrimenti scrivi a {0}. Titolare e indirizzo sono nelle note legali, in “Account” → “Informazioni legali”.\n" +
    "Domande sull'app? Contatti e titolare sono nelle note legali, in “Account” → “Informazioni legali”.\n" +
    "Francese\n" +
    "Gratis\n" +
    "Gratis: una sorgente, TV in diretta con guida, preferiti e cronologia su questo dispositivo. \n" +
    "Sblocca\n" +
    "Backup per cambio utente\n" +
    "Al momento il fornitore non offre episodi per questa serie.\n" +
    "Per questo canale non c'è un indirizzo di stream.\n" +
    "Non sono noti programmi passati per questo canale.\n" +
    "Nessun acquisto trovato per questo account dello store.\n" +
    "Per un secondo dispositivo o una nuova installazione. \n" +
    "Per un monitor senza telecomando scegli “App”.\n" +
    "Giallo\n" +
    "Valgono per TV in diretta, film e serie.\n" +
    "Salvato\n" +
    "Salvato ✓\n" +
    "Programmi salvati dalla guida TV. L'app ti avvisa poco prima che \n" +
    "Non disponibile al momento – controlla la connessione a internet\n" +
    "Non disponibile al momento – controlla la connessione a internet.\n" +
    "Dispositivo\n" +
    "Dispositivo e avvio\n" +
    "Dispositivo disconnesso.\n" +
    "Consenti lo spegnimento del dispositivo\n" +
    "Spegnimento: revoca autorizzazione\n" +
    "dispositivo, misurazioni e (se presente) l'ultimo \n" +
    "Dispositivi di questo account\n" +
    "Caricamento dispositivi …\n" +
    "Memoria piena\n" +
    "Vengono inviati versione dell'app, informazioni sul dispositivo, misurazioni, l'ultimo \n" +
    "Vengono inviati versione dell'app, informazioni sul dispositivo, misurazioni, l'ultimo registro errori e gli eventi recenti dell'app – tra cui il tuo nome utente e gli ultimi titoli riprodotti. Password e PIN non vengono inviati.\n" +
    "Vengono inviati versione dell'app, informazioni sul dispositivo, misurazioni, l'ultimo registro errori e gli eventi recenti dell'app — tra cui il tuo nome utente e gli ultimi titoli riprodotti. Password e PIN non vengono inviati.\n" +
    "Inviato — l'assistenza ti contatterà.\n" +
    "Salvato in: \n" +
    "Contenuti bloccati\n" +
    "Sblocca contenuti bloccati (\n" +
    "I canali bloccati sono visibili solo dopo aver inserito il PIN.\n" +
    "Ieri\n" +
    "Vale per i sottotitoli di testo; quelli impressi nel video restano invariati.\n" +
    "Vale per la riproduzione in corso\n" +
    "Vale subito, senza riavvio. “Sistema” segue la lingua del dispositivo.\n" +
    "Sta per iniziare\n" +
    "Stream simultanei: {0} di {1}\n" +
    "Google Play\n" +
    "Greco\n" +
    "Grande\n" +
    "Buona — sufficiente per Full HD.\n" +
    "accredito\n" +
    "HLS\n" +
    "Hardware\n" +
    "Oggi\n" +
    "Esci da qui\n" +
    "Qui non c'è ancora niente\n" +
    "Aiuto\n" +
    "Aiuto e contatti\n" +
    "Hindi\n" +
    "Aggiungi\n" +
    "Su/Giù: sposta  ·  Sinistra/Destra: all'inizio / alla fine  ·  OK: rilascia\n" +
    "Il tuo fornitore consente una sola connessione alla volta. Multiview funziona con un accesso che consente più connessioni oppure con una seconda sorgente (Impostazioni → Canali e contenuti → Sorgenti).\n" +
    "Il tuo account ha {0} per {1} dispositivo/i – questo dispositivo supera il limite. Disconnetti un altro dispositivo o cambia piano.\n" +
    "Il tuo account ha {0}, ma questo dispositivo supera il limite di {1}. \n" +
    "Il tuo account e i tuoi acquisti restano.\n" +
    "Il tuo abbonamento\n" +
    "Il tuo abbonamento consente un dispositivo alla volta.\n" +
    "Il tuo accesso consente {0} connessione alla volta — c'è già una riproduzione in corso su un'altra connessione internet. Interrompila lì e riprova dopo circa 20 secondi.\n" +
    "Il tuo abbonamento è scaduto\n" +
    "Il tuo accesso non è attivo ({0}). \n" +
    "Il tuo accesso è in uso su un'altra connessione internet (ad esempio un telefono con rete mobile, una seconda casa o una VPN). Interrompi la riproduzione lì — dopo circa 20 secondi si riprende qui.\n" +
    "Al momento il fornitore non accetta il tuo accesso. Verifica in Impostazioni → “Aiuto e contatti” se è ancora valido.\n" +
    "il tuo indirizzo e-mail\n" +
    "Il tuo piano: {0} per {1}. \n" +
    "Sfoglia l'intera categoria in griglia\n" +
    "Note legali\n" +
    "Decodifica nell'app\n" +
    "Decodificare nell'app evita crepitii e fruscii durante il ricaricamento. \n" +
    "Vedi tutti i preferiti nell'elenco canali\n" +
    "Controlla la connessione a internet del televisore.\n" +
    "Italiano\n" +
    "Anno\n" +
    "Anno \n" +
    "Giapponese\n" +
    "Ora\n" +
    "Esci ora\n" +
    "Riproduci ora\n" +
    "Aggiorna ora\n" +
    "Spegni ora\n" +
    "Consenti ora\n" +
    "Ricarica ora\n" +
    "Passa al canale ora\n" +
    "Ora: {0}  ({1}–{2})\n" +
    "Blocca controllo parentale\n" +
    "Cambia PIN del controllo parentale\n" +
    "L'icona manca nella schermata Home? Con Fire OS 8 scompare dopo \n" +
    "Svuota riquadro\n" +
    "Riquadro {0}\n" +
    "Su alcuni dispositivi può essere più fluido. Disattivalo se l'immagine è nera o manca l'audio.\n" +
    "Nascondi categoria\n" +
    "Mostra di nuovo la categoria\n" +
    "Ordina categorie\n" +
    "Categorie: visibilità\n" +
    "Griglia categorie\n" +
    "La griglia categorie mostra le categorie a sinistra e l'intera categoria scelta a destra.\n" +
    "Nessuna immagine\n" +
    "Nessun codice\n" +
    "Nessun canale con questo numero\n" +
    "Nessuna password dell'account salvata — accedi di nuovo con un accesso salvato.\n" +
    "Nessun promemoria impostato. I promemoria si creano nella guida TV.\n" +
    "Nessun promemoria impostato. Nella guida TV premi OK su un programma in arrivo.\n" +
    "Nessun promemoria impostato. Nella guida TV fai clic su un programma in arrivo.\n" +
    "Nessun film in questa categoria.\n" +
    "Nessun dispositivo.\n" +
    "Nessuna info\n" +
    "Nessuna informazione sul programma\n" +
    "Nessuna informazione sul programma per questo orario\n" +
    "Nessun canale in questa categoria\n" +
    "Nessun canale in questa categoria.\n" +
    "Nessun canale in questa categoria.  ·  \n" +
    "Nessun canale in questa sorgente.\n" +
    "Nessuna serie in questa categoria.\n" +
    "Nessuna traccia audio o sottotitoli disponibile\n" +
    "Nessuna connessione al servizio licenze. Controlla la connessione a internet.\n" +
    "Nessuna connessione. Controlla la connessione a internet.\n" +
    "Nessuna connessione. Controlla la rete o riprova.\n" +
    "Nessun Premium.\n" +
    "Nessun dato di accesso salvato — usa “Per cambio utente”.\n" +
    "Indirizzo non valido: \n" +
    "Nessuno disponibile.\n" +
    "Controllo parentale\n" +
    "Piccolo\n" +
    "Clic: cambia\n" +
    "Clic: cambia  ·  Clic destro: menu canale\n" +
    "Clic: cambia  ·  Clic destro: menu canale  ·  Sinistra: categorie\n" +
    "Clic: cambia  ·  Clic destro: menu canale con catch-up  ·  Sinistra: categorie\n" +
    "Fai clic o premi la barra spaziatrice per continuare\n" +
    "Fai clic per avviare · Nel player: le frecce saltano di 10 secondi · Esc apre prima i controlli\n" +
    "Al limite — in HD può scattare.\n" +
    "Serve aiuto? Inviaci la diagnostica — versione dell'app, \n" +
    "Completo\n" +
    "Backup completo\n" +
    "Ripristino completo (data: \n" +
    "Account\n" +
    "Account e backup\n" +
    "account verrà eliminato definitivamente: indirizzo e-mail, dispositivi e sincronizzazione. Le ricevute restano anonimizzate per la contabilità.\n" +
    "Elimina account\n" +
    "Eliminare davvero l'account?\n" +
    "Termina associazione\n" +
    "Croato\n" +
    "area clienti\n" +
    "Curdo\n" +
    "Acquisti verificati.\n" +
    "Ripristina acquisti\n" +
    "TV IN DIRETTA  ·  SERIE  ·  FILM\n" +
    "Caricamento annullato. Puoi riavviarlo in qualsiasi momento.\n" +
    "Volume\n" +
    "Volume \n" +
    "Svuota l'elenco dei titoli visti di recente. Preferiti, \n" +
    "Leggibilità e immagine\n" +
    "Ultimo errore dell'app (per l'assistenza)\n" +
    "Ultima sincronizzazione riuscita: \n" +
    "Fai clic su un'altra categoria a sinistra\n" +
    "Tocca un'altra categoria a sinistra\n" +
    "Sinistra/Destra sulla barra temporale scorre (tieni premuto: più veloce) · OK: pausa/riprendi · \n" +
    "Sinistra: scegli un'altra categoria\n" +
    "Guarda in diretta\n" +
    "TV in diretta\n" +
    "TV in diretta: visti di recente\n" +
    "Fino alle \n" +
    "In onda\n" +
    "Scade oggi\n" +
    "Elimina\n" +
    "Playlist M3U\n" +
    "ACCEDI CON IL TELEFONO\n" +
    "ASSOCIA AL TELEFONO\n" +
    "Ingrandisce menu, elenco canali e guida TV.\n" +
    "Segna un canale come preferito nella TV in diretta oppure inizia \n" +
    "Segna un canale come preferito nella TV in diretta oppure inizia un film o una serie. Entrambi compariranno qui.\n" +
    "Caricamento catalogo …\n" +
    "Più sorgenti\n" +
    "Più sorgenti è una funzione Premium.\n" +
    "Diversi titoli di fila non funzionano — sembra un \n" +
    "La mia lista\n" +
    "Disconnetti un altro dispositivo qui sopra – oppure passa a un piano superiore.\n" +
    "Accedi su altri dispositivi con lo stesso account.\n" +
    "Impossibile inviare la segnalazione. Riprova più tardi.\n" +
    "Salva\n" +
    "La mia lista\n" +
    "la mia lista e le impostazioni restano invariati.\n" +
    "Inserisci almeno due caratteri.\n" +
    "Misura quanto velocemente \n" +
    "Accedi con e-mail\n" +
    "Associa al telefono\n" +
    "Sposta con le frecce accanto a ogni riga: in cima, su, giù, in fondo.\n" +
    "All'accesso l'app comunica il dispositivo e lo stato dell'accesso al \n" +
    "Accedi con il tuo account {0}\n" +
    "Medio\n" +
    "Modello\n" +
    "Mese \n" +
    "Domani\n" +
    "Domani · \n" +
    "Multiview\n" +
    "Dopo l'accesso qui vedrai l'ultima sincronizzazione riuscita.\n" +
    "Cerca aggiornamenti\n" +
    "Nome\n" +
    "Novità nel catalogo\n" +
    "Novità di questa versione\n" +
    "Inserisci il nuovo PIN (\n" +
    "Ripeti il nuovo PIN per sicurezza.\n" +
    "Nuova versione \n" +
    "Mostra un nuovo codice\n" +
    "Invia un nuovo codice\n" +
    "Non attivo. Accedi con un accesso salvato e l'app salverà automaticamente i dati importanti.\n" +
    "Non attivo. Con un account {0} connesso e Premium, l'app sincronizza preferiti, Continua a guardare e impostazioni tra i tuoi dispositivi – separatamente per ogni sorgente.\n" +
    "Accesso non eseguito. Con l'account il tuo Premium vale su tutti i dispositivi del tuo piano – attivalo una volta, usalo ovunque.\n" +
    "Non selezionato\n" +
    "Nessun risultato.\n" +
    "Olandese\n" +
    "Ci sei ancora?\n" +
    "Nessuna sincronizzazione riuscita su questo dispositivo finora.\n" +
    "Nessun canale precedente\n" +
    "Ancora nessun preferito. Tieni premuto su un canale.\n" +
    "Nessuna sorgente memorizzata. Accedi con il tuo accesso Xtream o la tua playlist M3U – l'app la ricorderà.\n" +
    "Nessuna sorgente nell'account. In Canali e contenuti → Sorgenti puoi salvare nell'account la sorgente di questo dispositivo – così tutti i tuoi dispositivi scaricano da soli l'elenco canali.\n" +
    "Nessun backup disponibile.\n" +
    "Valido ancora {0} giorni\n"

/**
 * This is the only part whose final entry, "Verifica acquisto", has no "\n". To append another
 * entry, first add a newline to that line, or the two texts will fuse into one. The entry ending
 * "…Home.\\n\n" carries the literal characters backslash and n before its real line break.
 * Placeholders here go up to {3} within one entry ("{0} ({1}) in abbonamento fino al {2} – tramite
 * {3}."), and the duration entries "{0} h {1} min", "1 giorno {0} h" and "{0} giorni {1} h"
 * contain the units around the numbers. Some entries use the typographic apostrophe "’", as in
 * "nell’elenco", while most use "'". These are different characters and are kept exactly as
 * written.
 */
private const val italienischeWerteC: String =
    "Normale\n" +
    "N. \n" +
    "Sono ammesse solo cifre.\n" +
    "Modificalo solo se singoli canali si bloccano, scattano o partono molto lentamente.\n" +
    "Episodio successivo\n" +
    "Episodio successivo tra {0} s\n" +
    "Canale successivo\n" +
    "Prossimo tentativo automatico tra {0} s\n" +
    "Premi OK per inserire\n" +
    "OK o Play per continuare\n" +
    "OK cambia subito\n" +
    "OK avvia · Nel player sinistra/destra 10 secondi · Indietro apre prima i controlli\n" +
    "OK: prendi voce  ·  Su/Giù: focus  ·  Indietro: fine\n" +
    "OK: scegli canale\n" +
    "OK: scegli canale / schermo intero  ·  Indietro: esci\n" +
    "OK: cambia\n" +
    "OK: cambia  ·  tieni premuto OK: menu canale\n" +
    "OK: cambia  ·  tieni premuto OK: menu canale  ·  Sinistra: categorie\n" +
    "OK: cambia  ·  tieni premuto OK: menu canale con catch-up  ·  Sinistra: categorie\n" +
    "Se funziona dipende dal dispositivo — la soluzione più affidabile è \n" +
    "Senza risposta il dispositivo va in standby.\n" +
    "Senza risposta la riproduzione si interrompe e l'app si chiude.\n" +
    "Senza l'autorizzazione del dispositivo l'app interrompe la riproduzione. Poi Fire TV va in standby secondo il proprio tempo di inattività.\n" +
    "Componenti open source\n" +
    "Facoltativo: accedi al tuo account {0} – sorgenti e dispositivi in un unico posto, le stesse impostazioni ovunque.\n" +
    "Originale\n" +
    "Originale mostra l'immagine senza distorsioni. Riempi taglia i bordi, \n" +
    "PIN modificato. Da ora vale per i contenuti bloccati.\n" +
    "Impossibile salvare il PIN in modo sicuro. Riprova.\n" +
    "PIN e contenuti bloccati\n" +
    "Password\n" +
    "Mostra password\n" +
    "Mostrare la password e i backup completi richiede la password dell'account \n" +
    "Nascondi password\n" +
    "Pausa\n" +
    "Persiano\n" +
    "Frecce per scegliere · OK conferma · Indietro chiude\n" +
    "Posizione \n" +
    "Immagine segnaposto senza programma\n" +
    "Playlist e dati di accesso restano sul dispositivo finché non li salvi nel tuo account. Maggiori informazioni in Impostazioni → Account → Informazioni legali.\n" +
    "Indirizzo della playlist (M3U)\n" +
    "Inserisci l'indirizzo della playlist, l'accesso Xtream o il portale Stalker – i dati te li fornisce il tuo fornitore.\n" +
    "Accesso playlist\n" +
    "Polacco\n" +
    "Portoghese\n" +
    "I prezzi provengono dallo store. Se non ne vedi nessuno, i prodotti non sono ancora attivi lì.\n" +
    "Premium\n" +
    "Premium Famiglia\n" +
    "Premium Famiglia+\n" +
    "Sblocca Premium: più sorgenti, Multiview, sincronizzazione tra dispositivi.\n" +
    "Premium sblocca film e serie, catch-up, promemoria, più sorgenti e altri dispositivi – su tutti i dispositivi del tuo account.\n" +
    "Guida TV\n" +
    "Caricamento guida …\n" +
    "Sorgenti della guida\n" +
    "Caricamento sorgenti della guida …\n" +
    "Buffer, decoder, sorgenti EPG\n" +
    "Dimensione buffer\n" +
    "QR non disponibile\n" +
    "Codice QR per accedere con il telefono\n" +
    "Codice QR per associare il telefono\n" +
    "Sorgente rimossa.\n" +
    "Aggiungi sorgente\n" +
    "Sorgente salvata nell'account – gli altri tuoi dispositivi la riceveranno al prossimo avvio.\n" +
    "Sorgente non raggiungibile: \n" +
    "Sorgenti\n" +
    "Sorgenti nell'account\n" +
    "Caricamento sorgenti …\n" +
    "Informazioni legali\n" +
    "Destra: programmi di questo canale.\n" +
    "Regia:  \n" +
    "Regia:  {0}\n" +
    "Regia: {0}\n" +
    "Ordine del fornitore\n" +
    "Ordine e visibilità valgono per questa sezione e vengono salvati con le altre impostazioni.\n" +
    "Standby tra \n" +
    "Rumeno\n" +
    "Russo\n" +
    "COME FUNZIONA\n" +
    "Scansiona un codice con il telefono — e scrivici direttamente.\n" +
    "Chiudi\n" +
    "Testo, sottotitoli, formato immagine\n" +
    "Dimensione testo\n" +
    "Molto grande\n" +
    "Ottima — sufficiente anche per il 4K.\n" +
    "secondi. Se qualcosa va storto, torna la \n" +
    "Invio non riuscito. Riprova più tardi.\n" +
    "Canali\n" +
    "Canali e contenuti\n" +
    "Fai clic su un canale per cambiare · Esc chiude\n" +
    "Tocca un canale per cambiare\n" +
    "Nascondi canale\n" +
    "Canale per il riquadro {0}\n" +
    "Ordina canali\n" +
    "Ordina canali …\n" +
    "Blocca canale\n" +
    "Caricamento canali\n" +
    "Canale {0}\n" +
    "Ricarica canali, film e serie\n" +
    "Elenco canali\n" +
    "Elenco canali non raggiungibile — nuovo tentativo tra {0} s\n" +
    "Caricamento elenco canali …\n" +
    "Numero canale \n" +
    "Programmi\n" +
    "Serbo\n" +
    "Serie\n" +
    "Caricamento serie …\n" +
    "Serie: continua a guardare\n" +
    "Ordina categorie serie\n" +
    "Categorie serie: visibilità\n" +
    "il server risponde \n" +
    "server non raggiungibile\n" +
    "Server non raggiungibile — nuovo tentativo tra {0} s\n" +
    "Indirizzo del server\n" +
    "L'archiviazione sicura al momento non è disponibile su questo dispositivo. \n" +
    "Sicurezza\n" +
    "Esegui backup\n" +
    "Backup\n" +
    "Backup non riuscito — nessuna memoria scrivibile trovata.\n" +
    "Backup eliminato.\n" +
    "Impossibile applicare il backup in modo sicuro. Riprova.\n" +
    "Impossibile eliminare il backup.\n" +
    "Ripristina backup\n" +
    "Gestisci visibilità …\n" +
    "Timer (\n" +
    "Timer di spegnimento\n" +
    "Timer scaduto\n" +
    "Timer disattivato\n" +
    "Timer e spegnimento\n" +
    "Timer, avvio automatico, schermata Home\n" +
    "Timer: {0} minuti\n" +
    "Software\n" +
    "Decoder software per questo canale\n" +
    "Decoder software: attivo (per errori d'immagine)\n" +
    "Ordina per\n" +
    "Ordina …\n" +
    "Ordinamento: OK prende, su/giù sposta, sinistra/destra porta all'inizio o alla fine. \n" +
    "Spagnolo\n" +
    "Salva\n" +
    "Salva ed esci\n" +
    "Rimuovi blocco\n" +
    "Lingua dell'app\n" +
    "Lingua dell'audio e sottotitoli\n" +
    "Lingua e volume\n" +
    "Traccia \n" +
    "Scegli tracce\n" +
    "Più tardi\n" +
    "Stagione \n" +
    "Stagione {0}\n" +
    "Stagione {0}, episodio {1}\n" +
    "Stagioni\n" +
    "Stagioni ed episodi\n" +
    "Predefinito\n" +
    "PIN predefinito: 1111 — vale solo per i contenuti bloccati. Per cambiarlo basta il 1111. \n" +
    "Stato: \n" +
    "Adatta il televisore al canale; al cambio canale l'immagine può diventare nera per un attimo.\n" +
    "Interrompe la riproduzione dopo il tempo scelto.\n" +
    "Interrompe la riproduzione dopo il tempo scelto; con l'autorizzazione spegne il dispositivo.\n" +
    "Formato dello stream\n" +
    "connessione di streaming — nel frattempo non riprodurre nulla su altri dispositivi \n" +
    "Allarga\n" +
    "Allarga deforma a schermo intero.\n" +
    "Muto\n" +
    "guasto del fornitore, non del tuo dispositivo.\n" +
    "Termine di ricerca\n" +
    "Cerca\n" +
    "Ricerca in corso …\n" +
    "Cerca in film e serie, canali e nella guida TV dei prossimi due giorni.\n" +
    "Assistenza\n" +
    "Assistenza, diagnostica, aggiornamenti\n" +
    "Sistema\n" +
    "Versione di sistema\n" +
    "AUDIO\n" +
    "TS\n" +
    "Velocità (\n" +
    "Timer disattivato\n" +
    "Tocca\n" +
    "Audio\n" +
    "Audio e sottotitoli\n" +
    "passthrough audio (Dolby/DTS) non ha effetto.\n" +
    "Audio: \n" +
    "Decoder audio\n" +
    "Traccia audio\n" +
    "Trailer\n" +
    "Ceco\n" +
    "Tunneled playback\n" +
    "Turco\n" +
    "Backup su USB\n" +
    "Ucraino\n" +
    "Cambia canale\n" +
    "Risposta inattesa del server — riprova più tardi.\n" +
    "Errore imprevisto (\n" +
    "Ungherese\n" +
    "Indirizzo del server non valido\n" +
    "Sottotitoli\n" +
    "Sottotitoli disattivati\n" +
    "Dimensione sottotitoli\n" +
    "Lingua sottotitoli\n" +
    "Stile sottotitoli\n" +
    "L'aggiornamento non si installa (“nessun permesso di installazione”)? \n" +
    "Questa versione non si aggiorna dall'app: una nuova \n" +
    "Verifica connessione\n" +
    "Connesso, ma non è stato possibile misurare lo stream.\n" +
    "Prova connessione\n" +
    "Ripristino connessione …\n" +
    "Errore di connessione (HTTP {0}).\n" +
    "Disponibile\n" +
    "Esci\n" +
    "Cronologia\n" +
    "Ho capito\n" +
    "Decoder video\n" +
    "Grazie mille! Premium è ora attivo.\n" +
    "Dall'inizio\n" +
    "Guarda dall'inizio (catch-up)\n" +
    "Esci da questo dispositivo\n" +
    "Uscire da questo dispositivo?\n" +
    "Canale precedente\n" +
    "In attesa del telefono …\n" +
    "In attesa del telefono … (ancora {0} min)\n" +
    "Cambia\n" +
    "Continua\n" +
    "Riprendi da \n" +
    "Riprendi da {0}\n" +
    "Continua a guardare\n" +
    "Stai ancora guardando?\n" +
    "Se non hai la password a portata di mano: imposta un PIN personale in “Controllo parentale” — dopo basta quel PIN.\n" +
    "Recesso\n" +
    "Mostra di nuovo\n" +
    "Uscire dalla riproduzione?\n" +
    "PC Windows\n" +
    "Abbiamo inviato un codice di conferma al tuo indirizzo e-mail.\n" +
    "Abbiamo inviato un codice a {0}. È valido per dieci minuti.\n" +
    "Ti invieremo un codice di conferma via e-mail. Con questo codice l'account verrà eliminato \n" +
    "Invieremo un codice di sei cifre al tuo indirizzo e-mail. Se non hai ancora un account, verrà creato in quel momento.\n" +
    "Aggiornamento in corso …\n" +
    "Caricamento …\n" +
    "Caricamento …  \n" +
    "Invio segnalazione …\n" +
    "Misurazione in corso …\n" +
    "Invio in corso …\n" +
    "Viene scelta non appena un canale o un film la offre. \n" +
    "Vuoi davvero uscire?\n" +
    "Rimuovere davvero tutto?\n" +
    "Rimuovere davvero?\n" +
    "Scegli una voce – il codice QR apre il testo sul telefono.\n" +
    "Xtream\n" +
    "Accesso Xtream\n" +
    "Trascina la barra temporale per scorrere · Doppio tocco a sinistra o a destra: 10 secondi\n" +
    "Trascina la barra temporale per scorrere · Frecce: 10 secondi · Barra spaziatrice: pausa/riprendi\n" +
    "Griglia oraria\n" +
    "Cifre o OK\n" +
    "Aggiungi ai preferiti\n" +
    "Vai ai film\n" +
    "Troppo lenta — gli scatti sono inevitabili.\n" +
    "Troppi tentativi falliti — attendi {0} secondi.\n" +
    "Accesso negato. Controlla i dati di accesso.\n" +
    "Esci dal fornitore\n" +
    "Abbonamento attivo\n" +
    "Inserisci il tuo accesso e continua a guardare — l'accesso Xtream, la playlist M3U o il portale Stalker del tuo fornitore.\n" +
    "Verifica dell'accesso …\n" +
    "Applicazione accesso\n" +
    "Dati di accesso\n" +
    "Dati di accesso ricevuti\n" +
    "Dati di accesso ricevuti – accesso in corso …\n" +
    "Modifica dati di accesso\n" +
    "Accesso negato ({0}). Controlla i dati di accesso.\n" +
    "Visti di recente\n" +
    "Per mostrarla inserisci la password attuale dell'account. Il PIN predefinito 1111 vale solo per il controllo parentale.\n" +
    "Per mostrarla inserisci la password attuale dell'account. Il PIN predefinito 1111 vale solo per il controllo parentale. \n" +
    "Per mostrarla inserisci il PIN del controllo parentale.\n" +
    "Fai clic per inserire\n" +
    "Tocca per inserire\n" +
    "Inserisci il PIN per sbloccare (impostazione di fabbrica 1111).\n" +
    "Inserisci il PIN per sbloccare.\n" +
    "Inserisci il PIN per sbloccare. Lo sblocco dura due ore.\n" +
    "Per proteggere password, PIN e dati cliente inserisci il PIN del controllo parentale.\n" +
    "Al canale (in diretta)\n" +
    "Passa al canale\n" +
    "Scansiona il codice Telegram per rinnovare.\n" +
    "Per conferma abbiamo inviato un codice a {0}. Con questo codice il tuo \n" +
    "Al catalogo\n" +
    "Per rinnovare contatta il fornitore della tua playlist.\n" +
    "Indietro\n" +
    "Indietro\n" +
    "Indietro chiede se vuoi uscire dalla riproduzione\n" +
    "Indietro chiude · Su e giù cambiano canale\n" +
    "Passa da una sorgente all'altra senza accedere di nuovo. Preferiti, cronologia e sorgenti della guida appartengono a ciascuna sorgente.\n" +
    "scaduto\n" +
    "attivo\n" +
    "su questo dispositivo\n" +
    "dal catch-up\n" +
    "riprendendo si torna alla diretta.\n" +
    "conferma; altrimenti scegli la schermata Home con il tasto Home.\\n\n" +
    "fino a {0} dispositivi\n" +
    "resta raggiungibile in Impostazioni → Applicazioni. Rimedio: riavvia la Fire TV \n" +
    "il canale\n" +
    "il livello incide soprattutto su film, episodi e catch-up.\n" +
    "il file scaricato.\n" +
    "questo televisore\n" +
    "questo computer\n" +
    "una connessione\n" +
    "una è già in uso\n" +
    "un aggiornamento delle app installate manualmente (errore di Amazon). L'app \n" +
    "un film o una serie. Entrambi compariranno qui.\n" +
    "un canale\n" +
    "definitivamente – dopo, Premium non sarà più attivo su nessun dispositivo.\n" +
    "in catch-up\n" +
    "tra \n" +
    "installare. Importante: disinstallando, Android cancella \n" +
    "nessuna risposta\n" +
    "nessuna connessione\n" +
    "per un attimo e si riavvia da sola — ci vogliono alcuni \n" +
    "in onda\n" +
    "non tutte le categorie\n" +
    "non misurabile\n" +
    "ancora \n" +
    "ancora {0} min\n" +
    "solo decoder del dispositivo\n" +
    "dalle \n" +
    "provengono dal fornitore e dalle sorgenti della guida.\n" +
    "finché vale il 1111; con un PIN personale basta quello.\n" +
    "alle \n" +
    "sconosciuto\n" +
    "e gli ultimi titoli riprodotti. Password e PIN non vengono inviati.\n" +
    "e accedi qui con lo stesso account – così vale anche qui.\n" +
    "esci anche dall'app.\n" +
    "continui a funzionare in modo affidabile.\n" +
    "altri passaggi; resta solo la conferma del sistema.\n" +
    "verifica in corso …\n" +
    "eliminare davvero?\n" +
    "non appena accedi di nuovo.\n" +
    "{0} ({1}) in abbonamento fino al {2} – tramite {3}.\n" +
    "{0} ({1}) – acquisto singolo tramite {2}.\n" +
    "{0} connessioni\n" +
    "Chiudere {0}?\n" +
    "{0} fa parte di Premium. Il tuo account ha Premium, ma questo dispositivo non ha più uno slot di licenza – disconnetti un altro dispositivo o passa a Premium Famiglia.\n" +
    "{0} fa parte di Premium. Con Premium sblocchi film, serie, catch-up, promemoria e più sorgenti.\n" +
    "{0} sono già in uso\n" +
    "Account {0}\n" +
    "Apre il testo nel browser.\n" +
    "Apre l'app da sola non appena il televisore si è avviato. \n" +
    "Applica\n" +
    "Panoramica\n" +
    "Panoramica mostra “Panoramica” a sinistra e a destra diverse righe come Continua a guardare, Top 10 e Novità.\n" +
    "Panoramica · righe\n" +
    "Trasferisci, ripristina, esci\n" +
    "Trasferisci, ripristina, esci dal fornitore\n" +
    "– Abbassa\n" +
    "— finché il programma è in onda.\n" +
    "“Usa come schermata Home” più in basso.\n" +
    "“Attivato” apre la relativa impostazione.\n" +
    "“Aiuto e contatti” → “Privacy”.\n" +
    "… e \n" +
    "↑↓ leggi il testo\n" +
    "− Abbassa\n" +
    "⏮ ⏭ cambiano canale · un tocco chiude\n" +
    " s · avvio dopo \n" +
    "Mostra tutti ({0})\n" +
    "Tocca per riportare {0} nell’elenco.\n" +
    "Richiede circa dieci secondi e nel frattempo occupa una connessione di streaming — non riprodurre nulla su altri dispositivi durante questo tempo.\n" +
    "Valido fino al {0}, \n" +
    "Fai clic per riportare {0} nell’elenco.\n" +
    "Inserisci un nuovo PIN (da {0} a {1} cifre).\n" +
    "Premi OK per riportare {0} nell’elenco.\n" +
    "Posizione {0} di {1}  ·  {2} elementi\n" +
    "Mentre c’è qualcosa in riproduzione, {0} mantiene lo schermo acceso.\n" +
    "Ora: {0} è la schermata Home predefinita. Per questo «Esci» non c’è; per spegnere usa il tasto di accensione.\n" +
    "scegli {0} come schermata Home con il tasto Home.\n" +
    "versione da {0} e avvia \n" +
    "il sito web\n" +
    "Durante l’aggiornamento {0} scarica la nuova versione, si chiude \n" +
    "{0} min\n" +
    "{0} h\n" +
    "{0} h {1} min\n" +
    "1 giorno {0} h\n" +
    "{0} giorni {1} h\n" +
    "{0} giorni\n" +
    "ancora {0}\n" +
    "tra {0}\n" +
    "Tocca: {0}  ·  Tieni premuto: dettagli\n" +
    "Clic: {0}  ·  Clic destro: dettagli  ·  Pag su/Pag giù: pagina\n" +
    "OK: {0}  ·  Tieni premuto OK: dettagli  ·  Indietro/Avanti veloce: pagina\n" +
    "Promemoria ({0})\n" +
    "cambia\n" +
    "Condizioni\n" +
    "Restano sul dispositivo: l'indirizzo della tua playlist, i dati di accesso al tuo fornitore, il tuo PIN, i preferiti, la cronologia e ciò che guardi. Solo se salvi una sorgente nel tuo account (qui o nell'area clienti), questa viene conservata dal servizio licenze – con le password cifrate – così i tuoi altri dispositivi la ricevono senza doverla digitare. Con Premium l'app sincronizza inoltre preferiti, ordinamenti e impostazioni tramite il tuo account. Puoi eliminare entrambi in qualsiasi momento.\n" +
    "In questa app non ci sono pubblicità, pixel di tracciamento o servizi di analisi di terze parti. Trovi l'informativa sulla privacy completa in Impostazioni → Account → Informazioni legali.\n" +
    "{0} registra questo dispositivo presso il servizio licenze: un ID di installazione generato casualmente al primo avvio, il modello del dispositivo, il nome del sistema e la versione dell'app. Così il servizio sa su quali dispositivi vale il tuo Premium, e lo verifica una volta al giorno. Con un account si aggiunge il tuo indirizzo e-mail, e in caso di acquisto la ricevuta dello store (Google Play, Amazon Appstore o App Store) – mai i tuoi dati di pagamento.\n" +
    "Su {0} inserisci l'indirizzo MAC e la chiave del dispositivo e salva lì la playlist. Poi questo dispositivo accederà da solo.\n" +
    "Su {0} inserisci l'indirizzo MAC e la chiave del dispositivo e salva lì l'accesso Xtream, la playlist M3U o il portale Stalker – questo dispositivo lo recupera da solo.\n" +
    "Inserisci l'indirizzo del portale.\n" +
    "Il portale non riconosce questo indirizzo MAC. Chiedi al tuo fornitore di attivarlo.\n" +
    "L'indirizzo MAC ha il formato 00:1A:79:12:34:56.\n" +
    "L'indirizzo MAC attivato dal tuo fornitore. Il valore predefinito è l'identificativo di questo dispositivo: {0}\n" +
    "L'indirizzo del portale inizia con http:// o https://.\n" +
    "Chiave del dispositivo\n" +
    "Preferisci inserirlo dal PC o dal telefono?\n" +
    "Indirizzo MAC\n" +
    "Genera nuova chiave\n" +
    "Playlist tramite il sito web\n" +
    "Indirizzo del portale\n" +
    "Portale Stalker\n" +
    "A questo indirizzo non risponde nessun portale Stalker.\n" +
    "L'accesso si apre nel browser. Poi torna all'app: accederà da sola.\n" +
    "Accedi con {0}\n" +
    "Codice da una carta regalo o da un rivenditore: un anno di Premium. Con un account vale per tutti i dispositivi dell'account.\n" +
    "Il codice ha il formato ZPF-XXXX-XXXX-XXXX.\n" +
    "Riscattato. Premium è attivo per un anno.\n" +
    "Riscatta\n" +
    "Codice di licenza\n" +
    "Riscatta codice di licenza\n" +
    "Inserisci l'accesso\n" +
    "Indirizzo della playlist\n" +
    "Condizioni d'uso\n" +
    "Account Kanalino\n" +
    "Kanalino è un player: canali e contenuti arrivano dal tuo fornitore.\n" +
    "Gli abbonamenti si rinnovano automaticamente se non vengono disdetti almeno 24 ore prima della fine del periodo in corso nelle impostazioni del tuo account Apple. Il pagamento viene addebitato sul tuo account Apple.\n" +
    "In pausa. Il timeshift fa parte di Premium — \n" +
    "Premium è attivo su questo dispositivo.\n" +
    "Nessun acquisto trovato. Sul sito hai usato lo stesso indirizzo e-mail che usi qui?\n" +
    "Impossibile raggiungere il servizio licenze. Riprova più tardi.\n" +
    "Acquista Premium su {0} – con lo stesso indirizzo e-mail che usi qui. \n" +
    "Poi scegli “Verifica acquisto”: Premium vale subito su questo PC e su tutti i dispositivi del tuo account.\n" +
    "Per farlo, prima accedi qui sopra.\n" +
    "Premium su {0}\n" +
    "Verifica acquisto"
