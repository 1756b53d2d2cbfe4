/*
 * Exposes AppViewModel.setFrameRateMatch as a Boolean-to-Unit function bound to one receiver, with
 * its name and JVM signature.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FrameRateMatchRef(receiver: Any) : FunctionReferenceImpl(1, receiver, AppViewModel::class.java, "setFrameRateMatch", "setFrameRateMatch(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(aktiv: Boolean) {
        (this.receiver as AppViewModel).setFrameRateMatch(aktiv)
    }
}
