/*
 * Exposes AppViewModel.setDolbyDurchreichen as a Boolean-to-Unit function bound to one receiver,
 * carrying its name and JVM signature for reflection.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DolbyDurchreichenRef(receiver: Any) : FunctionReferenceImpl(1, receiver, AppViewModel::class.java, "setDolbyDurchreichen", "setDolbyDurchreichen(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(aktiv: Boolean) {
        (this.receiver as AppViewModel).setDolbyDurchreichen(aktiv)
    }
}
