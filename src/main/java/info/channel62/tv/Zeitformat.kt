/*
 * Turns epoch timestamps into display and file-stamp strings, parses one text form back into epoch
 * seconds, and lists calendar-day starts, all in a chosen time zone. Weekday and month names come
 * from the active language: German uses fixed built-in names, and every other language reads them
 * from the translation table, falling back to German per key. Names and the compiled format set
 * are each built once per language on first use and kept in arrays indexed by the language's
 * ordinal. Every formatting call looks up the active language again, so a language switch shows up
 * on the next call.
 */
package info.channel62.tv

import info.channel62.tv.sprache.Sprache
import info.channel62.tv.sprache.Sprachen
import info.channel62.tv.sprache.t

import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.offsetAt
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

/**
 * Zeitformate.
 *
 * Für Deutsch gelten die deutschen Standardnamen. Ist eine andere Sprache aktiv
 * (`Sprachen.aktiv`), werden die Wochentags-/Monatsnamen aus der Übersetzungstabelle
 * (Schlüssel `@tage_kurz` / `@tage_lang` / `@monate_kurz` / `@monate_lang`) gebaut.
 */
object Zeitformat {

    /** Bündel der Wochentags-/Monatsnamen. */
    class Namen(
        val tageKurz: DayOfWeekNames,
        val tageLang: DayOfWeekNames,
        val monateKurz: MonthNames,
        val monateLang: MonthNames,
    )

    /** Deutsche Standardnamen. */
    private val NAMEN_DE = Namen(
        tageKurz = DayOfWeekNames("Mo.", "Di.", "Mi.", "Do.", "Fr.", "Sa.", "So."),
        tageLang = DayOfWeekNames("Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"),
        monateKurz = MonthNames("Jan.", "Feb.", "März", "Apr.", "Mai", "Juni",
            "Juli", "Aug.", "Sept.", "Okt.", "Nov.", "Dez."),
        monateLang = MonthNames("Januar", "Februar", "März", "April", "Mai", "Juni",
            "Juli", "August", "September", "Oktober", "November", "Dezember"),
    )

    /** Liest die sieben/zwölf Namen aus der aktiven Übersetzungstabelle;
     *  null, wenn die Anzahl nicht passt oder ein Name leer ist. */
    private fun teile(schluessel: String, anzahl: Int): List<String>? {
        /**
         * The looked-up value is expected to hold all names in one string, separated by '|'.
         */
        val raw = t(schluessel)
        /**
         * Trimming lets the table write "a | b" as well as "a|b".
         */
        val parts = raw.split('|').map { part -> part.trim() }
        /**
         * A wrong count or a blank entry rejects the whole key, so a partial list never reaches
         * DayOfWeekNames or MonthNames; for example, a value without any '|' gives one part and
         * fails for 7.
         */
        return if (parts.size == anzahl && parts.none {part -> part.isEmpty()}) parts else null
    }

    /** Sieben Kurzformen, die Tabelle oder Standard. */
    private fun tageKurzAus(): DayOfWeekNames =
        teile("@tage_kurz", 7)?.let { DayOfWeekNames(it) } ?: NAMEN_DE.tageKurz

    /**
     * Each of the four helpers falls back on its own, so one bad key gives German names for that
     * set only, while the others stay translated.
     */
    private fun tageLangAus(): DayOfWeekNames =
        teile("@tage_lang", 7)?.let { DayOfWeekNames(it) } ?: NAMEN_DE.tageLang

    private fun monateKurzAus(): MonthNames =
        teile("@monate_kurz", 12)?.let { MonthNames(it) } ?: NAMEN_DE.monateKurz

    private fun monateLangAus(): MonthNames =
        teile("@monate_lang", 12)?.let { MonthNames(it) } ?: NAMEN_DE.monateLang

    /** Aus der Übersetzungstabelle gebaute Namen, je Sprache gecacht. */
    private val namenJeSprache = arrayOfNulls<Namen>(Sprache.entries.size)

    /** Namen der aktiven Sprache. */
    private fun namen(): Namen {
        // The result depends on the language active at this call, which is why the public name
        // getters call this on every access.
        val s = Sprachen.aktiv
        if (s == Sprache.DE) return NAMEN_DE
        // The first call for a language reads all four keys and stores the bundle; later calls
        // return that stored bundle without reading the table again.
        return namenJeSprache[s.ordinal] ?: Namen(
            tageKurz = tageKurzAus(),
            tageLang = tageLangAus(),
            monateKurz = monateKurzAus(),
            monateLang = monateLangAus(),
        ).also { namenJeSprache[s.ordinal] = it }
    }

    // ---- Namen der aktiven Sprache -----------------------------------------

