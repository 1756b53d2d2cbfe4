/*
 * Holds the French user-interface texts as one newline-separated block, with one text per line.
 * The lines are spread over three private string constants, and daten() joins them in a fixed
 * order (T0, then T1, then T2), adding one line break between each pair. The object has no other
 * state. A line's position in the joined block comes only from the order of these literals.
 * Moving, inserting or deleting a line therefore shifts every later line, including lines in the
 * parts that follow.
 */
package info.channel62.tv.sprache.tabellen

/**
 * French UI texts, one entry per line. The table is split into three parts;
 * [daten] joins them with line breaks.
 */
object WerteFr {

    /**
     * First part of the table. Its opening four lines are lists that use "|" to separate items
     * within a single line: short weekday names, full weekday names (both start with Monday),
     * short month names and full month names. Each later line is one entry. Many entries are
     * fragments that keep their leading or trailing spaces, such as " min" or "Tous ".
     * Placeholders like {0} and {1} stay literal here. Duplicate texts, for example "Supprimer" in
     * this part and in T1, each keep their own line. The part ends without a trailing "\n",
     * because daten() supplies that separator.
     */
    private const val T0 = "lun.|mar.|mer.|jeu.|ven.|sam.|dim.\n" +
        "lundi|mardi|mercredi|jeudi|vendredi|samedi|dimanche\n" +
        "janv.|f\u00e9vr.|mars|avr.|mai|juin|juil.|ao\u00fbt|sept.|oct.|nov.|d\u00e9c.\n" +
        "janvier|f\u00e9vrier|mars|avril|mai|juin|juillet|ao\u00fbt|septembre|octobre|novembre|d\u00e9cembre\n" +
        "  ·  replay\n" +
        "  ·  replay \n" +
        "  ·  replay {0} jours\n" +
        "  ·  votre formule\n" +
        "  ·  cet appareil\n" +
        "  ·  int\u00e9gr\u00e9\n" +
        "  ·  dans le compte\n" +
        "  ·  cet appareil uniquement\n" +
        "  ·  sans emplacement de licence\n" +
        "  ·  vu le {0}\n" +
        " %). Pour les moniteurs avec haut-parleurs mais sans t\u00e9l\u00e9commande. Avec \n" +
        " (le {0})\n" +
        " (en cours)\n" +
        " Sur cet appareil, l'autorisation a \u00e9t\u00e9 accord\u00e9e par l'op\u00e9rateur.\n" +
        " Si le son manque aussi, d\u00e9branchez bri\u00e8vement la cl\u00e9 Fire TV.\n" +
        " Ensuite, choisissez \u00e0 nouveau \u00ab Mettre \u00e0 jour \u00bb dans l'app.\n" +
        " Autorisation accord\u00e9e.\n" +
        " Mo sur cet appareil.\n" +
        " Mbit/s\n" +
        " min\n" +
        " min en arri\u00e8re\n" +
        " Apr\u00e8s le renouvellement, \u00ab V\u00e9rifier \u00e0 nouveau \u00bb suffit.\n" +
        " Les sources du compte s'appliquent \u00e0 tous les appareils.\n" +
        " cha\u00eenes\n" +
        " cha\u00eenes)\n" +
        " Elle est actuellement active \u2013 l'\u00e9cran de connexion s'affichera ensuite.\n" +
        " h \n" +
        " h en arri\u00e8re\n" +
        " jours\n" +
        ".\n" +
        " chiffres).\n" +
        " sur \n" +
        " masqu\u00e9es\n" +
        " \u00e0 \n" +
        " pour masquer ou afficher une cat\u00e9gorie  ·  \n" +
        " pour cette p\u00e9riode\n" +
        " s · au maximum \n" +
        " t\u00e9l\u00e9charge r\u00e9ellement depuis le serveur. \n" +
        " autres cha\u00eenes\n" +
        " autres.\n" +
        " · Bas : vers les r\u00e9sultats\n" +
        " · jusqu'\u00e0 \n" +
        " plus anciennes.\n" +
        " \u2013 g\u00e9rer sous Cha\u00eenes & contenus \u2192 Sources\n" +
        "(sans e-mail)\n" +
        "+ Plus fort\n" +
        "1 appareil\n" +
        "1 jour\n" +
        "10 s en avant\n" +
        "10 s en arri\u00e8re\n" +
        "2 images\n" +
        "4 images\n" +
        ": vraiment restaurer ?\n" +
        "; cet appareil utilise actuellement une source du compte.\n" +
        "Annuler\n" +
        "Expir\u00e9\n" +
        "Se d\u00e9connecter\n" +
        "G\u00e9rer l'abonnement\n" +
        "Les abonnements se renouvellent automatiquement et peuvent \u00eatre r\u00e9sili\u00e9s \u00e0 tout moment dans le Store. Un changement de formule est calcul\u00e9 au prorata par le Store.\n" +
        "Lire\n" +
        "journal de plantage. Aucun mot de passe. Le support vous recontactera.\n" +
        "Adresse du fichier XMLTV\n" +
        "Actif\n" +
        "Actif. Synchronisation en cours.\n" +
        "Actif. Les modifications attendent l'envoi automatique.\n" +
        "Actif. Des modifications sont en attente ; l'app r\u00e9essaie automatiquement.\n" +
        "Actif. Les modifications sont sauvegard\u00e9es automatiquement.\n" +
        "Enregistrer la source active dans le compte\n" +
        "Actualise la liste imm\u00e9diatement. Sinon, l'app v\u00e9rifie r\u00e9guli\u00e8rement d'elle-m\u00eame.\n" +
        "Mis \u00e0 jour \u00e0 {0} : {1} cha\u00eenes, {2} films, {3} s\u00e9ries.\n" +
        "Actuellement : mise en m\u00e9moire tampon jusqu'\u00e0 \n" +
        "Actuellement : d\u00e9sactiv\u00e9.\n" +
        "Actuellement : activ\u00e9, mais pas encore confirm\u00e9 par d\u00e9faut \u2014 \n" +
        "Saisissez le PIN actuel \u2014 par d\u00e9faut, c'est 1111.\n" +
        "Saisissez le PIN actuel.\n" +
        "PIN actuel incorrect.\n" +
        "Albanais\n" +
        "Tous \n" +
        "Tous les films\n" +
        "Tous les genres\n" +
        "Toutes les cat\u00e9gories\n" +
        "Toutes les cha\u00eenes\n" +
        "Trier toutes les cha\u00eenes\n" +
        "Toutes les s\u00e9ries\n" +
        "Tout afficher\n" +
        "Utiliser comme \u00e9cran d'accueil\n" +
        "Refus\u00e9 sur le t\u00e9l\u00e9phone.\n" +
        "Saisissez les identifiants sur votre t\u00e9l\u00e9phone. Avec le code QR de votre PDF d'identifiants, aucune saisie n'est n\u00e9cessaire.\n" +
        "Connectez-vous sur votre t\u00e9l\u00e9phone avec votre adresse e-mail et confirmez l'appareil.\n" +
        "Les mieux not\u00e9s\n" +
        "Un c\u00e2ble LAN est le plus efficace. Sinon : rapprochez-vous du routeur ou passez au Wi-Fi 5 GHz.\n" +
        "Amazon Appstore\n" +
        "Activ\u00e9\n" +
        "fournisseur. Le d\u00e9tail figure dans les param\u00e8tres sous \n" +
        "Android\n" +
        "Android TV\n" +
        "Version d'Android\n" +
        "En pause. Cette cha\u00eene ne permet pas le diff\u00e9r\u00e9 \u2014 \n" +
        "Connect\u00e9 en tant que {0}.\n" +
        "Se connecter\n" +
        "Connectez-vous et continuez \u00e0 regarder \u2014 saisissez ici ou utilisez simplement votre t\u00e9l\u00e9phone.\n" +
        "Connectez-vous et continuez \u00e0 regarder \u2014 ici avec la t\u00e9l\u00e9commande ou simplement avec votre t\u00e9l\u00e9phone.\n" +
        "Connexion, appareils, Premium\n" +
        "Connexion r\u00e9ussie. Cet appareil ne peut pas enregistrer les identifiants de fa\u00e7on s\u00e9curis\u00e9e pour le moment. Veuillez vous reconnecter au prochain d\u00e9marrage.\n" +
        "\u00c9chec de la connexion. Veuillez v\u00e9rifier vos identifiants.\n" +
        "\u00c9chec de la connexion avec les identifiants du t\u00e9l\u00e9phone : \n" +
        "connexion \u2014 gardez votre nom d'utilisateur et votre mot de passe \u00e0 port\u00e9e de main. \n" +
        "V\u00e9rification de la connexion \u2014 nouvel essai dans 20 s\n" +
        "Message de {0}\n" +
        "Affichage, actualisation, cha\u00eenes masqu\u00e9es\n" +
        "Touchez pour lancer · Dans le lecteur : double appui \u00e0 gauche ou \u00e0 droite pour avancer ou reculer de 10 secondes\n" +
        "Toucher : changer\n" +
        "Toucher : changer  ·  Appui long : menu de la cha\u00eene\n" +
        "Toucher : changer  ·  Appui long : menu de la cha\u00eene avec replay\n" +
        "Temps de r\u00e9ponse\n" +
        "Afficher\n" +
        "App\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arabe\n" +
        "Architecture\n" +
        "Replay\n" +
        "Replay \u2013 ce qui est pass\u00e9 r\u00e9cemment\n" +
        "Sur Fire TV, les touches de volume de la t\u00e9l\u00e9commande sont r\u00e9serv\u00e9es au \n" +
        "Sur Fire TV, ce r\u00e9glage est g\u00e9r\u00e9 par Fire OS.\n" +
        "Sur les cl\u00e9s Google TV/Android TV, les touches de volume le r\u00e8glent directement.\n" +
        "Il n'y a pas de Store sur cet appareil. Souscrivez Premium dans l'app {0} sur un t\u00e9l\u00e9phone, une tablette ou un t\u00e9l\u00e9viseur \n" +
        "Aucune source n'est configur\u00e9e sur cet appareil.\n" +
        "D\u00e9sactiv\u00e9\n" +
        "Retirer des favoris\n" +
        "Lire depuis le replay\n" +
        "D\u00e9sactiv\u00e9 masque les sous-titres. La taille et le style se trouvent sous \u00ab Lisibilit\u00e9 & image \u00bb.\n" +
        "Retirer de \u00ab Continuer \u00e0 regarder \u00bb\n" +
        "Retirer de \u00ab Vus r\u00e9cemment \u00bb\n" +
        "Remplir\n" +
        "Cha\u00eenes masqu\u00e9es  ·  \n" +
        "Cha\u00eenes masqu\u00e9es (\n" +
        "Vous pouvez r\u00e9tablir les cha\u00eenes masqu\u00e9es dans les param\u00e8tres sous \u00ab Cha\u00eenes \u00bb.\n" +
        "S\u00e9lectionn\u00e9\n" +
        "Auto\n" +
        "Auto est le bon choix. N'essayez Mat\u00e9riel ou Logiciel qu'en cas d'erreurs d'image.\n" +
        "Automatique\n" +
        "Automatique prend la premi\u00e8re piste indiqu\u00e9e par le flux.\n" +
        "Autoriser les mises \u00e0 jour automatiques\n" +
        "Synchronisation automatique\n" +
        "Bandeau\n" +
        "Bandeau est le plus lisible sur une image claire.\n" +
        "Quitter\n" +
        "d\u00e9but et, si elle n'\u00e9tait pas ouverte, d\u00e8s sa r\u00e9ouverture \n" +
        "En TV en direct, le fournisseur limite la mise en m\u00e9moire tampon ; \n" +
        "Augmentez-la en cas de rechargements ou de coupures br\u00e8ves ; le changement de cha\u00eene prend alors plus de temps.\n" +
        "Lancer au d\u00e9marrage\n" +
        "Notification avant le d\u00e9but d'un programme\n" +
        "Nom d'utilisateur\n" +
        "Changement d'utilisateur\n" +
        "Chargement de la description \u2026\n" +
        "Avec :  \n" +
        "Avec :  {0}\n" +
        "Avec : {0}\n" +
        "Confirm\u00e9 \u2013 cet appareil est connect\u00e9.\n" +
        "Piste audio pr\u00e9f\u00e9r\u00e9e\n" +
        "Image\n" +
        "Figer l'image\n" +
        "Touchez l'image pour continuer\n" +
        "L'image et le son sont fig\u00e9s. Changer de cha\u00eene aide g\u00e9n\u00e9ralement \u2014 sinon, d\u00e9branchez bri\u00e8vement la cl\u00e9 ou le t\u00e9l\u00e9viseur.\n" +
        "Page pr\u00e9c./suiv. : changer de cha\u00eene · clic pour fermer\n" +
        "Format d'image\n" +
        "Adapter la fr\u00e9quence d'images\n" +
        "Veuillez saisir le nom d'utilisateur et le mot de passe.\n" +
        "Veuillez saisir le code re\u00e7u par e-mail.\n" +
        "Veuillez v\u00e9rifier votre connexion Internet et r\u00e9essayer dans un instant.\n" +
        "Veuillez saisir l'adresse de la playlist (M3U).\n" +
        "Veuillez saisir une adresse e-mail valide.\n" +
        "Veuillez saisir un nouveau PIN.\n" +
        "Merci de ne pas le partager \u2014 l'abonnement est valable pour un appareil.\n" +
        "Veuillez r\u00e9essayer ou changer de cha\u00eene.\n" +
        "Veuillez r\u00e9essayer plus tard ou changer de cha\u00eene.\n" +
        "Bosnien\n" +
        "Bulgare\n" +
        "Chinois\n" +
        "Code\n" +
        "Code expir\u00e9\n" +
        "Demander un code\n" +
        "Saisissez le code de l'e-mail envoy\u00e9 \u00e0 {0}.\n" +
        "Envoyer le code\n" +
        "R\u00e9cup\u00e9ration du code \u2026\n" +
        "Il manque encore l'autorisation \u00ab Afficher par-dessus d'autres applis \u00bb \u2014 \n" +
        "\u00c0 suivre\n" +
        "\u00c0 suivre  \n" +
        "Merci \u2014 le support a \u00e9t\u00e9 inform\u00e9.\n" +
        "L'abonnement a expir\u00e9\n" +
        "L'appareil n'a pas accept\u00e9 la modification \u2014 veuillez r\u00e9essayer.\n" +
        "Le compte a \u00e9t\u00e9 supprim\u00e9.\n" +
        "Le guide n'a pas pu \u00eatre charg\u00e9 pour le moment.\n" +
        "Fichier illisible \u2014 veuillez refaire la sauvegarde.\n" +
        "fichier illisible\n" +
        "Sauvegarde de fichier\n" +
        "base de donn\u00e9es\n" +
        "Confidentialit\u00e9\n" +
        "Programme en continu\n" +
        "Programme en continu sans horaires fixes\n" +
        "Dure environ dix secondes et occupe pendant ce temps une \n" +
        "Votre t\u00e9l\u00e9viseur.\n" +
        "Votre playlist.\n" +
        "Signaler au support\n" +
        "Le fournisseur rencontre une panne. {0} ne passe pas.\n" +
        "Le fournisseur n'envoie actuellement qu'une image d'attente sans programme pour cette cha\u00eene. \n" +
        "Le code a expir\u00e9.\n" +
        "Le service est actuellement perturb\u00e9 (erreur serveur {0}). Veuillez r\u00e9essayer dans quelques minutes \u2014 vos identifiants ne sont pas en cause.\n" +
        "Le t\u00e9l\u00e9viseur se connecte tout seul.\n" +
        "La m\u00e9moire de l'appareil pose probl\u00e8me ({0}). Veuillez v\u00e9rifier l'espace libre sur l'appareil.\n" +
        "Ce message dispara\u00eet de lui-m\u00eame.\n" +
        "L'achat a \u00e9t\u00e9 accept\u00e9, mais la licence n'est pas encore active. Choisissez plus tard \u00ab Restaurer les achats \u00bb.\n" +
        "L'achat n'est pas possible sur cet appareil pour le moment.\n" +
        "Le Store a enregistr\u00e9 l'achat, mais le service de licences \u00e9tait injoignable. L'app renverra le justificatif \u2013 sinon, utilisez \u00ab Restaurer les achats \u00bb.\n" +
        "Le service de licences signale une erreur.\n" +
        "Le serveur ne r\u00e9pond pas comme pr\u00e9vu ({0}).\n" +
        "Le serveur est injoignable.\n" +
        "La minuterie de veille arr\u00eate la lecture dans une minute.\n" +
        "Allemand\n" +
        "Envoyer le diagnostic au support\n" +
        "Envoyer le diagnostic\n" +
        "Envoyer le diagnostic ?\n" +
        "L'adresse renvoie une page web, pas une playlist.\n" +
        "L'adresse ne renvoie pas de playlist M3U.\n" +
        "La r\u00e9ponse du serveur \u00e9tait incompr\u00e9hensible.\n" +
        "L'app arr\u00eate la lecture ; elle n'\u00e9teint pas l'ordinateur. \n" +
        "L'app enregistre cet appareil (mod\u00e8le, syst\u00e8me, version de l'app) aupr\u00e8s du service de licences {0}. \n" +
        "L'autorisation \u00ab Verrouiller l'\u00e9cran \u00bb sert uniquement \u00e0 \u00e9teindre l'appareil apr\u00e8s la minuterie ou la fin d'une s\u00e9rie.\n" +
        "Les touches de volume r\u00e8glent le son dans l'app (actuellement \n" +
        "Les touches de volume contr\u00f4lent le t\u00e9l\u00e9viseur ou la barre de son comme d'habitude. \n" +
        "La licence n'a pas pu \u00eatre v\u00e9rifi\u00e9e. Veuillez vous reconnecter.\n" +
        "Le PIN doit comporter au moins {0} chiffres.\n" +
        "Le PIN peut comporter au maximum {0} chiffres.\n" +
        "La playlist ne contient aucune entr\u00e9e.\n" +
        "L'adresse de la playlist est incompl\u00e8te.\n" +
        "L'adresse de la playlist doit commencer par http:// ou https://.\n" +
        "La source ne contient aucun programme ; les donn\u00e9es pr\u00e9c\u00e9dentes sont conserv\u00e9es.\n" +
        "La source est supprim\u00e9e de cet appareil ET de votre compte \u2013 les autres appareils la perdent aussi. \n" +
        "La source est supprim\u00e9e de cet appareil. \n" +
        "L'ordre est enregistr\u00e9 imm\u00e9diatement et synchronis\u00e9 avec vos autres param\u00e8tres.\n" +
        "La sauvegarde n'a pas \u00e9t\u00e9 appliqu\u00e9e.\n" +
        "Reconnexion au fournisseur. Un instant \u2026\n" +
        "Premium ne s'appliquera plus sur cet appareil tant que vous ne vous reconnectez pas. \n" +
        "Premium doit \u00eatre confirm\u00e9 en ligne \u2013 veuillez v\u00e9rifier votre connexion Internet.\n" +
        "La lecture est bloqu\u00e9e. Veuillez relancer.\n" +
        "La lecture s'arr\u00eate.\n" +
        "La lecture s'arr\u00eate. Avec la touche Accueil de la t\u00e9l\u00e9commande, \n" +
        "La lecture est termin\u00e9e.\n" +
        "La confirmation ne correspond pas \u2014 veuillez saisir \u00e0 nouveau le nouveau PIN.\n" +
        "Les identifiants envoy\u00e9s depuis le t\u00e9l\u00e9phone sont incorrects. V\u00e9rifiez-les sur le t\u00e9l\u00e9phone et renvoyez-les avec le nouveau code.\n" +
        "Ce programme en replay\n" +
        "Le compte ne peut pas encore enregistrer ce type d'acc\u00e8s.\n" +
        "Cet \u00e9pisode\n" +
        "Cette source autorise {0} \u00e0 la fois \u2013 {1}. Choisissez une autre source pour cette vignette.\n" +
        "Cette source est incompl\u00e8te sur cet appareil (pas de mot de passe). Veuillez vous reconnecter.\n" +
        "Cette source est incompl\u00e8te sur cet appareil.\n" +
        "Cette source est incompl\u00e8te (pas de mot de passe).\n" +
        "Cette sauvegarde contient ou remplace des identifiants. Veuillez saisir le mot de passe actuel du compte.\n" +
        "Ce t\u00e9l\u00e9viseur ne conna\u00eet pas encore ce type d'acc\u00e8s. Veuillez vous connecter sur le t\u00e9l\u00e9viseur.\n" +
        "Ce film\n" +
        "Ce film est prot\u00e9g\u00e9 contre la copie et ne peut pas \u00eatre affich\u00e9 sur cet appareil. Le son continue.\n" +
        "Cette cha\u00eene\n" +
        "Cette cha\u00eene interrompt la lecture \u00e0 plusieurs reprises. \n" +
        "Cette cha\u00eene se bloque. Veuillez r\u00e9essayer ou changer de cha\u00eene.\n" +
        "Cet acc\u00e8s n'a pas \u00e9t\u00e9 accept\u00e9\n" +
        "Cet acc\u00e8s pointe vers une autre adresse. Veuillez vous connecter sur le t\u00e9l\u00e9viseur.\n" +
        "Cet appareil\n" +
        "Cet appareil est d\u00e9connect\u00e9 du compte.\n" +
        "Cet appareil ne peut pas afficher l'image de ce film \u2013 la r\u00e9solution ou la fr\u00e9quence d'images est trop \u00e9lev\u00e9e. Le son continue.\n" +
        "Cet appareil ne peut pas afficher le format d'image de ce film (par exemple Dolby Vision). Le son continue.\n" +
        "Cet appareil se connecte tout seul.\n" +
        "Cet appareil a \u00e9t\u00e9 d\u00e9connect\u00e9 du compte.\n" +
        "Son Dolby\n" +
        "Passthrough\n" +
        "Passthrough envoie le Dolby Digital tel quel au t\u00e9l\u00e9viseur ou \u00e0 l'ampli.\n" +
        "D\u00e9bit\n" +
        "E-mail\n" +
        "Adresse e-mail\n" +
        "PIN personnel d\u00e9fini \u2014 s'applique au contenu bloqu\u00e9 et \u00e0 l'affichage du mot de passe sous \u00ab Aide & contact \u00bb. \n" +
        "Supprimer vos sources\n" +
        "Vos propres fichiers XMLTV compl\u00e8tent le guide l\u00e0 o\u00f9 le fournisseur a des lacunes.\n" +
        "Un d\u00e9verrouillage dure deux heures et prend fin lorsque vous quittez l'app.\n" +
        "Une page de protection r\u00e9pond \u00e0 la place du service ({0}). Veuillez r\u00e9essayer dans quelques minutes \u2014 vos identifiants ne sont pas en cause.\n" +
        "Choisissez un programme pour le revoir. \n" +
        "Un instant\n" +
        "Un instant \u2026\n" +
        "Param\u00e8tres\n" +
        "Param\u00e8tres, favoris et ordres de tri appliqu\u00e9s (au \n" +
        "Supprimer d\u00e9finitivement\n" +
        "Anglais\n" +
        "Le divertissement\\nau plus haut niveau.\n" +
        "Supprimer\n" +
        "Me le rappeler au d\u00e9but\n" +
        "Rappel\n" +
        "Supprimer le rappel\n" +
        "Rappels\n" +
        "Rappels et reprise de lecture\n" +
        "autorisation \u00ab Installer des applis inconnues \u00bb \u2014 ensuite, les mises \u00e0 jour se font sans \n" +
        "V\u00e9rifier \u00e0 nouveau\n" +
        "R\u00e9essayer\n" +
        "Avanc\u00e9\n" +
        "Lecture avanc\u00e9e\n" +
        "Seuls les programmes disposant de donn\u00e9es du guide sont affich\u00e9s \u2014 \n" +
        "Seuls les programmes disposant de donn\u00e9es du guide sont affich\u00e9s.\n" +
        "PIN incorrect.\n" +
        "Mot de passe du compte incorrect.\n" +
        "est r\u00e9tablie.\n" +
        "Favoris\n" +
        "Trier les favoris\n" +
        "Trier les favoris \u2026\n" +
        "Les favoris, l'historique et les param\u00e8tres reviennent ensuite du serveur \n" +
        "Les favoris, l'historique et les sources du guide de cette source seront perdus.\n" +
        "journal d'erreurs et les derniers \u00e9v\u00e9nements de l'app \u2014 dont votre nom d'utilisateur \n" +
        "TV\n" +
        "t\u00e9l\u00e9viseur et ne peuvent pas \u00eatre redirig\u00e9es \u2014 r\u00e9glez donc le volume ici. \n" +
        "Termin\u00e9\n" +
        "Film\n" +
        "Films\n" +
        "Films et s\u00e9ries\n" +
        "Afficher les films et s\u00e9ries\n" +
        "Chargement des films \u2026\n" +
        "Films : continuer \u00e0 regarder\n" +
        "Trier les cat\u00e9gories de films\n" +
        "Cat\u00e9gories de films : visibilit\u00e9\n" +
        "Fire TV\n" +
        "\u00c9pisode\n" +
        "\u00c9pisode \n" +
        "\u00c9pisode {0}\n" +
        "\u00c9pisodes\n" +
        "Les \u00e9pisodes n'ont pas pu \u00eatre charg\u00e9s.\n" +
        "Chargement des \u00e9pisodes \u2026\n" +
        "Des questions sur l'app ? La page d'aide r\u00e9pond aux plus fr\u00e9quentes \u2013 sinon, \u00e9crivez \u00e0 {0}. L'\u00e9diteur et son adresse figurent dans les mentions l\u00e9gales sous \u00ab Compte \u00bb \u2192 \u00ab Informations l\u00e9gales \u00bb.\n" +
        "Des questions sur l'app ? Les coordonn\u00e9es et l'\u00e9diteur figurent dans les mentions l\u00e9gales sous \u00ab Compte \u00bb \u2192 \u00ab Informations l\u00e9gales \u00bb.\n" +
        "Fran\u00e7ais\n" +
        "Gratuit\n" +
        "Gratuit : une source, TV en direct avec guide, favoris et historique sur cet appareil. \n" +
        "D\u00e9verrouiller\n" +
        "Sauvegarder pour changer d'utilisateur\n" +
        "Le fournisseur ne propose actuellement aucun \u00e9pisode pour cette s\u00e9rie.\n" +
        "Il n'y a pas d'adresse de flux pour cette cha\u00eene.\n" +
        "Aucun programme pass\u00e9 n'est connu pour cette cha\u00eene.\n" +
        "Aucun achat trouv\u00e9 pour ce compte Store.\n" +
        "Pour un deuxi\u00e8me appareil ou une r\u00e9installation. \n" +
        "Pour un moniteur sans t\u00e9l\u00e9commande, choisissez \u00ab App \u00bb.\n" +
        "Jaune\n" +
        "S'appliquent \u00e0 la TV en direct, aux films et aux s\u00e9ries.\n" +
        "Enregistr\u00e9\n" +
        "Enregistr\u00e9 \u2713\n" +
        "Programmes enregistr\u00e9s depuis le guide. L'app vous pr\u00e9vient peu avant le \n" +
        "Indisponible pour le moment \u2013 v\u00e9rifiez votre connexion Internet\n" +
        "Indisponible pour le moment \u2013 v\u00e9rifiez votre connexion Internet.\n" +
        "Appareil\n" +
        "Appareil \u0026 d\u00e9marrage\n" +
        "Appareil d\u00e9connect\u00e9.\n" +
        "Autoriser l'extinction de l'appareil\n" +
        "Extinction : retirer l'autorisation\n" +
        "appareil, mesures et (le cas \u00e9ch\u00e9ant) le dernier \n" +
        "Appareils de ce compte\n" +
        "Chargement des appareils \u2026\n" +
        "M\u00e9moire de l'appareil pleine\n" +
        "Sont envoy\u00e9s : la version de l'app, les informations sur l'appareil, les mesures, le dernier \n" +
        "Sont envoy\u00e9s : la version de l'app, les informations sur l'appareil, les mesures, le dernier journal d'erreurs et les derniers \u00e9v\u00e9nements de l'app \u2013 dont votre nom d'utilisateur et les derniers titres lus. Le mot de passe et le PIN ne sont pas envoy\u00e9s.\n" +
        "Sont envoy\u00e9s : la version de l'app, les informations sur l'appareil, les mesures, le dernier journal d'erreurs et les derniers \u00e9v\u00e9nements de l'app \u2014 dont votre nom d'utilisateur et les derniers titres lus. Le mot de passe et le PIN ne sont pas envoy\u00e9s.\n" +
        "Envoy\u00e9 \u2014 le support vous recontactera.\n" +
        "Enregistr\u00e9 sur : \n" +
        "Contenu bloqu\u00e9\n" +
        "D\u00e9verrouiller le contenu bloqu\u00e9 (\n" +
        "Les cha\u00eenes bloqu\u00e9es ne sont visibles qu'apr\u00e8s saisie du PIN.\n" +
        "Hier\n" +
        "S'applique aux sous-titres texte ; les sous-titres incrust\u00e9s restent inchang\u00e9s.\n" +
        "S'applique \u00e0 la lecture en cours\n" +
        "S'applique imm\u00e9diatement, sans red\u00e9marrage. \u00ab Syst\u00e8me \u00bb suit la langue de l'appareil.\n" +
        "\u00c7a commence bient\u00f4t\n" +
        "Flux simultan\u00e9s : {0} sur {1}\n" +
        "Google Play\n" +
        "Grec\n" +
        "Grande\n" +
        "Bon \u2014 suffisant pour la Full HD.\n" +
        "cr\u00e9dit\n" +
        "HLS\n" +
        "Mat\u00e9riel\n" +
        "Aujourd'hui\n" +
        "Se d\u00e9connecter ici\n" +
        "Rien pour le moment\n" +
        "Aide\n" +
        "Aide \u0026 contact\n" +
        "Hindi\n" +
        "Ajouter\n" +
        "Haut/Bas : d\u00e9placer  ·  Gauche/Droite : au d\u00e9but / \u00e0 la fin  ·  OK : d\u00e9poser\n" +
        "Votre fournisseur n'autorise qu'une seule connexion \u00e0 la fois. Multiview fonctionne avec un acc\u00e8s autorisant plusieurs connexions, ou avec une deuxi\u00e8me source (Param\u00e8tres \u2192 Cha\u00eenes & contenus \u2192 Sources).\n" +
        "Votre compte dispose de {0} pour {1} appareil(s) \u2013 cet appareil d\u00e9passe la limite. D\u00e9connectez un autre appareil ou changez de formule.\n" +
        "Votre compte dispose de {0}, mais cet appareil d\u00e9passe la limite de {1}. \n" +
        "Votre compte et vos achats sont conserv\u00e9s.\n" +
        "Votre abonnement\n" +
        "Votre abonnement autorise un appareil \u00e0 la fois.\n" +
        "Votre acc\u00e8s autorise {0} connexion \u00e0 la fois \u2014 une lecture est d\u00e9j\u00e0 en cours sur une autre connexion Internet. Arr\u00eatez-la l\u00e0-bas et r\u00e9essayez dans environ 20 secondes.\n" +
        "Votre abonnement a expir\u00e9\n" +
        "Votre acc\u00e8s n'est pas actif ({0}). \n" +
        "Votre acc\u00e8s est actuellement utilis\u00e9 sur une autre connexion Internet (par exemple un t\u00e9l\u00e9phone en donn\u00e9es mobiles, une r\u00e9sidence secondaire ou un VPN). Arr\u00eatez la lecture l\u00e0-bas \u2014 elle reprendra ici apr\u00e8s environ 20 secondes.\n" +
        "Votre acc\u00e8s n'est pas accept\u00e9 par le fournisseur pour le moment. V\u00e9rifiez sous Param\u00e8tres \u2192 \u00ab Aide \u0026 contact \u00bb s'il est toujours valide.\n" +
        "votre adresse e-mail\n" +
        "Votre formule : {0} pour {1}. \n" +
        "Parcourir toute la cat\u00e9gorie dans la grille\n" +
        "Mentions l\u00e9gales\n" +
        "D\u00e9coder dans l'app\n" +
        "Le d\u00e9codage dans l'app \u00e9vite les craquements et les bruits lors des rechargements. \n" +
        "Voir tous les favoris dans la liste des cha\u00eenes\n" +
        "V\u00e9rifiez la connexion Internet du t\u00e9l\u00e9viseur.\n" +
        "Italien\n" +
        "Ann\u00e9e\n" +
        "Ann\u00e9e \n" +
        "Japonais\n" +
        "Maintenant\n" +
        "Se d\u00e9connecter maintenant\n" +
        "Lire maintenant\n" +
        "Mettre \u00e0 jour\n" +
        "\u00c9teindre maintenant\n" +
        "Autoriser maintenant\n" +
        "Recharger maintenant\n" +
        "Passer \u00e0 la cha\u00eene maintenant\n" +
        "En ce moment : {0}  ({1}\u2013{2})\n" +
        "Verrouiller le contr\u00f4le parental\n" +
        "Modifier le PIN parental\n" +
        "La vignette a disparu de l'\u00e9cran d'accueil ? Sous Fire OS 8, elle dispara\u00eet apr\u00e8s \n" +
        "Vider la vignette\n" +
        "Vignette {0}\n" +
        "Peut \u00eatre plus fluide sur certains appareils. D\u00e9sactivez-le si l'image est noire ou si le son manque.\n" +
        "Masquer la cat\u00e9gorie\n" +
        "R\u00e9afficher la cat\u00e9gorie\n" +
        "Trier les cat\u00e9gories\n" +
        "Cat\u00e9gories : visibilit\u00e9\n" +
        "Grille de cat\u00e9gories\n" +
        "La grille de cat\u00e9gories affiche les cat\u00e9gories \u00e0 gauche et toute la cat\u00e9gorie choisie \u00e0 droite.\n" +
        "Pas d'image\n" +
        "Pas de code\n" +
        "Aucune cha\u00eene avec ce num\u00e9ro"

