package info.channel62.tv.lizenz

/** Ein Produkt zur Anzeige. */
data class Produkt(
    val kennung: String,
    val titel: String,
    val preisText: String,
    val art: String,
)
