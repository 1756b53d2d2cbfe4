package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<Boolean, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class AskPinRef(private val viewModel: AppViewModel) : (Boolean) -> Unit {
    /**
     * Forwards the flag unchanged; this wrapper decides nothing itself.
     */
    override fun invoke(p0: Boolean) = viewModel.askPin(p0)
}
