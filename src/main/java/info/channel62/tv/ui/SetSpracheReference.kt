/*
 * Binds one AppViewModel into a one-argument function value whose invoke passes kennung unchanged
 * to setSprache, matching arity 1 and descriptor "(Ljava/lang/String;)V".
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetSpracheReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(1, viewModel, AppViewModel::class.java, "setSprache", "setSprache(Ljava/lang/String;)V", 0), Function1<String, Unit> {
	override fun invoke(kennung: String) {
		viewModel.setSprache(kennung)
	}
}
