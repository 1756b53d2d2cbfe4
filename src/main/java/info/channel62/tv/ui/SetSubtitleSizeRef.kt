package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetSubtitleSizeRef(private val viewModel: AppViewModel) : (String) -> Unit {
    /**
     * Passes the string through unchanged; no trimming or empty check happens here.
     */
    override fun invoke(groesse: String) = viewModel.setSubtitleSize(groesse)
}
