package info.channel62.tv.data

/**
 * Die persönlichen Listen: Wiedergabestände, Verlauf, Folgen und Merkliste.
 *
 * [verlauf] und [merkliste] enthalten IDs. [folgen] und [fortschritt] sind je Folge.
 */
data class PersoenlicheListen(
    val fortschritt: Map<String, PlaybackProgress> = emptyMap(),
    val verlauf: List<String> = emptyList(),
    val folgen: Map<String, EpisodeMeta> = emptyMap(),
    val merkliste: Set<String> = emptySet(),
)
