package info.channel62.tv.sprache

import java.util.Locale

/** Die Anzeigesprachen der App: Deutsch und jede Sprache mit Werte-Tabelle. */
enum class Sprache(val kennung: String, val rtl: Boolean = false) {
    DE("de"), AR("ar", rtl = true), CS("cs"), EL("el"), EN("en"), ES("es"), FA("fa", rtl = true),
    FR("fr"), HR("hr"), HU("hu"), IT("it"), NL("nl"), PL("pl"), PT("pt"), RO("ro"), RU("ru"),
    SQ("sq"), SR("sr"), TR("tr"), UK("uk"),
}

/** Welche Sprache gerade gilt: eine erzwungene, sonst die gewählte, sonst die des Systems. */
object Sprachen {
    /** Sprachkürzel des Systems, z. B. "de". */
    @Volatile var system: String = "de"

    /** Geht jeder Wahl vor; die Marke channel62 zeigt immer Deutsch. */
    @Volatile var erzwungen: Sprache? = null

    /** Die Wahl in den Einstellungen: "system" oder ein Sprachkürzel. */
    @Volatile var gewaehlt: String = "system"

    val aktiv: Sprache
        get() = erzwungen ?: zuKennung(gewaehlt.takeIf { it != "system" } ?: system) ?: Sprache.DE

    /** Wählbare Sprachen als (Kürzel, Name), vorne "system". */
    val auswahl: List<Pair<String, String>>
        get() = listOf("system" to t("System")) + Sprache.entries.map { s ->
            s.kennung to Locale(s.kennung).let { it.getDisplayLanguage(it) }.replaceFirstChar { it.uppercase() }
        }

    private fun zuKennung(kennung: String): Sprache? =
        Sprache.entries.firstOrNull { it.kennung == kennung.substringBefore('-').substringBefore('_').lowercase() }
}

/**
 * Übersetzt einen deutschen Text in die aktive Sprache und setzt die Argumente für `{0}`, `{1}` …
 * ein. Deutsch ist der Text selbst.
 */
fun t(text: String, vararg args: Any?): String {
    var s = text
    args.forEachIndexed { i, a -> s = s.replace("{$i}", a.toString()) }
    return s
}
