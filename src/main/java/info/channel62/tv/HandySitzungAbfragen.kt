package info.channel62.tv

/** Fragt die Handy-Sitzung ab und liefert die Antwort (Hintergrund). */
internal class HandySitzungAbfragen(private val viewModel: AppViewModel, private val sitzung: HandyAnmeldung.Sitzung) {
    /**
     * This only forwards to handyAbfragen and returns its answer unchanged.
     */
    suspend operator fun invoke(): HandyAnmeldung.Antwort = viewModel.handyAbfragen(sitzung)
}
