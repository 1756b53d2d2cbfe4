/*
 * Declares six fixed sections, defining only their names and declaration order.
 */
package info.channel62.tv

enum class Section { LISTE, LIVE, GUIDE, MOVIES, SERIES, SEARCH }
