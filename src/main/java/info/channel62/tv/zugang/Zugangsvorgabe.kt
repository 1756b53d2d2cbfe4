package info.channel62.tv.zugang

/**
 * Vorgabe eines Hosts.
 *
 * [host] ist der eigentliche Host, [ersatzHost] ein Ersatz dafür.
 */
data class Zugangsvorgabe(
    val host: String,
    val ersatzHost: String,
)
