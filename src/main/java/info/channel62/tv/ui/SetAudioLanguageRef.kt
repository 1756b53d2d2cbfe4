package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetAudioLanguageRef(private val viewModel: AppViewModel) : (String) -> Unit {
    /**
     * Passes the string through unchanged; empty or unknown values are not filtered.
     */
    override fun invoke(sprache: String) = viewModel.setAudioLanguage(sprache)
}
