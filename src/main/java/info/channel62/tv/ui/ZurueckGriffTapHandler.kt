package info.channel62.tv.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Faengt Tipps ab, ohne etwas zu tun, damit sie nicht an den Hintergrund gehen.
private suspend fun ZurueckGriffTapHandler(it: PointerInputScope) = it.detectTapGestures { }
