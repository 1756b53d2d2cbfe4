package info.channel62.tv

import androidx.compose.runtime.Immutable
import info.channel62.tv.data.Channel

/**
 * Aus der Senderliste abgeleitete Live-Listen: erlaubt/sortiert/gesperrt/Gruppenzähler/perId/perNummer.
 * Ändern sich nur Verlauf oder Favoriten, wird die Liste wiederverwendet und Verlauf/Favoriten
 * werden gegen [perId] neu aufgelöst.
 */
@Immutable
class LiveListen(
    val erlaubt: List<Channel> = emptyList(),
    val sortiert: List<Channel> = emptyList(),
    val kategorienOffen: Set<String> = emptySet(),
    val proKategorie: Map<String, List<Channel>> = emptyMap(),
    val kategorieZaehler: Map<String, Int> = emptyMap(),
    val perId: Map<String, Channel> = emptyMap(),
    val perNummer: Map<Int, Channel> = emptyMap(),
    val gesperrt: Int = 0,
    val zuletzt: List<Channel> = emptyList(),
    val favoriten: List<Channel> = emptyList(),
    val geordnet: Map<String, List<Channel>> = emptyMap(),
    // Gegen welche Eingaben diese Listen gerechnet wurden (verglichen per Identität): zeigt an,
    // wann welches Feld nachgezogen werden muss.
    private val channels: List<Channel>? = null,
    private val hidden: Set<String>? = null,
    private val blocked: Set<String>? = null,
    private val adultUnlocked: Boolean = false,
    private val history: List<String>? = null,
    private val favoritesQuelle: Set<String>? = null,
    private val favoriteOrder: List<String>? = null,
    private val channelOrder: Map<String, List<String>>? = null,
) {
    /**
     * Passen Senderliste, ausgeblendete/gesperrte Sender, Erwachsenen-Freigabe und
     * Senderreihenfolge noch zu diesen Listen?
     */
    fun passtZuSendern(s: UiState): Boolean =
        channels === s.channels && hidden === s.hidden && blocked === s.blocked &&
            adultUnlocked == s.adultUnlocked && channelOrder === s.channelOrder

    /**
     * Wie [passtZuSendern], zusätzlich müssen Verlauf, Favoriten und Favoritenreihenfolge
     * zum erwarteten Snapshot passen.
     */
    fun passtZuVerlauf(s: UiState): Boolean =
        passtZuSendern(s) && history === s.history && favoritesQuelle === s.favorites &&
            favoriteOrder === s.favoriteOrder

    /**
     * Requires all eight inputs to match. The list inputs are compared by reference, so a new but
     * equal collection still counts as a change.
     */
    fun passtZu(s: UiState): Boolean =
        passtZuVerlauf(s)

    /** Nur Verlauf+Favoriten aus vorhandener (passender) Liste auffrischen. */
    internal fun mitVerlauf(s: UiState): LiveListen =
        LiveListen(
            erlaubt, sortiert, kategorienOffen, proKategorie, kategorieZaehler, perId, perNummer,
            gesperrt,
            zuletzt = s.history.mapNotNull { perId[it] },
            favoriten = favoritenAus(s, perId),
            geordnet,
            channels, hidden, blocked, adultUnlocked,
            s.history, s.favorites, s.favoriteOrder, channelOrder,
        )

    internal companion object {
        // Favourite ids unknown to perId are dropped. Ids missing from favoriteOrder go last and
        // keep the favorites iteration order, because sortedBy is stable. Example: favoriteOrder
        // [b, a] and favorites {a, b, c} give b, a, c.
        internal fun favoritenAus(
            s: UiState,
            perId: Map<String, Channel>,
        ): List<Channel> {
            val rang = HashMap<String, Int>(s.favoriteOrder.size)
            // If an id appears twice in favoriteOrder, its last index wins.
            s.favoriteOrder.forEachIndexed { index, id -> rang[id] = index }
            return s.favorites
                .mapNotNull { id -> perId[id] }
                .sortedBy { channel -> rang[channel.id] ?: Int.MAX_VALUE }
        }
    }
}
