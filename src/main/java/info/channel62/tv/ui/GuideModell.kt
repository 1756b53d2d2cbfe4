package info.channel62.tv.ui

import info.channel62.tv.Zeitformat
import info.channel62.tv.data.EpgEntry
import kotlinx.datetime.TimeZone

/**
 * Reine Kernlogik des EPG-Guides: Zeitraum, Zeilenaufbau, Cursor/Fenster-Mathematik
 * und die Aktion eines Eintrags, dazu die Archiv-Ansicht und -Tage-Gruppierung.
 */
object GuideModell {

    /** Aktion eines EPG-Eintrags. */
    enum class Aktion { UMSCHALTEN, ERINNERUNG, ARCHIV }

    // Guide-Zeitraum: Rueckblick und Vorausschau in Sekunden.
    const val RUECKBLICK_SEK = 6L * 3600L                   // 6 h
    const val VORAUS_SEK = 48L * 3600L                      // 48 h voraus
    const val HALBE_STUNDE = 30L * 60L                      // Standard-Raster fuer Ab- und Aufrunden
    const val MIN_LUECKE_SEK = 2L * 60L                     // kuerzere Luecken schmelzen ins Vorgaenger-Programm

    /** Vorlauf ueber das Fensterende hinaus, bis zu dem EPG-Daten nachgeladen werden. */
    const val VOLL_VORLAUF_SEK = 3L * 3600L

    /** Abrunden auf ein Raster in Sekunden (Default: Halb-Stunden-Raster). */
    fun abrunden(t: Long, raster: Long = HALBE_STUNDE): Long = Math.floorDiv(t, raster) * raster

    /** Aufrunden auf ein Raster in Sekunden. */
    fun aufrunden(t: Long, raster: Long = HALBE_STUNDE): Long = -Math.floorDiv(-t, raster) * raster

    /**
     * Kanalunabhaengiger Guide-Zeitraum: Rueckblick [jetzt − 6 h] bis Vorausschau [jetzt + 48 h],
     * jeweils ins Halb-Stunden-Raster gerundet.
     */
    fun zeitraum(jetzt: Long): Pair<Long, Long> {
        // Rounding outward keeps both ends on the half-hour grid. For example, now = 10:10 gives
        // 04:00 to 10:30 two days later.
        val von = abrunden(jetzt - RUECKBLICK_SEK)
        val bis = aufrunden(jetzt + VORAUS_SEK)
        return von to bis
    }

    /**
     * Sender, deren EPG-Daten vor dem Ziel enden. Das Ziel ist das Fensterende plus
     * [VOLL_VORLAUF_SEK], auf eine volle Stunde aufgerundet und auf [rasterBis] begrenzt.
     * Sender ohne oder mit leerer Eintragsliste bleiben aussen vor; `spanne <= 0` -> nichts zu tun.
     */
    fun nachzuladen(
        ids: List<String>,
        epg: Map<String, List<EpgEntry>>,
        fensterStart: Long,
        spanne: Long,
        rasterBis: Long,
    ): GuideNachladen {
        if (spanne <= 0L) return GuideNachladen(emptyList(), 0L)
        // Rounds up to a whole hour. A window start of 10:20 with a 2 h span gives 10:20 + 2 h + 3
        // h = 15:20, so the target is 16:00.
        val naechstesBis = aufrunden(fensterStart + spanne + VOLL_VORLAUF_SEK, 3_600L)
        val ziel = minOf(rasterBis, naechstesBis)
        val ohneAbdeckung = ids.filter { id ->
            val eintraege = epg[id]
            // Senders not yet in the map, or with empty lists, are skipped. Only senders with some
            // data that ends too early are reloaded.
            eintraege != null && eintraege.isNotEmpty() && eintraege.maxOf { it.endAt } < ziel
        }
        return GuideNachladen(ohneAbdeckung, ziel)
    }

