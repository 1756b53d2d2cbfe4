package info.channel62.tv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Messhaken: startet je nach Vorgabe einen Sender (per Nummer oder Name), einen Film
 * oder die erste Folge einer Serie mit dem gesuchten Titel.
 */
internal suspend fun CoroutineScope.messStart(sender: Int, viewModel: AppViewModel, senderName: String, sitzung: Int, titel: String) {
    // A positive channel number takes precedence over the name and the title; the call's result is
    // only logged.
    if (sender > 0) {
        Log.i("C62Mess", "Messhaken: Sender $sender -> ${viewModel.playByNumber(sender)}")
        return
    }
    if (senderName.isNotEmpty()) {
        // Case-insensitive substring match on the name, so several channels may match.
        val alle = viewModel._state.value.allowedChannels.filter { it.name.contains(senderName, true) }
        Log.i("C62Mess", "Messhaken: Sendername '$senderName' -> ${alle.size} Treffer: ${alle.take(40).joinToString(" | ") { "${it.number} ${it.name}" }}")
        // Header-Zeile '#...' nicht waehlen, nur wenn es nichts anderes gibt
        val treffer = alle.firstOrNull { !it.name.startsWith("#") } ?: alle.firstOrNull()
        if (treffer != null) {
            // Laeuft der Treffer schon, wird er nicht ein zweites Mal gestartet
            val laufend = viewModel._state.value.currentChannel
            if (laufend != null && laufend.id == treffer.id)
                Log.i("C62Mess", "Messhaken: Sender ${treffer.number} laeuft schon (Sofortbild) - kein zweiter Start")
            else
                viewModel.play(treffer)
        }
        return
    }
    // Filme und Serien erst durchsuchen, wenn beide geladen sind
    var wartet = 0
    // Polls every 500 ms, at most 120 times (60 s); after that the search runs on whatever has
    // loaded.
    while (!(viewModel._state.value.moviesLoaded && viewModel._state.value.seriesLoaded)
        && wartet < 120) { delay(500); wartet++ }                // max. 60 s
    if (sitzung != viewModel.sitzungNr) return                   // inzwischen anderer Durchgang
    val (filme, serien) = withContext(Dispatchers.IO) { viewModel.messStartSuche(titel) }
    // A matching film always wins over a series.
    filme.firstOrNull()?.let { film ->
        Log.i("C62Mess", "Messhaken: Film ${film.name}")
        viewModel.playMovie(film)
        return
    }
    val serie = serien.firstOrNull()
    if (serie == null) { Log.w("C62Mess", "Messhaken: kein Treffer fuer $titel"); return }
    Log.i("C62Mess", "Messhaken: Serie ${serie.name}")
    viewModel.openSeries(serie)
    // Episoden abwarten, dann die erste starten
    wartet = 0
    // Waits at most 40 × 500 ms = 20 s; if no episodes arrive, nothing is played.
    while (viewModel._state.value.episodes.isEmpty() && wartet < 40) { delay(500); wartet++ }
    if (sitzung != viewModel.sitzungNr) return
    // Picks the lowest season, then the lowest number, whatever the list order.
    viewModel._state.value.episodes
        .minWithOrNull(compareBy({ it.season }, { it.number }))
        ?.let { folge ->
            Log.i("C62Mess", "Messhaken: Folge ${folge.title}")
            viewModel.playEpisode(folge)
        }
}
