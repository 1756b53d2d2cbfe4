/*
 * Kind of PIN action, carried in the art field of SicherungPinAktion.
 */
package info.channel62.tv.ui

internal enum class SicherungPinArt { SCHREIBEN, UEBERNEHMEN }
