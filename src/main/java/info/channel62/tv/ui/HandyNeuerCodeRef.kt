package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction0<Unit> auf kotlin.jvm.functions.Function0 ab.
internal class HandyNeuerCodeRef(private val viewModel: AppViewModel) : () -> Unit {
    /**
     * Each invocation reaches the view model; calls are not debounced here.
     */
    override fun invoke() = viewModel.handyNeuerCode()
}
