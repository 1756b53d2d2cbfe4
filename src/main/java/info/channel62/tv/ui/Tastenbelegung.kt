package info.channel62.tv.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed

/**
 * Die Tastenbelegung: PC-Taste → Fernsteuerungstaste.
 *
 * Mit gedrücktem Alt bleibt jede Taste unverändert.
 */
internal object Tastenbelegung {

    /**
     * Die Fernsteuerungstaste, für die ein Druck steht. Tasten ohne Belegung kommen unverändert
     * zurück.
     */
    fun uebersetze(roh: Key, ereignis: KeyEvent): Key {
        // Meta counts as Ctrl, so Cmd+G on a Mac acts like Ctrl+G.
        val strg = ereignis.isCtrlPressed || ereignis.isMetaPressed  // Strg am Desktop, Cmd auf dem Mac
        val umschalt = ereignis.isShiftPressed
        val alt = ereignis.isAltPressed

        // Alt is checked before any mapping, so Alt with Escape, Space, F1 or anything else
        // reaches the app untouched.
        if (alt) return roh

        // The first matching branch wins. Escape, Page keys and F1–F4 map regardless of Shift or
        // Ctrl, and Ctrl+Space falls through unchanged.
        return when {
            // Escape wirkt wie Zurück.
            roh == Key.Escape -> Key.Back
            // Leertaste ohne Strg: Wiedergabe/Pause.
            roh == Key.Spacebar && !strg -> Key.MediaPlayPause
            // Bild ↑/↓ schaltet den Kanal.
            roh == Key.PageUp -> Key.ChannelUp
            roh == Key.PageDown -> Key.ChannelDown
            // Umschalt+←/→ spult.
            roh == Key.DirectionLeft && umschalt -> Key.MediaRewind
            // Arrows without Shift reach the else branch and stay plain arrows.
            roh == Key.DirectionRight && umschalt -> Key.MediaFastForward
            // Strg+G / Strg+I / Strg+M — Programmführer, Info und Menü.
            strg && roh == Key.G -> Key.Guide
            strg && roh == Key.I -> Key.Info
            strg && roh == Key.M -> Key.Menu
            // Strg+U: Untertitel.
            strg && roh == Key.U -> Key.Captions
            // F1–F4 tragen die roten bis blauen Tasten.
            roh == Key.F1 -> Key.ProgramRed
            roh == Key.F2 -> Key.ProgramGreen
            roh == Key.F3 -> Key.ProgramYellow
            roh == Key.F4 -> Key.ProgramBlue
            else -> roh
        }
    }

    /**
     * Die Beschriftung der PC-Taste, die für [fernsehtaste] steht, oder null, wenn es keine gibt.
     */
    fun pcTasteFuer(fernsehtaste: Key): String? = when (fernsehtaste) {
        // These labels mirror the mapping in uebersetze, so a change there needs the same change
        // here.
        Key.Back -> "Esc"
        Key.MediaPlayPause -> "Leertaste"
        Key.ChannelUp -> "Bild ↑"
        Key.ChannelDown -> "Bild ↓"
        Key.MediaRewind -> "Umschalt + ←"
        Key.MediaFastForward -> "Umschalt + →"
        Key.Guide -> "Strg + G"
        Key.Info -> "Strg + I"
        Key.Menu -> "Strg + M"
        Key.Captions -> "Strg + U"
        Key.ProgramRed -> "F1"
        Key.ProgramGreen -> "F2"
        Key.ProgramYellow -> "F3"
        Key.ProgramBlue -> "F4"
        // Three different keys share one label, and the arrows are passed through untranslated.
        Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> "Enter"
        Key.DirectionUp -> "↑"
        Key.DirectionDown -> "↓"
        Key.DirectionLeft -> "←"
        Key.DirectionRight -> "→"
        else -> null
    }
}
