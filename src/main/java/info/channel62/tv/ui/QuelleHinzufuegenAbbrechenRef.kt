/*
 * Wraps one AppViewModel as a no-argument function that calls quelleHinzufuegenAbbrechen on it.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction0<Unit> auf kotlin.jvm.functions.Function0 ab.
internal class QuelleHinzufuegenAbbrechenRef(private val viewModel: AppViewModel) : () -> Unit {
    /**
     * The view model is fixed at construction, so each call goes to that same instance.
     */
    override fun invoke() = viewModel.quelleHinzufuegenAbbrechen()
}
