package info.channel62.tv.ui

/**
 * Art eines Tastendrucks auf der Fernbedienung: kurzes Antippen bzw. langes Gedrückthalten.
 */
enum class RemotePress { SHORT, LONG }
