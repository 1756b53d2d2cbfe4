package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetSubtitleLanguageRef(private val viewModel: AppViewModel) : (String) -> Unit {
    /**
     * The string is forwarded as is; no normalisation happens in this wrapper.
     */
    override fun invoke(sprache: String) = viewModel.setSubtitleLanguage(sprache)
}
