package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<Int, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class LautstaerkeSchrittRef(private val viewModel: AppViewModel) : (Int) -> Unit {
    /**
     * Forwards the step as given, so negative steps and zero pass through.
     */
    override fun invoke(p0: Int) = viewModel.lautstaerkeSchritt(p0)
}
