package info.channel62.tv

/** Leert Filme, Serien, deren Kategorien und alle Folgen im Katalog. */
internal class KatalogDatenbankLeeren(private val viewModel: AppViewModel) {
    /**
     * Both category groups, "filme" and "serien", are cleared, and episodes are cleared all at
     * once.
     */
    suspend operator fun invoke() { val dao = viewModel.db.katalog(); dao.filmeLeeren(); dao.serienLeeren(); dao.kategorienLeeren("filme"); dao.kategorienLeeren("serien"); dao.folgenAlleLeeren() }
}
