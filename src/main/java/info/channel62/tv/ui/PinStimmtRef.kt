package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Boolean> auf kotlin.jvm.functions.Function1 ab.
internal class PinStimmtRef(private val viewModel: AppViewModel) : (String) -> Boolean {
    /**
     * Returns the view model's Boolean result unchanged to the caller.
     */
    override fun invoke(pin: String): Boolean = viewModel.pinStimmt(pin)
}
