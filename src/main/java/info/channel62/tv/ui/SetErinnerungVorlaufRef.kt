package info.channel62.tv.ui

import info.channel62.tv.AppViewModel

// Bildet KFunction1<Int, Unit> auf kotlin.jvm.functions.Function1 ab.
internal class SetErinnerungVorlaufRef(private val viewModel: AppViewModel) : (Int) -> Unit {
    /**
     * The Int is forwarded unclamped, so zero or negative values pass through.
     */
    override fun invoke(minuten: Int) = viewModel.setErinnerungVorlauf(minuten)
}
