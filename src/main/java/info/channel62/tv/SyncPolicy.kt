/*
 * Decides how a remote sync blob relates to local state: whether to import it, how long to wait
 * after failures, and which setting fields changed locally. Settings are compared and merged as
 * JSON objects, field by field over SYNC_SETTING_FIELDS. A rebase therefore keeps remote values
 * except for fields that changed between the common base and local.
 */
package info.channel62.tv

import info.channel62.tv.data.SyncBlob
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal val SYNC_SETTING_FIELDS = listOf(
    "favorites", "favoriteOrder", "hidden", "blocked", "bufferTier", "decoderMode", "tunneling",
    "frameRateMatch", "resizeMode", "streamFormat", "streamFormatGewaehlt", "epgQuellen",
    "epgQuellenGesetzt", "swDecoder", "movieSort", "seriesSort", "channelOrder",
    "categoryOrder", "reminders", "subtitleSize", "subtitleStyle", "schriftgroesse",
    "audioLanguage", "subtitleLanguage",
)

private val syncJson = Json { encodeDefaults = true; ignoreUnknownKeys = true }

/**
 * A blob is imported only if it is strictly newer. An initialized blob from protocol version 1 or
 * later always wins. Otherwise it wins only if the local stamp is above zero or the blob holds
 * non-default data.
 */
internal fun SyncBlob.shouldImportOver(localStamp: Long): Boolean {
    if (stamp <= localStamp) return false
    if (protocolVersion >= 1 && initialized) return true
    return localStamp > 0L || hasLegacyUserContent()
}

/**
 * First failure waits 30 s, second 2 min, and any other count, including zero or negative, 10 min.
 */
internal fun syncRetryDelayMs(failures: Int): Long = when (failures) {
    1 -> 30_000L
    2 -> 120_000L
    else -> 600_000L
}

/** True if any field differs from its default, i.e. the blob carries user data. */
private fun SyncBlob.hasLegacyUserContent(): Boolean =
    favorites.isNotEmpty() ||
        favoriteOrder.isNotEmpty() ||
        hidden.isNotEmpty() ||
        blocked.isNotEmpty() ||
        pin != null ||
        bufferTier != 1 ||
        decoderMode != "auto" ||
        tunneling ||
        !frameRateMatch ||
        resizeMode != "fit" ||
        streamFormatGewaehlt ||
        epgQuellenGesetzt ||
        swDecoder.isNotEmpty() ||
        movieSort != "added" ||
        seriesSort != "added" ||
        channelOrder.isNotEmpty() ||
        categoryOrder.isNotEmpty() ||
        reminders.isNotEmpty() ||
        progress.isNotBlank() ||
        recentVod.isNotEmpty() ||
        history.isNotEmpty() ||
        lastChannel != null ||
        episodeMeta.isNotEmpty() ||
        subtitleSize != "normal" ||
        subtitleStyle != "standard" ||
        schriftgroesse != null && schriftgroesse != "normal" ||
        watchlist.isNotEmpty() ||
        audioLanguage.isNotBlank() ||
        subtitleLanguage != "aus"

private fun settingsJson(blob: SyncBlob): JsonObject =
    syncJson.encodeToJsonElement(SyncBlob.serializer(), blob).jsonObject

internal fun syncChangedSettings(
    base: SyncBlob?,
    local: SyncBlob,
    forceAll: Boolean = false,
): List<String> {
    // forceAll reports every listed field; without a base, nothing counts as changed.
    if (forceAll) return SYNC_SETTING_FIELDS
    if (base == null) return emptyList()
    val before = settingsJson(base)
    val after = settingsJson(local)
    return SYNC_SETTING_FIELDS.filter { before[it] != after[it] }
}

/** Applies the locally changed settings (base -> local) on top of the remote blob. */
internal fun syncRebaseSettings(
    base: SyncBlob?,
    local: SyncBlob,
    remote: SyncBlob,
): SyncBlob {
    // Without a base, local changes can't be isolated, so the remote blob is returned as is.
    if (base == null) return remote
    val before = settingsJson(base)
    val after = settingsJson(local)
    val merged = settingsJson(remote).toMutableMap()
    for (field in SYNC_SETTING_FIELDS) {
        if (before[field] != after[field]) {
            // requireNotNull throws if a changed field is absent from the local JSON;
            // encodeDefaults makes default-valued fields appear in it.
            merged[field] = requireNotNull(after[field])
        }
    }
    return syncJson.decodeFromJsonElement(SyncBlob.serializer(), JsonObject(merged))
}

internal fun darfZusammenfuehren(localStamp: Long): Boolean = localStamp > 0L
