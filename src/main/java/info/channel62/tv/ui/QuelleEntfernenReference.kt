/*
 * Binds one AppViewModel into a one-argument function value whose invoke hands schluessel
 * unchanged to quelleEntfernen, matching arity 1 and its String parameter descriptor.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuelleEntfernenReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(1, viewModel, AppViewModel::class.java, "quelleEntfernen", "quelleEntfernen(Ljava/lang/String;)V", 0), Function1<String, Unit> {
	override fun invoke(schluessel: String) {
		viewModel.quelleEntfernen(schluessel)
	}
}
