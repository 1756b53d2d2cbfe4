package info.channel62.tv.ui

/**
 * contentType der Sichtbarkeitsliste: fuer jeden Eintrag null.
 */
internal object SichtbarkeitNullContentType : (SortierEintrag) -> Nothing? {
    /**
     * Nothing? allows only null, so every row shares the same content type.
     */
    override fun invoke(item: SortierEintrag): Nothing? = null
}
