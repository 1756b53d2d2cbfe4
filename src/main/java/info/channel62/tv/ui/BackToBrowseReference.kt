/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls backToBrowse; arity
 * 0, name and JVM signature describe that target.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackToBrowseReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "backToBrowse", "backToBrowse()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.backToBrowse()
	}
}