    val TAGE_KURZ: DayOfWeekNames get() = namen().tageKurz
    /**
     * Like TAGE_KURZ, this resolves the active language on each read and never returns a fixed
     * instance.
     */
    val TAGE_LANG: DayOfWeekNames get() = namen().tageLang
    val MONATE_KURZ: MonthNames get() = namen().monateKurz
    val MONATE_LANG: MonthNames get() = namen().monateLang


    // ---- Zeitzone ----------------------------------------------------------
    val BERLIN: TimeZone = TimeZone.of("Europe/Berlin")

    /** Zeitzone des Geräts. */
    fun systemZone(): TimeZone = TimeZone.currentSystemDefault()

    /** Epoch-Millisekunden als lokale Zeit in [zone]. */
    private fun lokal(ms: Long, zone: TimeZone): LocalDateTime =
        Instant.fromEpochMilliseconds(ms).toLocalDateTime(zone)

    /** Epoch-Millisekunden als lokale Zeit, standardmäßig in [BERLIN]. */
    fun lokalZeit(ms: Long, zone: TimeZone = BERLIN): LocalDateTime = lokal(ms, zone)

    // ---- Formate, je Sprache einmal gebaut und gecacht ----------------------
    private class Formate(n: Namen, punkt: Boolean) {
        /** Trennzeichen-Stil: bei DE/CS/HR/SR Punkt+Leerzeichen, sonst nur Leerzeichen. */
        val trennzeichen = if (punkt) ". " else " "

