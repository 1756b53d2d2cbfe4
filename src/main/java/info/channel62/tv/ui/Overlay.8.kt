package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import info.channel62.tv.LocalGeraeteart

@Composable
private fun railItemContent(
    selected: Boolean, expanded: Boolean, label: String, icon: RailIcon, focused: Boolean,
) {
    // Focus takes priority over selection for the icon tint.
    val tint = when { focused -> ink; selected -> goldLight; else -> textMuted }
    // Collapsed items show no label text, so the label goes into the content description. When the
    // beruehrung flag of LocalGeraeteart is set, rows are 48dp high instead of 32dp.
    Box(
        Modifier.fillMaxWidth().height(if (LocalGeraeteart.current.beruehrung) 48.dp else 32.dp)
            .then(if (expanded) Modifier else Modifier.semantics { contentDescription = label })
    ) {
        // The selection bar is drawn only for a selected item that is not focused.
        Box(
            Modifier.align(Alignment.CenterStart)
                .width(3.dp).height(14.dp).clip(RoundedCornerShape(2.dp))
                .background(if (selected && !focused) gold else Color.Transparent)
        )
        Row(Modifier.fillMaxHeight().padding(start = 12.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            RailGlyph(icon, tint)
            if (expanded) {
                Spacer(Modifier.width(10.dp))
                // A single unwrapped line keeps the label from growing past the fixed row height.
                Text(label, color = if (focused) ink else if (selected) textMain else textMuted,
                    fontSize = 12.5.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    softWrap = false, maxLines = 1)
            }
        }
    }
}
