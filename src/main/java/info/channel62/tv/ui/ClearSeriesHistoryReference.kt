/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls clearSeriesHistory;
 * arity 0 and the signature "clearSeriesHistory()V" identify that method.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearSeriesHistoryReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "clearSeriesHistory", "clearSeriesHistory()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.clearSeriesHistory()
	}
}
