package info.channel62.tv

import info.channel62.tv.data.Channel

/** Baut aus der geladenen Senderliste alles, was der Live-Tab braucht: fortzusetzender Sender + Kategorien offener Sender. */
internal fun baueVorlauf(
    channels: List<Channel>,
    wantedId: String?,
    hiddenIds: Set<String>,
    lockedIds: Set<String>,
    favIds: Set<String>,
): PublishLiveVorlauf {
    val sorted = sortiereSender(channels)
    // Open means not adult, not hidden and not locked.
    fun offen(ch: Channel): Boolean = !ch.adult && ch.id !in hiddenIds && ch.id !in lockedIds
    // A wanted id that is missing or not open gives null, with no fallback.
    val resume = wantedId
        ?.let { w -> sorted.firstOrNull { it.id == w } }
        ?.takeIf { offen(it) }
    val offeneKats: Set<String> = sorted.asSequence()
        .filter { offen(it) }   // nur Kategorien offener Sender (ohne versteckte/gesperrte/Erwachsene)
        .mapNotNull { it.categoryId }
        .toSet()
    // Favourites count only if they are also open.
    val hatFav = sorted.any { it.id in favIds && offen(it) }
    return PublishLiveVorlauf(sorted, resume, offeneKats, hatFav)
}
