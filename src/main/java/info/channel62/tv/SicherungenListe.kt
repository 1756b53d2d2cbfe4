package info.channel62.tv

import info.channel62.tv.data.Datensicherung
import info.channel62.tv.data.SicherungsDatei

/**
 * Ermittelt die Liste der Datensicherungen.
 *
 * @return Liste der Sicherungen.
 */
internal fun AppViewModel.sicherungenListe(): List<SicherungsDatei> = Datensicherung.liste(sicherungen)
