/*
 * Deletes the backup file at the given path by delegating to Datensicherung.loesche and returning
 * its result.
 */
package info.channel62.tv

import info.channel62.tv.data.Datensicherung

internal fun sicherungDateiLoeschen(pfad: String): Boolean = Datensicherung.loesche(pfad)
