/*
 * Implements Absturzschreiber as a no-op: both notieren overloads discard their input, and alles
 * and letzter always return null.
 */
package info.channel62.tv

/** Absturzschreiber, der nichts notiert. */
object KeinAbsturzschreiber : Absturzschreiber {
    override fun notieren(strang: String, fehler: Throwable) {}

    override fun notieren(strang: String, text: String) {}

    override fun alles(): String? = null

    override fun letzter(max: Int): String? = null
}
