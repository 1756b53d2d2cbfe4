package info.channel62.tv

import info.channel62.tv.data.Channel
import kotlinx.serialization.json.Json

/**
 * Reine Entscheidungen für den Sofortstart.
 */
object StartRegeln {
    /**
     * Unknown keys are ignored, so stored JSON with extra fields still decodes instead of becoming
     * null.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Sender ↔ JSON; ungültiger Text ergibt null. */
    fun senderZuJson(ch: Channel): String = json.encodeToString(Channel.serializer(), ch)
    fun senderAusJson(text: String?): Channel? =
        text?.let { runCatching { json.decodeFromString(Channel.serializer(), it) }.getOrNull() }

    /**
     * Sofortbild: der zuletzt gesehene Sender, aber nur bei eingeschaltetem
     * Schalter und solange er weder Erwachseneninhalt noch ausgeblendet oder
     * gesperrt ist.
     */
    fun sofortbild(
        letzter: Channel?,
        hidden: Set<String>,
        blocked: Set<String>,
        schalter: Boolean,
    ): Channel? =
        letzter?.takeIf {
            // Each of these yields null: an off switch, adult content, or an id in hidden or
            // blocked. A null letzter also stays null.
            schalter && !it.adult && it.id !in hidden && it.id !in blocked
        }
}
