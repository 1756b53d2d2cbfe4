package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction0<Unit> auf kotlin.jvm.functions.Function0 ab.
internal class HandyStoppenRef(private val viewModel: AppViewModel) : () -> Unit {
    /**
     * Forwards every call; nothing here checks a prior start.
     */
    override fun invoke() = viewModel.handyStoppen()
}