        // hour() and minute() pad to two digits, so 9:05 prints as "09:05".
        val HH_MM: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format { hour(); char(':'); minute() }
        val HH_MM_SS: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format { hour(); char(':'); minute(); char(':'); second() }
        val EEE_HH_MM: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format { dayOfWeek(n.tageKurz); char(' '); hour(); char(':'); minute() }
        // Only languages with the dot style get a trailing '.', so day 11 prints as "11." in
        // German and as "11" elsewhere.
        val EEE_D: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format { dayOfWeek(n.tageKurz); char(' '); day(Padding.NONE); if (punkt) char('.') }
        val EEE_D_MMM: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                dayOfWeek(n.tageKurz); chars(", ")
                day(Padding.NONE); chars(trennzeichen); monthName(n.monateKurz)
            }
        val EEE_D_MMM_PUNKT: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                dayOfWeek(n.tageKurz); chars(", ")
                day(Padding.NONE); chars(trennzeichen); monthName(n.monateKurz); chars(" · ")
            }
        val EEEE_D_MMMM: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                dayOfWeek(n.tageLang); chars(", ")
                day(Padding.NONE); chars(trennzeichen); monthName(n.monateLang)
            }
        val EEE_DD_MMM_HH_MM: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                dayOfWeek(n.tageKurz); chars(", ")
                // Unlike the other name formats, day() here pads to two digits, giving "04" rather
                // than "4".
                day(); chars(trennzeichen); monthName(n.monateKurz); chars("  ·  ")
                hour(); char(':'); minute()
            }
        val EEE_DD_MM_HH_MM: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                dayOfWeek(n.tageKurz); char(' ')
                // The month is numeric here, so this format needs no month names and looks the
                // same in every language apart from the weekday.
                day(); char('.'); monthNumber(); chars(". ")
                hour(); char(':'); minute()
            }
        val DD_MM_HH_MM: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format { day(); char('.'); monthNumber(); chars(". "); hour(); char(':'); minute() }
        val DD_MM_YYYY: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format { day(); char('.'); monthNumber(); char('.'); year() }
        val DD_MM_YYYY_HH_MM: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                day(); char('.'); monthNumber(); char('.'); year(); char(' ')
                hour(); char(':'); minute()
            }
        val ISO_LOKAL: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                year(); char('-'); monthNumber(); char('-'); day(); char(' ')
                hour(); char(':'); minute(); char(':'); second()
            }
        val STEMPEL_DATEI: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                year(); char('-'); monthNumber(); char('-'); day(); char('-')
                // Hour and minute run together with no separator (09:05 becomes "0905"), keeping
                // the stamp free of ':' characters.
                hour(); minute()
            }
        val STEMPEL_PANEL: DateTimeFormat<LocalDateTime> =
            LocalDateTime.Format {
                // The result has the form year-month-day, then ':', then hour-minute, for example
                // ending in ":09-05".
                year(); char('-'); monthNumber(); char('-'); day(); char(':')
                hour(); char('-'); minute()
            }
    }

    /**
     * Holds one compiled format set per language ordinal; a slot stays null until that language is
     * first used.
     */
    private val formate = arrayOfNulls<Formate>(Sprache.entries.size)

    /** Aktuelle Formate je nach aktiver Sprache. */
    private fun aktuelleFormate(): Formate {
        val i = Sprachen.aktiv.ordinal
        // Only these four languages get the ". " separator and the trailing dot in EEE_D.
        val punkt = Sprachen.aktiv in setOf(Sprache.DE, Sprache.CS, Sprache.HR, Sprache.SR)
        // The set captures the Namen bundle current at creation, so it is built once and reused
        // for that language.
        return formate[i] ?: Formate(namen(), punkt).also { formate[i] = it }
    }

    // Formate der aktiven Sprache.
    private val HH_MM get() = aktuelleFormate().HH_MM
    /**
     * Each of these getters asks for the active language's set on every read, so callers pick up a
     * language switch without being rebuilt.
     */
    private val HH_MM_SS get() = aktuelleFormate().HH_MM_SS
    private val EEE_HH_MM get() = aktuelleFormate().EEE_HH_MM
    private val EEE_D get() = aktuelleFormate().EEE_D
    private val EEE_D_MMM get() = aktuelleFormate().EEE_D_MMM
    private val EEE_D_MMM_PUNKT get() = aktuelleFormate().EEE_D_MMM_PUNKT
    private val EEEE_D_MMMM get() = aktuelleFormate().EEEE_D_MMMM
    private val EEE_DD_MMM_HH_MM get() = aktuelleFormate().EEE_DD_MMM_HH_MM
    private val EEE_DD_MM_HH_MM get() = aktuelleFormate().EEE_DD_MM_HH_MM
    private val DD_MM_HH_MM get() = aktuelleFormate().DD_MM_HH_MM
    private val DD_MM_YYYY get() = aktuelleFormate().DD_MM_YYYY
    private val DD_MM_YYYY_HH_MM get() = aktuelleFormate().DD_MM_YYYY_HH_MM
    private val ISO_LOKAL get() = aktuelleFormate().ISO_LOKAL
    private val STEMPEL_DATEI get() = aktuelleFormate().STEMPEL_DATEI
    private val STEMPEL_PANEL get() = aktuelleFormate().STEMPEL_PANEL

    // ---- Formatierfunktionen -----------------------------------------------

    /** Uhrzeit "14:05". */
    fun hhmm(ms: Long, zone: TimeZone = systemZone()): String = HH_MM.format(lokal(ms, zone))
    /** Uhrzeit mit Sekunden "14:05:08". */
    fun hhmmss(ms: Long, zone: TimeZone = systemZone()): String = HH_MM_SS.format(lokal(ms, zone))
    /** "Mi. 14:05" — Tag + Uhrzeit. */
    fun eeeHhmm(ms: Long, zone: TimeZone = systemZone()): String = EEE_HH_MM.format(lokal(ms, zone))
    /** "Mi. 11." — Wochentag + nackter Monatstag. */
    fun eeeD(ms: Long, zone: TimeZone = systemZone()): String = EEE_D.format(lokal(ms, zone))
    /** "Mi., 11. Mai" — Wochentag + Monatstag + Monat. */
    fun eeeDMmm(ms: Long, zone: TimeZone = systemZone()): String = EEE_D_MMM.format(lokal(ms, zone))
    /** "Mi., 11. Mai · " — wie eeeDMmm, hängt einen Mittelpunkt mit Leerzeichen an. */
    fun eeeDMmmPunkt(ms: Long, zone: TimeZone = systemZone()): String =
        EEE_D_MMM_PUNKT.format(lokal(ms, zone))
    /** "Mittwoch, 11. Mai" — langer Wochentag. */
    fun eeeeDMmmm(ms: Long, zone: TimeZone = systemZone()): String = EEEE_D_MMMM.format(lokal(ms, zone))
    /** "Mi., 11. Mai  ·  14:05" — Tag, Datum und Uhrzeit in einer Zeile. */
    fun eeeDdMmmHhmm(ms: Long, zone: TimeZone = systemZone()): String =
        EEE_DD_MMM_HH_MM.format(lokal(ms, zone))
    /** "Mo. 13.05. 14:05" — Wochentag + Tag + Monat + Uhrzeit. */
    fun eeeDdMmHhmm(ms: Long, zone: TimeZone = systemZone()): String =
        EEE_DD_MM_HH_MM.format(lokal(ms, zone))
    /** Kurzes Datum ohne Wochentag: "24.05. 23:30". */
    fun ddMmHhmm(ms: Long, zone: TimeZone = systemZone()): String = DD_MM_HH_MM.format(lokal(ms, zone))
    /** Datum ohne Uhrzeit "24.05.2026". */
    fun ddMmYyyy(ms: Long, zone: TimeZone = systemZone()): String = DD_MM_YYYY.format(lokal(ms, zone))
    /** Datum inkl. Uhrzeit "24.05.2026 23:30". */
    fun ddMmYyyyHhmm(ms: Long, zone: TimeZone = systemZone()): String =
        DD_MM_YYYY_HH_MM.format(lokal(ms, zone))

    /**
     * ISO_LOKAL is also the pattern parseIsoLokalSek reads, so changing its layout changes what
     * that function accepts.
     */
    fun isoLokal(ms: Long, zone: TimeZone = systemZone()): String = ISO_LOKAL.format(lokal(ms, zone))
    fun stempelDatei(ms: Long, zone: TimeZone = systemZone()): String =
        STEMPEL_DATEI.format(lokal(ms, zone))
    /**
     * Unlike the other stamp and format functions, this one defaults to BERLIN instead of the
     * device zone.
     */
    fun stempelPanel(ms: Long, zone: TimeZone = BERLIN): String =
        STEMPEL_PANEL.format(lokal(ms, zone))

    /**
     * Liest "yyyy-MM-dd HH:mm:ss" (weitere Zeichen werden abgeschnitten) als lokale Zeit
     * in [zone] und liefert Epoch-Sekunden. Leer/ungültig → `null`.
     */
    fun parseIsoLokalSek(raw: String?, zone: TimeZone): Long? {
        // "yyyy-MM-dd HH:mm:ss" is 19 characters, so anything after the seconds, such as a
        // fraction or an offset, is cut off. Shorter input, such as a value without seconds, fails
        // the parse below.
        val s = raw?.trim()?.takeIf { it.isNotEmpty() }?.take(19) ?: return null
        // Parse errors are caught and turned into null rather than thrown to the caller.
        val ldt = runCatching { LocalDateTime.parse(s, ISO_LOKAL) }.getOrNull() ?: return null
        // Seconds only; any milliseconds of the instant are dropped by epochSeconds.
        return wieJava(ldt, zone).epochSeconds
    }

    /** Lokale Zeit in Instant. Ergibt der Offset eine Stunde später einen späteren
     *  Zeitpunkt mit derselben lokalen Zeit, wird dieser genommen. */
    private fun wieJava(ldt: LocalDateTime, zone: TimeZone): Instant {
        // a is the library's own conversion of the wall time.
        val a = ldt.toInstant(zone)
        // b reuses the wall time with the offset in force one hour after a. Outside a transition
        // that offset equals a's, so b equals a.
        val b = ldt.toInstant(zone.offsetAt(a + 1.toDuration(DurationUnit.HOURS)))
        // If the zone shows this wall time twice and a got the earlier instant, b is the second
        // occurrence one hour later and maps back to the same wall time, so b wins. In a spring
        // gap, b lands before a and a is kept.
        return if (b > a && b.toLocalDateTime(zone) == ldt) b else a
    }

    /**
     * Datum und Uhrzeit in UTC als Epoch-Sekunden; Monat und Tag werden vom
     * 1. Januar aus aufaddiert. Scheitert die Berechnung → `null`.
     */
    fun utcSek(jahr: Int, monat: Int, tag: Int, stunde: Int, minute: Int, sekunde: Int): Long? {
        // Month and day are added as offsets, so out-of-range values roll over: monat 13 gives
        // January of the next year, and tag 0 gives the previous month's last day. Hour, minute
        // and second are added as plain seconds with no range check, so stunde 25 lands at 01:00
        // the next day. A date outside the library's range throws inside runCatching and yields
        // null.
        return runCatching {
            LocalDate(jahr, 1, 1)
            .plus(monat - 1, DateTimeUnit.MONTH)
            .plus(tag - 1, DateTimeUnit.DAY)
            .atStartOfDayIn(TimeZone.UTC).epochSeconds + stunde * 3600L + minute * 60L + sekunde
        }.getOrNull()
    }

    // ---- Tage-Bereich ------------------------------------------------------

    /** Anfang des Kalendertages (Mitternacht) einer Epoch-Sekunde in [zone]. */
    fun tagesanfangSek(sek: Long, zone: TimeZone = systemZone()): Long =
        Instant.fromEpochSeconds(sek).toLocalDateTime(zone).date
            .atStartOfDayIn(zone).epochSeconds

    /** Tagesanfänge aller Kalendertage, die [von, bis) überschneiden. */
    fun tageSek(von: Long, bis: Long, zone: TimeZone = systemZone()): List<Long> {
        val out = mutableListOf<Long>()
        // Starts at the midnight of the day that contains von, so a partial first day is included.
        var t = tagesanfangSek(von, zone)
        while (t < bis) {
            out.add(t)
            // Days last 23 to 25 hours, so 26 hours after a midnight always falls inside the next
            // day, never two days on; for example, a 24-hour day gives 02:00 next day, and
            // tagesanfangSek snaps that back to midnight.
            t = tagesanfangSek(t + 93600L, zone) // +26 h landet auch bei Zeitumstellung im Folgetag
        }
        return out
    }
}
