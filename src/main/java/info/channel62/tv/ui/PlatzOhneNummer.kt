/*
 * Returns the same key for every index, whatever index is passed.
 */
package info.channel62.tv.ui

internal object PlatzOhneNummer : (Int) -> Any {
    override fun invoke(index: Int) = "platz"
}
