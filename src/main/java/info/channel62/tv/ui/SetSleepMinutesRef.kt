package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<Int, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetSleepMinutesRef(private val viewModel: AppViewModel) : (Int) -> Unit {
    /**
     * No range check here; zero and negative minutes reach the view model.
     */
    override fun invoke(minuten: Int) = viewModel.setSleepMinutes(minuten)
}
