package info.channel62.tv

/**
 * Die anonymisierte Geräte-ID ([id]) samt Modell, Android-Version, SDK-Stufe und
 * Fire-TV-Kennung des Geräts.
 */
data class GeraetDaten(
    val id: String,
    val modell: String,
    val android: String,
    val sdk: Int,
    val fireTv: Boolean,
)
