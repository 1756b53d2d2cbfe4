/*
 * Passes pending ids and bis to the callback after 250 ms.
 */
package info.channel62.tv.ui

import kotlinx.coroutines.delay

/** Fordert ausstehendes Nachladen nach 250 ms an. */
internal suspend fun requestGuideRasterEpgBis(
    nachladen: GuideNachladen,
    onNeedEpgBis: (List<String>, Long) -> Unit,
) {
    if (nachladen.ids.isEmpty()) return
    // Cancelling the caller during this pause skips the request.
    delay(250L)
    onNeedEpgBis(nachladen.ids, nachladen.bis)
}
