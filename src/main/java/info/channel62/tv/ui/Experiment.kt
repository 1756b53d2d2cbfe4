package info.channel62.tv.ui

import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull

/**
 * Experimentierschalter.
 *
 * Jeder Schalter liest eine benannte Systemeigenschaft (`debug.*`) über [systemEigenschaft], und zwar
 * nur einmal beim ersten Zugriff. Ohne gesetzte Eigenschaft gilt der jeweilige Standardwert.
 */
object Experiment {
    /** Liest eine benannte Systemeigenschaft. */
    private fun eigenschaft(name: String): String = systemEigenschaft(name)

    /** Ohne Wert: 0. */
    val raster: Int by lazy { eigenschaft("debug.c62.raster").toIntOrNull() ?: 0 }

    /** Titel, der beim Start geöffnet wird; ohne Wert leer. */
    val startTitel: String by lazy { eigenschaft("debug.c62.starttitel") }

    /** Sender-Nummer zum Start; ohne Wert 0. */
    val startSender: Int by lazy { eigenschaft("debug.c62.startsender").toIntOrNull() ?: 0 }

    /** Sendername zum Start; ohne Wert leer. */
    val startSenderName: String by lazy { eigenschaft("debug.c62.startsendername") }

    /** Ohne (gültigen) Wert: null. */
    val tunnel: Int? by lazy { eigenschaft("debug.c62.tunnel").toIntOrNull() }

    /** Ohne Wert: 0. */
    val updateTest: Int by lazy { eigenschaft("debug.c62.updatetest").toIntOrNull() ?: 0 }

    /** An nur mit Wert `1`. */
    val neuTest: Boolean by lazy { eigenschaft("debug.c62.neutest") == "1" }

    /** An nur mit `setprop debug.zappfix.premium 1`. */
    val premiumProbe: Boolean by lazy { eigenschaft("debug.zappfix.premium") == "1" }

    /** Ohne Wert leer. */
    val panel: String by lazy { eigenschaft("debug.c62.panel") }

    /** An nur mit Wert `1`. */
    val swLaut: Boolean by lazy { eigenschaft("debug.c62.swlaut") == "1" }

    /** Sekunden; ohne Wert 0. */
    val schlafSek: Int by lazy { eigenschaft("debug.c62.schlafsek").toIntOrNull() ?: 0 }

    /** Ohne Wert: 0. */
    val vodEnde: Int by lazy { eigenschaft("debug.c62.vodende").toIntOrNull() ?: 0 }

    /** Sekunden; ohne Wert 0. */
    val katalogFrischSek: Int by lazy {
        // toIntOrNull accepts a sign, so "-30" yields -30. A number beyond the Int range yields
        // null and therefore 0.
        eigenschaft("debug.c62.katalogfrisch").toIntOrNull() ?: 0
    }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val sofortbild: Boolean by lazy { eigenschaft("debug.c62.sofortbild") != "0" }

    /** Reihenzahl; ohne Wert 0. */
    val reihen: Int by lazy { eigenschaft("debug.c62.reihen").toIntOrNull() ?: 0 }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val guideDeckend: Boolean by lazy { eigenschaft("debug.c62.guidedeckend") != "0" }

    /**
     * Grafik-Bitmaske: Bit 1 Spar-Beschneidung, Bit 2 flacherer Grund, Bit 4 entprellter Kopf.
     * Ohne Wert alle drei an (7); ein ADB-Wert überschreibt alles (0 = alle aus).
     */
    val grafik: Int by lazy {
        // Any value that does not parse as an Int falls back to 7, not only a missing one. For
        // example "5" (binary 101) keeps sparBeschneidung and kopfEntprellt but turns off
        // flacherGrund.
        eigenschaft("debug.c62.grafik").toIntOrNull() ?: 7
    }
    /**
     * These getters re-evaluate the mask on each access, but they read the lazy value. A property
     * changed after the first read has no effect until the process restarts.
     */
    val sparBeschneidung: Boolean get() = (grafik and 1) != 0
    val flacherGrund: Boolean get() = (grafik and 2) != 0
    val kopfEntprellt: Boolean get() = (grafik and 4) != 0

    /**
     * Bitmaske: Bit 1 Rangziffern, Bit 2 neue Reihen, Bit 4 Reihenkopf weg, Bit 8 Fokusform,
     * Bit 16 größere Reihen, Bit 32 gefüllte Ziffern, Bit 64 niedriger Reihenkopf. Ohne Wert 79.
     */
    val netflix: Int by lazy { eigenschaft("debug.c62.netflix").toIntOrNull() ?: 79 }
    /**
     * The default 79 is 64 + 8 + 4 + 2 + 1. So rangziffern, reihenNeu, reihenKopfWeg, fokusForm
     * and reihenKopfNiedrig are on, while reihenGross (16) and zifferGefuellt (32) are off.
     */
    val rangziffern: Boolean get() = (netflix and 1) != 0
    val reihenNeu: Boolean get() = (netflix and 2) != 0

