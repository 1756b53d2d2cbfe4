package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction0<Unit> auf kotlin.jvm.functions.Function0 ab.
internal class OpenSupportRef(private val viewModel: AppViewModel) : () -> Unit {
    /**
     * Each call forwards immediately; nothing here guards against repeated invocations.
     */
    override fun invoke() = viewModel.openSupport()
}
