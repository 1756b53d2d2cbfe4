package info.channel62.tv.data

/** Filter-Wert, der „alle Kategorien" bedeutet. */
const val ALL_CATEGORIES = "*"

const val FORTSCHRITT_DECKEL = 60    // Fortschritt (Einträge mit Position)
const val ERLEDIGT_DECKEL = 256      // gesehen-Marker
const val VERLAUF_DECKEL = 24        // Weiterschauen je Art
const val MERK_DECKEL = 64           // Merkliste (added)
const val MERK_GRAB_DECKEL = 192     // übrige Entscheide (nicht added)

/** Kürzt eine Reihenfolge bis zur letzten Abweichung von der Basis; leer, wenn keine abweicht. */
fun reihenfolgeKuerzen(order: List<String>, basis: List<String>): List<String> {
    var letzteAbweichung = -1
    // Positions beyond the end of basis count as deviations. Example: order [a,b,c] with basis
    // [a,x,c] gives [a,b].
    for (i in order.indices) if (basis.getOrNull(i) != order[i]) letzteAbweichung = i
    return if (letzteAbweichung < 0) emptyList() else order.subList(0, letzteAbweichung + 1).toList()
}

/**
 * Liest `Schlüssel|Position|Dauer|Stand`-Einträge, durch `;` getrennt.
 * Fehlerhafte Einträge werden übersprungen.
 */
fun entpackeFortschritt(packed: String): Map<String, PlaybackProgress> = packed.split(';').mapNotNull { eintrag ->
    val p = eintrag.split('|')
    // An empty string or an entry with the wrong field count is skipped. So "" yields an empty
    // map.
    if (p.size != 4) return@mapNotNull null
    p[0] to PlaybackProgress((p[1].toLongOrNull() ?: return@mapNotNull null), (p[2].toLongOrNull() ?: return@mapNotNull null), (p[3].toLongOrNull() ?: return@mapNotNull null))
}.toMap()

/**
 * Deckelt die Entscheide: die neuesten Merklisten-Einträge und die neuesten
 * übrigen Entscheide werden getrennt behalten. Unter dem Deckel bleibt die Map
 * unverändert.
 */
fun watchDeckeln(m: Map<String, WatchDecision>): Map<String, WatchDecision> {
    // At or under the combined cap, the same map instance is returned.
    if (m.size <= MERK_DECKEL + MERK_GRAB_DECKEL) return m
    val (merk, grab) = m.entries.partition { it.value.added }
    // Each group gets its own cap. Unused slots in one group are not given to the other, so the
    // result can hold fewer than 256 entries.
    return (merk.sortedByDescending { it.value.updatedAt }.take(MERK_DECKEL) + grab.sortedByDescending { it.value.updatedAt }.take(MERK_GRAB_DECKEL)).associate { it.key to it.value }
}

private fun verlaufArt(key: String) = when {
    key.startsWith("movie:") -> "movie"
    key.startsWith("episode:") -> "episode"
    else -> "andere"
}

/**
 * Deckelt das WEITERSCHAUEN getrennt je Art (Film/Episode/andere), in der
 * gegebenen Reihenfolge. So verdrängt eine Art die andere nicht.
 */
fun verlaufDeckeln(eintraege: List<String>): List<String> {
    val gezaehlt = HashMap<String, Int>(3)
    return eintraege.filter { key ->
        val n = (gezaehlt[verlaufArt(key)] ?: 0) + 1
        gezaehlt[verlaufArt(key)] = n
        n <= VERLAUF_DECKEL
    }
}

/** Setzt das angespielte Element an den Anfang und deckelt den Verlauf. */
fun verlaufNachStart(bisher: List<String>, key: String) = verlaufDeckeln(listOf(key) + bisher.filter { it != key })

/** Packt den gedeckelten Fortschritt, neueste zuerst, im Format von [entpackeFortschritt]. */
fun packeFortschritt(next: Map<String, PlaybackProgress>): String {
    val (grab, echt) = next.entries.partition { it.value.erledigt }
    // Both groups are capped separately, then merged and re-sorted newest first. That gives at
    // most 60 + 256 entries.
    return (echt.sortedByDescending { it.value.updatedAt }.take(FORTSCHRITT_DECKEL) + grab.sortedByDescending { it.value.updatedAt }.take(ERLEDIGT_DECKEL))
        .sortedByDescending { it.value.updatedAt }
        .joinToString(";") { "${it.key}|${it.value.positionMs}|${it.value.durationMs}|${it.value.updatedAt}" }
}

/** Fortschritt nach dem Speichern — getrennt testbar. */
fun fortschrittNachSpeichern(bisher: Map<String, PlaybackProgress>, key: String, positionMs: Long, durationMs: Long, jetztMs: Long): Map<String, PlaybackProgress> {
    val next = bisher.toMutableMap()
    // durationMs > 0 guards the division. Example: 600_000 ms gives a rest threshold of 60_000, so
    // 540_000 counts as complete. For 3_600_000 ms, 95 % (3_420_000) is reached before the 90 s
    // rest (3_510_000).
    val complete = durationMs > 0 &&
        (positionMs >= durationMs - restSchwelle(durationMs) || positionMs * 100 / durationMs >= 95)
    when {
        // A finished movie keeps an entry with position and duration 0 at jetztMs. Any other
        // finished key is removed.
        complete && key.startsWith("movie:") -> next[key] = PlaybackProgress(0, 0, jetztMs)
        complete -> next.remove(key)
        // Nur kurz angespielt: der Eintrag fällt weg, außer er ist markiert.
        positionMs < 30_000L -> {
            val vorher = bisher[key]
            if (vorher?.marke != true) next.remove(key)
        }
        else -> next[key] = PlaybackProgress(positionMs, durationMs, jetztMs)
    }
    return next
}

