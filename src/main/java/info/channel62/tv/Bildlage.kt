package info.channel62.tv

/**
 * Die Lage des Bildes eines Films.
 */
enum class Bildlage {
    /** Keine Bildspur vorhanden — nur der Ton läuft. */
    NUR_TON,

    /** Eine Bildspur ist gewählt, das Bild läuft. */
    LAEUFT,

    /** Bildspuren sind da, aber dieses Gerät kann keine davon anzeigen. */
    GERAET_KANN_NICHT,
}
