/*
 * Result of fetching sync data: a blob, nothing stored, or failure.
 */
package info.channel62.tv

import info.channel62.tv.data.SyncBlob

sealed interface Abgleichstand {
    data class Vorhanden(val blob: SyncBlob) : Abgleichstand
    data object Leer : Abgleichstand
    data object Fehler : Abgleichstand
}