/** Restzeit, ab der ein Element als zu Ende geschaut gilt: ein Zehntel, höchstens 90 s. */
fun restSchwelle(durationMs: Long): Long = minOf(90_000L, durationMs / 10)

/** Welche Einträge als „abgespielt" gelten — getrennt testbar. */
fun erledigtSchluessel(fortschritt: Map<String, PlaybackProgress>): Set<String> = fortschritt.entries.asSequence().filter { it.value.erledigt }.map { it.key }.toSet()

/** Markiert die angegebenen Schlüssel als «gesehen» — getrennt testbar. */
fun erledigtMarkieren(bisher: Map<String, PlaybackProgress>, keys: List<String>, jetztMs: Long) = bisher + keys.associateWith { PlaybackProgress(0, 0, jetztMs) }

/**
 * Ersetzt beim Anspielen einen «gesehen»-Eintrag durch einen Start-Eintrag;
 * alles andere bleibt unverändert.
 */
fun fortschrittNachStart(bisher: Map<String, PlaybackProgress>, key: String, jetztMs: Long): Map<String, PlaybackProgress> {
    val p = bisher[key] ?: return bisher
    if (!p.erledigt) return bisher
    return bisher + (key to PlaybackProgress(positionMs = 1, durationMs = 0, updatedAt = jetztMs))
}

/** Entscheide: alles Aktive = behalten; bekannte Entscheide gehen vor. */
fun watchEntscheidungen(aktive: Set<String>, bekannt: Map<String, WatchDecision>) = aktive.associateWith { WatchDecision(added = true, updatedAt = 0L) } + bekannt

/**
 * Führt zwei Entscheid-Listen je Schlüssel zusammen: der neuere gewinnt, bei
 * Gleichstand «nicht merken». Das Ergebnis wird gedeckelt.
 */
fun watchZusammenfuehren(lokal: Map<String, WatchDecision>, fremd: Map<String, WatchDecision>): Map<String, WatchDecision> {
    val destination = (lokal.keys + fremd.keys).associateWith { key ->
        val hier = lokal[key]
        val dort = fremd[key]
        when {
            // The key comes from the union of both key sets, so when hier is null, dort is never
            // null.
            hier == null -> requireNotNull(dort)     // dort nur → übernehmen
            dort == null -> hier                     // hier nur → behalten
            hier.updatedAt > dort.updatedAt -> hier  // hier zuletzt geändert
            dort.updatedAt > hier.updatedAt -> dort  // dort zuletzt geändert
            // On a tie, a not-added side wins. If both are added, dort is taken.
            !hier.added -> hier                      // Gleichstand
            else -> dort                             //  zugunsten «nicht merken»
        }
    }
    return watchDeckeln(destination)
}

/** Führt zwei persönliche Listen zusammen: je Schlüssel der neuere Fortschritt, gedeckelt (getrennt testbar). */
fun listenZusammenfuehren(lokal: PersoenlicheListen, fremd: PersoenlicheListen): PersoenlicheListen {
    val fortschritt = (lokal.fortschritt.keys + fremd.fortschritt.keys).mapNotNull { key ->
        val hier = lokal.fortschritt[key]
        val dort = fremd.fortschritt[key]
        val gewinner = when {
            hier == null -> dort
            dort == null -> hier
            // On equal updatedAt the local entry is kept.
            dort.updatedAt > hier.updatedAt -> dort
            else -> hier
        }
        gewinner?.let { key to it }
    }.toMap().let { alle ->
        val (grab, echt) = alle.entries.partition { it.value.erledigt }
        (echt.sortedByDescending { it.value.updatedAt }.take(FORTSCHRITT_DECKEL) + grab.sortedByDescending { it.value.updatedAt }.take(ERLEDIGT_DECKEL)).associate { it.key to it.value }
    }
    return PersoenlicheListen(
        fortschritt = fortschritt, verlauf = verlaufDeckeln((fremd.verlauf + lokal.verlauf).distinct()),
        folgen = lokal.folgen + fremd.folgen,
        merkliste = lokal.merkliste + fremd.merkliste
    )
}

/**
 * Nennt, welche Listen zwischen vorher und nachher geschrumpft sind — leer,
 * wenn keine kleiner wurde.
 */
fun schrumpfBericht(vorher: PersoenlicheListen, nachher: PersoenlicheListen): String {
    val teile = mutableListOf<String>()
    fun pruefe(name: String, alt: Int, neu: Int) {
        // Only shrinkage is reported; growth is ignored.
        if (neu < alt) teile.add("$name $alt->$neu")
    }
    pruefe("Fortschritt", vorher.fortschritt.size, nachher.fortschritt.size)
    pruefe("Weiterschauen", vorher.verlauf.size, nachher.verlauf.size)
    pruefe("Folgen", vorher.folgen.size, nachher.folgen.size)
    pruefe("Merkliste", vorher.merkliste.size, nachher.merkliste.size)
    return teile.joinToString(", ")
}
