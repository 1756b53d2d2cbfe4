package info.channel62.tv.data

import javax.xml.parsers.SAXParserFactory

import okio.BufferedSource
import okio.GzipSource
import okio.buffer

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * SAX-Leser: schiebt den Byte-Strom ereignisweise in die Callbacks, statt das
 * Dokument als Ganzes vorzuhalten.
 *
 * `isNamespaceAware = false` → Elementnamen kommen nur als `qName`.
 */
fun xmlLesen(quelle: BufferedSource, ereignisse: XmlEreignisse) {
    val factory = SAXParserFactory.newInstance().apply {
        isNamespaceAware = false
        isValidating = false
        // Externe DTDs und Entitäten nicht auflösen lassen; nicht jeder Parser
        // kennt jedes Feature, daher Fehler still übergehen.
        runCatching { setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
        runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
    }
    factory.newSAXParser().parse(
        quelle.inputStream(),
        object : DefaultHandler() {
            override fun startElement(uri: String?, localName: String?, qName: String, attrs: Attributes) {
                // Attributes are read lazily, so the lambda is only valid during this call.
                ereignisse.anfang(qName) { attrs.getValue(it) }
            }
            override fun characters(ch: CharArray, start: Int, length: Int) {
                ereignisse.zeichen(ch, start, length)
            }
            override fun endElement(uri: String?, localName: String?, qName: String) {
                ereignisse.ende(qName)
            }
        },
    )
}

/**
 * Falls der Strom mit dem GZIP-Magic (`1F 8B`) beginnt, wird daraus ein
 * entpackender Quellstrom gebaut; sonst kommt der Strom unverändert zurück.
 */
fun entpacktWennGzip(quelle: BufferedSource): BufferedSource {
    // With fewer than two bytes available the stream cannot be GZIP and is returned as is.
    if (!quelle.request(2)) return quelle
    // Indexing only peeks at the buffer and consumes nothing, so GzipSource still reads the full
    // header.
    val b = quelle.buffer
    // Byte is signed, so both magic values are converted with toByte before the comparison.
    return if (b[0] == 0x1f.toByte() && b[1] == 0x8b.toByte()) {
        GzipSource(quelle).buffer()
    } else {
        quelle
    }
}
