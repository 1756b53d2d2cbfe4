package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Boolean> auf kotlin.jvm.functions.Function1 ab.
internal class PinSetzenRef(private val viewModel: AppViewModel) : (String) -> Boolean {
    /**
     * Passes the input through and returns the view model's result as is.
     */
    override fun invoke(neu: String): Boolean = viewModel.pinSetzen(neu)
}
