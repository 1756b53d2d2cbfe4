package info.channel62.tv

import okio.Path

/**
 * When the query throws, callers that compare against this value never refuse for lack of space.
 */
fun freierPlatzBytes(ordner: Path): Long =
    // Lässt sich der freie Platz nicht ermitteln, gilt er als unbegrenzt.
    runCatching { ordner.toFile().usableSpace }.getOrElse { Long.MAX_VALUE }
