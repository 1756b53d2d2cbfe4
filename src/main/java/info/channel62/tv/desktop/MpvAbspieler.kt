package info.channel62.tv.desktop

import info.channel62.tv.Log
import info.channel62.tv.abspieler.Abmeldung
import info.channel62.tv.abspieler.Abspieler
import info.channel62.tv.abspieler.Abspielereignisse
import info.channel62.tv.abspieler.Abspielstoerung
import info.channel62.tv.abspieler.Abspielzustand
import info.channel62.tv.abspieler.Bildformat
import info.channel62.tv.abspieler.Dekodierzaehler
import info.channel62.tv.abspieler.Medium
import info.channel62.tv.abspieler.PlaylistSicht
import info.channel62.tv.abspieler.Spurliste
import info.channel62.tv.abspieler.Spurwahl
import info.channel62.tv.abspieler.Stoerungsart
import info.channel62.tv.abspieler.Tonformat
import info.channel62.tv.abspieler.bauplan

/** Basis der Fehlercodes aus Proxy-Antworten: 90000 plus HTTP-Status. */
const val C62_FEHLERBEREICH = 90000

/**
 * Macht aus einer Proxy-Antwort eine Abspielstörung - oder null, wenn
 * die Antwort weder einen Fehler noch einen Status ab 400 trägt.
 * Fehler und Status ab 500 gelten als Netzstörung, 404 als Quellstörung.
 */
fun stoerungAus(antwort: Proxy.Meldung): Abspielstoerung? {
    val code = antwort.code
    val kaputt = antwort.fehler != null || (code != null && code >= 400)
    if (!kaputt) return null
    // A set fehler always means NETZ, even when the code is 404.
    val netz = antwort.fehler != null || (code != null && code >= 500)
    val art = when {
        netz -> Stoerungsart.NETZ
        code == 404 -> Stoerungsart.QUELLE
        else -> Stoerungsart.SONSTIGE
    }
    // 503 gives 90503. With fehler and no code, the result is exactly 90000.
    return Abspielstoerung(
        art,
        C62_FEHLERBEREICH + (code ?: 0),
        code,
        netz,
        text = antwort.fehler ?: "HTTP $code"
    )
}

/**
 * Der gemeinsame `Abspieler`, angetrieben von `libmpv` über [Mpvzugriff]. Das Medium
 * läuft über einen lokalen [Proxy]; Bild, Ton, Puffer, Spuren und Sprünge kommen aus
 * den Eigenschaften von libmpv.
 */