    private const val T1 = "Aucun mot de passe de compte enregistr\u00e9 \u2014 veuillez vous reconnecter avec un acc\u00e8s enregistr\u00e9.\n" +
        "Aucun rappel d\u00e9fini. Les rappels se cr\u00e9ent dans le guide.\n" +
        "Aucun rappel d\u00e9fini. Dans le guide, appuyez sur OK sur un programme \u00e0 venir.\n" +
        "Aucun rappel d\u00e9fini. Dans le guide, cliquez sur un programme \u00e0 venir.\n" +
        "Aucun film dans cette cat\u00e9gorie.\n" +
        "Aucun appareil.\n" +
        "Pas d'infos programme\n" +
        "Aucune information de programme\n" +
        "Aucune information de programme pour cette p\u00e9riode\n" +
        "Aucune cha\u00eene dans cette cat\u00e9gorie\n" +
        "Aucune cha\u00eene dans cette cat\u00e9gorie.\n" +
        "Aucune cha\u00eene dans cette cat\u00e9gorie.  ·  \n" +
        "Aucune cha\u00eene dans cette source.\n" +
        "Aucune s\u00e9rie dans cette cat\u00e9gorie.\n" +
        "Aucune piste audio ou de sous-titres disponible\n" +
        "Pas de connexion au service de licences. Veuillez v\u00e9rifier votre connexion Internet.\n" +
        "Pas de connexion. Veuillez v\u00e9rifier la connexion Internet.\n" +
        "Pas de connexion. Veuillez v\u00e9rifier le r\u00e9seau ou r\u00e9essayer.\n" +
        "Pas de Premium.\n" +
        "Aucun identifiant enregistr\u00e9 \u2014 veuillez utiliser \u00ab Pour changer d'utilisateur \u00bb.\n" +
        "Adresse non valide : \n" +
        "Aucun disponible.\n" +
        "Contr\u00f4le parental\n" +
        "Petite\n" +
        "Clic : changer\n" +
        "Clic : changer  ·  Clic droit : menu de la cha\u00eene\n" +
        "Clic : changer  ·  Clic droit : menu de la cha\u00eene  ·  Gauche : cat\u00e9gories\n" +
        "Clic : changer  ·  Clic droit : menu de la cha\u00eene avec replay  ·  Gauche : cat\u00e9gories\n" +
        "Cliquez ou appuyez sur Espace pour continuer\n" +
        "Cliquez pour lancer · Dans le lecteur : les fl\u00e8ches avancent ou reculent de 10 secondes · \u00c9chap ouvre d'abord les commandes\n" +
        "Juste \u2014 la HD peut saccader.\n" +
        "Vous \u00eates bloqu\u00e9 ? Envoyez-nous le diagnostic \u2014 version de l'app, \n" +
        "Compl\u00e8te\n" +
        "Sauvegarde compl\u00e8te\n" +
        "Restauration compl\u00e8te effectu\u00e9e (au \n" +
        "Compte\n" +
        "Compte \u0026 sauvegarde\n" +
        "compte sera d\u00e9finitivement supprim\u00e9 : adresse e-mail, appareils et synchronisation. Les justificatifs sont conserv\u00e9s de fa\u00e7on anonymis\u00e9e pour la comptabilit\u00e9.\n" +
        "Supprimer le compte\n" +
        "Vraiment supprimer le compte ?\n" +
        "Arr\u00eater le couplage\n" +
        "Croate\n" +
        "espace client\n" +
        "Kurde\n" +
        "Achats v\u00e9rifi\u00e9s.\n" +
        "Restaurer les achats\n" +
        "TV EN DIRECT  ·  S\u00c9RIES  ·  FILMS\n" +
        "Chargement annul\u00e9. Vous pouvez le relancer \u00e0 tout moment.\n" +
        "Volume\n" +
        "Volume \n" +
        "Vide la liste des titres vus r\u00e9cemment. Les favoris, \n" +
        "Lisibilit\u00e9 \u0026 image\n" +
        "Derni\u00e8re erreur de l'app (pour le support)\n" +
        "Derni\u00e8re synchronisation r\u00e9ussie : \n" +
        "Cliquez sur une autre cat\u00e9gorie \u00e0 gauche\n" +
        "Touchez une autre cat\u00e9gorie \u00e0 gauche\n" +
        "Gauche/Droite sur la barre de progression : avancer/reculer (maintenir : plus vite) · OK : pause/lecture · \n" +
        "Gauche : choisir une autre cat\u00e9gorie\n" +
        "Regarder en direct\n" +
        "TV en direct\n" +
        "TV en direct : vus r\u00e9cemment\n" +
        "Actif jusqu'\u00e0 \n" +
        "En cours\n" +
        "Expire aujourd'hui\n" +
        "Supprimer\n" +
        "Playlist M3U\n" +
        "SE CONNECTER AVEC LE T\u00c9L\u00c9PHONE\n" +
        "COUPLER AVEC LE T\u00c9L\u00c9PHONE\n" +
        "Agrandit les menus, la liste des cha\u00eenes et le guide.\n" +
        "Marquez une cha\u00eene comme favorite dans TV en direct, ou commencez \n" +
        "Marquez une cha\u00eene comme favorite dans TV en direct, ou commencez un film ou une s\u00e9rie. Les deux appara\u00eetront alors ici.\n" +
        "Chargement de la biblioth\u00e8que \u2026\n" +
        "Plusieurs sources\n" +
        "Plusieurs sources : une fonction Premium.\n" +
        "Plusieurs titres d'affil\u00e9e ne fonctionnent pas \u2014 cela ressemble \u00e0 une \n" +
        "Ma liste\n" +
        "D\u00e9connectez un autre appareil ci-dessus \u2013 ou passez \u00e0 une formule sup\u00e9rieure.\n" +
        "Connectez-vous sur d'autres appareils avec le m\u00eame compte.\n" +
        "Le signalement n'a pas pu \u00eatre envoy\u00e9. Veuillez r\u00e9essayer plus tard.\n" +
        "Enregistrer\n" +
        "Liste de suivi\n" +
        "la liste de suivi et les param\u00e8tres ne sont pas touch\u00e9s.\n" +
        "Saisissez au moins deux caract\u00e8res.\n" +
        "Mesure la vitesse \u00e0 laquelle \n" +
        "Se connecter par e-mail\n" +
        "Coupler avec le t\u00e9l\u00e9phone\n" +
        "D\u00e9placez avec les fl\u00e8ches \u00e0 c\u00f4t\u00e9 de chaque ligne : tout en haut, monter, descendre, tout en bas.\n" +
        "Lors de la connexion, l'app transmet l'appareil et l'\u00e9tat de l'abonnement au \n" +
        "Se connecter avec un compte {0}\n" +
        "Moyenne\n" +
        "Mod\u00e8le\n" +
        "Mois \n" +
        "Demain\n" +
        "Demain \u00b7 \n" +
        "Multiview\n" +
        "Une fois connect\u00e9, vous verrez ici la derni\u00e8re synchronisation r\u00e9ussie.\n" +
        "Rechercher une mise \u00e0 jour\n" +
        "Nom\n" +
        "Nouveaut\u00e9s dans la biblioth\u00e8que\n" +
        "Nouveaut\u00e9s de cette version\n" +
        "Saisissez le nouveau PIN (\n" +
        "R\u00e9p\u00e9tez le nouveau PIN par s\u00e9curit\u00e9.\n" +
        "Nouvelle version \n" +
        "Afficher un nouveau code\n" +
        "Envoyer un nouveau code\n" +
        "Inactif. Connectez-vous avec un acc\u00e8s enregistr\u00e9, l'app sauvegardera alors automatiquement les donn\u00e9es importantes.\n" +
        "Inactif. Avec un compte {0} connect\u00e9 et Premium, l'app synchronise favoris, reprise de lecture et param\u00e8tres entre vos appareils \u2013 s\u00e9par\u00e9ment pour chaque source.\n" +
        "Non connect\u00e9. Avec un compte, votre Premium s'applique sur tous les appareils de votre formule \u2013 un seul abonnement, partout.\n" +
        "Non s\u00e9lectionn\u00e9\n" +
        "Aucun r\u00e9sultat.\n" +
        "N\u00e9erlandais\n" +
        "Toujours l\u00e0 ?\n" +
        "Aucune synchronisation r\u00e9ussie sur cet appareil pour l'instant.\n" +
        "Pas encore de cha\u00eene pr\u00e9c\u00e9dente\n" +
        "Pas encore de favoris. Appuyez longuement sur une cha\u00eene.\n" +
        "Aucune source m\u00e9moris\u00e9e. Connectez-vous avec votre acc\u00e8s Xtream ou votre playlist M3U \u2013 l'app la m\u00e9morisera.\n" +
        "Aucune source dans votre compte. Sous Cha\u00eenes & contenus \u2192 Sources, enregistrez la source de cet appareil dans le compte \u2013 tous vos appareils r\u00e9cup\u00e9reront alors la liste des cha\u00eenes d'eux-m\u00eames.\n" +
        "Aucune sauvegarde pour l'instant.\n" +
        "Encore valable {0} jours\n" +
        "Normale\n" +
        "N\u00b0 \n" +
        "Seuls les chiffres sont autoris\u00e9s.\n" +
        "\u00c0 modifier uniquement si certaines cha\u00eenes se figent, saccadent ou d\u00e9marrent tr\u00e8s lentement.\n" +
        "\u00c9pisode suivant\n" +
        "\u00c9pisode suivant dans {0} s\n" +
        "Cha\u00eene suivante\n" +
        "Prochaine tentative automatique dans {0} s\n" +
        "Appuyez sur OK pour saisir\n" +
        "OK ou Lecture pour continuer\n" +
        "OK change imm\u00e9diatement\n" +
        "OK pour lancer · Dans le lecteur, gauche/droite : 10 secondes · Retour ouvre d'abord les commandes\n" +
        "OK : saisir l'\u00e9l\u00e9ment  ·  Haut/Bas : focus  ·  Retour : termin\u00e9\n" +
        "OK : choisir la cha\u00eene\n" +
        "OK : choisir la cha\u00eene / plein \u00e9cran  ·  Retour : quitter\n" +
        "OK : changer\n" +
        "OK : changer  ·  OK maintenu : menu de la cha\u00eene\n" +
        "OK : changer  ·  OK maintenu : menu de la cha\u00eene  ·  Gauche : cat\u00e9gories\n" +
        "OK : changer  ·  OK maintenu : menu de la cha\u00eene avec replay  ·  Gauche : cat\u00e9gories\n" +
        "La r\u00e9ussite d\u00e9pend de l'appareil \u2014 le plus fiable est \n" +
        "Sans r\u00e9ponse, l'appareil se met en veille.\n" +
        "Sans r\u00e9ponse, la lecture s'arr\u00eate et l'app se ferme.\n" +
        "Sans autorisation de l'appareil, l'app arr\u00eate la lecture. Fire TV se met ensuite en veille selon son propre d\u00e9lai.\n" +
        "Composants open source\n" +
        "Facultatif : connectez-vous \u00e0 votre compte {0} \u2013 sources et appareils au m\u00eame endroit, les m\u00eames param\u00e8tres partout.\n" +
        "Original\n" +
        "Original affiche l'image sans d\u00e9formation. Remplir rogne les bords, \n" +
        "PIN modifi\u00e9. Il s'applique d\u00e9sormais au contenu bloqu\u00e9.\n" +
        "Le PIN n'a pas pu \u00eatre enregistr\u00e9 de fa\u00e7on s\u00e9curis\u00e9e. Veuillez r\u00e9essayer.\n" +
        "PIN et contenu bloqu\u00e9\n" +
        "Mot de passe\n" +
        "Afficher le mot de passe\n" +
        "L'affichage du mot de passe et les sauvegardes compl\u00e8tes exigent le mot de passe du compte, \n" +
        "Masquer le mot de passe\n" +
        "Pause\n" +
        "Persan\n" +
        "Fl\u00e8ches : choisir · OK : confirmer · Retour : fermer\n" +
        "Position \n" +
        "Image d'attente sans programme\n" +
        "La playlist et les identifiants restent sur l'appareil jusqu'\u00e0 ce que vous les enregistriez dans votre compte. Plus d'infos sous Param\u00e8tres \u2192 Compte \u2192 Informations l\u00e9gales.\n" +
        "Adresse de la playlist (M3U)\n" +
        "Saisissez l'adresse de la playlist, l'acc\u00e8s Xtream ou le portail Stalker \u2013 ces informations vous sont fournies par votre fournisseur.\n" +
        "Acc\u00e8s playlist\n" +
        "Polonais\n" +
        "Portugais\n" +
        "Les prix proviennent du Store. S'ils ne s'affichent pas, les produits n'y sont pas encore disponibles.\n" +
        "Premium\n" +
        "Premium Famille\n" +
        "Premium Famille+\n" +
        "D\u00e9bloquez Premium : plusieurs sources, Multiview, synchronisation entre appareils.\n" +
        "Premium d\u00e9bloque les films et s\u00e9ries, le replay, les rappels, plusieurs sources et d'autres appareils \u2013 sur tous les appareils de votre compte.\n" +
        "Guide\n" +
        "Chargement du guide \u2026\n" +
        "Sources du guide\n" +
        "Chargement des sources du guide \u2026\n" +
        "M\u00e9moire tampon, d\u00e9codeur, sources EPG\n" +
        "Taille de la m\u00e9moire tampon\n" +
        "QR indisponible\n" +
        "Code QR pour se connecter avec le t\u00e9l\u00e9phone\n" +
        "Code QR pour coupler avec le t\u00e9l\u00e9phone\n" +
        "Source supprim\u00e9e.\n" +
        "Ajouter une source\n" +
        "Source enregistr\u00e9e dans le compte \u2013 vos autres appareils la r\u00e9cup\u00e9reront au prochain d\u00e9marrage.\n" +
        "Source injoignable : \n" +
        "Sources\n" +
        "Sources du compte\n" +
        "Chargement des sources \u2026\n" +
        "Informations l\u00e9gales\n" +
        "Droite : programmes de cette cha\u00eene.\n" +
        "R\u00e9alisation :  \n" +
        "R\u00e9alisation :  {0}\n" +
        "R\u00e9alisation : {0}\n" +
        "Ordre du fournisseur\n" +
        "L'ordre et la visibilit\u00e9 s'appliquent \u00e0 cette section et sont sauvegard\u00e9s avec vos autres param\u00e8tres.\n" +
        "Mise en veille dans \n" +
        "Roumain\n" +
        "Russe\n" +
        "COMMENT \u00c7A MARCHE\n" +
        "Scannez un code avec votre t\u00e9l\u00e9phone \u2014 vous pourrez alors nous \u00e9crire directement.\n" +
        "Fermer\n" +
        "Police, sous-titres, format d'image\n" +
        "Taille du texte\n" +
        "Tr\u00e8s grande\n" +
        "Tr\u00e8s bon \u2014 suffisant m\u00eame pour la 4K.\n" +
        "secondes. En cas de probl\u00e8me, la version pr\u00e9c\u00e9dente \n" +
        "\u00c9chec de l'envoi. Veuillez r\u00e9essayer plus tard.\n" +
        "Cha\u00eenes\n" +
        "Cha\u00eenes \u0026 contenus\n" +
        "Cliquez sur une cha\u00eene pour changer · \u00c9chap pour fermer\n" +
        "Touchez une cha\u00eene pour changer\n" +
        "Masquer la cha\u00eene\n" +
        "Cha\u00eene pour la vignette {0}\n" +
        "Trier les cha\u00eenes\n" +
        "Trier les cha\u00eenes \u2026\n" +
        "Bloquer la cha\u00eene\n" +
        "Chargement des cha\u00eenes\n" +
        "Cha\u00eene {0}\n" +
        "Recharger les cha\u00eenes, films et s\u00e9ries\n" +
        "Liste des cha\u00eenes\n" +
        "Liste des cha\u00eenes injoignable \u2014 nouvel essai dans {0} s\n" +
        "Chargement de la liste des cha\u00eenes \u2026\n" +
        "Cha\u00eene n\u00b0 \n" +
        "Programmes\n" +
        "Serbe\n" +
        "S\u00e9ries\n" +
        "Chargement des s\u00e9ries \u2026\n" +
        "S\u00e9ries : continuer \u00e0 regarder\n" +
        "Trier les cat\u00e9gories de s\u00e9ries\n" +
        "Cat\u00e9gories de s\u00e9ries : visibilit\u00e9\n" +
        "le serveur renvoie \n" +
        "serveur injoignable\n" +
        "Serveur injoignable \u2014 nouvel essai dans {0} s\n" +
        "Adresse du serveur\n" +
        "Le stockage s\u00e9curis\u00e9 n'est pas disponible sur cet appareil pour le moment. \n" +
        "S\u00e9curit\u00e9\n" +
        "Sauvegarder\n" +
        "Sauvegarde\n" +
        "\u00c9chec de la sauvegarde \u2014 aucun stockage accessible en \u00e9criture trouv\u00e9.\n" +
        "Sauvegarde supprim\u00e9e.\n" +
        "La sauvegarde n'a pas pu \u00eatre appliqu\u00e9e de fa\u00e7on s\u00e9curis\u00e9e. Veuillez r\u00e9essayer.\n" +
        "La sauvegarde n'a pas pu \u00eatre supprim\u00e9e.\n" +
        "Restaurer la sauvegarde\n" +
        "G\u00e9rer la visibilit\u00e9 \u2026\n" +
        "Veille (\n" +
        "Minuterie de veille\n" +
        "Minuterie de veille \u00e9coul\u00e9e\n" +
        "Minuterie de veille d\u00e9sactiv\u00e9e\n" +
        "Minuterie de veille et extinction\n" +
        "Minuterie de veille, d\u00e9marrage auto, \u00e9cran d'accueil\n" +
        "Minuterie de veille : {0} minutes\n" +
        "Logiciel\n" +
        "D\u00e9codeur logiciel pour cette cha\u00eene\n" +
        "D\u00e9codeur logiciel : activ\u00e9 (en cas d'erreurs d'image)\n" +
        "Trier par\n" +
        "Trier \u2026\n" +
        "Tri : OK saisit, Haut/Bas d\u00e9place, Gauche/Droite envoie au d\u00e9but ou \u00e0 la fin. \n" +
        "Espagnol\n" +
        "Enregistrer\n" +
        "Enregistrer et quitter\n" +
        "D\u00e9bloquer\n" +
        "Langue de l'app\n" +
        "Langue de la piste audio et des sous-titres\n" +
        "Langue et volume\n" +
        "Piste \n" +
        "Choisir les pistes\n" +
        "Plus tard\n" +
        "Saison \n" +
        "Saison {0}\n" +
        "Saison {0}, \u00e9pisode {1}\n" +
        "Saisons\n" +
        "Saisons et \u00e9pisodes\n" +
        "Par d\u00e9faut\n" +
        "Par d\u00e9faut 1111 \u2014 uniquement pour le contenu bloqu\u00e9. Pour le modifier, 1111 suffit. \n" +
        "Statut : \n" +
        "Adapte le t\u00e9l\u00e9viseur \u00e0 la cha\u00eene ; l'image peut devenir bri\u00e8vement noire lors du changement.\n" +
        "Arr\u00eate la lecture apr\u00e8s la dur\u00e9e choisie.\n" +
        "Arr\u00eate la lecture apr\u00e8s la dur\u00e9e choisie ; avec l'autorisation, l'appareil s'\u00e9teint.\n" +
        "Format du flux\n" +
        "connexion de flux \u2014 ne lancez rien sur d'autres appareils en attendant \n" +
        "\u00c9tirer\n" +
        "\u00c9tirer d\u00e9forme l'image en plein \u00e9cran.\n" +
        "Muet\n" +
        "panne chez le fournisseur, pas \u00e0 un probl\u00e8me de votre appareil.\n" +
        "Terme de recherche\n" +
        "Recherche\n" +
        "Recherche \u2026\n" +
        "Recherche dans les films et s\u00e9ries, les cha\u00eenes et le guide des deux prochains jours.\n" +
        "Support\n" +
        "Support, diagnostic, mises \u00e0 jour\n" +
        "Syst\u00e8me\n" +
        "Version du syst\u00e8me\n" +
        "SON\n" +
        "TS\n" +
        "Vitesse (\n" +
        "Minuterie d\u00e9sactiv\u00e9e\n" +
        "Touchez\n" +
        "Son\n" +
        "Son \u0026 sous-titres\n" +
        "le passthrough audio (Dolby/DTS), ce r\u00e9glage est sans effet.\n" +
        "Son : \n" +
        "D\u00e9codeur audio\n" +
        "Piste audio\n" +
        "Bande-annonce\n" +
        "Tch\u00e8que\n" +
        "Lecture en mode tunnel\n" +
        "Turc\n" +
        "Sauvegarde sur USB\n" +
        "Ukrainien\n" +
        "Changer de cha\u00eene\n" +
        "R\u00e9ponse inattendue du serveur \u2014 veuillez r\u00e9essayer plus tard.\n" +
        "Erreur inattendue (\n" +
        "Hongrois\n" +
        "Adresse de serveur non valide\n" +
        "Sous-titres\n" +
        "Sous-titres d\u00e9sactiv\u00e9s\n" +
        "Taille des sous-titres\n" +
        "Langue des sous-titres\n" +
        "Style des sous-titres\n" +
        "La mise \u00e0 jour ne s'installe pas (\u00ab pas de droits d'installation \u00bb) ? \n" +
        "Avec cette version, les mises \u00e0 jour ne passent pas par l'app : une nouvelle \n" +
        "V\u00e9rifier la connexion\n" +
        "Connect\u00e9, mais le flux n'a pas pu \u00eatre mesur\u00e9.\n" +
        "Tester la connexion\n" +
        "Reconnexion \u2026\n" +
        "Erreur de connexion (HTTP {0}).\n" +
        "Disponible\n" +
        "Quitter\n" +
        "Historique\n" +
        "J'ai compris\n" +
        "D\u00e9codeur vid\u00e9o\n" +
        "Merci ! Premium est maintenant actif.\n" +
        "Depuis le d\u00e9but\n" +
        "Regarder depuis le d\u00e9but (replay)\n" +
        "Se d\u00e9connecter de cet appareil\n" +
        "Se d\u00e9connecter de cet appareil ?\n" +
        "Cha\u00eene pr\u00e9c\u00e9dente\n" +
        "En attente du t\u00e9l\u00e9phone \u2026\n" +
        "En attente du t\u00e9l\u00e9phone \u2026 (encore {0} min)\n" +
        "Changer\n" +
        "Continuer\n" +
        "Reprendre \u00e0 \n" +
        "Reprendre \u00e0 {0}\n" +
        "Continuer \u00e0 regarder\n" +
        "Vous regardez toujours ?\n" +
        "Si vous n'avez pas le mot de passe sous la main : d\u00e9finissez votre propre PIN sous \u00ab Contr\u00f4le parental \u00bb \u2014 ce PIN suffira ensuite.\n" +
        "R\u00e9tractation\n" +
        "R\u00e9afficher\n" +
        "Quitter la lecture ?\n" +
        "PC Windows\n" +
        "Nous avons envoy\u00e9 un code de confirmation \u00e0 votre adresse e-mail.\n" +
        "Nous avons envoy\u00e9 un code \u00e0 {0}. Il est valable dix minutes.\n" +
        "Nous vous envoyons un code de confirmation par e-mail. Avec ce code, le compte sera d\u00e9finitivement \n" +
        "Nous envoyons un code \u00e0 six chiffres \u00e0 votre adresse e-mail. Si vous n'avez pas encore de compte, il sera cr\u00e9\u00e9 \u00e0 cette occasion.\n" +
        "Mise \u00e0 jour \u2026\n" +
        "Chargement \u2026\n" +
        "Chargement \u2026  \n" +
        "Signalement \u2026\n" +
        "Mesure \u2026\n" +
        "Envoi \u2026\n" +
        "S\u00e9lectionn\u00e9e d\u00e8s qu'une cha\u00eene ou un film la propose. \n" +
        "Vraiment se d\u00e9connecter ?\n" +
        "Vraiment tout supprimer ?\n" +
        "Vraiment supprimer ?\n" +
        "Choisissez un \u00e9l\u00e9ment \u2013 le code QR ouvre le texte sur votre t\u00e9l\u00e9phone.\n" +
        "Xtream\n" +
        "Acc\u00e8s Xtream\n" +
        "Faites glisser la barre de progression pour avancer · double appui \u00e0 gauche ou \u00e0 droite : 10 secondes\n" +
        "Faites glisser la barre de progression pour avancer · fl\u00e8ches : 10 secondes · Espace : pause/lecture\n" +
        "Grille horaire\n" +
        "Chiffres ou OK\n" +
        "Ajouter aux favoris\n" +
        "Vers les films\n" +
        "Trop lent \u2014 les saccades sont in\u00e9vitables.\n" +
        "Trop de tentatives \u00e9chou\u00e9es \u2014 veuillez patienter {0} secondes.\n" +
        "Acc\u00e8s refus\u00e9. Veuillez v\u00e9rifier vos identifiants.\n" +
        "D\u00e9connecter l'acc\u00e8s\n" +
        "Abonnement actif\n" +
        "Saisissez votre acc\u00e8s et continuez \u00e0 regarder \u2014 acc\u00e8s Xtream, playlist M3U ou portail Stalker de votre fournisseur.\n" +
        "V\u00e9rification de votre acc\u00e8s \u2026\n" +
        "Application de l'acc\u00e8s\n" +
        "Identifiants\n" +
        "Identifiants re\u00e7us\n" +
        "Identifiants re\u00e7us \u2013 connexion en cours \u2026\n" +
        "Modifier les identifiants\n" +
        "Acc\u00e8s refus\u00e9 ({0}). Veuillez v\u00e9rifier vos identifiants.\n" +
        "Vus r\u00e9cemment\n" +
        "Saisissez le mot de passe actuel du compte pour l'afficher. Le PIN par d\u00e9faut 1111 ne sert qu'au contr\u00f4le parental.\n" +
        "Saisissez le mot de passe actuel du compte pour l'afficher. Le PIN par d\u00e9faut 1111 ne sert qu'au contr\u00f4le parental. \n" +
        "Saisissez le PIN du contr\u00f4le parental pour l'afficher.\n" +
        "Cliquez pour saisir\n" +
        "Touchez pour saisir\n" +
        "Saisissez le PIN pour d\u00e9verrouiller (par d\u00e9faut 1111).\n" +
        "Saisissez le PIN pour d\u00e9verrouiller.\n" +
        "Saisissez le PIN pour d\u00e9verrouiller. Le d\u00e9verrouillage dure deux heures.\n" +
        "Pour prot\u00e9ger le mot de passe, le PIN et les donn\u00e9es client, saisissez le PIN du contr\u00f4le parental.\n" +
        "Vers la cha\u00eene (en direct)\n" +
        "Passer \u00e0 la cha\u00eene\n" +
        "Scannez le code Telegram pour renouveler.\n" +
        "Pour confirmer, nous avons envoy\u00e9 un code \u00e0 {0}. Avec ce code, le \n" +
        "Vers la biblioth\u00e8que\n" +
        "Pour renouveler, contactez le fournisseur de votre playlist.\n" +
        "Retour\n" +
        "Retour\n" +
        "Retour demande si vous voulez quitter la lecture\n" +
        "Retour pour fermer · Haut et Bas pour changer de cha\u00eene\n" +
        "Passez d'une source \u00e0 l'autre sans vous reconnecter. Les favoris, l'historique et les sources du guide sont propres \u00e0 chaque source.\n" +
        "expir\u00e9\n" +
        "active\n" +
        "sur cet appareil\n" +
        "depuis le replay\n" +
        "en reprenant, la lecture repasse en direct.\n" +
        "confirmer ; sinon, choisissez l'\u00e9cran d'accueil avec la touche Accueil.\\n\n" +
        "jusqu'\u00e0 {0} appareils\n" +
        "reste accessible sous Param\u00e8tres \u2192 Applications. Solution : red\u00e9marrer \n" +
        "la cha\u00eene\n" +
        "le niveau agit surtout sur les films, les \u00e9pisodes et le replay.\n" +
        "le fichier t\u00e9l\u00e9charg\u00e9.\n" +
        "ce t\u00e9l\u00e9viseur\n" +
        "cet ordinateur\n" +
        "une connexion\n" +
        "une d\u00e9j\u00e0 en cours\n" +
        "une mise \u00e0 jour d'apps install\u00e9es manuellement (bug d'Amazon). L'app \n" +
        "un film ou une s\u00e9rie. Les deux appara\u00eetront alors ici.\n" +
        "une cha\u00eene\n" +
        "supprim\u00e9 \u2013 Premium ne sera alors plus actif sur aucun appareil.\n" +
        "en replay\n" +
        "dans \n" +
        "installer. Important : lors de la d\u00e9sinstallation, Android supprime aussi la \n" +
        "pas de r\u00e9ponse\n" +
        "pas de connexion\n" +
        "bri\u00e8vement et red\u00e9marre tout seul \u2014 cela prend quelques \n" +
        "en cours\n" +
        "pas toutes les cat\u00e9gories\n" +
        "non mesurable\n" +
        "encore \n" +
        "encore {0} min\n" +
        "d\u00e9codeurs de l'appareil uniquement\n" +
        "depuis \n" +
        "elles proviennent du fournisseur et des sources du guide.\n" +
        "tant que 1111 est actif ; avec votre propre PIN, celui-ci suffit.\n" +
        "\u00e0 \n" +
        "inconnu\n" +
        "et les derniers titres lus. Le mot de passe et le PIN ne sont pas envoy\u00e9s.\n" +
        "et connectez-vous ici avec le m\u00eame compte \u2013 il s'appliquera aussi ici.\n" +
        "vous quittez aussi l'app.\n" +
        "continue de fonctionner de fa\u00e7on fiable.\n" +
        "autre \u00e9tape, seule la confirmation du syst\u00e8me reste.\n" +
        "v\u00e9rification \u2026\n" +
        "vraiment supprimer ?\n" +
        "d\u00e8s que vous \u00eates reconnect\u00e9.\n" +
        "{0} ({1}) abonnement jusqu'au {2} \u2013 via {3}.\n" +
        "{0} ({1}) \u2013 achat unique via {2}.\n" +
        "{0} connexions\n" +
        "Quitter {0} ?\n" +
        "{0} est une fonction Premium. Votre compte dispose de Premium, mais cet appareil n'a plus d'emplacement de licence \u2013 d\u00e9connectez un autre appareil ou passez \u00e0 Premium Famille.\n" +
        "{0} est une fonction Premium. Avec Premium, d\u00e9bloquez les films, les s\u00e9ries, le replay, les rappels et plusieurs sources.\n" +
        "{0} d\u00e9j\u00e0 en cours\n" +
        "Compte {0}\n" +
        "Ouvre le texte dans le navigateur.\n" +
        "Ouvre l'app automatiquement d\u00e8s que le t\u00e9l\u00e9viseur a d\u00e9marr\u00e9. \n" +
        "Appliquer\n" +
        "Aper\u00e7u\n" +
        "Aper\u00e7u affiche \u00ab Aper\u00e7u \u00bb \u00e0 gauche et plusieurs rang\u00e9es \u00e0 droite, comme Continuer \u00e0 regarder, Top 10 et Nouveaut\u00e9s.\n" +
        "Aper\u00e7u · rang\u00e9es\n" +
        "Transf\u00e9rer, restaurer, se d\u00e9connecter\n" +
        "Transf\u00e9rer, restaurer, d\u00e9connecter l'acc\u00e8s\n" +
        "\u2013 Moins fort\n" +
        "\u2014 tant que le programme est diffus\u00e9.\n" +
        "\u00ab Utiliser comme \u00e9cran d'accueil \u00bb ci-dessous.\n" +
        "\u00ab Activ\u00e9 \u00bb ouvre le r\u00e9glage correspondant.\n" +
        "\u00ab Aide \u0026 contact \u00bb \u2192 \u00ab Confidentialit\u00e9 \u00bb.\n" +
        "\u2026 et \n" +
        "\u2191\u2193 lire le texte\n" +
        "\u2212 Moins fort\n" +
        "\u23ee \u23ed changent de cha\u00eene · touchez une fois pour fermer\n" +
        " s · d\u00e9marrage apr\u00e8s \n" +
        "Tout afficher ({0})\n" +
        "Touchez pour remettre {0} dans la liste.\n" +
        "Dure environ dix secondes et occupe pendant ce temps une connexion de flux \u2014 ne lisez rien sur d\u2019autres appareils pendant ce temps.\n" +
        "Valable jusqu\u2019au {0}, \n" +
        "Cliquez pour remettre {0} dans la liste.\n" +
        "Saisissez un nouveau code PIN ({0} \u00e0 {1} chiffres).\n" +
        "Appuyez sur OK pour remettre {0} dans la liste.\n" +
        "Position {0} sur {1}  ·  {2} \u00e9l\u00e9ments\n" +
        "Tant qu\u2019une lecture est en cours, {0} garde l\u2019\u00e9cran allum\u00e9.\n" +
        "Actuellement : {0} est l\u2019\u00e9cran d\u2019accueil par d\u00e9faut. \u00ab Quitter \u00bb n\u2019est donc pas disponible ; utilisez le bouton marche/arr\u00eat pour \u00e9teindre.\n" +
        "choisissez {0} comme \u00e9cran d\u2019accueil via la touche Accueil.\n" +
        "version depuis {0} et lancez \n" +
        "le site web\n" +
        "Lors de la mise \u00e0 jour, {0} t\u00e9l\u00e9charge la nouvelle version, se ferme \n" +
        "{0} min\n" +
        "{0} h\n" +
        "{0} h {1} min\n" +
        "1 jour {0} h\n" +
        "{0} jours {1} h\n" +
        "{0} jours\n" +
        "encore {0}\n" +
        "dans {0}\n" +
        "Touchez : {0}  ·  Appui long : d\u00e9tails"

