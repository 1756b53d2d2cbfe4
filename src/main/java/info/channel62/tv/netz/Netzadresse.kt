package info.channel62.tv.netz

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Eine geprüfte Netzadresse. [lesen] liefert nur für vollständige http/https-Adressen einen
 * Wert.
 */
class Netzadresse private constructor(private val url: HttpUrl) {
    /**
     * The piece is percent-encoded, so a '/' in stueck stays inside one segment rather than adding
     * a path level.
     */
    fun mitPfadstueck(stueck: String): Netzadresse = Netzadresse(url.newBuilder().addPathSegment(stueck).build())

    /**
     * This appends, so an existing parameter with the same name is kept as well.
     */
    fun mitAbfrage(name: String, wert: String): Netzadresse =
        Netzadresse(url.newBuilder().addQueryParameter(name, wert).build())

    /**
     * Löst einen Verweis gegen diese Netzadresse auf.
     *
     * Eine vollständige Adresse bleibt unverändert. Eine relative Angabe wird gegen
     * diese Adresse aufgelöst. Ungültige Angaben liefern null.
     */
    fun aufloesen(verweis: String): Netzadresse? =
        url.resolve(verweis)?.let(::Netzadresse)

    override fun toString(): String = url.toString()

    companion object {
        // Returns null for relative, non-http(s) or malformed text.
        fun lesen(text: String): Netzadresse? = text.toHttpUrlOrNull()?.let(::Netzadresse)
    }
}
