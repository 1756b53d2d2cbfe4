package info.channel62.tv

/** Mindestabstand zwischen zwei Server-Sicherungen derselben Wiedergabe (15 Minuten). */
const val FORTSCHRITT_PUSH_ABSTAND_MS = 15 * 60_000L

/**
 * Entscheidet, ob die aktuelle Position serverseitig gesichert wird: sofort auf Anforderung,
 * wenn noch nie gesichert wurde, oder wenn die letzte Sicherung länger als
 * [FORTSCHRITT_PUSH_ABSTAND_MS] zurückliegt.
 */
fun brauchtServerSicherung(sofort: Boolean, jetztMs: Long, letzterPushMs: Long?): Boolean =
    sofort || letzterPushMs == null || jetztMs - letzterPushMs > FORTSCHRITT_PUSH_ABSTAND_MS

// Schlüssel für den gespeicherten Wiedergabefortschritt je Art.
fun movieProgressKey(id: String): String = "movie:$id"
/**
 * zuletztGesehenFolge filters recentVod entries by this same "episode:" prefix and strips it, so
 * keep the two in step.
 */
fun episodeProgressKey(id: String): String = "episode:$id"
/**
 * Archive progress is keyed per channel and start second. For example, channel "7" starting at
 * 1000 gives "arc:7:1000".
 */
fun archiveProgressKey(channelId: String, startSec: Long): String = "arc:$channelId:$startSec"
