package info.channel62.tv.ui

import androidx.compose.foundation.ScrollState

/** Scrollt den Bereich animiert an den Anfang zurück. */
suspend fun scrollToStart(state: ScrollState) {
    // Suspends until the animation ends; cancelling the calling coroutine stops it midway.
    state.animateScrollTo(0)
}
