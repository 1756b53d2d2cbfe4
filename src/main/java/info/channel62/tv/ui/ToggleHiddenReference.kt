/*
 * Binds one AppViewModel into a function value taking a Channel; invoke hands it to toggleHidden,
 * and the signature names that class by its full JVM path.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import info.channel62.tv.data.Channel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleHiddenReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(1, viewModel, AppViewModel::class.java, "toggleHidden", "toggleHidden(Linfo/channel62/tv/data/Channel;)V", 0), Function1<Channel, Unit> {
	override fun invoke(channel: Channel) {
		viewModel.toggleHidden(channel)
	}
}
