package info.channel62.tv.data

/**
 * Callback-Tripel des XML-Lesers: Elementanfang mit Attributzugriff,
 * Zeichendaten und Elementende.
 */
interface XmlEreignisse {
    fun anfang(name: String, attribut: (String) -> String?)
    /**
     * Text may be split across several calls; only ch[start, start + laenge) is valid.
     */
    fun zeichen(ch: CharArray, start: Int, laenge: Int)
    fun ende(name: String)
}
