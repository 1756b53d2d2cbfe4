package info.channel62.tv.lizenz

import info.channel62.tv.sprache.t

/**
 * Zentrale der Freischaltungen: hier wird bestimmt, welche Funktionen das Konto nutzen darf.
 */
object Freigabe {

    /** Gibt alle Funktionen frei, unabhängig vom Konto. */
    var probe = false

    /** Filme und Serien – die Mediathek. */
    fun mediathek(k: KontoZustand) = voll(k)

    /** Catch-up. */
    fun catchup(k: KontoZustand) = voll(k)

    /** Erinnerungen. */
    fun erinnerungen(k: KontoZustand) = voll(k)

    /** Mehrere Quellen einrichten. */
    fun mehrereQuellen(k: KontoZustand) = voll(k)

    /** Mehrere Sender nebeneinander. */
    fun multiview(k: KontoZustand) = voll(k)

    /** Abgleich des Kontos. */
    fun abgleich(k: KontoZustand) = voll(k)

    /**
     * Mitteilung für eine gesperrte Funktion. Sie nennt nur, was gebraucht wird, keinen Preis.
     */
    fun hinweis(funktion: String, k: KontoZustand): String =
        // Premium ist vorhanden, aber dieses Gerät hat keinen Lizenzplatz.
        if (k.geraetSlot == false)
            t("{0} gehört zu Premium. Ihr Konto hat Premium, aber dieses Gerät hat keinen Lizenzplatz mehr – melden Sie ein anderes Gerät ab oder wechseln Sie zu Premium Familie.", funktion)
        else
            t("{0} gehört zu Premium. Mit Premium schalten Sie Filme, Serien, Catch-up, Erinnerungen und mehrere Quellen frei.",
                funktion)

    // Ohne bekannten Kontostand wird nichts gesperrt.
    private fun voll(k: KontoZustand) = !k.vorhanden || k.vollversion || probe
}
