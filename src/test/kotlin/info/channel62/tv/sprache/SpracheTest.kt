package info.channel62.tv.sprache

import info.channel62.tv.sprache.tabellen.TABELLEN_SPRACHEN
import info.channel62.tv.sprache.tabellen.werteDaten
import kotlin.test.Test
import kotlin.test.assertEquals

/** The language tables. */
class SpracheTest {
    private val platzhalter = Regex("""\{\d+\}""")

    @Test
    fun everyTableHasTheRowsAndPlaceholdersOfTheEnglishOne() {
        val englisch = werteDaten("en")!!.split('\n')
        assertEquals(985, englisch.size)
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
}
