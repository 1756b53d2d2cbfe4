/*
 * Exposes AppViewModel.setStreamFormat as a String-to-Unit function bound to one receiver, with
 * its name and JVM signature.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StreamFormatRef(receiver: Any) : FunctionReferenceImpl(1, receiver, AppViewModel::class.java, "setStreamFormat", "setStreamFormat(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(format: String) {
        (this.receiver as AppViewModel).setStreamFormat(format)
    }
}
