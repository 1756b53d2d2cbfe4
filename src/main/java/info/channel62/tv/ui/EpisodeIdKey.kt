/*
 * Keys episode list items by episode id, ignoring the index.
 */
package info.channel62.tv.ui

import info.channel62.tv.data.Episode

internal val EpisodeIdKey: (Int, Episode) -> Any = { _, episode -> episode.id }
