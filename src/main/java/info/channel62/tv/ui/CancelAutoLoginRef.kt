/*
 * Wraps one AppViewModel as a no-argument function that calls its cancelAutoLogin.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction0<Unit> auf kotlin.jvm.functions.Function0 ab.
internal class CancelAutoLoginRef(private val viewModel: AppViewModel) : () -> Unit {
    /**
     * Nothing is cached here, so each invocation reaches the view model afresh.
     */
    override fun invoke() = viewModel.cancelAutoLogin()
}
