package info.channel62.tv.ui

/**
 * Verpackt eine Liste bzw. Menge als stabile Hülle für Compose.
 */
public fun <T> List<T>.stabil(): StabileListe<T> = StabileListe(this)

/**
 * The set counterpart of the list version; it returns StabileMenge instead of StabileListe.
 */
public fun <T> Set<T>.stabil(): StabileMenge<T> = StabileMenge(this)
