/*
 * Drives PlaybackListener through zustandGeaendert and checks its reaction to ENDE. A live channel
 * is reopened after a delay, a fourth end gives up, an end under a lease that is no longer current
 * is ignored, and an ended title is saved as finished. Aufbau wires the listener's many state
 * holders and callbacks so that the tests can read reopen counts, saved progress, failure text and
 * the retry job. One test instead feeds events through MpvAbspieler on a fake Mpvzugriff, to show
 * that a live HLS piece ending is not taken as the stream's end. The listener gets the runBlocking
 * scope, so any coroutine it launches there runs only while the test suspends in delay.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import info.channel62.tv.EndedLiveRecovery
import info.channel62.tv.PlaybackLease
import info.channel62.tv.PlaybackOutputRecovery
import info.channel62.tv.abspieler.Abmeldung
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Abspielereignisse
import info.channel62.tv.abspieler.Abspielstoerung
import info.channel62.tv.abspieler.Abspielzustand
import info.channel62.tv.abspieler.Bildformat
import info.channel62.tv.abspieler.Dekodierzaehler
import info.channel62.tv.abspieler.Medium
import info.channel62.tv.abspieler.PlaylistSicht
import info.channel62.tv.abspieler.Spurliste
import info.channel62.tv.abspieler.Spurwahl
import info.channel62.tv.abspieler.Tonformat
import info.channel62.tv.data.Channel
import info.channel62.tv.desktop.MpvAbspieler
import info.channel62.tv.desktop.Mpvzugriff
import info.channel62.tv.desktop.Proxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** How the browse screen's playback listener reacts to the end of a live stream and of a title. */
class PlaybackListenerTest {
    /**
     * Minimal Abspieler. Every control call is a no-op except stoppe, which sets gestoppt. zustand
     * starts at ENDE and dauerMs returns dauer.
     */
    private class Spieler(override var mediumKennung: String?, var dauer: Long = 0L) : Abspieler {
        var gestoppt = false
        override fun setze(medium: Medium, startMs: Long) {}
        override fun bereite() {}
        override fun spiele() {}
        override fun pausiere() {}
        override fun stoppe() { gestoppt = true }
        override fun leere() {}
        override fun springe(ms: Long) {}
        override fun springeZumAnfang() {}
        override fun tempo(faktor: Float) {}
        override fun freigeben() {}
        override var abspielwunsch = true
        override var lautstaerke = 1f
        override val spielt = false
        override var zustand = Abspielzustand.ENDE
        override val positionMs = 0L
        override val dauerMs get() = dauer
        override val gepuffertMs = 0L
        override val live = true
        override val zeitachseLive = true
        override val medienAnzahl = 1
        override val unterdrueckt = false
        override val bild: Bildformat? = null
        override val ton: Tonformat? = null
        override val zaehler: Dekodierzaehler? = null
        override val spuren = Spurliste.LEER
        override val playlist: PlaylistSicht? = null
        override fun spurwahl(aenderung: Spurwahl.() -> Unit) {}
        override fun hoere(zuhoerer: Abspielereignisse) = Abmeldung {}
    }

    /**
     * Builds one listener setup. A sender with a null vodKey models a live channel, and a null
     * sender with a vodKey models a title.
     */
    private class Aufbau(val sender: Channel?, val id: String, val vodKey: String?) {
        val lease = PlaybackLease()
        /**
         * Holds the lease the listener compares with its own. Replacing the value makes the
         * listener's lease stale.
         */
        val aktuelleLease = mutableStateOf(lease)
        /**
         * 5 400 000 ms is 90 minutes. The title test expects this saved as both position and
         * duration even though positionMs is 0, so a finished title is stored at its full length.
         */
        val spieler = Spieler(id, dauer = 5_400_000L)
        var neuGeoeffnet = 0
        /**
         * Each save call is recorded as a list of key, position, duration and finished flag.
         */
        val gesichert = mutableListOf<List<Any>>()
        val failure = mutableStateOf<String?>(null)
        val vodEnde = mutableIntStateOf(0)
        val retryJob = mutableStateOf<Job?>(null)
        /**
         * Arguments go to PlaybackListener's constructor by position. Only the states these tests
         * read are kept in fields, and the rest are fresh states.
         */
        fun zuhoerer(scope: kotlinx.coroutines.CoroutineScope, spieler: Abspieler = this.spieler) = PlaybackListener(
            lease, spieler, id, aktuelleLease, sender, mutableStateOf(false), BooleanArray(1),
            mutableStateOf("m3u8"), BooleanArray(1), scope, arrayOfNulls(1),
            { k, p, d, fertig -> gesichert += listOf(k, p, d, fertig) }, EndedLiveRecovery(),
            mutableStateOf(false), mutableIntStateOf(0), mutableStateOf(true), retryJob, { neuGeoeffnet++ },
            failure, mutableLongStateOf(-1L), mutableStateOf(null), mutableStateOf(vodKey), vodEnde,
            mutableStateOf(null), mutableIntStateOf(0), mutableStateOf(false), PlaybackOutputRecovery(),
            mutableStateOf(false), mutableStateOf<(Abspielstoerung) -> Unit>({}),
        )
    }

