/*
 * Draws a QR code into a square ImageBitmap. qrMatrix supplies one matrix cell per pixel. The
 * canvas is filled white and the dark cells are painted black. A failed encoding or a drawing
 * error yields null.
 */
package info.channel62.tv.ui

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

fun qrBitmap(
    content: String,
    size: Int,
    fehlerkorrektur: Fehlerkorrektur = Fehlerkorrektur.M,
    rand: Int = 0,
): ImageBitmap? {
    // The matrix is requested at the same pixel size as the bitmap, so x and y index both alike.
    val matrix = qrMatrix(content, size, fehlerkorrektur, rand) ?: return null
    return runCatching {
        val bild = ImageBitmap(size, size)
        val canvas = Canvas(bild)
        val weiss = Paint().apply { color = Color.White; style = PaintingStyle.Fill; isAntiAlias = false }
        val schwarz = Paint().apply { color = Color.Black; style = PaintingStyle.Fill; isAntiAlias = false }
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), weiss)
        // dunkle Module zu horizontalen Läufen zusammenfassen, dann als Rechtecke zeichnen
        for (y in 0 until size) {
            var x = 0
            while (x < size) {
                // Runs of dark cells become one rectangle each, so dark cells at x=3..5 draw a
                // single rect from 3 to 6 and scanning resumes at 6.
                if (!matrix.get(x, y)) { x++; continue }
                var ende = x
                while (ende < size && matrix.get(ende, y)) ende++
                canvas.drawRect(x.toFloat(), y.toFloat(), ende.toFloat(), (y + 1).toFloat(), schwarz)
                x = ende
            }
        }
        bild
    }.getOrNull()
}
