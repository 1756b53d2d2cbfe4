package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction0<Unit> auf kotlin.jvm.functions.Function0 ab.
internal class HandyStartenRef(private val viewModel: AppViewModel) : () -> Unit {
    /**
     * Forwards every call; this wrapper does not track whether already started.
     */
    override fun invoke() = viewModel.handyStarten()
}
