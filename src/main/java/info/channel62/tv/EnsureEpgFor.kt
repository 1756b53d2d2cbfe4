package info.channel62.tv

import androidx.lifecycle.viewModelScope
import info.channel62.tv.data.EpgEntry
import info.channel62.tv.data.XResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lädt den Guide für die angefragten Kanäle: zuerst aus der Datenbank, den Rest blockweise beim Server.
 * Bricht ab, sobald die Sitzung gewechselt hat.
 */
internal fun AppViewModel.ensureEpgFor(streamId: String) = ensureEpgFor(listOf(streamId))

internal fun AppViewModel.ensureEpgFor(streamIds: List<String>) {
    // Taken once, so every block of this call gets the same load stamp, even blocks fetched later.
    val jetzt = System.currentTimeMillis()   // Lade-Stempel + Jetzt-Stempel für die Fenster-Maske

    // Nur Kanäle, die nicht schon in Arbeit sind; epgInFlight markiert sie bis zum Ende des Ladens.
    val gesucht = streamIds.distinct().filter { sid -> epgInFlight.add(sid) }
    if (gesucht.isEmpty()) return   // nichts zu tun
    // Session number at start; each check after a suspension compares against it, so a switched
    // session drops late results.
    val sitzung = sitzungNr

    viewModelScope.launch {
        // Cache-Treffer zuerst aus der Datenbank in den State, der Rest wird online geholt.
        val ausDb = withContext(Dispatchers.IO) { loadAusDb(gesucht) }
        if (sitzung != sitzungNr) {
            for (sid in gesucht) epgInFlight.remove(sid)
            return@launch
        }   // Sitzung gewechselt → Markierungen wieder freigeben, nicht online holen
        if (ausDb.isNotEmpty()) {
            // Database hits leave the in-flight set and are recorded as coming from the database.
            for (sid in ausDb.keys) { epgInFlight.remove(sid); epgAusDb.add(sid) }
            _state.value = _state.value.copy(epg = mitEpgDeckel(_state.value.epg + ausDb))
        }
        val toFetch = gesucht.filter { !ausDb.containsKey(it) }.take(12)
        // Was über die 12 hinausgeht, wird wieder freigegeben und bei einem späteren Aufruf geholt
        gesucht.filter { !ausDb.containsKey(it) && !toFetch.contains(it) }.forEach { epgInFlight.remove(it) }

        // Kanäle ohne EPG-Kennung direkt als leer markieren, statt sie beim Server anzufragen
        val (noEpgId, rest) = toFetch.partition { ohneEpgKennung(it) }
        if (noEpgId.isNotEmpty()) {
            for (sid in noEpgId) { epgInFlight.remove(sid); epgGeladenAm[sid] = jetzt }
            // Only channels still without an entry get an empty list, so existing entries are not
            // wiped.
            val reserviert = noEpgId.filter { !_state.value.epg.containsKey(it) }
                .associateWith { emptyList<EpgEntry>() }
            if (reserviert.isNotEmpty()) { _state.update { s -> s.copy(epg = mitEpgDeckel(s.epg + reserviert)) } }
        }
        // Without a client the markers are released, so a later call can try these channels again.
        val client = api ?: run {
            for (sid in rest) epgInFlight.remove(sid)
            return@launch
        }

        // At most four channels per request; the state is updated after each block, so twelve
        // channels give three updates.
        for ((i, block) in rest.chunked(4).withIndex()) {
            // Lade-Stempel vor dem Abruf setzen
            for (sid in block) { epgGeladenAm[sid] = jetzt }
            val results = withContext(Dispatchers.IO) {
                block.map { sid -> sid to holeReplayEpg(client = client, streamId = sid) }
            }
            // Released before the session check, so a stale session still frees its markers.
            for (sid in block) { epgInFlight.remove(sid) }
            if (sitzung != sitzungNr) {
                for (sid in rest.drop((i + 1) * 4)) epgInFlight.remove(sid)
                return@launch
            }
            // Milliseconds to seconds, e.g. 1234567 ms becomes 1234 s.
            val jetztSek = jetzt / 1000L

            val frisch = LinkedHashMap<String, List<EpgEntry>>()
            for ((sid, res) in results) {
                if (res is XResult.Ok) {   // Fehler → keine neuen Einträge für diesen Kanal
                    frisch[sid] = epgFensterFuer(sid, res.value.eintraege, jetztSek)
                    if (res.value.voll && archivTageFuer(sid) != null) epgVollBuchen(sid, jetzt, jetztSek, frisch)
                }
            }
            if (frisch.isNotEmpty()) { _state.update { s -> s.copy(epg = mitEpgDeckel(s.epg + frisch)) } }
        }
    }
}
