package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<Boolean, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetSoftwareLautstaerkeRef(private val viewModel: AppViewModel) : (Boolean) -> Unit {
    /**
     * Forwards the flag unchanged; both values reach the view model.
     */
    override fun invoke(an: Boolean) = viewModel.setSoftwareLautstaerke(an)
}
