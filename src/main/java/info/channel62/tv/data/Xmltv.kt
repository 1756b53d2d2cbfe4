/*
 * Streams an XMLTV document through a private event handler that xmlLesen drives with start, text
 * and end callbacks. The handler keeps only channels and programmes that match the searched IDs or
 * normalized display names and fall inside a time window, and either collects them into an
 * Ergebnis or passes them to a Senke in batches. laden fetches the document through Netzklient,
 * unpacks it when gzipped and turns failures into error kinds. zuordnen and zuordnungen then link
 * app channels to XMLTV IDs, first by EPG ID and otherwise by normalized name. A channel matched
 * only by name is accepted when its closing channel tag is read, so its programmes are kept only
 * if they come after that channel block.
 */
package info.channel62.tv.data

import info.channel62.tv.Zeitformat
import info.channel62.tv.netz.Anfrage
import info.channel62.tv.netz.Netzklient
import info.channel62.tv.sprache.t

import java.io.IOException

import okio.BufferedSource

/**
 * XMLTV-Programmdaten: laden, streamend parsen, bereinigen und Sendern zuordnen.
 * I/O geht über [Netzklient].
 */
object Xmltv {

    /**
     * Matches a leading prefix of 2 to 8 lowercase letters, digits or '+' followed by ':' or '|',
     * such as "de: ". It relies on zerlege lowercasing the name first.
     */
    private val PRAEFIX = Regex("^[a-z0-9+]{2,8}\\s*[:|]\\s*")
    private val KLAMMERN = Regex("\\(.*?\\)")
    private val NICHT_ALNUM = Regex("[^a-z0-9]+")
    /**
     * Anchored at the end and applied twice by zerlege, so "sat1hdraw" loses "raw" and then "hd",
     * leaving "sat1".
     */
    private val QUALITAET = Regex("(uhd|fhd|hd|sd|4k|raw)$")
    private val ZEILENENDE_LEER = Regex("[ \t]+\n")
    private val LEERZEILEN = Regex("\n{2,}")

    /**
     * Lowercase like the prefixes zerlege extracts, so it can be passed as an allowed-prefix set.
     */
    val DEUTSCHE_PRAEFIXE = setOf("de", "at", "ch", "ger", "deu", "joyn", "prime")

    // Onscreen-Angaben wie "S1 E2", "S01.E02", "E5" oder "E5/10".
    private val ONSCREEN_SE = Regex(
        "^(?:s\\s*(\\d{1,3})\\s*[./ ]?\\s*)?e\\s*(\\d{1,4})(?:\\s*/\\s*\\d{1,4})?$",
        RegexOption.IGNORE_CASE,
    )

    /**
     * Number of programmes gathered before the handler hands a copy to the Senke.
     */
    private const val BATCH = 500

    /** Ein Parsergebnis. */
    class Ergebnis(
        val programme: Map<String, List<EpgEntry>>,
        val namen: Map<String, String>,
        val senderInDatei: Int,
        /** IDs der Sender, die die Datei tatsächlich führt. */
        val idsInDatei: Set<String> = programme.keys,
        /** Anzahl angenommener Sendungen, auch wenn sie an eine [Senke] gingen. */
        val anzahlSendungen: Int = programme.values.sumOf { it.size },
    )

    /** Ein Sendername, zerlegt in seine Präfixe und den normalisierten Rest. */
    data class Normalform(val praefixe: List<String>, val name: String)

    /** Eine übergebene Sendung mit ihrer XMLTV-ID. */
    class Sendung(val xmltvId: String, val eintrag: EpgEntry)

    /** Durchreichziel: bekommt passende Sendungen stapelweise statt gesammelt im [Ergebnis]. */
    fun interface Senke {
        /** Nimmt einen Stapel entgegen. */
        fun schreibe(sendungen: List<Sendung>)
    }

