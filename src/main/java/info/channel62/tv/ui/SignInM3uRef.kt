package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SignInM3uRef(private val viewModel: AppViewModel) : (String) -> Unit {
    /**
     * The string is passed unchanged; blank input is not rejected here.
     */
    override fun invoke(adresse: String) = viewModel.signInM3u(adresse)
}
