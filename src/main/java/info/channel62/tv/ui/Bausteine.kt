/*
 * Shared Compose building blocks for lists and grids that work on both remote-driven and touch
 * screens. SmallAction and SortChips wrap text in FocusItem buttons and choose text colour from
 * focus, selection and the device type read from LocalGeraeteart. posterAnfrage builds a cached
 * Coil request that paints the poster background colour while loading, when the url is null and on
 * failure. rasterSpec keeps the ambient scroll distance and only replaces the scroll animation.
 */
package info.channel62.tv.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.Box
import coil3.ColorImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import coil3.size.Size
import info.channel62.tv.LocalGeraeteart

@Composable
fun SmallAction(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    focusRequester: FocusRequester? = null,
) {
    // The touch flag is read once here and passed to the content, which uses it for both minimum
    // height and text colour.
    val fuerFinger = LocalGeraeteart.current.beruehrung
    FocusItem(onClick, modifier, focusRequester = focusRequester, corner = 10, knopf = true) { focused ->
        smallActionContent(fuerFinger, label, focused)
    }
}

/** Bildanfrage fuer ein Poster (240x343 mal faktor), Postergrund als Platzhalter, Fallback und Fehlerbild. */
@Composable
fun posterAnfrage(url: String?, faktor: Float = 1f): ImageRequest {
    val context = LocalPlatformContext.current
    // Keyed on url and faktor, so a new request is built only when either changes; scaled sizes
    // are truncated by toInt, so a fractional product rounds down.
    return remember(url, faktor) {
        ImageRequest.Builder(context).data(url)
            .size(Size((POSTER_PX_BREIT * faktor).toInt(), (POSTER_PX_HOCH * faktor).toInt()))
            .placeholder(ColorImage(posterGrund.toArgb())).fallback(ColorImage(posterGrund.toArgb())).error(ColorImage(posterGrund.toArgb()))
            .build()
    }
}

/**
 * Bring-Into-View-Spec fuer Raster: die Scroll-Distanz kommt vom lokalen
 * Spec, die Animation ist ein Snap (sofort) oder ein kurzer 160-ms-Tween.
 */
@Composable
fun rasterSpec(sofort: Boolean): BringIntoViewSpec {
    val basis = LocalBringIntoViewSpec.current
    // Keying on basis as well as sofort means a changed ambient spec yields a new object instead
    // of delegating to a stale one.
    return remember(basis, sofort) {
        object : BringIntoViewSpec {
            override val scrollAnimationSpec: AnimationSpec<Float> = if (sofort) snap() else tween(160)
            /**
             * Only the animation differs from the ambient spec; how far to scroll is left entirely
             * to basis.
             */
            override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float) =
                basis.calculateScrollDistance(offset, size, containerSize)
        }
    }
}

@Composable
fun SortChips(active: String, hasYear: Boolean, onSelect: (String) -> Unit) {
    // Each option is destructured as a key and label pair; the key is what onSelect receives and
    // what active is compared against.
    val opts = sortMoeglichkeiten(hasYear)
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        opts.forEach { (key, label) ->
            val semanticsItem = remember<SemanticsPropertyReceiver.() -> Unit>(active, key) {{ settingChipSemantics(active == key) } }
            // At most one chip is selected, the one whose key equals active; if active matches no
            // key, none is.
            FocusItem(onClick = remember(onSelect, key) {{ onSelect(key) } }, modifier = Modifier.semantics(properties = semanticsItem), selected = active == key, corner = 8, knopf = true) { focused ->
                sortChipsItemContent(active, key, label, focused)
            }
        }
    }
}

/** Inhalt von [SmallAction]: am Touch mit größerer Mindesthöhe. */
@Composable
private fun smallActionContent(fuerFinger: Boolean, label: String, focused: Boolean) {
    // Touch layouts get a taller minimum hit area.
    Box(
        modifier = if (fuerFinger) Modifier.defaultMinSize(minHeight = 48.dp) else Modifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
            color = when {
                // Focus wins; unfocused actions use the main text colour on touch and the muted
                // colour otherwise.
                focused -> ink
                fuerFinger -> textMain
                else -> textMuted
            },
            fontSize = 13.sp,
        )
    }
}

@Composable
private fun sortChipsItemContent(active: String, key: String, label: String, focused: Boolean) {
    Text(
        label,
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
        color = when {
            // Focus overrides the gold colour of the active chip, but SemiBold weight still marks
            // the active chip while focused.
            focused -> ink
            active == key -> goldLight
            else -> textMuted
        },
        fontSize = 10.5.sp,
        fontWeight = if (active == key) FontWeight.SemiBold else FontWeight.Normal,
    )
}
