package info.channel62.tv

import info.channel62.tv.data.Channel

/** Ergebnis der Vorlauf-Bildung für den Live-Tab. */
class PublishLiveVorlauf(
    val sorted: List<Channel>,
    /** Fortzusetzender Sender, oder null. */
    val resume: Channel?,
    val openIds: Set<String>,
    val hatFavoriten: Boolean,
)
