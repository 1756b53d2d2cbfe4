package info.channel62.tv

import info.channel62.tv.data.Channel

/**
 * Bringe die Gesamtauswahl in die gewünschte Reihenfolge.
 *
 * [order] listet Senderids in der vom Nutzer gewählten Reihenfolge. Senderids, die
 * nicht mehr in [base] vorkommen (z. B. entfernt), werden ignoriert. Sender,
 * die nicht in [order] stehen (neu hinzugekommen), bleiben in ihrer Ausgangsreihenfolge -
 * sie hängen also hinten an, in der Reihenfolge, in der sie in [base] stehen.
 */
fun ordne(order: List<String>, base: List<Channel>): List<Channel> {
    if (order.isEmpty()) return base
    val rang = HashMap<String, Int>(order.size)
    for (i in order.indices) rang[order[i]] = i
    return base.withIndex()
        .sortedBy { (i, c) -> rang[c.id] ?: (order.size + i) }
        .map { it.value }
}
