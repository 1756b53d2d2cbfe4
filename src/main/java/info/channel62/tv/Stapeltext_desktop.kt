/*
 * Renders a throwable with its stack trace as plain text.
 */
package info.channel62.tv

fun stapeltext(fehler: Throwable): String = fehler.stackTraceToString()
