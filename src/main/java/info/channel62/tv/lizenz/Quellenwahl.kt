package info.channel62.tv.lizenz

/**
 * Wahl der Freigabe-Quelle für ein Gerät.
 *
 * Fallback-Kette:
 *  1. Quelle mit passender `id` → nimmt sie.
 *  2. sonst erste Quelle der Liste.
 *  3. leere Liste → null.
 */
object Quellenwahl {
    /**
     * Falls back to the first source when quelleId is null or matches no id.
     */
    fun fuerGeraet(quellen: List<LizenzApi.Quelle>, quelleId: String?): LizenzApi.Quelle? =
        quellen.firstOrNull { it.id == quelleId } ?: quellen.firstOrNull()
}
