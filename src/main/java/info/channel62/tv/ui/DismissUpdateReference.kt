/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls dismissUpdate; the
 * descriptor "()V" records no parameters and no result.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissUpdateReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "dismissUpdate", "dismissUpdate()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.dismissUpdate()
	}
}
