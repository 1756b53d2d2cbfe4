/*
 * Formats each message as time, level letter, tag and text, then prints it: d and i go to standard
 * output, w and e to standard error, and the overloads taking a Throwable add its stack trace on
 * the next line.
 */
package info.channel62.tv

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Einfaches Ablaufprotokoll ohne Android-Abhängigkeiten: schreibt Zeilen mit Zeitstempel
 * auf die Standardausgaben.
 */
internal object Log {
    private val uhr = SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)

    /**
     * The shared formatter is locked while formatting because SimpleDateFormat keeps mutable state
     * and is not thread-safe.
     */
    private fun zeile(stufe: Char, tag: String, text: String): String =
        synchronized(uhr) { uhr.format(Date()) } + " " + stufe + "/" + tag + ": " + text

    fun d(tag: String, text: String) {
        println(zeile('D', tag, text))
    }

    fun i(tag: String, text: String) {
        println(zeile('I', tag, text))
    }

    fun w(tag: String, text: String) {
        System.err.println(zeile('W', tag, text))
    }

    fun w(tag: String, text: String, fehler: Throwable) {
        System.err.println(zeile('W', tag, text) + "\n" + fehler.stackTraceToString())
    }

    fun e(tag: String, text: String) {
        System.err.println(zeile('E', tag, text))
    }

    fun e(tag: String, text: String, fehler: Throwable) {
        System.err.println(zeile('E', tag, text) + "\n" + fehler.stackTraceToString())
    }
}
