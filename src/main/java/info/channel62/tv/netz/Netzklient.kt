package info.channel62.tv.netz

import java.io.IOException

/**
 * Technikunabhängige Übergabe eigener HTTP-Anfragen. Die Kernschicht verwendet nur diese Form
 * und bekommt keine direkte Programmierschnittstelle der OkHttp-Technik zu sehen.
 */
interface Netzklient {
    /** Führt eine Anfrage aus; die Antwort bei Bedarf mit `use` sicher schließen. */
    @Throws(IOException::class)
    fun ausfuehren(anfrage: Anfrage): Antwort

    /**
     * Abgeleiteter Klient mit geänderten Fristen — derselbe Verbindungspool, dieselbe
     * Anmeldeübergabe, nur andere Laufzeitgrenzen und Umleitungsregeln.
     */
    fun abgeleitet(fristen: Fristen): Netzklient

    /**
     * Schließt die Verbindungen im Wartepool (nach einem Netzwechsel sind sie zu verwerfen).
     */
    fun verbindungenTrennen()
}
