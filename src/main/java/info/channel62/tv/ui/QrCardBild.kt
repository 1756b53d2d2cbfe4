package info.channel62.tv.ui

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Das QR-Bild der Karte, 360 Pixel groß.
 */
internal suspend fun qrCardBild(url: String): ImageBitmap? =
    qrBitmap(url, 360)
