package info.channel62.tv.ui

/** Konto-Aktionen aus dem Guide. */
class KontoAktionen(
    val oeffnen: () -> Unit, val anmeldungStarten: () -> Unit,
    val anmeldungAbbrechen: () -> Unit, val codeAnfordern: (String) -> Unit,
    val anmelden: (String) -> Unit, val abmelden: () -> Unit,
    val geraetAbmelden: (String) -> Unit, val loeschcodeAnfordern: () -> Unit,
    val loeschungAbbrechen: () -> Unit, val loeschen: (String) -> Unit,
    val koppelnStarten: () -> Unit, val koppelnStoppen: () -> Unit,
    val kaufen: (String) -> Unit, val wiederherstellen: () -> Unit,
    val meldungWeg: () -> Unit, val aboVerwalten: () -> Unit,
    val quelleVerwenden: (String) -> Unit, val quelleUebernehmen: () -> Unit,
    val macSchluesselNeu: () -> Unit = {}, val extern: (String) -> Unit = {},
    val lizenzcodeEinloesen: (String) -> Unit = {},
    val kaufPruefen: () -> Unit = {},
)
