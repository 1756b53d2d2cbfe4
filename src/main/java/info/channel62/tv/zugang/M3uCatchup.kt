package info.channel62.tv.zugang

import info.channel62.tv.Zeitformat
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number

/**
 * m3u-Catchup: liest die Catchup-Attribute eines Listeneintrags und baut
 * daraus die Archivadresse einer Sendung.
 */
object M3uCatchup {

    /** Rückblickzeitraum in Tagen, wenn die Attribute keinen nennen. */
    const val TAGE_VORGABE = 5

    /** Catchup-Art, Vorlage (`catchup-source`) und Rückblick in Tagen. */
    data class Regel(val art: String, val quelle: String?, val tage: Int)

    private val ARTEN = setOf(
        "default", "vod", "append", "shift",
        "flussonic", "flussonic-ts", "fs", "xc",
    )

    /** `{name}` und `{name:teiler}`, wahlweise mit `$` davor. */
    private val PLATZHALTER = Regex("""\$?\{([A-Za-z]+)(?::(\d+))?}""")

    /** Flussonic: Ursprung, Pfad, Listenteil, Endung, Rest. */
    private val FLUSSONIC =
        Regex("""^(https?://[^/]+)/(.+)/([^/?]*?)(\.m3u8|mpegts|\.ts)(\?.*)?$""", RegexOption.IGNORE_CASE)

    /** Xtream Codes: ``…/[live/]benutzer/passwort/<kennung>[.ext]``. */
    private val XTREAM =
        Regex("""^(https?://[^/]+)/(?:live/)?(?!live/)([^/?]+)/([^/?]+)/(\d+)(?:\.[A-Za-z0-9]+)?(?:\?.*)?$""",
            RegexOption.IGNORE_CASE)

    fun regel(attribute: Map<String, String>, vorgabe: Map<String, String> = emptyMap()): Regel? {
        val tage = wert(attribute, vorgabe, "catchup-days", "tvg-rec", "timeshift")?.toIntOrNull()
        val quelle = wert(attribute, vorgabe, "catchup-source")
        val art = wert(attribute, vorgabe, "catchup", "catchup-type")?.lowercase() ?: run {
            if (tage == null && quelle == null) return null
            if (quelle != null) "default" else "shift"
        }
        if (art !in ARTEN) return null
        if (art == "append" && quelle == null) return null
        val t = tage ?: TAGE_VORGABE
        return if (t > 0) Regel(art, quelle, t) else null
    }

    /**
     * Die Archivadresse für die Sendung ab [startSec] mit [dauerMin] Minuten;
     * [jetztSec] ist die aktuelle Zeit, [zone] die Zeitzone für Kalenderfelder.
     */
    fun adresse(strom: String, regel: Regel, startSec: Long, dauerMin: Int, jetztSec: Long,
                zone: TimeZone = Zeitformat.BERLIN): String? {
        val w = Werte(startSec, dauerMin * 60L, jetztSec, zone)
        return when (regel.art) {
            "append" -> regel.quelle?.let { strom + einsetzen(it, w) }
            "shift" -> shift(strom, w)
            // Mit Vorlage wird sie ausgefüllt, sonst utc/lutc angehängt.
            "default", "vod" -> regel.quelle?.let { einsetzen(it, w) } ?: shift(strom, w)
            "flussonic", "fs" -> flussonic(strom, w, ts = false)
            "flussonic-ts" -> flussonic(strom, w, ts = true)
            "xc" -> xtream(strom, w, dauerMin)
            else -> null
        }
    }

    /** Hängt `utc=start&lutc=jetzt` an die Adresse, mit `&` falls schon ein `?` darin steht. */
    private fun shift(strom: String, w: Werte): String =
        strom + (if ('?' in strom) "&" else "?") + "utc=${w.start}&lutc=${w.jetzt}"

    /**
     * Flussonic-Zeitversatz: `mpegts`/`.ts` oder [ts] führen zu
     * `timeshift_abs-<start>.ts`, alles andere zur m3u8-Liste.
     */
    private fun flussonic(strom: String, w: Werte, ts: Boolean): String? {
        val m = FLUSSONIC.find(strom) ?: return null
        val (ursprung, ordner, liste, ende, rest) = m.destructured
        val sitz = "$ursprung/$ordner/"
        val name = if (!ts && !ende.equals("mpegts", true) && !ende.equals(".ts", true))
            (if (liste.equals("index", true)) "timeshift_abs-${w.start}.m3u8"
             else "$liste-${w.start}-${w.dauer}.m3u8")
        else "timeshift_abs-${w.start}.ts"
        return sitz + name + rest
    }

    /**
     * Xtream-Zeitversatz über ``…/streaming/timeshift.php`` mit `username`,
     * `password`, `stream`, `start` (Panel-Zeitstempel) und `duration` in Minuten.
     */
    private fun xtream(strom: String, w: Werte, dauerMin: Int): String? {
        val m = XTREAM.find(strom) ?: return null
        val (ursprung, benutzer, kennwort, kennung) = m.destructured
        val start = Zeitformat.stempelPanel(w.start * 1000, w.zone)
        val zeitverschiebung = "start=${start}&duration=${dauerMin}"
        return "$ursprung/streaming/timeshift.php?username=$benutzer&password=$kennwort" +
                "&stream=$kennung&$zeitverschiebung"
    }

    private fun wert(attribute: Map<String, String>, vorgabe: Map<String, String>, vararg schluessel: String): String? =
        schluessel.firstNotNullOfOrNull { attribute[it]?.trim()?.takeIf(String::isNotEmpty) }
            ?: schluessel.firstNotNullOfOrNull { vorgabe[it]?.trim()?.takeIf(String::isNotEmpty) }

    private fun einsetzen(vorlage: String, w: Werte): String = PLATZHALTER.replace(vorlage) { m ->
        val teiler = m.groupValues[2].toLongOrNull()?.takeIf { it > 0 } ?: 1L
        when (m.groupValues[1].lowercase()) {
            "duration" -> zahl(teiler, w.dauer)
            "offset" -> zahl(teiler, w.offset)
            "utcend", "end" -> zahl(teiler, w.ende)
            "lutc", "timestamp", "now" -> zahl(teiler, w.jetzt)
            "utc", "start" -> zahl(teiler, w.start)
            // Kalenderfelder unterscheiden Groß- und Kleinschreibung (M Minute, m Monat).
            else -> when (m.groupValues[1]) {
                "Y" -> w.lokal.year.toString()
                "m" -> zwei(w.lokal.month.number)
                "d" -> zwei(w.lokal.day)
                "H" -> zwei(w.lokal.hour)
                "M" -> zwei(w.lokal.minute)
                "S" -> zwei(w.lokal.second)
                else -> m.value
            }
        }
    }

    private fun zahl(teiler: Long, v: Long): String = (v / teiler).toString()
    private fun zwei(v: Int): String = v.toString().padStart(2, '0')

    /** Die Zeitwerte, die die Platzhalter brauchen, in Sekunden. */
    private class Werte(val start: Long, val dauer: Long, val jetzt: Long, val zone: TimeZone) {
        val ende get() = start + dauer
        val offset get() = (jetzt - start).coerceAtLeast(0)
        val lokal by lazy { Zeitformat.lokalZeit(start * 1000, zone) }
    }
}
