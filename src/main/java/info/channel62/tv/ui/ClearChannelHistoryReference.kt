/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls clearChannelHistory;
 * arity 0 and the signature "clearChannelHistory()V" identify that method.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearChannelHistoryReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "clearChannelHistory", "clearChannelHistory()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.clearChannelHistory()
	}
}
