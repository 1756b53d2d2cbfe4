/*
 * Wraps one AppViewModel as a String-to-Boolean function that hands the check to
 * sensibleEingabeStimmt.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Boolean> auf kotlin.jvm.functions.Function1 ab.
internal class SensibleEingabeStimmtRef(private val viewModel: AppViewModel) : (String) -> Boolean {
    /**
     * The Boolean comes back unchanged from the view model, and this class adds no checking of its
     * own.
     */
    override fun invoke(eingabe: String): Boolean = viewModel.sensibleEingabeStimmt(eingabe)
}
