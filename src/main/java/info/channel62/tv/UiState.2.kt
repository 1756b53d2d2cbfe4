package info.channel62.tv

import info.channel62.tv.data.Channel
import kotlinx.serialization.json.Json

/**
 * Unknown keys in parsed JSON are skipped instead of failing the decode.
 */
internal val LENIENT_JSON = Json { ignoreUnknownKeys = true }

/**
 * Vergleicht nur die Eingabedaten, aus denen alles Abgeleitete der Senderlisten entsteht,
 * und zwar nach Identität der Objekte.
 */
fun liveEingabenGleich(a: UiState, b: UiState): Boolean =
    a.channels === b.channels && a.hidden === b.hidden && a.blocked === b.blocked &&
        a.channelOrder === b.channelOrder && a.adultUnlocked == b.adultUnlocked &&
        a.history === b.history && a.favorites === b.favorites &&
        a.favoriteOrder === b.favoriteOrder

// ---- Abgeleitete Sicht -------------------------------------------------------------------

/**
 * Stabile Reihenfolge: Nummer (0 zuletzt) → Nummer → Name.
 */
fun sortiereSender(list: List<Channel>): List<Channel> =
    list.sortedWith(compareBy({ it.number == 0 }, { it.number }, { it.name }))

/**
 * Berechnet die Senderlisten. Passt `alt` noch zu den Sendern, wird davon nur der Verlauf
 * übernommen.
 */
internal fun UiState.berechneLive(alt: LiveListen? = null): LiveListen {
    // Reuses the previous lists whole while their recorded inputs still match; only the history is
    // rebuilt.
    if (alt != null && alt.passtZuSendern(this)) return alt.mitVerlauf(this)
    val erlaubt = berechneErlaubteSender()
    val sortiert = sortiereSender(erlaubt)
    
    val perKat = HashMap<String, ArrayList<Channel>>()
    val zaehler = HashMap<String?, Int>()
    val perId = java.util.HashMap<String, Channel>(sortiert.size * 2)
    val perNum = java.util.HashMap<Int, Channel>(sortiert.size * 2)
    for (ch in sortiert) {
        // With duplicate ids, the later channel in sorted order overwrites the earlier one.
        perId[ch.id] = ch
        // For a shared number the alphabetically first name keeps it, since the list is already
        // sorted; number 0 is never indexed.
        if (ch.number > 0 && ch.number !in perNum) perNum[ch.number] = ch
        // Channels without a category are counted under the null key but get no perKat entry.
        zaehler[ch.categoryId] = (zaehler[ch.categoryId] ?: 0) + 1
        ch.categoryId?.let { perKat.getOrPut(it) { ArrayList() }.add(ch) }
    }
    // Counts over all channels, not only the allowed ones, regardless of adultUnlocked.
    val gesperrt = channels.count { it.adult || it.id in blocked }
    val geordnet = HashMap<String, List<Channel>>()
    for ((eintragId, order) in channelOrder) {
        if (order.isEmpty()) continue
        // "*" steht für die Gesamtliste aller Sender
        val basis = if (eintragId == "*") sortiert else perKat[eintragId] ?: continue
        geordnet[eintragId] = ordne(order, basis)
    }
    val katIds = perKat.keys.toHashSet()
    return LiveListen(
        erlaubt, sortiert, katIds, perKat, zaehler, perId, perNum, gesperrt,
        history = history.mapNotNull { perId[it] },
        favoriten = LiveListen.favoritenAus(this, perId),
        geordnet = geordnet,
        // Eingabedaten mitgeben.
        quellchannels = channels,
        quellhidden = hidden,
        quellblocked = blocked,
        quelladult = adultUnlocked,
        quellhistory = history,
        quellfavoriten = favorites,
        quellfavoriteOrder = favoriteOrder,
        quellchannelOrder = channelOrder,
    )
}
