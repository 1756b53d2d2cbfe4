package info.channel62.tv.data

/**
 * Failure kinds; only SPEICHER has its meaning stated here.
 */
enum class ErrKind {
    NETWORK,

    AUTH,

    EXPIRED,

    SERVER,

    PARSE,

    /** Die Daten passen nicht in den Speicher des Geräts. */
    SPEICHER,
}