    private val sender = Channel("ch1", "Eins", null, null, 1)

    @Test
    fun anEndedLiveStreamIsReopenedAfterTheFirstDelay() = runBlocking {
        val a = Aufbau(sender, "ch1", null)
        // The test reads neuGeoeffnet right afterwards, so the reopen must not happen
        // synchronously.
        a.zuhoerer(this).zustandGeaendert(Abspielzustand.ENDE)
        // The first end waits 750 ms before reopening.
        assertEquals(0, a.neuGeoeffnet)
        // One second exceeds the first 750 ms wait, so the scheduled reopen has run by then.
        delay(1_000)
        assertEquals(1, a.neuGeoeffnet)
        // Once the retry has run, the listener clears retryJob.
        assertNull(a.retryJob.value)
    }

    /** libmpv without lavf-HLS: as a playlist, each piece ends and mpv loads the next. */
    private class Mpv : Mpvzugriff {
        var cache = "no"
        /**
         * Answers only paused-for-cache. Every other property read gives null.
         */
        override fun eigenschaft(name: String) = if (name == "paused-for-cache") cache else null
        override fun setzeEigenschaft(name: String, wert: String) = 0
        override fun setzeOption(name: String, wert: String) = 0
        override fun befehl(vararg argumente: String) = 0
        override val gezeichneteBilder = 0L
        /**
         * MpvAbspieler installs its event callback here, and the test calls it to inject event
         * numbers.
         */
        override var aufEreignis: ((Int) -> Unit)? = null
        override val letzterEndeGrund = 0
    }

    @Test
    fun afterAnEndedPieceTheNextPieceOfTheLivePlaylistStillReportsItsStall() = runBlocking {
        val a = Aufbau(sender, "ch1", null)
        val mpv = Mpv()
        val proxy = Proxy().also { it.start() }
        val abspieler = MpvAbspieler(mpv, proxy)
        // The URL only reaches the fake mpv, whose befehl ignores its arguments.
        abspieler.setze(Medium("ch1", "http://127.0.0.1:9/live/104.m3u8", "Eins", live = true))
        abspieler.hoere(a.zuhoerer(this, abspieler))
        abspieler.bereite()
        // Piece loaded, ended (the listener schedules the recheck), next piece loaded, then it stalls.
        listOf(8, 7, 8).forEach { mpv.aufEreignis!!(it) }
        // The flag flips before the next event, so any read of paused-for-cache after that event
        // sees yes.
        mpv.cache = "yes"
        mpv.aufEreignis!!(22)
        delay(1_000)
        // There is no reopen, and the state is PUFFERT. The piece end did not count as the
        // stream's end, and the stall is still reported.
        assertEquals(0, a.neuGeoeffnet)
        assertEquals(Abspielzustand.PUFFERT, abspieler.zustand)
        proxy.close()
    }

    @Test
    fun theFourthEndGivesUpWithAMessageAndStopsThePlayer() = runBlocking {
        val a = Aufbau(sender, "ch1", null)
        val zuhoerer = a.zuhoerer(this)
        // Four ENDE calls arrive back to back, with no delay in between.
        repeat(4) { zuhoerer.zustandGeaendert(Abspielzustand.ENDE) }
        // Cancels a pending retry so that nothing runs after the test. neuGeoeffnet stays 0
        // because no delay let a reopen run.
        a.retryJob.value?.cancel()
        assertTrue(a.spieler.gestoppt)
        assertNotNull(a.failure.value)
        assertEquals(0, a.neuGeoeffnet)
    }

    @Test
    fun aReplacedLeaseIgnoresTheEnd() = runBlocking {
        val a = Aufbau(sender, "ch1", null)
        val zuhoerer = a.zuhoerer(this)
        // A new current lease replaces the one the listener holds, so the end belongs to a
        // superseded playback.
        a.aktuelleLease.value = PlaybackLease()
        zuhoerer.zustandGeaendert(Abspielzustand.ENDE)
        delay(1_000)
        assertEquals(0, a.neuGeoeffnet)
        assertNull(a.retryJob.value)
    }

    @Test
    fun theEndOfATitleSavesItAsFinishedAndCountsTheEnd() = runBlocking {
        val a = Aufbau(null, "movie:7", "movie:7")
        a.zuhoerer(this).zustandGeaendert(Abspielzustand.ENDE)
        // Saved with key movie:7, position and duration both 5 400 000 and finished true. vodEnde
        // counts one end, and nothing is reopened.
        assertEquals(listOf(listOf<Any>("movie:7", 5_400_000L, 5_400_000L, true)), a.gesichert)
        assertEquals(1, a.vodEnde.intValue)
        assertEquals(0, a.neuGeoeffnet)
    }
}
