/*
 * Binds one AppViewModel into a String-to-Boolean function value whose invoke returns exactly what
 * sensibleEingabeStimmt gives for eingabe, as the "Z" return in its signature records.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SensibleEingabeStimmtReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(1, viewModel, AppViewModel::class.java, "sensibleEingabeStimmt", "sensibleEingabeStimmt(Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
	override fun invoke(eingabe: String): Boolean = viewModel.sensibleEingabeStimmt(eingabe)
}
