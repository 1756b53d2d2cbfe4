package info.channel62.tv

import info.channel62.tv.data.Channel
import info.channel62.tv.data.SendungsSuche

/**
 * Sender, deren Name den Suchbegriff enthält. Gesperrte/versteckte fallen
 * weg. sequence + take(60): es werden nur die ersten 60 Treffer
 * materialisiert.
 */
internal fun scheduleSearchSender(snapshot: UiState, gefaltet: String): List<Channel> =
    snapshot.channels.asSequence()
        .filter { it.id !in snapshot.hidden }
        .filter { snapshot.adultUnlocked || (!it.adult && it.id !in snapshot.blocked) }
        // Der Sendername wird gefaltet mit dem bereits gefalteten Suchbegriff verglichen.
        .filter { SendungsSuche.falten(it.name).contains(gefaltet) }
        .take(60)
        .toList()
