package info.channel62.tv

import info.channel62.tv.data.Channel

/** Sortiert die Sender aufsteigend nach ihrer Nummer. */
private fun nachNummerSortiert(channels: List<Channel>): List<Channel> {
    // The sort is stable, so channels with equal numbers keep their input order.
    return channels.sortedBy { it.number }
}
