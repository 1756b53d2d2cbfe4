/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls signOut; arity 0 and
 * the descriptor "()V" describe that target.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SignOutReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "signOut", "signOut()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.signOut()
	}
}
