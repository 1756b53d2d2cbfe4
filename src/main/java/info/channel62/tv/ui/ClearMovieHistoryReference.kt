/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls clearMovieHistory;
 * arity 0 and the signature "clearMovieHistory()V" identify that method.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearMovieHistoryReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "clearMovieHistory", "clearMovieHistory()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.clearMovieHistory()
	}
}
