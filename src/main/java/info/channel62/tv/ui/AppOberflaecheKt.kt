package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import info.channel62.tv.AppViewModel
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.sprache.Sprachen

@Composable
fun AppOberflaeche(vm: AppViewModel) {
    // Right-to-left layout only when the active language is RTL and the device is a touch device.
    val rtl = Sprachen.aktiv.rtl && LocalGeraeteart.current.beruehrung
    // Overrides the inherited direction for the whole content tree, so non-touch devices stay
    // left-to-right even under a right-to-left system locale.
    CompositionLocalProvider(
        LocalLayoutDirection provides
            if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    ) {
        AppOberflaecheInhalt(vm)
    }
}