    /** Kurzform einer URL zur Anzeige: Host und, falls vorhanden, Dateiname. */
    fun kurz(url: String): String {
        // A string without "://" is used whole, and without a '/' after the host only the host is
        // returned.
        val ohne = url.substringAfter("://")
        val host = ohne.substringBefore('/')
        val datei = ohne.substringAfterLast('/', "").substringBefore('?')
        return if (datei.isNotBlank() && datei != host) "$host/\u2026/$datei" else host
    }

    /**
     * XMLTV-Zeit `YYYYMMDDhhmm[ss] [+hhmm]` (Offset optional) → Epoch-Sekunden;
     * null bei fehlender oder ungültiger Angabe.
     */
    fun parseZeit(raw: String?): Long? {
        // Parses the leading digit run as year, month, day, hour and minute, then optional
        // seconds, then an optional sign and four-digit offset.
        val s = raw?.trim() ?: return null
        val digits = s.takeWhile { it.isDigit() }
        if (digits.length < 12) return null
        val y = digits.substring(0, 4).toIntOrNull() ?: return null
        val mo = digits.substring(4, 6).toIntOrNull() ?: return null
        val d = digits.substring(6, 8).toIntOrNull() ?: return null
        val h = digits.substring(8, 10).toIntOrNull() ?: return null
        val mi = digits.substring(10, 12).toIntOrNull() ?: return null
        // Seconds are only read when at least 14 digits are present, and otherwise default to 0.
        val sec = if (digits.length >= 14) digits.substring(12, 14).toIntOrNull() ?: 0 else 0
        val rest = s.substring(digits.length).trim()
        var offset = 0
        // An offset needs a sign plus four characters, otherwise the time is treated as UTC. For
        // example, "+0130" gives 5400 seconds.
        if (rest.length >= 5 && (rest[0] == '+' || rest[0] == '-')) {
            // Non-numeric offset parts fall back to 0 instead of rejecting the time.
            val hh = rest.substring(1, 3).toIntOrNull() ?: 0
            val mm = rest.substring(3, 5).toIntOrNull() ?: 0
            offset = (hh * 3600 + mm * 60) * (if (rest[0] == '-') -1 else 1)
        }
        // A null from Zeitformat.utcSek makes the whole result null.
        val utc = Zeitformat.utcSek(y, mo, d, h, mi, sec) ?: return null
        // The fields are local to the offset, so the offset is subtracted. With +0130, a local
        // 12:00 becomes 10:30 UTC.
        return utc - offset
    }

    /**
     * Zerlegt einen Sendernamen in bis zu zwei vorangestellte Präfixe (z.B. "de:") und
     * einen Namen ohne Klammerzusätze, Sonderzeichen und Qualitätsendungen.
     */
    fun zerlege(name: String): Normalform {
        var s = name.lowercase().trim()
        val praefixe = ArrayList<String>(2)
        // Worked example: "DE: Sky | Cinema HD (Ost)" yields the prefixes "de" and "sky", then
        // "cinema hd  " after the brackets are removed, "cinemahd" after the non-alphanumeric
        // characters go, and "cinema" after the quality suffix is stripped.
        repeat(2) {
            val treffer = PRAEFIX.find(s)
            if (treffer != null) {
                // Keeps only the prefix characters and drops the separator and surrounding spaces.
                praefixe.add(treffer.value.takeWhile { it.isLetterOrDigit() || it == '+' })
                s = s.removeRange(treffer.range)
            }
        }
        // Bracketed parts are replaced by a space before NICHT_ALNUM removes everything that is
        // not a letter or digit.
        s = KLAMMERN.replace(s, " ")
        s = NICHT_ALNUM.replace(s, "")
        repeat(2) { s = QUALITAET.replace(s, "") }
        return Normalform(praefixe, s)
    }

    /**
     * Drops the prefixes. The handler uses this both for the searched names and for its name map,
     * so both sides are compared in the same form.
     */
    fun normalisiere(name: String): String = zerlege(name).name

    /** Ohne [erlaubt] ist jedes Präfix erlaubt, sonst müssen alle darin liegen. */
    fun praefixErlaubt(praefixe: List<String>, erlaubt: Set<String>?): Boolean =
        erlaubt == null || praefixe.all { it in erlaubt }

