package info.channel62.tv.sprache

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import info.channel62.tv.sprache.tabellen.WerteDe
import info.channel62.tv.sprache.tabellen.werteDaten
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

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

    /** Die Wahl in den Einstellungen: "system" oder ein Sprachkürzel; ein Wechsel zeichnet jeden Text mit `t()` neu. */
    var gewaehlt: String by mutableStateOf("system")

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

/** Zeile jedes deutschen Textes in den Werte-Tabellen, aus der Schlüsselliste [WerteDe]. */
private val zeilen: Map<String, Int> by lazy {
    WerteDe.daten().split('\n').withIndex().filter { it.value.isNotEmpty() }.associate { it.value to it.index }
}

/** Die Zeilen der Werte-Tabelle je Sprache, einmal geteilt. */
private val tabellen = ConcurrentHashMap<Sprache, List<String>>()

/**
 * Übersetzt einen deutschen Text in die aktive Sprache und setzt die Argumente für `{0}`, `{1}` …
 * ein. Deutsch ist der Text selbst, ebenso ein Text ohne Zeile in den Tabellen.
 */
fun t(text: String, vararg args: Any?): String {
    val sprache = Sprachen.aktiv
    var s = if (sprache == Sprache.DE) text else zeilen[text]?.let { zeile ->
        tabellen.getOrPut(sprache) { werteDaten(sprache.kennung)?.split('\n').orEmpty() }.getOrNull(zeile)
    } ?: text
    args.forEachIndexed { i, a -> s = s.replace("{$i}", a.toString()) }
    return s
}
