/*
 * Wraps one AppViewModel as a no-argument function that calls its zugangErneutPruefen.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction0<Unit> auf kotlin.jvm.functions.Function0 ab.
internal class ZugangErneutPruefenRef(private val viewModel: AppViewModel) : () -> Unit {
    /**
     * Repeated calls are forwarded every time, since nothing here filters out duplicates.
     */
    override fun invoke() = viewModel.zugangErneutPruefen()
}
