/*
 * Declares an abstract rest-control contract: two read-only properties, three methods.
 */
package info.channel62.tv

/** Steuert die Ruheinfrastruktur. */
interface Ruhedienst {
    fun schlafen(): Boolean
    val freigegeben: Boolean
    val freigabeMoeglich: Boolean
    fun freigeben()
    fun entziehen()
}
