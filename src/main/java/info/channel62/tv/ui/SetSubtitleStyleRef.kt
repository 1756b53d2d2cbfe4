package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetSubtitleStyleRef(private val viewModel: AppViewModel) : (String) -> Unit {
    /**
     * The string reaches the view model unchanged, including empty input.
     */
    override fun invoke(stil: String) = viewModel.setSubtitleStyle(stil)
}
