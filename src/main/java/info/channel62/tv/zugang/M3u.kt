package info.channel62.tv.zugang

/**
 * M3U-Einlesen. IPTV-Listen ("#EXTINF") werden hier zu einheitlichen Einträgen; die Art
 * (Live, Film oder Serie) ergibt sich aus der Adresse.
 *
 * Was nicht als Eintrag durchkommt, wird **mitgezählt**, nie geschluckt.
 */
object M3u {

    /** Ein Eintrag der Liste, wie er dort steht. */
    data class Eintrag(
        val name: String,
        val url: String,
        val gruppe: String?,
        /** Die Sender-Kennung aus der Liste. */
        val tvgId: String?,
        /** Der Sendername, wie die Liste ihn führt. */
        val tvgName: String?,
        /** Senderlogo-Adresse. */
        val logo: String?,
        /** Dauer in Sekunden; negativ heißt: der Live-Strom. */
        val dauerS: Int,
        /** Lfd. Nr. in der Liste. */
        val nummer: Int,
        /** Catch-up-Regel aus den Attributen des Eintrags und des Kopfes; null = keine. */
        val catchup: M3uCatchup.Regel? = null,
    ) {
        /** Live heißt: negative Dauer. */
        val istLive: Boolean get() = dauerS < 0
    }

    /** Die gelesenen Einträge, die EPG-Quellen (`url-tvg` bzw. `x-tvg-url`) und die Zahl
     *  übersprungener Zeilen. */
    data class Playlist(
        val eintraege: List<Eintrag>,
        val epgQuellen: List<String>,
        val uebersprungen: Int,
    ) {
        /** Die Gruppen der Einträge ohne Doppelte, in Listenreihenfolge. */
        val gruppen: List<String> get() = eintraege.mapNotNull { it.gruppe }.distinct()
    }

    fun lesen(text: String): Playlist {
        val liste = mutableListOf<Eintrag>()
        val epgQuellen = mutableListOf<String>()
        var uebersprungen = 0
        var offen: Pair<Int, Map<String, String>>? = null
        var namenZeile = ""
        var laufendeNummer = 0
        var kopf = emptyMap<String, String>()
        for (rohzeile in text.lineSequence()) {
            val z = rohzeile.trim().removePrefix("\uFEFF") // BOM am Anfang fällt weg
            if (z.isEmpty()) continue
            when {
                z.startsWith("#EXTM3U") -> {
                    // A later #EXTM3U replaces the header attributes for the following entries,
                    // while EPG sources from every header accumulate.
                    kopf = attribute(z.removePrefix("#EXTM3U"))
                    // EPG-Quellen nur erfassen, nicht laden.
                    val wert = kopf["url-tvg"] ?: kopf["x-tvg-url"]
                    wert?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
                        ?.let { epgQuellen.addAll(it) }
                }
                z.startsWith("#EXTINF:") -> {
                    val r = z.removePrefix("#EXTINF:")
                    // The first comma outside quotes splits attributes from the name, e.g. `-1
                    // tvg-name="A, B",Sender` gives the name "Sender".
                    val trennkomma = erstesTrennkomma(r)
                    val kopfzeile = if (trennkomma >= 0) r.substring(0, trennkomma) else r
                    namenZeile = if (trennkomma >= 0) r.substring(trennkomma + 1).trim() else ""
                    // Only the leading number counts: "-1 tvg-id=…" gives -1, "10.5" gives 10;
                    // anything unreadable becomes -1, i.e. live.
                    val dauer = kopfzeile.trim().takeWhile { it == '-' || it.isDigit() || it == '.' }
                        .toDoubleOrNull()?.toInt() ?: -1
                    offen = dauer to attribute(kopfzeile)
                }
                z.startsWith("#") -> Unit // andere Marken – übergehen
                // A URL counts only after an #EXTINF; any other line is counted as skipped and
                // drops the pending #EXTINF, so stale attributes never reach a later URL.
                offen != null && istAdresse(z) -> {
                    val (dauer, attr) = offen
                    // Only accepted entries are numbered, so numbers start at 1 without gaps.
                    laufendeNummer++
                    liste += Eintrag(
                        name = namenZeile.ifBlank { attr["tvg-name"] ?: z.substringAfterLast('/').substringBefore('?') },
                        url = z,
                        gruppe = attr["group-title"]?.takeIf { it.isNotBlank() },
                        tvgId = attr["tvg-id"]?.takeIf { it.isNotBlank() },
                        tvgName = attr["tvg-name"]?.takeIf { it.isNotBlank() },
                        logo = attr["tvg-logo"]?.takeIf { it.isNotBlank() },
                        dauerS = dauer,
                        nummer = laufendeNummer,
                        catchup = M3uCatchup.regel(attr, kopf),
                    )
                    // One #EXTINF yields at most one entry; a second URL is counted as skipped.
                    offen = null
                }
                else -> { uebersprungen++; offen = null }
            }
        }
        return Playlist(liste, epgQuellen.distinct(), uebersprungen)
    }

