/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls backToBrowse, naming
 * the same method and signature as BackToBrowseReference.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackToBrowseSecondReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "backToBrowse", "backToBrowse()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.backToBrowse()
	}
}