    val reihenKopfWeg: Boolean get() = (netflix and 4) != 0

    /**
     * This bit is independent of bit 4, so the default mask sets reihenKopfWeg and
     * reihenKopfNiedrig together.
     */
    val reihenKopfNiedrig: Boolean get() = (netflix and 64) != 0

    val fokusForm: Boolean get() = (netflix and 8) != 0

    val reihenGross: Boolean get() = (netflix and 16) != 0
    val zifferGefuellt: Boolean get() = (netflix and 32) != 0

    /** An nur mit Wert `1`. */
    val langeStartseite: Boolean by lazy { eigenschaft("debug.c62.startseite") == "1" }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val hilfeNebenher: Boolean by lazy { eigenschaft("debug.c62.hilfe") != "0" }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val nahtlosPflicht: Boolean by lazy { eigenschaft("debug.c62.nahtlos") != "0" }

    /**
     * Start-Kopf-Probe: 0 = Bestand, Bit 1 = kein Bild im Kopf, Bit 2 = Kopf weg, 3 = beide.
     */
    val kopf: Int by lazy { eigenschaft("debug.c62.kopf").toIntOrNull() ?: 0 }
    /**
     * Values above 3 still work bitwise: 5 turns on only kopfOhneBild, and a negative value such
     * as -1 turns on both.
     */
    val kopfOhneBild: Boolean get() = (kopf and 1) != 0
    val kopfWeg: Boolean get() = (kopf and 2) != 0

    /** Entprellzeit in Millisekunden; ohne Wert 0. */
    val entprellMs: Long by lazy { eigenschaft("debug.c62.entprell").toLongOrNull() ?: 0L }

    /** Standard an; `setprop debug.c62.subkomp 0` schaltet ab. */
    val subKomposition: Boolean by lazy { eigenschaft("debug.c62.subkomp") != "0" }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val sortIndex: Boolean by lazy { eigenschaft("debug.c62.sortindex") != "0" }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val katalogCache: Boolean by lazy { eigenschaft("debug.c62.katalogcache") != "0" }

    /** Sekunden; ohne Wert 0. */
    val senderFrischSek: Int by lazy { eigenschaft("debug.c62.senderfrisch").toIntOrNull() ?: 0 }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val walErzwingen: Boolean by lazy { eigenschaft("debug.c62.wal") != "0" }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val eigeneBildflaeche: Boolean by lazy { eigenschaft("debug.c62.playerview") != "0" }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val folgenReihe: Boolean by lazy { eigenschaft("debug.c62.folgenreihe") != "0" }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val kopfBreit: Boolean by lazy { eigenschaft("debug.c62.kopfbreit") != "0" }

    /** An nur mit Wert `1`. */
    val chromeBleibt: Boolean by lazy { eigenschaft("debug.c62.chrome") == "1" }

    /** An nur mit Wert `1`. */
    val fokusOhneAnordnung: Boolean by lazy { eigenschaft("debug.c62.fokusphase") == "1" }

    /** Minuten; ohne Wert 0. */
    val untaetigMin: Int by lazy { eigenschaft("debug.c62.untaetigmin").toIntOrNull() ?: 0 }

    /** An nur mit Wert `1`. */
    val tastenzeit: Boolean by lazy { eigenschaft("debug.c62.tastenzeit") == "1" }

    /** Sekunden; ohne Wert 0. */
    val weckProbeSek: Int by lazy { eigenschaft("debug.c62.weckprobe").toIntOrNull() ?: 0 }

    /** Abgeschaltet nur mit Wert `0`. */
    val spurAbgeschaltet: Boolean by lazy { eigenschaft("debug.c62.spur") == "0" }

    /** Standard an; ein ADB-Wert `0` schaltet ab. */
    val alleKategorien: Boolean by lazy { eigenschaft("debug.c62.allekat") != "0" }

    /** Sekunden; ohne Wert 0. */
    val probeSekunden: Int by lazy { eigenschaft("debug.c62.probe").toIntOrNull() ?: 0 }

    /** `1` = an, `0` = aus, sonst null (nicht gesetzt). */
    val sparModus: Boolean? by lazy {
        // Only the exact strings "1" and "0" decide. "true", " 1" or an unset property all give
        // null, which callers must keep apart from false.
        when (eigenschaft("debug.c62.sparmodus")) {
            "1" -> true
            "0" -> false
            else -> null
        }
    }
}
