/*
 * Turns player events into browse-screen effects. The first frame and load completion record
 * start-up timing marks, and decoder names are published into Compose state. Audio timestamp gaps
 * on an eligible m3u8 stream are fed to the fallback tracker. Once the tracker's threshold is
 * reached and the transport-stream check agrees, playback stops and the extension switches to ts.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.MutableState

import info.channel62.tv.AudioTimestampDiscontinuityFallback
import info.channel62.tv.Log
import info.channel62.tv.Plattform
import info.channel62.tv.Startmessung
import info.channel62.tv.laufzeitMs
import info.channel62.tv.shouldFallbackToTransportStream
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Abspielereignisse
import info.channel62.tv.data.Channel

import kotlin.math.abs

internal class BrowseScreenPlaybackEvents(
    private val videoDecoderName: MutableState<String?>,
    private val audioDecoderName: MutableState<String?>,
    private val current: Channel?,
    private val plattform: Plattform,
    private val libraryOverlay: Boolean,
    private val player: Abspieler,
    private val audioTimestampFallback: AudioTimestampDiscontinuityFallback,
    private val startExtension: String,
    private val extension: MutableState<String>,
    private val foreground: MutableState<Boolean>,
    private val sleepDone: MutableState<Boolean>,
) : Abspielereignisse {
    override fun erstesBild() {
        Startmessung.erstesBild()
        Startmessung.umschaltenBild()
    }

    override fun ladenFertig() {
        Startmessung.umschaltenAntwort()
    }

    override fun bilddecoder(name: String) { videoDecoderName.value = name }
    override fun tondecoder(name: String) { audioDecoderName.value = name }

    override fun tonZeitluecke(lueckeUs: Long) {
        // All conditions must hold at the moment of the gap: a current channel, m3u8, foreground,
        // direct streaming on the platform, sleepDone unset, no library overlay, and the player
        // still wanting to play.
        val eligible = current != null && extension.value == "m3u8" && foreground.value &&
            plattform.direktstromMoeglich && !sleepDone.value && !libraryOverlay &&
            player.abspielwunsch
        if (!eligible) {
            // Resetting on any ineligible gap means that only gaps in an unbroken run of eligible
            // events count towards the threshold.
            audioTimestampFallback.reset()
            return
        }
        val thresholdReached = audioTimestampFallback.record(
            laufzeitMs(),
            lueckeUs,
        )
        // The transport-stream check runs only after the threshold is reached, because the &&
        // short-circuits.
        val switchProtocol = thresholdReached && shouldFallbackToTransportStream(
            true,
            extension.value,
            null,
            foreground.value && !sleepDone.value && !libraryOverlay,
            player.abspielwunsch,
            startExtension,
        )
        Log.w(
            "C62Playback",
            "audioTimestampGapMs=${abs(lueckeUs) / 1_000L} events=${audioTimestampFallback.eventCount()} " +
                "switchToTs=${switchProtocol}",
        )
        if (switchProtocol) {
            player.stoppe()
            extension.value = "ts"
        }
    }
}
