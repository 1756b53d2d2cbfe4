/*
 * Declares one package-level Long constant in milliseconds, shared across this package.
 */
package info.channel62.tv.data

const val NEUSTART_MS = 1L
