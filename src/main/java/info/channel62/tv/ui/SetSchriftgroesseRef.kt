package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<String, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetSchriftgroesseRef(private val viewModel: AppViewModel) : (String) -> Unit {
    /**
     * Forwards the string as given; nothing here validates the value.
     */
    override fun invoke(groesse: String) = viewModel.setSchriftgroesse(groesse)
}
