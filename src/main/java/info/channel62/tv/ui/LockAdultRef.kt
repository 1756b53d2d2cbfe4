package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction0<Unit> auf kotlin.jvm.functions.Function0 ab.
internal class LockAdultRef(private val viewModel: AppViewModel) : () -> Unit {
    /**
     * Forwards directly; the wrapper keeps no lock state of its own.
     */
    override fun invoke() = viewModel.lockAdult()
}
