package info.channel62.tv.data

/**
 * Ver- und entschlüsselt Geheimnisse auf dem Gerät.
 */
interface Geheimnisablage {

    /**
     * The returned package is what entschluesseln takes back.
     */
    fun verschluesseln(klartext: String): String

    /**
     * Entschlüsselt ein Paket. Null heißt: nicht mehr lesbar.
     */
    fun entschluesseln(paket: String): String?
}
