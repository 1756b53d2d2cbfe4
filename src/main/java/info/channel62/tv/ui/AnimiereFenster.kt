package info.channel62.tv.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableLongState

/**
 * Fährt [fensterAnim] auf den Versatz von [fensterStart] zu [basis] (160 ms). Ohne Animation
 * wird direkt auf das Ziel gesprungen. Danach merkt sich [fensterVorher] den Fensterstart.
 */
internal suspend fun animiereFenster(
    basis: Long,
    ohneAnimation: Boolean,
    fensterAnim: Animatable<Float, AnimationVector1D>,
    fensterStart: MutableLongState,
    fensterVorher: MutableLongState,
) {
    // Converting the difference rather than the absolute Long keeps Float precision when values
    // are large.
    val ziel = (fensterStart.longValue - basis).toFloat()
    if (ohneAnimation) {
        fensterAnim.snapTo(ziel)
    } else {
        fensterAnim.animateTo(ziel, tween(160))
    }
    // Runs only after the animation completes; if the coroutine is cancelled mid-animation,
    // fensterVorher keeps its old value.
    fensterVorher.longValue = fensterStart.longValue
}