    /**
     * Third and last part of the table. It follows T1's final line, "Touchez : {0}  ·  Appui long
     * : détails", after the separator that daten() adds. Several entries here are long sentences
     * that contain no line break, so each one counts as a single line. The last literal, "Vérifier
     * l'achat", has no trailing "\n". As a result, the string returned by daten() ends on that
     * text, with no empty line after it.
     */
    private const val T2 = "Clic : {0}  ·  Clic droit : d\u00e9tails  ·  Page pr\u00e9c./Page suiv. : page\n" +
        "OK : {0}  ·  Maintenir OK : d\u00e9tails  ·  Retour/Avance rapide : page\n" +
        "Rappels ({0})\n" +
        "changer\n" +
        "Conditions\n" +
        "Restent sur l'appareil : l'adresse de votre playlist, vos identifiants chez votre fournisseur, votre code PIN, vos favoris, l'historique et ce que vous regardez. Ce n'est que si vous enregistrez une source dans votre compte (ici ou dans l'espace client) qu'elle est conserv\u00e9e par le service de licences \u2013 mots de passe chiffr\u00e9s \u2013 afin que vos autres appareils la re\u00e7oivent sans saisie. Avec Premium, l'app synchronise en outre les favoris, l'ordre des listes et les param\u00e8tres via votre compte. Vous pouvez supprimer les deux \u00e0 tout moment.\n" +
        "Cette app ne contient ni publicit\u00e9, ni pixels de suivi, ni services d'analyse tiers. Vous trouverez la politique de confidentialit\u00e9 compl\u00e8te sous Param\u00e8tres \u2192 Compte \u2192 Informations l\u00e9gales.\n" +
        "{0} enregistre cet appareil aupr\u00e8s du service de licences : un identifiant d'installation g\u00e9n\u00e9r\u00e9 al\u00e9atoirement au premier lancement, le mod\u00e8le de l'appareil, le nom du syst\u00e8me et la version de l'app. Le service sait ainsi sur quels appareils votre Premium est valable, et le v\u00e9rifie une fois par jour. Avec un compte s'y ajoute votre adresse e-mail, et en cas d'achat le justificatif du Store (Google Play, Amazon Appstore ou App Store) \u2013 jamais vos donn\u00e9es de paiement.\n" +
        "Sur {0}, saisissez l'adresse MAC et la cl\u00e9 de l'appareil, puis enregistrez-y la playlist. Cet appareil se connectera ensuite tout seul.\n" +
        "Sur {0}, saisissez l'adresse MAC et la cl\u00e9 de l'appareil, puis enregistrez-y votre acc\u00e8s Xtream, votre playlist M3U ou votre portail Stalker \u2013 cet appareil le r\u00e9cup\u00e8re tout seul.\n" +
        "Veuillez saisir l'adresse du portail.\n" +
        "Le portail ne reconna\u00eet pas cette adresse MAC. Veuillez demander \u00e0 votre fournisseur de l'activer.\n" +
        "L'adresse MAC a la forme 00:1A:79:12:34:56.\n" +
        "L'adresse MAC activ\u00e9e par votre fournisseur. Par d\u00e9faut, il s'agit de l'identifiant de cet appareil : {0}\n" +
        "L'adresse du portail commence par http:// ou https://.\n" +
        "Cl\u00e9 de l'appareil\n" +
        "Vous pr\u00e9f\u00e9rez saisir sur un PC ou un t\u00e9l\u00e9phone ?\n" +
        "Adresse MAC\n" +
        "G\u00e9n\u00e9rer une nouvelle cl\u00e9\n" +
        "Playlist via le site web\n" +
        "Adresse du portail\n" +
        "Portail Stalker\n" +
        "Aucun portail Stalker ne r\u00e9pond \u00e0 cette adresse.\n" +
        "La connexion s'ouvre dans le navigateur. Revenez ensuite dans l'app : elle se connecte automatiquement.\n" +
        "Se connecter avec {0}\n" +
        "Code d'une carte cadeau ou d'un revendeur : un an de Premium. Avec un compte, il est valable sur tous les appareils du compte.\n" +
        "Le code a le format ZPF-XXXX-XXXX-XXXX.\n" +
        "Code utilis\u00e9. Premium est activ\u00e9 pour un an.\n" +
        "Utiliser\n" +
        "Code de licence\n" +
        "Utiliser un code de licence\n" +
        "Saisissez votre acc\u00e8s\n" +
        "Adresse de la playlist\n" +
        "Conditions d'utilisation\n" +
        "Compte Zappfix\n" +
        "Zappfix est un lecteur \u2013 les cha\u00eenes et contenus proviennent de votre fournisseur.\n" +
        "Les abonnements se renouvellent automatiquement, sauf r\u00e9siliation au moins 24 heures avant la fin de la p\u00e9riode en cours dans les r\u00e9glages de votre compte Apple. Le paiement est d\u00e9bit\u00e9 sur votre compte Apple.\n" +
        "En pause. Le diff\u00e9r\u00e9 fait partie de Premium \u2014 \n" +
        "Premium est actif sur cet appareil.\n" +
        "Aucun achat trouv\u00e9 pour l'instant. Avez-vous utilis\u00e9 sur le site la m\u00eame adresse e-mail qu'ici ?\n" +
        "Impossible de joindre le service de licences. Veuillez r\u00e9essayer plus tard.\n" +
        "Achetez Premium sur {0} \u2013 avec la m\u00eame adresse e-mail qu'ici. \n" +
        "Choisissez ensuite \u00ab V\u00e9rifier l'achat \u00bb : Premium s'applique aussit\u00f4t sur ce PC et sur tous les appareils de votre compte.\n" +
        "Pour cela, connectez-vous d'abord ci-dessus.\n" +
        "Premium sur {0}\n" +
        "V\u00e9rifier l'achat"

    /**
     * Builds the full table by concatenation: T0 + "\n" + T1 + "\n" + T2. None of the three parts
     * ends in a newline, so each boundary gets exactly one separator. Take T0 ending in "…ce
     * numéro" and T1 starting with "Aucun mot de passe…": the result contains "…ce numéro\nAucun
     * mot de passe…". If a trailing "\n" were added to any part, the joined string would gain an
     * empty line at that boundary, and every later line would move one position down.
     */
    fun daten(): String = T0 + "\n" + T1 + "\n" + T2
}
