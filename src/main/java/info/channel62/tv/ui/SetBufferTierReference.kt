/*
 * Binds one AppViewModel into a function value taking an Int; invoke passes stufe unchanged to
 * setBufferTier, whose signature uses the primitive descriptor "I".
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetBufferTierReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(1, viewModel, AppViewModel::class.java, "setBufferTier", "setBufferTier(I)V", 0), Function1<Int, Unit> {
	override fun invoke(stufe: Int) {
		viewModel.setBufferTier(stufe)
	}
}
