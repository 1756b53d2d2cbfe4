/*
 * Returns the constant content type "reihe" after reading items[index].
 */
package info.channel62.tv.ui

import info.channel62.tv.Reihe

class ReiheListItemType<T>(
    private val items: List<Reihe<T>>
) : (Int) -> Any? {
    
    override fun invoke(index: Int): Any {
        items[index]
        return "reihe"
    }
}
