/*
 * Binds one AppViewModel into a function value taking a Boolean; invoke passes an unchanged to
 * setTunneling, whose signature uses the primitive descriptor "Z".
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetTunnelingReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(1, viewModel, AppViewModel::class.java, "setTunneling", "setTunneling(Z)V", 0), Function1<Boolean, Unit> {
	override fun invoke(an: Boolean) {
		viewModel.setTunneling(an)
	}
}
