package info.channel62.tv.ui

import androidx.compose.ui.graphics.ImageBitmap

/** QR-Bild für eine URL: 320 px, Fehlerkorrektur M, ohne Rand. */
internal suspend fun qrKarteBild(url: String): ImageBitmap? =
    qrBitmap(url, 320, Fehlerkorrektur.M, 0)
