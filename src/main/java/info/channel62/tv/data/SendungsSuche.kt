/*
 * Searches programme entries by title and formats the hits. aufloesen maps database rows to their
 * preferred channel, ausSpeicher scans the in-memory EPG of channels not served from the database,
 * and zusammenfuehren merges both lists without duplicates. Titles and queries are compared only
 * after falten has lowercased and transliterated them.
 */
package info.channel62.tv.data

import info.channel62.tv.Zeitformat
import info.channel62.tv.data.db.EpgProgrammRow
import info.channel62.tv.data.db.zuEintrag
import kotlinx.datetime.TimeZone

object SendungsSuche {

    const val SUCHE_TREFFER_MAX = 60

    /** Umschrift von Sonderzeichen für die akzentunabhängige Suche. */
    val FALTUNG: Map<Char, String> = linkedMapOf(
        'ä' to "ae", 'ö' to "oe", 'ü' to "ue", 'ß' to "ss",
        'é' to "e", 'è' to "e", 'ê' to "e", 'ë' to "e",
        'á' to "a", 'à' to "a", 'â' to "a", 'å' to "a",
        'ó' to "o", 'ò' to "o", 'ô' to "o", 'ø' to "o",
        'ú' to "u", 'ù' to "u", 'û' to "u",
        'í' to "i", 'ì' to "i", 'î' to "i",
        'ç' to "c", 'ñ' to "n", 'ş' to "s", 'ğ' to "g",
        'ı' to "i", '\u0307' to "",
    )

    /** Sender mit Nummer zuerst, nach Nummer aufsteigend, dann nach Name. */
    private val REIHENFOLGE = compareBy<Channel>(
        { if (it.number > 0) 0 else 1 },
        { if (it.number > 0) it.number else 0 },
        { it.name.lowercase() },
    )

    fun klein(titel: String): String = titel.lowercase()

    /** Gefalteter Suchbegriff ohne die LIKE-Platzhalter `%` und `_`. */
    fun suchbegriff(text: String): String =
        falten(text.trim())
            .replace('%', ' ')
            .replace('_', ' ')

    /**
     * At or above the cap, the cap itself is shown with a plus: 75 or 60 gives "60+", and 59 gives
     * "59".
     */
    fun trefferZahl(anzahl: Int, deckel: Int = SUCHE_TREFFER_MAX): String =
        if (anzahl >= deckel) "$deckel+" else "$anzahl"

    fun falten(text: String): String {
        val k = klein(text)
        // The four spare chars cover a few two-letter expansions such as ä to ae. The builder
        // grows if more are needed.
        val sb = StringBuilder(k.length + 4)
        for (c in k) {
            // Unmapped chars are copied as they are, so 'Ä' becomes "ä" and then "ae". The
            // combining dot U+0307 is dropped.
            FALTUNG[c]?.let { sb.append(it) } ?: sb.append(c)
        }
        return sb.toString()
    }

    /**
     * Ordnet jede Datenbankzeile dem bevorzugten Sender ihrer Quelle und
     * XMLTV-Id zu; die Zahl der weiteren passenden Sender geht mit.
     */
    fun aufloesen(
        rows: List<EpgProgrammRow>,
        senderJeQuelleUndXmltv: Map<Pair<String, String>, List<String>>,
        senderPerId: (String) -> Channel?,
    ): List<SuchTreffer> {
        if (rows.isEmpty()) return emptyList()
        val treffer = ArrayList<SuchTreffer>(rows.size)
        for (row in rows) {
            // Rows whose source and XMLTV id pair has no known channel ids are skipped.
            val ids = senderJeQuelleUndXmltv[row.quelle to row.xmltvId] ?: continue
            val sender = ids.mapNotNull(senderPerId)
                .distinctBy { it.id }
                .sortedWith(REIHENFOLGE)
            // Ids that resolve to no channel are dropped. The first channel after REIHENFOLGE
            // wins, so three channels give 2 further ones.
            val vorn = sender.firstOrNull() ?: continue
            treffer += SuchTreffer(vorn, row.zuEintrag(), sender.size - 1)
        }
        return treffer
    }

    /** Sucht im Speicher-EPG der Sender, die nicht aus der Datenbank kommen. */
    fun ausSpeicher(
        epg: Map<String, List<EpgEntry>>,
        ausDb: Set<String>,
        query: String,
        jetzt: Long,
        senderPerId: (String) -> Channel?,
    ): List<SuchTreffer> {
        if (query.isBlank()) return emptyList()
        val q = falten(query)
        val out = ArrayList<SuchTreffer>()
        for ((senderId, sendungen) in epg) {
            // Channels whose entries come from the database are left to aufloesen.
            if (senderId in ausDb) continue
            val sender = senderPerId(senderId) ?: continue
            for (s in sendungen) {
                // Finished shows are dropped, but one that is still running stays.
                if (s.endAt <= jetzt) continue
                // This is a substring match on folded text, so the query "Mueller" finds the title
                // "Müller".
                if (falten(s.title).contains(q)) {
                    out += SuchTreffer(sender, s, 0)
                }
            }
        }
        return out
    }

    /** Führt die Listen ohne doppelte Ausstrahlungen zusammen, nach Startzeit sortiert. */
    fun zusammenfuehren(listen: Array<List<SuchTreffer>>, max: Int): List<SuchTreffer> =
        listen.asSequence()
            .flatten()
            .distinctBy { it.channel.id to it.entry.startAt }
            .sortedBy { it.entry.startAt }
            .take(max)
            .toList()

    fun zeitText(startAt: Long, jetzt: Long, zone: TimeZone = Zeitformat.systemZone()): String {
        // The end time is not checked here.
        if (startAt <= jetzt) return "Läuft"
        val heute = tagesBeginn(jetzt, zone)
        // anderthalb Tage weiter liegt sicher im nächsten Tag, auch bei Zeitumstellung
        val morgen = tagesBeginn(heute + 86_400L * 1 + 86_400L / 2, zone)
        val an = tagesBeginn(startAt, zone)
        val uhr = Zeitformat.hhmm(startAt * 1000L, zone)
        // Days are compared by their start second. A show tomorrow at 20:15 gives "Morgen 20:15",
        // and later days fall back to weekday and time.
        return when (an) {
            heute -> "Heute $uhr"
            morgen -> "Morgen $uhr"
            else -> Zeitformat.eeeHhmm(startAt * 1000L, zone)
        }
    }

    private fun tagesBeginn(sekunden: Long, zone: TimeZone): Long =
        Zeitformat.tagesanfangSek(sekunden, zone)
}