    /**
     * Geordnete, lueckenlose Zeile fuer das Fenster [von, bis): Eintraege nach Start sortiert und
     * auf das Fenster geclippt; Luecken unter [MIN_LUECKE_SEK] werden ins Vorgaenger-Programm
     * verschmolzen, laengere als leere Zellen dargestellt. Leere Liste <=> `bis <= von`.
     * `eintraege == null` (Kanal noch ohne EPG-Daten) ergibt eine einzige markierte Zelle.
     */
    fun zeile(eintraege: List<EpgEntry>?, von: Long, bis: Long): List<GuideZelle> {
        if (bis <= von) return emptyList()
        if (eintraege == null) return listOf(GuideZelle(von, bis, null, true))
        val zellen = mutableListOf<GuideZelle>()
        var cursor = von
        // Zero-length entries and entries wholly outside the window are dropped. Sorting by start
        // lets the cursor only move forward.
        for (e in eintraege.filter { it.endAt > it.startAt && it.endAt > von && it.startAt < bis }.sortedBy { it.startAt }) {
            // Clamping to the cursor trims overlapping entries, so cells never overlap.
            var s = maxOf(e.startAt, cursor)
            val ende = minOf(e.endAt, bis)
            // An entry fully covered by earlier cells produces no cell.
            if (ende <= s) continue
            if (s > cursor) {
                // A gap of 2 min or more becomes an empty cell. A shorter gap stretches the
                // previous cell, so a show ending 20:00 reaches to 20:01 when the next starts
                // 20:01.
                if (s - cursor >= MIN_LUECKE_SEK) {
                    zellen.add(GuideZelle(cursor, s, null))
                } else if (zellen.isNotEmpty()) {
                    zellen[zellen.lastIndex] = zellen[zellen.lastIndex].copy(ende = s)
                } else {
                    // kurze Luecke am Zeilenanfang: Eintrag ab dem Cursor beginnen lassen
                    s = cursor
                }
            }
            zellen.add(GuideZelle(s, ende, e))
            cursor = ende
        }
        if (cursor < bis) {
            // With no cells at all, one empty cell spans the whole window, so the row is never
            // empty while `bis > von`.
            if (bis - cursor < MIN_LUECKE_SEK && zellen.isNotEmpty()) {
                zellen[zellen.lastIndex] = zellen[zellen.lastIndex].copy(ende = bis)
            } else {
                zellen.add(GuideZelle(cursor, bis, null))
            }
        }
        return zellen
    }

    /** Index der Zelle, die `zeit` enthaelt (bei Lueckenlosigkeit genau eine); -1 <=> leere Zeile. */
    fun index(zellen: List<GuideZelle>, zeit: Long): Int {
        if (zellen.isEmpty()) return -1
        zellen.forEachIndexed { i, z -> if (z.enthaelt(zeit)) return i }
        // Only reached when `zeit` lies outside all cells. Earlier times map to the first cell,
        // everything else to the last.
        return if (zeit < zellen.first().start) 0 else zellen.lastIndex
    }

    /**
     * Geklemmter Fensterstart: haelt [zelle] moeglichst ganz sichtbar und den [cursor] im Fenster;
     * liegt der Cursor ausserhalb, wird das Fenster innerhalb der Zelle um ihn zentriert.
     * Ergebnis auf [von, bis − spanne] geklemmt; `spanne <= 0` -> nur auf [von, bis] klemmen.
     */
    fun fenster(aktuell: Long, spanne: Long, zelle: GuideZelle, cursor: Long, von: Long, bis: Long): Long {
        if (spanne <= 0L) return aktuell.coerceIn(von, bis)
        var fenster = aktuell
        if (zelle.start < fenster) fenster = zelle.start
        else if (zelle.ende > fenster + spanne) fenster = minOf(zelle.ende - spanne, zelle.start)
        // The upper bound is never below the cell start, even when the cell is shorter than the
        // span.
        if (cursor < fenster || cursor >= fenster + spanne) fenster = (cursor - spanne / 2).coerceIn(zelle.start, maxOf(zelle.start, zelle.ende - spanne))
        // maxOf keeps the range valid when the guide is shorter than the span, because coerceIn
        // throws if min > max.
        return fenster.coerceIn(von, maxOf(von, bis - spanne))
    }

    /**
     * Fenster dem [cursor] nachziehen: solange der Cursor im aktuellen Fenster liegt, bleibt das
     * Fenster stehen; sonst wird es um den Cursor zentriert. Auf [von, bis − spanne] geklemmt.
     */
    fun fensterFuerCursor(aktuell: Long, spanne: Long, cursor: Long, von: Long, bis: Long): Long {
        if (spanne <= 0L) return aktuell.coerceIn(von, bis)
        // Window 10:00 with a 2 h span and cursor 12:30 gives a new start of 11:30.
        val fenster = if (aktuell <= cursor && cursor < aktuell + spanne) aktuell else cursor - spanne / 2
        return fenster.coerceIn(von, maxOf(von, bis - spanne))
    }

