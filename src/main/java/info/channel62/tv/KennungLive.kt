package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel

/**
 * Kennung des Live-Katalogs über [KatalogKennung].
 */
internal fun kennungLive(categories: List<Category>, channels: List<Channel>): String =
    KatalogKennung.live(categories, channels)
