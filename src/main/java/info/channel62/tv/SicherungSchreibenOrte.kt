package info.channel62.tv

import info.channel62.tv.data.Datensicherung
import info.channel62.tv.data.SicherungsPaket

/**
 * Schreibt ein Sicherungspaket - und gibt aus, wo alles geschrieben worden ist.
 *
 * @param paket Das Sicherungspaket.
 * @return Liste der geschriebenen Dateien.
 */
internal fun AppViewModel.sicherungSchreibenOrte(paket: SicherungsPaket): List<String> = Datensicherung.schreibe(sicherungen, paket)