    /** Wandelt wörtliche "\n" in Zeilenumbrüche, entfernt "**" und überzählige Leerzeilen. */
    fun bereinige(text: String): String {
        // Replaces the two-character sequence backslash-n, not real newlines.
        var s = text.replace("\\n", "\n").replace("**", "")
        // Trailing spaces and tabs are removed first, so whitespace-only lines become empty and
        // collapse. Every run of newlines becomes one, so "a\n\nb" turns into "a\nb".
        s = LEERZEILEN.replace(ZEILENENDE_LEER.replace(s, "\n"), "\n")
        return s.trim()
    }

    /**
     * Returns null when any prefix is not allowed or the name is unknown. Otherwise it returns the
     * ID that first claimed this normalized name during parsing.
     */
    private fun namensTreffer(name: String, ergebnis: Ergebnis, erlaubt: Set<String>?): String? {
        val nf = zerlege(name)
        if (!praefixErlaubt(nf.praefixe, erlaubt)) return null
        return ergebnis.namen[nf.name]
    }

    /** Sender-ID → Sendungen; zuerst über die EPG-ID, sonst über den normalisierten Namen. */
    fun zuordnen(
        channels: List<Channel>,
        ergebnis: Ergebnis,
        erlaubtePraefixe: Set<String>? = null,
    ): Map<String, List<EpgEntry>> {
        // LinkedHashMap keeps the order of channels.
        val out = LinkedHashMap<String, List<EpgEntry>>()
        for (ch in channels) {
            // The EPG ID is used only if it has programmes, otherwise the display name is tried.
            val id = ch.epgId?.takeIf { it in ergebnis.programme }
                ?: namensTreffer(ch.name, ergebnis, erlaubtePraefixe)
                ?: continue
            // A name match can point to a channel without programmes, for example when a Senke
            // received them, and such channels are skipped.
            val liste = ergebnis.programme[id] ?: continue
            // Channels whose list is empty are left out of the result.
            if (liste.isNotEmpty()) out[ch.id] = liste
        }
        return out
    }

