package info.channel62.tv.ui

import androidx.compose.ui.graphics.ImageBitmap

import info.channel62.tv.lizenz.Kopplung

/** QR-Bild für eine Koppel-Sitzung: 320 px, Fehlerkorrektur M, ohne Rand. */
internal suspend fun koppelQrBild(k: Kopplung): ImageBitmap? =
    qrBitmap(k.qrText, 320, Fehlerkorrektur.M, 0)
