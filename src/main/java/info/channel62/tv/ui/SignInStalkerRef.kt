package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction2<String, String, Unit> auf kotlin.jvm.functions.Function2 ab.
internal class SignInStalkerRef(private val viewModel: AppViewModel) : (String, String) -> Unit {
    /**
     * Argument order is kept: adresse goes first and mac second.
     */
    override fun invoke(adresse: String, mac: String) = viewModel.signInStalker(adresse, mac)
}
