package info.channel62.tv

/**
 * Auszüge aus dem Fehlerprotokoll: zerlegt es an den Kopfzeilen in Einträge
 * (Absturz, ANR) und entfernt Zugangsdaten, bevor Text weitergegeben wird.
 */
object Absturzauszug {

    class Eintrag(val zeit: String, val version: String, val text: String)

    // Kopf eines Eintrags: Zeit und Version, danach ein Abschnitt in eckigen Klammern.
    private val KOPF = Regex(
        """^---- (\d{4}-\d\d-\d\d \d\d:\d\d:\d\d)\s+v(\S*)\s+\[""")

    // Zugangsdaten als Query-Parameter (username=/password=).
    private val ZUGANG_FRAGE = Regex("""(?i)\b(username|password)=([^&\s"'<>\]]*)""")

    // Zugangsdaten in der Streaming-Pfadform /live/<user>/<pass>.
    private val ZUGANG_PFAD = Regex("""(?i)/(live|movie|series)/([^/\s?&"'<>\]]+)/([^/\s?&"'<>\]]+)""")

    // Paketpräfixe von Plattform und Bibliotheken — Frames daraus zählen nicht als Fehlerort.
    private val FREMD = listOf(
        "java.", "javax.", "jakarta.", "kotlin.", "kotlinx.", "android.", "androidx.",
        "com.android.", "com.google.", "dalvik.", "libcore.", "sun.", "okhttp3.", "okio.",
        "coil3.", "org.json.", "org.jetbrains.",
    )

    /** Alle Einträge, in Auftrittsreihenfolge. */
    fun eintraege(text: String): List<Eintrag> {
        val aus = mutableListOf<Eintrag>()
        var kopf: MatchResult? = null
        val puffer = StringBuilder()

        fun abschliessen() {
            // Before the first header there is no open entry, so nothing is emitted.
            val k = kopf ?: return
            // The text keeps the header as its first line; fehlerart relies on this.
            aus.add(Eintrag(k.groupValues[1], k.groupValues[2], puffer.toString().trimEnd()))
        }
        for (zeile in text.lineSequence()) {
            val m = KOPF.find(zeile)
            if (m != null) {                 // neuer Eintrag beginnt
                abschliessen()
                kopf = m
                puffer.setLength(0)
            }
            // Lines before the first header belong to no entry and are dropped.
            if (kopf != null) puffer.append(zeile).append('\n')
        }
        abschliessen()
        return aus
    }

    /**
     * Geheime Zugangsdaten im Text ersetzen: Querystring-Logins
     * (username=/password=) und die Streaming-Pfadform
     * /live/<user>/<pass>/….
     */
    fun bereinigt(text: String): String = text
        .replace(ZUGANG_FRAGE) { "${it.groupValues[1]}=…" }
        // Zugangs-Pfadglieder vollständig maskieren.
        .replace(ZUGANG_PFAD) {
            "/${it.groupValues[1]}/…/…"
        }

    /**
     * Den letzten Eintrag als bereinigten Text (gekappt). Ein Eintrag einer
     * ÄLTEREN Version wird als solcher markiert.
     */
    fun letzter(text: String?, aktuelleVersion: String, max: Int = 1200): String? {
        val e = eintraege(text ?: return null).lastOrNull() ?: return null
        // An empty version after "v" produces no hint.
        val hinweis = if (e.version.isNotEmpty() && e.version != aktuelleVersion)
            "Aus der älteren Version ${e.version} (${datum(e.zeit)}) — nicht aus " +
                "dieser ($aktuelleVersion).\n" else ""
        // The hint is added before masking and capping, so max counts its characters too.
        return bereinigt(hinweis + e.text).take(max)
    }

    /** Zeitstempel des letzten Eintrags. */
    fun juengsteZeit(text: String?): String? {
        return eintraege(text ?: return null).lastOrNull()?.zeit
    }

    /**
     * Wie viele Einträge sind seit dem gemerkten Zeitstempel dazugekommen,
     * dazu die Fehlerart des letzten davon. Ohne Zeitstempel zählen die
     * Einträge der angegebenen Version, ohne Version alle.
     */
    fun neueSeit(text: String?, seit: String?, version: String? = null): Pair<Int, String?> {
        val alle = eintraege(text ?: return 0 to null)
        val neue = when {
            // Plain string comparison works because timestamps have a fixed width and field order.
            // An entry with exactly the stored time is not counted.
            !seit.isNullOrEmpty() -> alle.filter { it.zeit > seit }
            // The version filter applies only when seit is null or empty.
            version != null -> alle.filter { it.version == version }
            else -> alle
        }
        return neue.size to neue.lastOrNull()?.let { fehlerart(it) }
    }

    /**
     * Grobe Fehlerart für Sammelhinweise: „IllegalStateException @ MiniPlayer.kt:412"
     * (erster App-Frame, sonst erster Frame außerhalb der Bibliotheken) oder
     * „ANR @ …". Höchstens 120 Zeichen.
     */
    fun fehlerart(e: Eintrag): String {
        val zeilen = e.text.lines()
        val kopf = zeilen.getOrNull(0) ?: ""
        val erste = zeilen.getOrNull(1)?.trim() ?: ""
        val klasse = when {
            // An ANR is recognised by its bracketed section in the header line.
            kopf.contains("[ANR") -> "ANR"
            // If a stack frame follows the header directly, there is no exception line to name.
            erste.startsWith("at ") -> "?"
            // einfacher Klassenname aus „paket.Klasse: Meldung"
            else -> erste.substringBefore(':').substringBefore(' ').substringAfterLast('.')
        }
        val stack = zeilen.map { it.trim() }.filter { it.startsWith("at ") && it.endsWith(")") }
        // App frames win. Otherwise the first frame whose package is not in FREMD is used. The
        // text in parentheses yields something like "MiniPlayer.kt:412".
        val app = (stack.firstOrNull { it.contains("info.channel62") }
            ?: stack.firstOrNull { zeile -> FREMD.none { zeile.startsWith("at $it") } })
            ?.substringAfterLast('(')?.substringBefore(')')
        return (klasse.ifEmpty { "?" } + (app?.let { " @ $it" } ?: "")).take(120)
    }

    private fun datum(zeit: String): String {
        // "yyyy-mm-dd" becomes "dd.mm.yyyy". Any other shape is returned unchanged.
        val teile = zeit.take(10).split("-")  // yyyy-mm-dd
        return if (teile.size == 3) "${teile[2]}.${teile[1]}.${teile[0]}" else zeit
    }
}
