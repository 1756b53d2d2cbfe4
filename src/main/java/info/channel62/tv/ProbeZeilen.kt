package info.channel62.tv

import info.channel62.tv.data.Channel
import info.channel62.tv.data.Quelle
import kotlin.coroutines.cancellation.CancellationException

/** Mitschnitt-Probe des Senders als Zeilen; scheitert sie, eine Zeile mit dem Fehlertyp. */
internal suspend fun probeZeilen(client: Quelle, sender: Channel, probe: Int): List<String> =
    runCatching { client.mitschnittProbe(sender, probe) }
        .getOrElse {
            if (it is CancellationException) throw it
            listOf("Probe: Fehler ${it::class.simpleName}")
        }
