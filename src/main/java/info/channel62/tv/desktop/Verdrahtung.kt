package info.channel62.tv.desktop

import info.channel62.tv.AppViewModel
import info.channel62.tv.DesktopSicherungsablage
import info.channel62.tv.ErinnerungsdienstDesktop
import info.channel62.tv.InstallationswegDesktop
import info.channel62.tv.Marke
import info.channel62.tv.Updatelader
import info.channel62.tv.data.desktopKatalogCache
import info.channel62.tv.data.desktopStore
import info.channel62.tv.data.db.DatenbankDesktop
import info.channel62.tv.zugang.Zugangsvorgabe

/**
 * Die Desktop-Marke wählen: `c62.marke` bestimmt die Marke.
 *
 * Beim Web-Vertrieb (`c62.vertrieb` = "web") wird für Zappfix-Marken ohne Selbstupdater
 * der Selbstupdater eingeschaltet.
 */
fun desktopMarkeWaehlen(
    marke: String? = System.getProperty("c62.marke"),
    vertrieb: String? = System.getProperty("c62.vertrieb"),
): Marke {
    val m = Marke.waehlen(marke)
    // Web-Vertrieb: Selbstupdater erzwingen
    if (m.istZappfix && vertrieb == "web" && !m.selbstupdater) Marke.aktiv = m.copy(selbstupdater = true)
    // Returns Marke.aktiv rather than m, so callers get the copy with the self-updater switched on
    // whenever the web rule applies.
    return Marke.aktiv
}

/**
 * Die Desktop-Verdrahtung des geteilten [AppViewModel] mit den Desktop-Diensten.
 */
fun desktopAnsichtsmodell(
    teile: Desktopteile,
    /** Nicht-leer erzwingt eine Zugangsvorgabe aus diesem Wert statt der Vorgabe der Marke. */
    pruefPanel: String? = System.getProperty("c62.panel")?.takeIf { it.isNotBlank() },
    /** Der Installationsweg dieser Kopie, für den Updatelader. */
    installation: InstallationswegDesktop = InstallationswegDesktop(),
): AppViewModel {
    // This must run before Marke.aktiv.zugangsvorgabe is read below. The returned brand is not
    // needed here.
    desktopMarkeWaehlen() // Marke aus den Systemeigenschaften wählen
    val store = desktopStore(teile.ablage)
    val cache = desktopKatalogCache(teile.ablage)
    val datenbank = DatenbankDesktop.oeffnen(teile.ablage)
    // A blank c62.panel is dropped by takeIf, so it falls back to the brand's access default. A
    // non-blank value fills both Zugangsvorgabe fields.
    return AppViewModel(
        store = store,
        cache = cache,
        bibliothek = datenbank,
        bau = teile.bau,
        absturz = teile.absturz,
        erinnerung = ErinnerungsdienstDesktop(),
        sicherung = DesktopSicherungsablage(teile.ablage),
        geraet = teile.geraet,
        datenbankheilung = DatenbankDesktop.heilung(teile.ablage),
        zugang = pruefPanel?.let { Zugangsvorgabe(it, it) } ?: Marke.aktiv.zugangsvorgabe,
        updatelader = Updatelader(teile.ablage, installation),
        installationsweg = installation,
    )
}
