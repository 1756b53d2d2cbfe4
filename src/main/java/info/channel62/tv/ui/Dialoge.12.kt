package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.Ansage
import info.channel62.tv.Marke
import info.channel62.tv.sprache.t

// Announcement card at the top of the screen; the dismiss action holds the focus.
@Composable
fun AnsageBar(ansage: Ansage, onDismiss: () -> Unit) {
    // Remembered so the dialog modifier and the dismiss action share one requester across
    // recompositions.
    val first = remember { FocusRequester() }
    // Fills the whole screen at zIndex 4, so this overlay draws above sibling content with a lower
    // z-index.
    Box(
        Modifier
            .fillMaxSize()
            .zIndex(4f)
            .then(dialogFokusFaenger(first)),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The 18 dp padding comes after clip, background and border, so the spacing sits inside
        // the rounded, bordered card.
        Column(
            Modifier
                .padding(top = 42.dp)
                .width(520.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(panel)
                .border(1.dp, gold.copy(alpha = 0.45f), RoundedCornerShape(14.dp))
                .padding(18.dp),
        ) {
            // {0} is filled with the name of Marke.aktiv.
            Text(t("Ansage von {0}", Marke.aktiv.name), color = goldLight, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold)
            Text(ansage.text, color = textMain, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
            Spacer(Modifier.height(12.dp))
            // Takes the same requester given to dialogFokusFaenger, tying that modifier to this
            // button.
            SmallAction(t("Verstanden"), onDismiss, modifier = Modifier.width(150.dp), requester = first)
        }
    }
}
