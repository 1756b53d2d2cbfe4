package info.channel62.tv.data

/** Zugangsdaten */
data class Credentials(val host: String, val username: String, val password: String)
