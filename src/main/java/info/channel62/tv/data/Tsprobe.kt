package info.channel62.tv.data

import info.channel62.tv.Zahlformat

/**
 * Kleiner Diagnose-Helfer für Transportströme und HLS-Playlists.
 *
 * Beides wird nicht abgespielt, sondern in eine kurze Zahlenzeile gefasst,
 * die zeigt, was strukturell wirklich da ist.
 */
object Tsprobe {

    /**
     * HLS-Liste in eine Zeile, der man ansieht, wie die Quelle ihre Segmente
     * adressiert (absolut, mit Query, ab Wurzel), welche Tags sie trägt und
     * welche Dateiendungen die Segmente haben.
     */
    fun playlistZahlen(text: String): String {
        val zeilen = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val stuecke = zeilen.filter { !it.startsWith("#") }
        val extinf = zeilen.filter { it.startsWith("#EXTINF:") }
            .mapNotNull { it.removePrefix("#EXTINF:").substringBefore(",").toDoubleOrNull() }
        val ziel = zeilen.firstOrNull { it.startsWith("#EXT-X-TARGETDURATION:") }
            ?.substringAfter(":")?.trim()
        val folge = zeilen.firstOrNull { it.startsWith("#EXT-X-MEDIA-SEQUENCE:") }
            ?.substringAfter(":")?.trim()
        val bekannt = setOf("ts", "m4s", "mp4", "aac", "m4a", "mp3", "m3u8", "vtt",
            "webm", "mkv")
        val endungen = stuecke.map {
            // The query is cut before the extension is taken, so "a/seg1.ts?x=1" gives "ts". A
            // name without a dot counts as "sonst".
            val name = it.substringBefore("?").substringAfterLast('/')
            val e = name.substringAfterLast('.', "").lowercase()
            if (e in bekannt) e else "sonst"
        }.groupingBy { it }.eachCount()

        return buildString {
            // This checks only the first non-empty, trimmed line.
            append("extm3u=").append(zeilen.firstOrNull() == "#EXTM3U")
            append(" stuecke=").append(stuecke.size)
            // absolut: mit Schema; mitQuery: mit ?-Anhang; wurzel: ab "/" adressiert
            append(" absolut=").append(stuecke.count { it.startsWith("http://") || it.startsWith("https://") })
            append(" mitQuery=").append(stuecke.count { '?' in it })
            append(" wurzel=").append(stuecke.count { it.startsWith("/") })
            append(" tiefe=").append(stuecke.maxOfOrNull { it.substringBefore("?").count { c -> c == '/' } } ?: 0)
            append(" laenge=").append(stuecke.maxOfOrNull { it.substringBefore("?").length } ?: 0)
            append(" zieldauer=").append(ziel ?: "?")
            append(" sequenz=").append(folge ?: "?")
            append(" extinfSummeS=").append(Zahlformat.einsNachkomma(extinf.sum(), false))
            append(" ende=").append(zeilen.any { it == "#EXT-X-ENDLIST" })
            // Wanduhr: die Liste trägt #EXT-X-PROGRAM-DATE-TIME
            append(" wanduhr=").append(zeilen.any { it.startsWith("#EXT-X-PROGRAM-DATE-TIME") })
            append(" verschluesselt=").append(zeilen.any { it.startsWith("#EXT-X-KEY") })
            append(" endungen=").append(endungen)
        }
    }