class MpvAbspieler(
    /** Der Zugriff auf libmpv. */
    private val mpv: Mpvzugriff,
    /** Übersetzt das Medium in eine Adresse, die libmpv abspielen kann. */
    private val proxy: Proxy,
    /** Führt einen Block im Anwendungsstrang aus. */
    private val aufHauptstrang: (() -> Unit) -> Unit = { it() },
    /** Vorspultiefe in Millisekunden und Byte — 0 heißt: libmpvs eigener Wert. */
    private val pufferMs: Int = 0,
    private val pufferBytes: Int = 0,
    /** Wird vor jedem Laden gefragt: true erzwingt Softwaredekodierung. */
    private val softwareWunsch: () -> Boolean = { false },
) : Abspieler {

    // - Das Medium und die Stelle, zu der es springen soll. -----------------------------------

    private var medium: Medium? = null

    /** Der vorgesehene Startpunkt des Mediums. */
    private var startMs: Long = Abspieler.ZEIT_UNBEKANNT

    /** Ob das gesetzte Medium live ist. */
    private var lebtLive = false

    // - Der innere Zustand. --------------------------------------------------------------------

    /** Letzte bekannte Stelle und Dauer, solange nichts geladen ist. */
    private var letztePosition: Long = 0L
    private var letzteDauer: Long = Abspieler.ZEIT_UNBEKANNT
    private var innererZustand: Abspielzustand = Abspielzustand.LEER

    /** Ein Medium ist geladen. */
    private var geladen = false

    /** Live ohne Startpunkt — springe an die Kante, sobald die Datei geladen ist.
     *  Gilt nur für den einen Ladevorgang, dann wieder aus. */
    private var anDieKanteNachDemLaden = false

    /** Nach [freigeben] werden Ereignisse von mpv nicht mehr verarbeitet. */
    private var freigegeben = false

    // - Das Hören. -----------------------------------------------------------------------------

    private val zuhoerer = mutableListOf<Abspielereignisse>()

    /** Nimmt Ereignisse von mpv an und reicht sie in den Hauptstrang weiter. */
    private val meinHaken: (Int) -> Unit = { id ->
        // Beim Dateiende (7) den Endegrund gleich lesen, bevor das Ereignis weitergereicht wird.
        val grund = if (id == 7) mpv.letzterEndeGrund else 0
        aufHauptstrang { mpvEreignis(id, grund) }
    }

    init {
        // The hook is a stored lambda so freigeben can recognise its own hook by identity.
        mpv.aufEreignis = meinHaken
    }

    /** Ob gespielt werden soll — steuert mpvs Pause. */
    override var abspielwunsch: Boolean = true
        set(wert) {
            // Returning early keeps a repeated value from sending pause again or notifying anyone.
            if (field == wert) return
            field = wert
            mpv.setzeEigenschaft("pause", if (wert) "no" else "yes")
            // abspielwunschGeaendert vor spieltGeaendert.
            melde { it.abspielwunschGeaendert(wert, 0) }
            // This fires on every change of abspielwunsch, even when spielt stays false because
            // the state is not BEREIT.
            melde { it.spieltGeaendert(spielt) }
        }

    /** Eine Spurwahl, die kam, als nichts geladen war; sie gilt, sobald die Datei geladen ist. */
    private var offeneSpurwahl: Spurwahl? = null

    /** Letzter gemeldeter Spurenstand (Anzahl/vid/aid/sid) — für den Vergleich. */
    private var spurenStand: String? = null

    /** Die aktuelle Lokaladresse des Stroms — zu ihr gibt's die eingefangene Antwort. */
    private var laufendeProxyAdresse: String? = null

    /** Der zuletzt gemeldete Bilddecoder — `hoere` spielt ihn Hörern nach, die sich erst
     *  nach der Meldung angemeldet haben. */
    private var letzterBilddecoder: String? = null

    /** Der zuletzt gemeldete Tondecoder (siehe oben). */
    private var letzterTondecoder: String? = null

    // - Vorbereiten ----------------------------------------------------------------------------

    /**
     * Hinterlegt Medium und Startpunkt, ohne etwas zu laden.
     */
    override fun setze(medium: Medium, startMs: Long) {
        this.medium = medium
        this.startMs = startMs
        lebtLive = medium.live
    }

    /**
     * Setzt Startpunkt, Pause, Puffer und Decoder und lädt das Medium über den Proxy.
     */
    override fun bereite() {
        val m = medium ?: return
        // Both 0 and the unset marker mean no start point, so the start option becomes "none". A
        // start of 1500 ms is passed as "1.5".
        val start = startMs.takeIf { it != Abspieler.ZEIT_UNBEKANNT && it > 0 }
        // Startpunkt als Option vor dem Laden; "none" ohne eigenen Startpunkt.
        val rc = mpv.setzeOption("start", start?.let { (it / 1000.0).toString() } ?: "none")
        // A rejected start option is only logged, and loading goes ahead anyway.
        if (rc < 0) Log.w("C62Playback", "mpv nimmt start=${start ?: "none"} nicht an: $rc")
        // Live ohne Startpunkt: nach dem Laden an die Kante springen.
        anDieKanteNachDemLaden = lebtLive && startMs == Abspieler.ZEIT_UNBEKANNT
        // Die Pause steht, bevor die Quelle geladen wird.
        mpv.setzeEigenschaft("pause", if (abspielwunsch) "no" else "yes")
        // Puffer und Decoder vor dem Laden setzen.
        puffernUndDekodieren()
        // The position reports the start point until mpv delivers time-pos.
        letztePosition = start ?: 0L
        innererZustand = Abspielzustand.PUFFERT
        geladen = true
        // Decoder und Spuren melden sich für das neue Medium neu.
        letzterBilddecoder = null
        letzterTondecoder = null
        spurenStand = null
        melde { it.zustandGeaendert(Abspielzustand.PUFFERT) }
        // The address is stored before loading, so a fault derived at end of file is looked up
        // under the response for this stream.
        val ueberProxy = proxy.adresseFuer(m.adresse)
        laufendeProxyAdresse = ueberProxy
        proxy.medienlisteVergessen()
        // Everything above runs before loadfile: mpv reads start, pause, cache and hwdec at load
        // time, and geladen must already be true so events for this file pass the check in the
        // else branch.
        mpv.befehl("loadfile", ueberProxy, "replace")
    }

    /** Vorspultiefe und Decoderwahl setzen. mpvs cache-secs zählt Sekunden (mindestens
     *  eine), dazu die Byte-Grenzen des Demuxers vorwärts und (halb so groß) rückwärts.
     *  0 heißt: libmpvs eigener Wert. */
    private fun puffernUndDekodieren() {
        if (pufferMs > 0) {
            // Milliseconds become seconds with a floor of one: 500 gives "1.0" and 2500 gives
            // "2.5".
            val sekunden = (pufferMs / 1000.0).coerceAtLeast(1.0).toString()
            mpv.setzeEigenschaft("cache-secs", sekunden)
            mpv.setzeEigenschaft("demuxer-readahead-secs", sekunden)
        }
        if (pufferBytes > 0) {
            mpv.setzeEigenschaft("demuxer-max-bytes", pufferBytes.toString())
            // The backward limit is half the forward one: 1000000 bytes forward allows 500000
            // back.
            mpv.setzeEigenschaft("demuxer-max-back-bytes", (pufferBytes / 2).toString())
        }
        // Softwarewunsch: hwdec aus, sonst Hardware mit Rückkopie.
        mpv.setzeEigenschaft("hwdec", if (softwareWunsch()) "no" else "auto-copy")
    }

    // Transport ===================================================================================

    override fun spiele() {
        // Spielt schon: nichts zu tun.
        if (abspielwunsch && zustand == Abspielzustand.BEREIT) return
        abspielwunsch = true
    }

    override fun pausiere() {
        abspielwunsch = false
    }

    override fun stoppe() {
        // Saved before geladen goes false, because the getters then return only these values.
        letztePosition = positionMs
        letzteDauer = dauerMs
        geladen = false
        mpv.befehl("stop")
        setzeZustand(Abspielzustand.LEER)
    }

    override fun leere() {
        // Auch der Startpunkt wird vergessen — kein alter Sprungwunsch überlebt bis
        // zum nächsten setze.
        letztePosition = 0
        letzteDauer = Abspieler.ZEIT_UNBEKANNT
        medium = null
        startMs = Abspieler.ZEIT_UNBEKANNT
        lebtLive = false
        geladen = false
        mpv.befehl("stop")
        setzeZustand(Abspielzustand.LEER)
    }

    override fun springe(ms: Long) {
        // Ohne geladenes Medium wird die Stelle nur gemerkt.
        val ziel = ms.coerceAtLeast(0)
        // Before loading, only the reported position changes; bereite starts from startMs and
        // overwrites this value.
        letztePosition = ziel
        if (!geladen) return
        // 2500 ms is sent as "2.5" seconds.
        mpv.befehl("seek", (ziel / 1000.0).toString(), "absolute")
    }

    override fun springeZumAnfang() {
        if (!geladen) {
            // Vor dem Laden nur den Startpunkt setzen (Live: an die Kante).
            startMs = if (lebtLive) Abspieler.ZEIT_UNBEKANNT else 0
            letztePosition = 0
            return
        }
        if (lebtLive) {
            // Kante: ein nicht spulbarer Strom bleibt, wo er ist.
            if (mpv.eigenschaft("seekable") == "no") {
                Log.i("C62Playback", "Kante: Strom nicht spulbar - kein Sprung")
                return
            }
            // Fertige Liste: von vorn statt ans Ende.
            if (proxy.letzteMedienlisteFertig == true) {
                Log.i("C62Playback", "Kante: fertige Liste (EXT-X-ENDLIST) - von vorn statt ans Ende")
                springe(0)
                return
            }
            // Seeking to 100 percent absolute lands at the end of the seekable range, which is the
            // live edge.
            mpv.befehl("seek", "100", "absolute-percent")
        } else {
            springe(0)
        }
    }

    override fun tempo(faktor: Float) {
        mpv.setzeEigenschaft("speed", faktor.toString())
    }

    override fun freigeben() {
        if (freigegeben) return
        freigegeben = true

        // Den Ereignishaken nur entfernen, wenn er noch der eigene ist.
        if (mpv.aufEreignis === meinHaken) mpv.aufEreignis = null
        zuhoerer.clear()
        geladen = false
        mpv.befehl("stop")
        // The state is set directly without notifying, because the listeners are already gone.
        innererZustand = Abspielzustand.LEER
    }

    // Lautstärke — mpv trägt 0..100 ==============================================================

    override var lautstaerke: Float
        get() = mpv.eigenschaft("volume")?.toFloatOrNull()?.div(100f) ?: 1f
        set(wert) { mpv.setzeEigenschaft("volume", (wert.coerceIn(0f, 1f) * 100f).toString()) }

    // Zustand ====================================================================================

    override val spielt: Boolean
        get() = abspielwunsch && innererZustand == Abspielzustand.BEREIT

    override val zustand: Abspielzustand
        get() = innererZustand

    override val positionMs: Long
        get() {
            if (!geladen) return letztePosition.coerceAtLeast(0)
            // Negative times are clamped to 0, and a missing time-pos falls back to the saved
            // position.
            val p = sekunden("time-pos")?.coerceAtLeast(0)
            return p ?: letztePosition.coerceAtLeast(0)
        }

    override val dauerMs: Long
        get() {
            if (!geladen) return letzteDauer
            val d = sekunden("duration")
            // A missing duration, or one of zero or less, keeps the last known value.
            return if (d != null && d > 0) d else letzteDauer
        }

    // This is queried even when nothing is loaded and gives 0 without a value.
    override val gepuffertMs: Long
        get() = sekunden("demuxer-cache-duration") ?: 0L

    // Zeitachse =================================================================================
    override val live: Boolean get() = lebtLive
    // A finished list or a stream that cannot seek has no live timeline, even if the medium is
    // live.
    override val zeitachseLive: Boolean
        get() = geladen && lebtLive &&
            mpv.eigenschaft("seekable") != "no" &&
            proxy.letzteMedienlisteFertig != true   // fertige Liste: keine Live-Zeitachse

    // Der eine Strom ist „das Medium“, eine Kennung. ==============================================
    override val mediumKennung: String? get() = medium?.kennung
    override val medienAnzahl: Int get() = if (medium == null) 0 else 1

    // Nie unterdrückt.
    override val unterdrueckt: Boolean get() = false

    override val bild: Bildformat? get() {
        if (!geladen) return null
        val b = mpv.eigenschaft("width")?.toIntOrNull() ?: return null
        val h = mpv.eigenschaft("height")?.toIntOrNull() ?: return null
        // Without a container rate the estimate is used, and 0 if neither exists.
        val fps = mpv.eigenschaft("container-fps")?.toFloatOrNull()
            ?: mpv.eigenschaft("estimated-vf-fps")?.toFloatOrNull() ?: 0f
        // -1 marks an unknown bitrate.
        val bitrate = mpv.eigenschaft("video-bitrate")?.toIntOrNull() ?: -1
        return Bildformat(b, h, fps, bitrate, -1,
            mpv.eigenschaft("video-format"), mpv.eigenschaft("video-codec"))
    }

    override val ton: Tonformat? get() {
        if (!geladen) return null
        // Without a channel count there is no sound format at all.
        val kanaele = mpv.eigenschaft("audio-params/channel-count")?.toIntOrNull() ?: return null
        return Tonformat(kanaele, mpv.eigenschaft("audio-codec-name"),
            mpv.eigenschaft("audio-codec"))
    }

    // Zähler =====================================================================================
    override val zaehler: Dekodierzaehler? get() {
        if (!geladen) return null
        // Gezeichnete Bilder zählt der Zugriff selbst; verworfen zählen Ausgabe und Decoder zusammen.
        val gemalt = mpv.gezeichneteBilder
        val vo = mpv.eigenschaft("frame-drop-count")?.toLongOrNull() ?: 0L
        val dec = mpv.eigenschaft("decoder-frame-drop-count")?.toLongOrNull() ?: 0L
        return Dekodierzaehler(gemalt, vo + dec)
    }

    // Spuren ====================================================================================
    override val spuren: Spurliste get() = if (!geladen) Spurliste.LEER
        else Mpvspuren.ausMpv(mpv)
    override val playlist: PlaylistSicht? get() = null

    override fun spurwahl(aenderung: Spurwahl.() -> Unit) {
        if (!geladen) { offeneSpurwahl = bauplan(aenderung); return }
        Mpvspuren.anwenden(mpv, spuren, bauplan(aenderung))
    }

    // Hören =====================================================================================

    override fun hoere(zuhoerer: Abspielereignisse): Abmeldung {
        // Decoders reported before this registration are replayed at once; errors in the listener
        // are swallowed.
        this.zuhoerer.add(zuhoerer)
        // Früher gemeldete Decoder neuen Hörern nachreichen.
        letzterBilddecoder?.let { gemerkt ->
            runCatching { zuhoerer.bilddecoder(gemerkt) }
        }
        letzterTondecoder?.let { gemerkt ->
            runCatching { zuhoerer.tondecoder(gemerkt) }
        }
        return Abmeldung { this.zuhoerer.remove(zuhoerer) }
    }

    private inline fun melde(was: (Abspielereignisse) -> Unit) {
        // Kopieren: ein Hörer darf sich mittendrin abmelden.
        for (z in zuhoerer.toList()) {
            // Ein Fehler bei einem Hörer hält die übrigen nicht auf.
            runCatching { was(z) }
        }
    }

    /** Name des Bilddecoders samt Weg; meldet hwdec-current nichts, gilt Software. */
    private fun bilddecoderName(): String? {
        val codec = mpv.eigenschaft("video-format")?.takeIf { it.isNotBlank() } ?: return null
        // „no“ heißt Software.
        val weg = mpv.eigenschaft("hwdec-current").takeUnless { it.isNullOrBlank() || it == "no" } ?: "Software"
        return "libmpv $codec / $weg"
    }

    private fun tondecoderName(): String? {
        val codec = mpv.eigenschaft("audio-codec-name")?.takeIf { it.isNotBlank() } ?: return null
        // Ton dekodiert libmpv immer selbst.
        return "libmpv $codec / Software"
    }

    /** Meldet die Decoder, sobald sie sich geändert haben. */
    private fun decoderMelden() {
        if (!geladen) return
        bilddecoderName()?.let { bild ->
            if (bild != letzterBilddecoder) {
                letzterBilddecoder = bild
                melde { it.bilddecoder(bild) }
            }
        }
        tondecoderName()?.let { ton ->
            if (ton != letzterTondecoder) {
                letzterTondecoder = ton
                melde { it.tondecoder(ton) }
            }
        }
    }

    /** Leitet aus der letzten Proxy-Antwort zur laufenden Adresse eine Störung ab und meldet sie. */
    private fun stoerungAusDerAntwort() {
        val adresse = laufendeProxyAdresse ?: return
        val antwort = proxy.letzteAntwort(adresse) ?: return
        stoerungAus(antwort)?.let { stoerung -> melde { it.stoerung(stoerung) } }
    }

    /** Erst der Zustand, dann die Meldung: ein Hörer, der nach [zustand] fragt,
     *  sieht schon den neuen Zustand. */
    private fun setzeZustand(neu: Abspielzustand) {
        if (innererZustand == neu) return
        // spielt is read before the change so spieltGeaendert fires only on a real change.
        val spieltAlt = spielt
        innererZustand = neu
        melde { it.zustandGeaendert(neu) }
        // spieltGeaendert nur, wenn sich spielt tatsächlich geändert hat.
        if (spielt != spieltAlt) melde { it.spieltGeaendert(spielt) }
    }

    /** Verarbeitet ein Ereignis von mpv im Hauptstrang. */
    private fun mpvEreignis(id: Int, endeGrund: Int = 0) {
        // Events queued through aufHauptstrang before release can still arrive, so they are
        // dropped here.
        if (freigegeben) return
        when (id) {
            // Erstes Bild.
            EREIGNIS_ERSTES_BILD -> melde { it.erstesBild() }
            1 -> {
                geladen = false
                setzeZustand(Abspielzustand.LEER)
            }
            // Dateiende.
            7 -> when (endeGrund) {
                // Diese Endegründe werden übergangen.
                2, 3, 5 -> return
                else -> {
                    // Letzten Stand retten, dann das Ende melden.
                    letztePosition = positionMs
                    letzteDauer = dauerMs
                    geladen = false
                    spurenStand = null
                    // The fault is reported before the switch to ENDE.
                    stoerungAusDerAntwort()
                    setzeZustand(Abspielzustand.ENDE)
                }
            }
            // Datei geladen.
            8 -> {
                // Auch der nächste Eintrag einer Playlist (Live-HLS ohne lavf) ist geladen: sonst
                // blieben Stelle, Puffern und Stillstand nach dem ersten Ende ungemeldet.
                geladen = true
                val d = sekunden("duration")
                letzteDauer = if (d != null && d > 0) d else Abspieler.ZEIT_UNBEKANNT
                // BEREIT comes before the edge jump and before ladenFertig, so listeners already
                // see the new state.
                setzeZustand(Abspielzustand.BEREIT)
                // Live ohne Startpunkt: jetzt an die Kante.
                if (anDieKanteNachDemLaden) {
                    // The flag is cleared before the jump so the edge jump happens once per load.
                    anDieKanteNachDemLaden = false
                    springeZumAnfang()
                }
                melde { it.ladenFertig() }
                melde { it.zeitachseGeaendert() }
                offeneSpurwahl?.let { offeneSpurwahl = null; Mpvspuren.anwenden(mpv, spuren, it) }
                spurenMelden()
                decoderMelden()
            }
            // Alle übrigen Ereignisse: Puffern oder Bereit neu bestimmen.
            else -> if (geladen) {
                // Any other event re-derives buffering from paused-for-cache.
                val puffert = mpv.eigenschaft("paused-for-cache") == "yes"
                setzeZustand(if (puffert) Abspielzustand.PUFFERT else Abspielzustand.BEREIT)
                decoderMelden()
                spurenMelden()
            }
        }
    }

    /** Meldet die Spuren, sobald sich Anzahl oder Auswahl geändert haben. */
    private fun spurenMelden() {
        if (!geladen) return
        // Example state: "3/1/1/no". A missing property becomes "-", so a change in count or
        // selection triggers a report.
        val stand = listOf("track-list/count", "vid", "aid", "sid")
            .joinToString("/") { mpv.eigenschaft(it) ?: "-" }
        if (stand == spurenStand) return
        spurenStand = stand
        val liste = spuren
        melde { it.spurenGeaendert(liste) }
    }

    // Seconds as text become milliseconds, cut off: "12.3456" gives 12345.
    private fun sekunden(name: String): Long? =
        mpv.eigenschaft(name)?.toDoubleOrNull()?.let { (it * 1000).toLong() }

    override fun toString() = "MpvAbspieler(${mediumKennung ?: "-"}, $innererZustand)"
}
