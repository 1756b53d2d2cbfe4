package info.channel62.tv.ui

import kotlin.test.Test
import kotlin.test.assertEquals

/** The names shown in the audio and subtitle panel. */
class SpurNamenTest {
    @Test
    fun audioTrackShowsLanguageLabelAndSoundType() {
        assertEquals("Deutsch  ·  Original  ·  Dolby Digital", SpurNamen.name("deu", "Original", "ac-3", ton = true, index = 0))
        // A label equal to the code adds nothing; subtitles carry no sound type.
        assertEquals("Englisch", SpurNamen.name("EN-us", "en-us", "mp4a.40.2", ton = false, index = 0))
    }

    @Test
    fun trackWithoutLanguageOrLabelIsNumberedAcrossGroups() {
        // "und" names no language; with an offset of 2 the second track of a group is track 4.
        val versatz = SpurNamen.versatz(listOf(2, 3))
        assertEquals(listOf(0, 2, 5), versatz)
        assertEquals("Spur 4", SpurNamen.name("und", " ", null, ton = true, index = versatz[1] + 1))
    }
}