    /**
     * Aktion eines Eintrags: Start mehr als 120 s in der Zukunft = Erinnerung; vergangene oder
     * laufende Sendung innerhalb der Archivtage = Archiv; sonst Umschalten.
     */
    fun aktion(e: EpgEntry, archivTage: Int, jetzt: Long): Aktion = when {
        e.startAt > jetzt + 120 -> Aktion.ERINNERUNG
        // The reminder case is checked first, so entries starting within the next 120 s that are
        // not running yet fall through to switching. The Long factor keeps the day product out of
        // Int range.
        archivTage > 0 && e.startAt > jetzt - archivTage * 86_400L && (e.endAt < jetzt || e.isRunningAt(jetzt)) -> Aktion.ARCHIV
        else -> Aktion.UMSCHALTEN
    }

    /** Aufzeichnungsdauer in Minuten: die volle Sendungslaenge, auf 1..720 geklemmt. */
    fun archivDauerMin(e: EpgEntry): Int = ((e.endAt - e.startAt) / 60L).toInt().coerceIn(1, 720)

    /** Archiv-Eintraege einer Zeile, neueste zuerst. */
    fun archivListe(eintraege: List<EpgEntry>?, archivTage: Int, jetzt: Long): List<EpgEntry> =
        (eintraege ?: emptyList()).filter { aktion(it, archivTage, jetzt) == Aktion.ARCHIV }.sortedByDescending { it.startAt }

    /** Archiv-Aufnahmen nach Kalendertag gruppiert, neuester Tag zuerst, als (Tagesanfang, Eintraege)-Paare. */
    fun archivTage(eintraege: List<EpgEntry>, zone: TimeZone = Zeitformat.systemZone()): List<Pair<Long, List<EpgEntry>>> =
        eintraege.groupBy { tagesanfang(it.startAt, zone) }.toList().sortedByDescending { it.first }

    /**
     * «Jetzt»-Fensterstart: «jetzt» sitzt mittig im Fenster; auf `bis − spanne` geklemmt, damit
     * das Guide-Ende nicht unter das Fenster rutscht.
     */
    fun jetztFenster(jetzt: Long, spanne: Long, von: Long, bis: Long): Long =
        (jetzt - spanne / 2).coerceIn(von, maxOf(von, bis - spanne))

    /**
     * Fensterstart fuer einen Sprung auf [ziel] Sek.: am Ziel verankert, nicht mittig.
     * Auf [von, bis − spanne] geklemmt.
     */
    fun tagFenster(ziel: Long, spanne: Long, von: Long, bis: Long): Long =
        ziel.coerceIn(von, maxOf(von, bis - spanne))

    /** Tagesanfang-Epoche (Mitternacht Lokalzeit) eines Sek.-Zeitpunkts. */
    fun tagesanfang(t: Long, zone: TimeZone = Zeitformat.systemZone()): Long =
        Zeitformat.tagesanfangSek(t, zone)

    /** Tagesanfaenge (Lokalzeit-Tagesanfang-Epochen) im Bereich [von, bis]. */
    fun tage(von: Long, bis: Long, zone: TimeZone = Zeitformat.systemZone()): List<Long> =
        Zeitformat.tageSek(von, bis, zone)

    /**
     * Ein Seiten-Schritt: verschiebt die Zeile um `richtung · (sichtbareZeilen − 1)` (mindestens 1),
     * an [0, anzahl−1] geklemmt; `anzahl <= 0` ergibt 0.
     */
    fun seite(zeile: Int, richtung: Int, sichtbareZeilen: Int, anzahl: Int): Int {
        if (anzahl <= 0) return 0
        // With 10 visible rows the step is 9, so one row stays on screen. With 2 or fewer rows the
        // step is 1.
        val sprung = (sichtbareZeilen - 1).coerceAtLeast(1)
        return (zeile + richtung * sprung).coerceIn(0, anzahl - 1)
    }

    /** Oberste sichtbare Listenzeile, damit der Eintrag an [zeile] mittig steht; nie unter 0. */
    fun listenAnfang(zeile: Int, sichtbareZeilen: Int): Int = (zeile - sichtbareZeilen / 2).coerceAtLeast(0)
}
