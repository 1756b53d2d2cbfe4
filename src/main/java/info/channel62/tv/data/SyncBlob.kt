package info.channel62.tv.data

import kotlinx.serialization.Serializable

/** Vollständiger Sync-Snapshot. */
@Serializable
data class SyncBlob(
    val stamp: Long,
    val protocolVersion: Int = 0,
    val initialized: Boolean = false,
    val favorites: List<String> = emptyList(),
    val favoriteOrder: List<String> = emptyList(),
    val hidden: List<String> = emptyList(),
    val blocked: List<String> = emptyList(),
    val pin: String? = null,
    val bufferTier: Int = 1,
    val decoderMode: String = "auto",
    val tunneling: Boolean = false,
    val frameRateMatch: Boolean = true,
    val resizeMode: String = "fit",
    val streamFormat: String = "ts",
    val streamFormatGewaehlt: Boolean = false,
    val epgQuellen: List<String> = emptyList(),
    val epgQuellenGesetzt: Boolean = false,
    val swDecoder: List<String> = emptyList(),
    val movieSort: String = "added",
    val seriesSort: String = "added",
    val channelOrder: Map<String, List<String>> = emptyMap(),
    val categoryOrder: Map<String, List<String>> = emptyMap(),
    val reminders: List<Reminder> = emptyList(),
    val progress: String = "",
    val recentVod: List<String> = emptyList(),
    val history: List<String> = emptyList(),
    val lastChannel: String? = null,
    val episodeMeta: Map<String, EpisodeMeta> = emptyMap(),
    val subtitleSize: String = "normal",
    val subtitleStyle: String = "standard",
    // Schriftgröße (nullable)
    val schriftgroesse: String? = null,
    // Zu sehenliste + Änderungsmerker
    val watchlist: List<String> = emptyList(),
    val watchlistChanges: Map<String, WatchDecision> = emptyMap(),
    val changedFields: List<String> = emptyList(),
    val audioLanguage: String = "",
    val subtitleLanguage: String = "aus"
)
