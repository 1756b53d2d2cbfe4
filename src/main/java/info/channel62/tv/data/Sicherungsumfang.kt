package info.channel62.tv.data

import info.channel62.tv.zugang.Zugangsart

/** Umfänge einer Sicherung. */
const val UMFANG_KOMPLETT = "komplett"
const val UMFANG_WECHSEL = "benutzerwechsel"

/**
 * Applied when writing and when reading. Any other scope, including UMFANG_KOMPLETT_FREMDE_ART, is
 * always rejected.
 */
internal fun SicherungsPaket.sicherheitskonsistent(): Boolean =
    when (umfang) {
        // Eine komplette Sicherung braucht einen Xtream-Zugang.
        UMFANG_KOMPLETT -> zugang?.art === Zugangsart.XTREAM
        // Ein Benutzerwechsel trägt weder Zugang noch PIN.
        UMFANG_WECHSEL -> daten.pin == null && zugang == null
        else -> false
    }
