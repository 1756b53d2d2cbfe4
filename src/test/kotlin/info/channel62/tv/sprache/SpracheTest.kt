/*
 * Checks the translation tables and t(). Every table in TABELLEN_SPRACHEN must have as many
 * newline-separated rows as the English table, with the same {n} placeholders in each row. The
 * second test switches language through Sprachen.gewaehlt and Sprachen.erzwungen. zuruecksetzen
 * restores both after each test, because they are read statically by t and Zeitformat.
 */
package info.channel62.tv.sprache

import info.channel62.tv.Zeitformat
import info.channel62.tv.sprache.tabellen.TABELLEN_SPRACHEN
import info.channel62.tv.sprache.tabellen.WerteDe
import info.channel62.tv.sprache.tabellen.werteDaten
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

/** The language tables and t(), which finds a German text's row in the active language's table. */
class SpracheTest {
    /**
     * Matches placeholders such as {0}. Rows are compared as sorted lists, so the order may differ
     * between languages but the count of each placeholder must match.
     */
    private val platzhalter = Regex("""\{\d+\}""")

    @AfterTest
    fun zuruecksetzen() {
        Sprachen.erzwungen = null
        Sprachen.gewaehlt = "system"
    }

    @Test
    fun everyTableHasTheRowsAndPlaceholdersOfTheEnglishOne() {
        val englisch = werteDaten("en")!!.split('\n')
        // The English and German tables both have 985 rows, and the other tables line up with them
        // row by row.
        assertEquals(985, englisch.size)
        assertEquals(985, WerteDe.daten().split('\n').size)
        for (kennung in TABELLEN_SPRACHEN) {
            val zeilen = werteDaten(kennung)!!.split('\n')
            assertEquals(englisch.size, zeilen.size, kennung)
            zeilen.forEachIndexed { i, zeile ->
                assertEquals(
                    platzhalter.findAll(englisch[i]).map { it.value }.sorted().toList(),
                    platzhalter.findAll(zeile).map { it.value }.sorted().toList(),
                    "$kennung row $i",
                )
            }
        }
    }

    @Test
    fun tTakesTheRowOfTheActiveLanguage() {
        Sprachen.erzwungen = null
        Sprachen.gewaehlt = "en"
        assertEquals("Back", t("Zurück"))
        // The placeholder is filled from the extra argument after the row has been looked up.
        assertEquals("Sign in with your Zappfix account", t("Mit {0}-Konto anmelden", "Zappfix"))
        assertEquals("Monday", Zeitformat.TAGE_LANG.names.first())
        // A text that no table holds stays German; the chosen language gives way to a forced one.
        assertEquals("Sender für diese Kachel wählen", t("Sender für diese Kachel wählen"))
        Sprachen.gewaehlt = "fr"
        assertEquals("lundi", Zeitformat.TAGE_LANG.names.first())
        // erzwungen overrides gewaehlt: with DE forced, t and the weekday names are German even
        // though fr is chosen.
        Sprachen.erzwungen = Sprache.DE
        assertEquals("Zurück", t("Zurück"))
        assertEquals("Montag", Zeitformat.TAGE_LANG.names.first())
    }
}
