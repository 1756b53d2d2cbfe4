/*
 * Encodes text with ZXing's QRCodeWriter into a BitMatrix. It passes the quiet-zone margin and the
 * mapped error-correction level as hints, and any encoder exception becomes null.
 */
package info.channel62.tv.ui

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Die QR-Matrix für [content]; null, wenn die Kodierung scheitert. */
fun qrMatrix(
    content: String,
    size: Int,
    fehlerkorrektur: Fehlerkorrektur,
    rand: Int,
): BitMatrix? = runCatching {
    // Width and height are both size, giving a square matrix, and rand sets the margin.
    QRCodeWriter().encode(
        content,
        BarcodeFormat.QR_CODE,
        size,
        size,
        mapOf(
            EncodeHintType.MARGIN to rand,
            EncodeHintType.ERROR_CORRECTION to fehlerkorrektur.zxing(),
        ),
    )
}.getOrNull()

/**
 * Maps each Fehlerkorrektur level to the ZXing level of the same letter.
 */
private fun Fehlerkorrektur.zxing(): ErrorCorrectionLevel = when (this) {
    Fehlerkorrektur.L -> ErrorCorrectionLevel.L
    Fehlerkorrektur.M -> ErrorCorrectionLevel.M
    Fehlerkorrektur.Q -> ErrorCorrectionLevel.Q
    Fehlerkorrektur.H -> ErrorCorrectionLevel.H
}
