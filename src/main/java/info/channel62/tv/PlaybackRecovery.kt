package info.channel62.tv

/**
 * Pure recovery decisions for playback, free of Android dependencies.
 */
internal fun acceptsNetworkRecovery(
    current: PlaybackLease,
    captured: PlaybackLease,
    ticket: Int,
    canRecover: Boolean,
    wantsPlayback: Boolean
): Boolean = current === captured &&
        captured.accepts(ticket) &&
        canRecover &&
        wantsPlayback

/**
 * Accepts recovery after a live stream ended, only while lease, ticket and media are still
 * current and playback is neither a placeholder nor suppressed.
 */
internal fun acceptsEndedLiveRecovery(
    current: PlaybackLease,
    captured: PlaybackLease,
    ticket: Int,
    isLive: Boolean,
    canRecover: Boolean,
    wantsPlayback: Boolean,
    placeholder: Boolean,
    playbackSuppressed: Boolean,
    mediaStillCurrent: Boolean
): Boolean = current === captured &&
        captured.accepts(ticket) &&
        isLive &&
        canRecover &&
        wantsPlayback &&
        !placeholder &&
        !playbackSuppressed &&
        mediaStillCurrent

// HTTP codes for which no switch between playlist and transport stream is attempted.
private val KEIN_FORMATWECHSEL = listOf(401, 403, 458, 460, 429, 509)

/**
 * Falls back only while both the current and the starting format are m3u8. A stream that has
 * already switched to ts is never sent back, so the two fallbacks cannot alternate. A null
 * httpCode is not in the list, so it does not block the fallback.
 */
internal fun shouldFallbackToTransportStream(
    isLive: Boolean,
    extension: String,
    httpCode: Int?,
    canRecover: Boolean,
    wantsPlayback: Boolean,
    startExtension: String = "m3u8"
) = isLive &&
        extension == "m3u8" &&
        startExtension == "m3u8" &&
        httpCode !in KEIN_FORMATWECHSEL &&
        canRecover &&
        wantsPlayback

/**
 * Mirrors the m3u8 rule: it fires only for streams that started as ts. A ts stream reached by
 * fallback from m3u8 stays on ts.
 */
internal fun shouldFallbackToPlaylist(
    isLive: Boolean,
    extension: String,
    startExtension: String,
    httpCode: Int?,
    canRecover: Boolean,
    wantsPlayback: Boolean
) = isLive &&
        extension == "ts" &&
        startExtension == "ts" &&
        httpCode !in KEIN_FORMATWECHSEL &&
        canRecover &&
        wantsPlayback

/**
 * Null means "no statement": an unrelated action, an unknown plug state, or a missing extra.
 */
internal fun hdmiConnectionState(
    action: String?,
    audioPlugState: Int? = null,
    hdmiPluggedState: Boolean? = null
): Boolean? = when (action) {
    "android.media.action.HDMI_AUDIO_PLUG" -> when (audioPlugState) {
        0 -> false
        1 -> true
        else -> null
    }
    "android.intent.action.HDMI_PLUGGED" -> hdmiPluggedState
    else -> null
}

/** Detects an ended HLS playlist of one or two black.ts segments totalling at most 30 seconds. */
internal fun isKnownBlackPlaylist(
    hasEndTag: Boolean,
    segments: List<Pair<String, Long>>
): Boolean {
    // An empty playlist, three or more segments, or a missing end tag is never treated as black.
    if (!hasEndTag || segments.size !in 1..2) return false
    return segments.all { (url, duration) ->
        duration in 1L..30_000_000L && runCatching {
            // The fragment and query are stripped before the file name is compared, ignoring case.
            // Any exception counts as a non-match.
            url.substringBefore('#').substringBefore('?').substringAfterLast('/').equals("black.ts", true)
        }.getOrDefault(false)
    } && segments.sumOf { it.second } <= 30_000_000
}
