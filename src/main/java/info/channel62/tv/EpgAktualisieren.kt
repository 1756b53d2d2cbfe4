/*
 * Runs in the view model's scope: both database tables are emptied on the IO dispatcher first, and
 * only after that finishes are the in-memory markers and the guide state cleared.
 */
package info.channel62.tv

import androidx.lifecycle.viewModelScope
import info.channel62.tv.data.db.EpgDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Leert die gespeicherten EPG-Zuordnungen und -Programme und verwirft den geladenen Guide-Zustand. */
internal fun AppViewModel.epgAktualisieren(dao: EpgDao) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        dbSicher("EPG-Quellen leeren") {
            dao.zuordnungenLeeren(); dao.programmeLeeren()
        }
    }
    epgGeladenAm.clear()
    // Emptying epgInFlight lets later ensureEpgFor calls request any channel again.
    epgInFlight.clear(); epgAusDb.clear()
    if (_state.value.epg.isNotEmpty()) { _state.update { it.copy(epg = emptyMap()) } }   // geladene Einträge verwerfen
}
