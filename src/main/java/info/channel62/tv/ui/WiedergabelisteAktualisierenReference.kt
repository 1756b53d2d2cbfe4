/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls
 * wiedergabelisteAktualisieren; arity 0 and the descriptor "()V" describe that target method.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WiedergabelisteAktualisierenReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "wiedergabelisteAktualisieren", "wiedergabelisteAktualisieren()V",
    0), Function0<Unit> {
	override fun invoke() {
		viewModel.wiedergabelisteAktualisieren()
	}
}
