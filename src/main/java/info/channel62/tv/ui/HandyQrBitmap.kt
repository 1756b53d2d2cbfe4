package info.channel62.tv.ui

import androidx.compose.ui.graphics.ImageBitmap

import info.channel62.tv.HandyAnmeldung
import info.channel62.tv.HandyZustand

/**
 * QR-Code-Bild (Desktop) für die Handy-Anmeldung, erzeugt aus
 * [HandyAnmeldung.qrText] des Anmeldecodes.
 */
suspend fun handyQrBitmap(handy: HandyZustand): ImageBitmap? =
    qrBitmap(HandyAnmeldung.qrText(handy.code), 320, Fehlerkorrektur.M, 0)
