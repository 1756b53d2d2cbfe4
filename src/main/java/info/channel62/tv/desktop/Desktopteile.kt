/*
 * Builds the core parts every desktop run needs from one storage object, which is a new
 * `DesktopAblage` unless one is passed in. Properties initialise in declaration order, so `bau`
 * exists before the crash writer reads its installed name. "?" is used when that name is null.
 */
package info.channel62.tv.desktop

import info.channel62.tv.Absturzschreiber
import info.channel62.tv.BauInfo
import info.channel62.tv.BauInfoDesktop
import info.channel62.tv.DateiAbsturzschreiber
import info.channel62.tv.DesktopAblage
import info.channel62.tv.Geraeteinfo
import info.channel62.tv.GeraeteinfoDesktop
import info.channel62.tv.Marke

/**
 * Die in jedem Desktop-Lauf noetigen Kernteile, gemeinsam gebaut.
 */
class Desktopteile(
    val ablage: DesktopAblage = DesktopAblage(),
) {
    val bau: BauInfo = BauInfoDesktop.fuerMarke(Marke.aktiv)
    val geraet: Geraeteinfo = GeraeteinfoDesktop()
    val absturz: Absturzschreiber = DateiAbsturzschreiber(ablage, bau.installierterName() ?: "?")
}
