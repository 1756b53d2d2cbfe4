package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<Boolean, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetAutostartRef(private val viewModel: AppViewModel) : (Boolean) -> Unit {
    /**
     * Both true and false are forwarded; this wrapper never filters either value.
     */
    override fun invoke(an: Boolean) = viewModel.setAutostart(an)
}
