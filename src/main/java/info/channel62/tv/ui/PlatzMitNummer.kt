/*
 * Gives each placeholder index its own key, e.g. 3 gives platz3.
 */
package info.channel62.tv.ui

internal object PlatzMitNummer : (Int) -> Any {
    override fun invoke(index: Int) = "platz$index"
}
