package info.channel62.tv.netz

object Netz {
    /** Allgemeiner Klient: IPv4 bevorzugt, retry-fähig, normale Laufzeitgrenzen. Alles Weitere
     *  wird daraus abgeleitet (Fristen), nicht neu gebaut. */
    val http: Netzklient by lazy { grundklient() }

    /** Klient für eigene Dienste: keine Umleitungen folgen — ein 3xx wird selbst behandelt. */
    val eigeneDienste: Netzklient by lazy {
        // Built lazily from http and sharing its pool, so a 3xx reaches the caller instead of
        // being followed.
        http.abgeleitet(Fristen(umleitungenFolgen = false))
    }

    /** Panel-API: eng gefasste Obergrenze für die gesamte Anfrage. */
    val panelApi: Netzklient by lazy {
        http.abgeleitet(Fristen(gesamtMs = 20_000))
    }

    /** Panel-API, Einzelabfrage: zusätzlich je Lesevorgang enggeführt. */
    val panelDetail: Netzklient by lazy {
        // Each read may wait at most 2.5 s, and the whole call at most 20 s, whichever limit is
        // hit first.
        http.abgeleitet(Fristen(lesenMs = 2_500, gesamtMs = 20_000))
    }
}
