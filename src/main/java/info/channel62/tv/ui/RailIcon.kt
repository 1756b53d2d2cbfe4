/*
 * Enumerates the ten rail-bar symbols as fixed constants, in declaration order.
 */
package info.channel62.tv.ui

/** Symbole der Rail-Leiste. */
enum class RailIcon {
    SEARCH,
    TV,
    FILM,
    STACK,
    GEAR,
    HELP,
    POWER,
    RASTER,
    HERZ,
    KACHELN,
}
