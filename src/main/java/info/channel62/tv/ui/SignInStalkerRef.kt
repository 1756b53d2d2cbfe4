package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction2<String, String, Unit> auf kotlin.jvm.functions.Function2 ab.
internal class SignInStalkerRef(private val viewModel: AppViewModel) : (String, String) -> Unit {
    /**
     * Argument order is kept: p0 goes first and p1 second.
     */
    override fun invoke(p0: String, p1: String) = viewModel.signInStalker(p0, p1)
}
