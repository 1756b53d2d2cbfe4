package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<Boolean, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetzeMediathekReihenRef(private val viewModel: AppViewModel) : (Boolean) -> Unit {
    /**
     * Passes the flag straight through; this wrapper adds no condition.
     */
    override fun invoke(an: Boolean) = viewModel.setzeMediathekReihen(an)
}