    /** Live, Film oder Serie – am Pfad der Adresse erkennbar. */
    enum class Art { LIVE, FILM, SERIE }

    fun einordnen(e: Eintrag): Art {
        val urlKlein = e.url.lowercase()
        // Order matters: path markers beat a negative duration, and "/series/" beats "/movie/".
        return when {
            urlKlein.contains("/series/") -> Art.SERIE
            urlKlein.contains("/movie/") || urlKlein.contains("/movies/") || urlKlein.contains("/vod/") -> Art.FILM
            urlKlein.contains("/live/") -> Art.LIVE
            e.istLive -> Art.LIVE
            // The query is cut first, so "a.mp4?t=1" is a film.
            urlKlein.substringBefore('?').let { it.endsWith(".mp4") || it.endsWith(".mkv") || it.endsWith(".avi") } -> Art.FILM
            else -> Art.LIVE // im Zweifel Live
        }
    }

    /** Sieht der Anfang nach M3U aus? */
    fun siehtAusWieM3u(text: String): Boolean {
        val anfang = text.trimStart().removePrefix("\uFEFF").take(16)
        return anfang.startsWith("#EXTM3U") || anfang.startsWith("#EXTINF")
    }

    private val attribut = Regex("""([A-Za-z0-9_-]+)\s*=\s*"([^"]*)"""") // mit Anführungszeichen
    private val attributOhneAnfuehrung = Regex("""([A-Za-z0-9_-]+)\s*=\s*([^\s",]+)""") // ohne

    /**
     * Keys are lowercased; a quoted value wins over an unquoted one for the same key.
     */
    private fun attribute(s: String): Map<String, String> {
        val m = mutableMapOf<String, String>()
        attribut.findAll(s).forEach { m[it.groupValues[1].lowercase()] = it.groupValues[2] }
        attributOhneAnfuehrung.findAll(s).forEach {
            val schluessel = it.groupValues[1].lowercase()
            m.putIfAbsent(schluessel, it.groupValues[2])
        }
        return m
    }

    /** Erstes Komma außerhalb von Anführungszeichen – ein Komma in einem Attributwert in \"…\" trennt nicht. */
    private fun erstesTrennkomma(s: String): Int {
        var inAnf = false
        for (i in s.indices) {
            when (s[i]) {
                '"' -> inAnf = !inAnf
                ',' -> if (!inAnf) return i
            }
        }
        return -1
    }

    /**
     * Lines with other schemes or relative paths are counted as skipped.
     */
    private fun istAdresse(s: String): Boolean {
        val l = s.lowercase()
        return l.startsWith("http://") || l.startsWith("https://") ||
            l.startsWith("rtmp://") || l.startsWith("rtsp://") || l.startsWith("udp://")
    }
}
