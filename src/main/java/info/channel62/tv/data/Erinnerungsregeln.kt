package info.channel62.tv.data

import info.channel62.tv.Marke

/**
 * Die Regeln der Sendungserinnerung als reine Funktionen.
 *
 * Zeiten sind in Sekunden angegeben, sofern der Name nichts anderes sagt.
 */
object Erinnerungsregeln {

    /** Takt der Erinnerung in Millisekunden. */
    const val TAKT_MS = 20_000L

    /** Vorgabe für den Vorlauf in Minuten, solange nichts gewählt wurde. */
    const val VORLAUF_VORGABE_MIN = 5

    /** Zur Wahl gestellte Vorläufe in Minuten. 0 schaltet die Benachrichtigung aus. */
    val VORLAUF_WAHL = listOf(0, 1, 5, 10, 15)

    /**
     * 0 reads as "Aus" and 1 takes the singular; every other value, including negatives, gets the
     * plural form.
     */
    fun vorlaufText(minuten: Int): String = when (minuten) {
        0 -> "Aus"
        1 -> "1 Minute vorher"
        else -> "$minuten Minuten vorher"
    }

    /** Wann die Meldung kommen soll: Start der Sendung minus Vorlauf. */
    fun weckzeit(r: Reminder, vorlaufMin: Int): Long =
        r.start - vorlaufMin.toLong() * 60L

    /**
     * Soll die Sendung eine Weckzusage bekommen? Nur mit Vorlauf, vor dem Start und
     * solange sie nicht vorbei ist.
     */
    fun weckbar(r: Reminder, jetzt: Long, vorlaufMin: Int): Boolean =
        vorlaufMin > 0 && r.start > jetzt && lage(r, jetzt) != Lage.VORBEI

    /**
     * Zeigt das Gerät Benachrichtigungen an? Am Fernseher nur Fire TV, am Schreibtisch
     * nie, auf Tablet und Handy immer.
     */
    fun zeigtBenachrichtigungen(art: info.channel62.tv.Geraeteart, istFireTv: Boolean): Boolean =
        when (art) {
            // This when has no else branch, so a new Geraeteart value will not compile until it is
            // handled here.
            info.channel62.tv.Geraeteart.FERNSEHER -> istFireTv
            info.channel62.tv.Geraeteart.SCHREIBTISCH -> false
            info.channel62.tv.Geraeteart.TABLET, info.channel62.tv.Geraeteart.HANDY -> true
        }

    /** Hinweis, wenn sich die Erinnerung nur im Vordergrund meldet. */
    val HINWEIS: String
        get() = "Die Erinnerung erscheint nur, solange ${Marke.aktiv.name} läuft — nicht in einer anderen App und nicht im Standby. Kommen Sie während der Sendung zurück, meldet sie sich dann."

    /**
     * Was unter den Vormerkungen stehen soll, je nach Vorlauf, Gerät und ob
     * Benachrichtigungen angezeigt werden.
     */
    fun hinweis(vorlaufMin: Int, amFernseher: Boolean, zeigtMeldungen: Boolean): String =
        when {
            // Both checks come before amFernseher. Without a lead time or without notifications,
            // only the foreground-only hint applies, whatever the device.
            vorlaufMin <= 0 -> HINWEIS
            !zeigtMeldungen -> HINWEIS
            amFernseher -> "Sie bekommen ${vorlaufText(vorlaufMin)} eine Benachrichtigung — " +
                "auch wenn ${Marke.aktiv.name} nicht im Vordergrund läuft. " +
                "Ist der Fernseher aus, zeigt er nichts an; die Erinnerung meldet sich " +
                "dann beim nächsten Öffnen."
            else -> "Sie bekommen ${vorlaufText(vorlaufMin)} eine Benachrichtigung — " +
                "auch wenn ${Marke.aktiv.name} nicht läuft."
        }

