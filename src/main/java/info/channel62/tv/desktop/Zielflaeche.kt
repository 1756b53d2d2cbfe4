package info.channel62.tv.desktop

/**
 * Wohin der Player sein Bild legt.
 */
data class Zielflaeche(
    val x: Float,
    val y: Float,
    val breite: Float,
    val hoehe: Float,
) {
    /** Ragt das Bild über die linke oder obere Kante hinaus? */
    val ragtHeraus: Boolean
        get() = x < -0.5f || y < -0.5f
}