    /**
     * Zeit-Scan über alle Pakete im Puffer.
     * PCR nach MPEG: 33 Bit Basis bei 90 kHz, darauf 9 Bit Erweiterung, Takt 27 MHz.
     * Wir prüfen ob und wo im Puffer Takte auftauchen und ob sie laufen.
     */
    fun auswerten(bytes: ByteArray): Bericht {
        var i = 0
        // Sync auf das erste 0x47-Byte spulen
        while (i < bytes.size && bytes[i] != 0x47.toByte()) i++
        var pakete = 0
        var ohneSync = 0
        var pcrMarken = 0
        val pcrPids = hashSetOf<Int>()
        var ersteMs = -1L
        var letzteMs = -1L
        var vorherige = -1L
        var monoton = true
        var groessteLuecke = 0L  // in Millisekunden
        var pat = 0
        val pids = mutableSetOf<Int>()
        var hauptPid = -1
        // A trailing partial packet is never counted. A resync that lands fewer than 188 bytes
        // before the end also ends the scan.
        while (i + 188 <= bytes.size) {
            if (bytes[i] != 0x47.toByte()) {
                // Sync verloren: bis zum nächsten 0x47 weiterspulen
                ohneSync++; i++
                while (i < bytes.size && bytes[i] != 0x47.toByte()) i++
                continue
            }
            pakete++
            val pid = ((bytes[i + 1].toInt() and 0x1F) shl 8) or (bytes[i + 2].toInt() and 0xFF)
            pids.add(pid)
            if (pid == 0) pat++
            val afc = (bytes[i + 3].toInt() shr 4) and 0x3
            if (afc == 2 || afc == 3) {
                val afLen = bytes[i + 4].toInt() and 0xFF
                // Seven bytes are needed for the flags byte plus the six PCR bytes. All reads stay
                // inside the packet, because the loop guarantees 188 bytes.
                if (afLen >= 7) {
                    val flags = bytes[i + 5].toInt() and 0xFF
                    if ((flags and 0x10) != 0) {
                        // PCR-Feld entpacken: 33 Bit Basis, darauf Reserve und 9 Bit Erweiterung
                        val b6 = bytes[i+6].toLong() and 0xFF
                        val b7 = bytes[i+7].toLong() and 0xFF
                        val b8 = bytes[i+8].toLong() and 0xFF
                        val b9 = bytes[i+9].toLong() and 0xFF
                        val b10 = bytes[i+10].toLong() and 0xFF
                        // The 33-bit PCR base spans bytes 6 to 9 and the top bit of byte 10. The
                        // remaining reserve and extension bits are dropped, so timing resolution
                        // is 90 kHz.
                        val basis = (b6 shl 25) or (b7 shl 17) or (b8 shl 9) or (b9 shl 1) or (b10 shr 7)
                        // Converts 90 kHz ticks to milliseconds, for example 900000 / 90 = 10000
                        // ms. The base wraps after 2^33 ticks, and a wrap shows up below as a
                        // non-positive step.
                        val ms = basis / 90L
                        pcrMarken++
                        pcrPids.add(pid)
                        // Only the first PID carrying a PCR drives timing. Other PIDs are only
                        // counted in pcrMarken and pcrPids.
                        if (hauptPid < 0) hauptPid = pid
                        if (pid == hauptPid) {
                            if (ersteMs < 0) ersteMs = ms
                            if (vorherige >= 0) {
                                val d = ms - vorherige
                                // An equal PCR also counts as not running.
                                if (d <= 0) monoton = false
                                if (d > groessteLuecke) groessteLuecke = d
                            }
                            vorherige = ms
                            letzteMs = ms
                        }
                    }
                }
            }
            i += 188
        }
        return Bericht(
            pakete = pakete, ohneSync = ohneSync, pcrMarken = pcrMarken,
            pcrPids = pcrPids, ersteMs = if (ersteMs < 0) 0L else ersteMs,
            letzteMs = if (letzteMs < 0) 0L else letzteMs,
            monoton = monoton && pcrMarken >= 2, groessteLueckeMs = groessteLuecke,
            pat = pat, pids = pids.size
        )
    }

    data class Bericht(
        val pakete: Int, val ohneSync: Int,
        val pcrMarken: Int, val pcrPids: Set<Int>,
        val ersteMs: Long, val letzteMs: Long,
        val monoton: Boolean, val groessteLueckeMs: Long,
        val pat: Int, val pids: Int
    ) {
        /**
         * This is 0 unless at least two PCR marks exist.
         */
        val spanneMs: Long get() = if (pcrMarken >= 2) letzteMs - ersteMs else 0
        fun zeile(): String =
            "pakete=$pakete ohneSync=$ohneSync pat=$pat pids=$pids " +
            "pcrMarken=$pcrMarken pcrPids=${pcrPids.sorted()} " +
            "spanneMs=$spanneMs monoton=$monoton groessteLueckeMs=$groessteLueckeMs"
    }
}