    /** Sender-ID → XMLTV-ID; zuerst über die EPG-ID, sonst über den normalisierten Namen. */
    fun zuordnungen(
        channels: List<Channel>,
        ergebnis: Ergebnis,
        erlaubtePraefixe: Set<String>? = null,
    ): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        for (ch in channels) {
            // Checks idsInDatei instead of programmes, so this mapping also works when programmes
            // went to a Senke and the map is empty.
            val id = ch.epgId?.takeIf { it in ergebnis.idsInDatei }
                ?: namensTreffer(ch.name, ergebnis, erlaubtePraefixe)
                ?: continue
            // Several app channels can map to the same XMLTV ID.
            out[ch.id] = id
        }
        return out
    }

    /** Bis zu zwei verschiedene, nicht leere Kategorien. */
    internal fun kategorieText(liste: List<String>): String =
        liste.filter { it.isNotBlank() }.distinctBy { it.lowercase() }.take(2).joinToString(" · ")

    /** Staffel/Folge aus `xmltv_ns` (nullbasiert) oder der Onscreen-Angabe. */
    internal fun folgeText(xmltvNs: String?, onscreen: String?): String {
        // xmltv_ns counts from zero, so 1 is added. The part "4/10" reads as 4 and becomes episode
        // 5, and an empty part gives null.
        fun zahl(teile: List<String>, i: Int): Int? =
            teile.getOrNull(i)?.substringBefore('/')?.trim()?.toIntOrNull()?.plus(1)

        var staffel: Int? = null
        var folge: Int? = null
        val ns = xmltvNs?.trim()
        if (!ns.isNullOrEmpty()) {
            // Splits on '.', so ".3." gives no season and episode 4.
            val teile = ns.split('.')
            staffel = zahl(teile, 0)
            folge = zahl(teile, 1)
        }
        val os = onscreen?.trim()
        // The onscreen value is only consulted when xmltv_ns gave no episode.
        if (folge == null && !os.isNullOrEmpty()) {
            // For example, "S01.E02" gives season 1 and episode 2 without adding 1, because
            // onscreen numbers are already one-based.
            val m = ONSCREEN_SE.find(os)
            val f = m?.groupValues?.get(2)?.toIntOrNull()
            if (f != null && m != null) {
                folge = f
                // An onscreen season only fills a season that xmltv_ns left empty.
                if (staffel == null) staffel = m.groupValues[1].toIntOrNull()
            } else {
                // A plain number such as "7" becomes episode 7, and any other text leaves the
                // episode null.
                folge = os.toIntOrNull()
            }
        }
        return when {
            staffel != null && folge != null -> t("Staffel {0}, Folge {1}", staffel, folge)
            folge != null -> t("Folge {0}", folge)
            staffel != null -> t("Staffel {0}", staffel)
            // When nothing could be parsed, the raw onscreen text is shown, cut to 40 characters.
            !os.isNullOrEmpty() -> if (os.length > 40) os.take(40) else os
            else -> ""
        }
    }

    /**
     * Liest [input] streamend und behält nur Sendungen der gesuchten Sender (alle, wenn
     * [gesuchteIds] und [gesuchteNamen] leer sind), die zwischen [vonSek] und [bisSek]
     * laufen. Für Archivsender ([archivIds], [archivNamen]) gilt [vonArchivSek] als
     * Untergrenze. [gesuchteNamen] und [archivNamen] sind über [normalisiere] normalisiert.
     * Mit [senke] werden Sendungen stapelweise weitergereicht statt gesammelt.
     */
    fun parse(
        input: BufferedSource,
        vonSek: Long,
        bisSek: Long,
        gesuchteIds: Set<String> = emptySet(),
        gesuchteNamen: Set<String> = emptySet(),
        senke: Senke? = null,
        vonArchivSek: Long = vonSek,
        archivIds: Set<String> = emptySet(),
        archivNamen: Set<String> = emptySet(),
    ): Ergebnis {
        // minOf makes sure the archive lower bound is never later than the normal lower bound.
        val handler = Handler(vonSek, bisSek, gesuchteIds, gesuchteNamen, senke, minOf(vonArchivSek, vonSek), archivIds, archivNamen)
        xmlLesen(input, handler)
        // ergebnis() must run after reading so that the last partial batch reaches the Senke.
        return handler.ergebnis()
    }

    /** Lädt die Datei per [Netzklient], entpackt sie bei Bedarf (gzip) und parst sie. */
    fun laden(
        url: String,
        http: Netzklient,
        vonSek: Long,
        bisSek: Long,
        gesuchteIds: Set<String>,
        gesuchteNamen: Set<String>,
        senke: Senke? = null,
        vonArchivSek: Long = vonSek,
        archivIds: Set<String> = emptySet(),
        archivNamen: Set<String> = emptySet()
    ): XResult<Ergebnis> = try {
        // use closes the response on every path. A non-successful status returns SERVER without
        // reading the body.
        http.ausfuehren(Anfrage(url)).use { r ->
            if (!r.erfolgreich) XResult.Err(ErrKind.SERVER, "HTTP ${r.code}")
            else XResult.Ok(parse(entpacktWennGzip(r.quelle()), vonSek, bisSek, gesuchteIds, gesuchteNamen, senke, vonArchivSek, archivIds, archivNamen))
        }
    } catch (e: IOException) {
        // Covers I/O failures both while fetching and while streaming the body during parsing.
        XResult.Err(ErrKind.NETWORK, e.message)
    } catch (e: Exception) {
        // Exceptions thrown by the Senke also arrive here. Each is checked first for a full
        // database, then for other database errors, and anything else counts as a parse error.
        if (istDatenbankVoll(e)) XResult.Err(ErrKind.SPEICHER, t("Gerätespeicher voll"))
        else if (istDatenbankfehler(e)) XResult.Err(ErrKind.SPEICHER, "Datenbankfehler")
        else XResult.Err(ErrKind.PARSE, e.message)
    }

    /** Sammelt beim Lesen der XML-Ereignisse Sender und passende Sendungen. */
    private class Handler(
        private val von: Long, private val bis: Long,
        private val gesuchteIds: Set<String>, private val gesuchteNamen: Set<String>,
        private val senke: Senke?, private val vonArchiv: Long,
        private val archivIds: Set<String>, private val archivNamen: Set<String>,
    ) : XmlEreignisse {
        /**
         * With no searched IDs or names, every channel and programme is accepted.
         */
        private val alles = gesuchteIds.isEmpty() && gesuchteNamen.isEmpty()
        /**
         * Filled only when there is no Senke.
         */
        private val programme = HashMap<String, ArrayList<EpgEntry>>()
        /**
         * Maps a normalized display name to the first accepted channel ID that carries it.
         */
        private val namen = HashMap<String, String>()
        // Gesuchte IDs plus die über ihre Namen gefundenen Sender.
        private val angenommen = HashSet(gesuchteIds)
        /**
         * Starts with archivIds and grows with accepted channels whose display names match
         * archivNamen.
         */
        private val archivAngenommen = HashSet(archivIds)
        /**
         * Accepted channel IDs from channel blocks. It becomes idsInDatei when a Senke is used,
         * because programmes then stays empty.
         */
        private val inDatei = HashSet<String>()
        /**
         * Counts every channel block, accepted or not.
         */
        private var senderZaehler = 0
        /**
         * Counts accepted programmes whether they were stored or sent to the Senke.
         */
        private var sendungen = 0
        private val batch = ArrayList<Sendung>(BATCH)
        // Aktueller <channel>-Block.
        private var kanalId: String? = null
        private val kanalNamen = ArrayList<String>(3)
        // Aktueller <programme>-Block.
        private var progKanal: String? = null
        /**
         * A missing or invalid start or stop time stays null, and the programme is later dropped.
         */
        private var progStart: Long? = null
        private var progEnde: Long? = null
        private var titel: String? = null
        private var text: String? = null
        private var untertitel: String? = null
        private val kategorien = ArrayList<String>(2)
        private var folgeNs: String? = null
        private var folgeOnscreen: String? = null
        private var episodeSystem: String? = null
        /**
         * These flags decide whether text goes into the single shared puffer. Each element clears
         * puffer when it starts.
         */
        private var inUntertitel = false
        private var inKategorie = false
        private var inEpisode = false
        private var inTitel = false
        private var inDesc = false
        private var inName = false
        private val puffer = StringBuilder()

        override fun anfang(name: String, attribut: (String) -> String?) {
            when (name) {
                "channel" -> { kanalId = attribut("id"); kanalNamen.clear(); senderZaehler++ }
                "display-name" -> if (kanalId != null) { inName = true; puffer.clear() }
                "programme" -> {
                    // Times are parsed once, when the programme starts.
                    progKanal = attribut("channel"); progStart = parseZeit(attribut("start")); progEnde = parseZeit(attribut("stop"))
                    // Clearing these fields for each programme is what lets the title, desc and
                    // sub-title branches keep only the first element of each kind.
                    titel = null; text = null; untertitel = null; kategorien.clear(); folgeNs = null; folgeOnscreen = null; episodeSystem = null
                }
                "title" -> if (progKanal != null && titel == null) { inTitel = true; puffer.clear() }
                "desc" -> if (progKanal != null && text == null) { inDesc = true; puffer.clear() }
                "sub-title" -> if (progKanal != null && untertitel == null) { inUntertitel = true; puffer.clear() }
                "category" -> if (progKanal != null) { inKategorie = true; puffer.clear() }
                "episode-num" -> if (progKanal != null) { inEpisode = true; episodeSystem = attribut("system")?.trim()?.lowercase(); puffer.clear() }
            }
        }
        /**
         * Text may arrive in several pieces per element, so it is appended rather than assigned.
         */
        override fun zeichen(ch: CharArray, start: Int, laenge: Int) { if (inTitel || inDesc || inName || inUntertitel || inKategorie || inEpisode) puffer.appendRange(ch, start, start + laenge) }
        override fun ende(name: String) {
            when (name) {
                "display-name" -> if (inName) { inName = false; kanalNamen += puffer.toString().trim() }
                "channel" -> {
                    val id = kanalId
                    // A channel is accepted by its ID or by any display name after normalisiere.
                    if (id != null && (alles || id in gesuchteIds || kanalNamen.any { normalisiere(it) in gesuchteNamen })) {
                        // Adding the channel here lets later programmes of a name-matched channel
                        // pass the filter.
                        angenommen += id
                        inDatei += id
                        // Archive status is only recorded for channels that were already accepted.
                        if (id in archivIds || kanalNamen.any { normalisiere(it) in archivNamen }) archivAngenommen += id
                        // getOrPut keeps the first channel that claims a normalized name.
                        for (n in kanalNamen) namen.getOrPut(normalisiere(n)) { id }
                    }
                    kanalId = null
                }
                "title" -> if (inTitel) { inTitel = false; titel = puffer.toString().trim() }
                "desc" -> if (inDesc) { inDesc = false; text = bereinige(puffer.toString()) }
                "sub-title" -> if (inUntertitel) { inUntertitel = false; untertitel = puffer.toString().trim() }
                "category" -> if (inKategorie) { inKategorie = false; val kat = puffer.toString().trim(); if (kat.isNotEmpty()) kategorien += kat }
                "episode-num" -> if (inEpisode) {
                    inEpisode = false
                    val wert = puffer.toString().trim()
                    // Only the xmltv_ns and onscreen systems are used, and the first value of each
                    // is kept.
                    when (episodeSystem) {
                        "xmltv_ns" -> if (folgeNs == null) folgeNs = wert
                        "onscreen" -> if (folgeOnscreen == null) folgeOnscreen = wert
                    }
                    // Reset so a following episode-num without a system attribute is not misread.
                    episodeSystem = null
                }
                "programme" -> {
                    val ch = progKanal; val st = progStart; val en = progEnde
                    // Programmes of archive channels may reach back to vonArchiv.
                    val untergrenze = if (ch != null && ch in archivAngenommen) vonArchiv else von
                    // Overlap test with von=1000 and bis=2000: 900–1100 is kept, 800–1000 fails en
                    // > von, and 2000–2100 fails st < bis. en > st rejects programmes with zero or
                    // negative length.
                    if (ch != null && st != null && en != null && en > st && en > untergrenze && st < bis && (alles || ch in angenommen)) {
                        val eintrag = EpgEntry(
                            titel ?: "", text ?: "", st, en, untertitel ?: "",
                            kategorieText(kategorien), folgeText(folgeNs, folgeOnscreen),
                        )
                        sendungen++
                        if (senke == null) {
                            programme.getOrPut(ch) { ArrayList() }.add(eintrag)
                        } else {
                            batch += Sendung(ch, eintrag)
                            // Flushes as soon as 500 programmes are pending.
                            if (batch.size >= BATCH) leeren()
                        }
                    }
                    // A null progKanal disables the child-element branches until the next
                    // programme starts.
                    progKanal = null
                }
            }
        }
        private fun leeren() {
            if (batch.isEmpty()) return
            // A copy is handed over because batch is cleared and reused right after.
            senke?.schreibe(ArrayList(batch))
            batch.clear()
        }
        fun ergebnis(): Ergebnis {
            // Sends the remaining partial batch.
            leeren()
            val fertig = HashMap<String, List<EpgEntry>>(programme.size)
            for ((k, v) in programme) {
                // Sorts each channel's list in place by start time, since the file order is kept
                // until this point.
                if (v.size > 1) v.sortBy { it.startAt }
                fertig[k] = v
            }
            // Without a Senke, the file IDs are the channels that have programmes. With a Senke,
            // they are the accepted channel blocks.
            return Ergebnis(fertig, namen, senderZaehler, if (senke == null) fertig.keys else inDatei, sendungen)
        }
    }
}