    /**
     * Was unter der Erinnerung in den Einstellungen steht, abhängig von der Geräteart
     * und davon, ob Benachrichtigungen angezeigt werden.
     */
    fun einstellungHinweis(art: info.channel62.tv.Geraeteart, zeigtMeldungen: Boolean): String =
        when {
            // The desktop is checked first, so zeigtMeldungen has no effect on the desktop text.
            art == info.channel62.tv.Geraeteart.SCHREIBTISCH ->
                "Am PC meldet sich die Erinnerung, solange ${Marke.aktiv.name} geöffnet ist — " +
                "auch im Hintergrund. Ist das Programm geschlossen, kommt keine Meldung. " +
                "Gilt nur für dieses Gerät."
            // This must stay above the general !zeigtMeldungen branch. Otherwise a TV would be
            // sent to Android app settings.
            !zeigtMeldungen && art == info.channel62.tv.Geraeteart.FERNSEHER ->
                "Dieser Fernseher zeigt Benachrichtigungen nicht an — das ist eine " +
                "Eigenschaft von Android TV, nicht von ${Marke.aktiv.name}. Die Erinnerung " +
                "meldet sich hier weiterhin, sobald ${Marke.aktiv.name} wieder im " +
                "Vordergrund ist."
            !zeigtMeldungen ->
                "${Marke.aktiv.name} darf auf diesem Gerät gerade keine " +
                "Benachrichtigungen anzeigen. Das ändern Sie in den Android-Einstellungen " +
                "unter Apps → ${Marke.aktiv.name} → Benachrichtigungen. Bis dahin meldet " +
                "sich die Erinnerung nur, solange ${Marke.aktiv.name} im Vordergrund ist."
            art == info.channel62.tv.Geraeteart.FERNSEHER ->
                "Meldet sich auch dann, wenn ${Marke.aktiv.name} nicht im Vordergrund läuft. " +
                "Ist der Fernseher aus, zeigt er nichts an. " +
                "Gilt nur für dieses Gerät."
            else ->
                "Meldet sich auch dann, wenn ${Marke.aktiv.name} nicht läuft. " +
                "Gilt nur für dieses Gerät."
        }

    /** Wann der Lauf vorbei ist. Ohne Endzeit wird er auf zwei Stunden nach dem Start gesetzt. */
    fun ende(r: Reminder): Long =
        if (r.end > r.start) r.end else r.start + ENDE_UNBEKANNT_S

    /**
     * These follow each other in time. KOMMT lasts until VORLAUF_S before the start, GLEICH until
     * the start, LAEUFT until NACHLAUF_S after the end, then VORBEI.
     */
    enum class Lage { KOMMT, GLEICH, LAEUFT, VORBEI }

    /**
     * Example: start 1000 with no end gives KOMMT before 970, GLEICH from 970 to 999, LAEUFT until
     * 8500 (1000 + 7200 + 300), then VORBEI.
     */
    fun lage(r: Reminder, jetzt: Long): Lage = when {
        jetzt < r.start - VORLAUF_S -> Lage.KOMMT
        jetzt < r.start -> Lage.GLEICH
        jetzt < ende(r) + NACHLAUF_S -> Lage.LAEUFT
        else -> Lage.VORBEI
    }

    /**
     * Was jetzt eingeblendet wird, höchstens eines: die früheste Sendung, die gleich
     * beginnt oder läuft und noch nicht gemeldet wurde.
     *
     * [gemeldet] hält gebrachte Erinnerungen fest. Der Schlüssel steht in
     * [Reminder.schluessel].
     */
    fun faellig(liste: List<Reminder>, jetzt: Long, gemeldet: Set<String>): Reminder? =
        liste.filter {
            // Skipping reported keys shows each reminder once. On equal starts, the first in the
            // list wins. An empty result gives null.
            lage(it, jetzt).let { l -> l == Lage.GLEICH || l == Lage.LAEUFT } &&
                it.schluessel !in gemeldet
        }.minByOrNull { it.start }

    /**
     * This covers only reminders past the five-minute grace after their end, not those that have
     * just ended.
     */
    fun verfallen(liste: List<Reminder>, jetzt: Long): List<Reminder> =
        liste.filter { lage(it, jetzt) == Lage.VORBEI }

    /**
     * Vormerkungen auf dem laufenden Live-Sender, die gleich beginnen oder gerade laufen.
     */
    fun erledigt(liste: List<Reminder>, jetzt: Long, liveSenderId: String?): List<Reminder> =
        // Ohne bekannten Live-Sender ist nichts erledigt.
        if (liveSenderId == null) emptyList()
        else liste.filter {
            // Both the live channel and the GLEICH or LAEUFT window must match. A reminder on
            // another channel stays open.
            it.channelId == liveSenderId && lage(it, jetzt).let { l ->
                l == Lage.GLEICH || l == Lage.LAEUFT
            }
        }

    /**
     * This fixed 30-second window is separate from the user-chosen lead time in minutes. It is
     * longer than the 20-second TAKT_MS.
     */
    const val VORLAUF_S = 30L
    const val NACHLAUF_S = 5 * 60L

    /** Angenommene Dauer einer Sendung ohne bekanntes Ende: zwei Stunden. */
    const val ENDE_UNBEKANNT_S = 2 * 3600L
}
