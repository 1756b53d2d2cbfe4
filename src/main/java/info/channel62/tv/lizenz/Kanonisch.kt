/*
 * Kanonisch turns a JSON element into one fixed text: schreibe recurses through it, sorting object
 * keys and writing no whitespace, while zeichenkette quotes and escapes strings. signaturTeil
 * collects the signed license fields and writes JsonNull for absent values, so every key is always
 * present. Passing that object to json gives the same text whatever order the fields were built
 * in.
 */
package info.channel62.tv.lizenz

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Die eine Ordnung für alles, was signiert wird: Schlüssel sortiert, ohne Leerraum.
 */
object Kanonisch {

    fun json(element: JsonElement): String = buildString { schreibe(element, this) }

    /**
     * Die signierten Felder einer Lizenz; fehlende Werte stehen als `null` darin.
     */
    fun signaturTeil(l: Lizenz): JsonObject = buildJsonObject {
        put("aktiv", JsonPrimitive(l.aktiv))
        put("produkt", text(l.produkt))
        put("art", text(l.art))
        put("quelle", text(l.quelle))
        put("gueltigBis", text(l.gueltigBis))
        put("offlineBis", text(l.offlineBis))
        put("kontoId", text(l.kontoId))
        put("geraetId", text(l.geraetId))
        put("ausgestellt", text(l.ausgestellt))
        put("stufe", text(l.stufe))
        // Absent geraeteMax or geraetSlot becomes an explicit null, not a missing key.
        put("geraeteMax", l.geraeteMax?.let { JsonPrimitive(it) } ?: JsonNull)
        put("geraetSlot", l.geraetSlot?.let { JsonPrimitive(it) } ?: JsonNull)
    }

    private fun text(s: String?): JsonElement = if (s == null) JsonNull else JsonPrimitive(s)

    /**
     * Object keys are sorted by plain String order, so {"b":1,"a":2} is written as {"a":2,"b":1}.
     */
    private fun schreibe(e: JsonElement, sb: StringBuilder) {
        // Numbers and booleans are written from their content unquoted, and only string primitives
        // are quoted and escaped.
        when (e) {
            is JsonNull -> sb.append("null")
            is JsonPrimitive -> if (e.isString) zeichenkette(e.content, sb) else sb.append(e.content)
            is JsonArray -> sb.append('[').also { offen ->
                e.forEachIndexed { i, v -> if (i > 0) sb.append(','); schreibe(v, offen) }
            }.append(']')
            is JsonObject -> sb.append('{').also { offen ->
                e.keys.sorted().forEachIndexed { i, k ->
                    if (i > 0) offen.append(',')
                    zeichenkette(k, offen)
                    offen.append(':')
                    schreibe(e.getValue(k), offen)
                }
            }.append('}')
        }
    }

    private fun zeichenkette(s: String, sb: StringBuilder) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\b' -> sb.append("\\b")
            '\u000c' -> sb.append("\\f")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            // Übrige Steuerzeichen unter 0x20 als `\uXXXX`.
            else -> if (c.code < 0x20) sb.append("\\u").append(c.code.toString(16).padStart(4, '0'))
            else sb.append(c)
        }
        sb.append('"')
    }
}
