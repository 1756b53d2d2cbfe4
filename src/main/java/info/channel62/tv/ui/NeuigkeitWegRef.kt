/*
 * Binds AppViewModel.neuigkeitWeg to a receiver as a no-argument callback. invoke goes through
 * neuigkeitWegAufrufen, which casts the receiver on each call.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NeuigkeitWegRef(receiver: Any) : FunctionReferenceImpl(0, receiver, AppViewModel::class.java, "neuigkeitWeg", "neuigkeitWeg()V", 0), () -> Unit {
    fun neuigkeitWegAufrufen() {
        (this.receiver as AppViewModel).neuigkeitWeg()
    }

    override fun invoke() {
        neuigkeitWegAufrufen()
    }
}
