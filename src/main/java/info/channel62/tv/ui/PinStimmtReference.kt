/*
 * Binds one AppViewModel into a String-to-Boolean function value whose invoke returns exactly what
 * pinStimmt gives for the pin, as the "Z" return records.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PinStimmtReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(1, viewModel, AppViewModel::class.java, "pinStimmt", "pinStimmt(Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
	override fun invoke(pin: String): Boolean = viewModel.pinStimmt(pin)
}
