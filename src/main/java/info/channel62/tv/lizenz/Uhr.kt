package info.channel62.tv.lizenz

import kotlin.time.Clock
import kotlin.time.Instant
import kotlin.uuid.Uuid

/** Systemzeit als Epoch-Millisekunden über kotlin.time. */
fun jetztEpochMs(): Long = Clock.System.now().toEpochMilliseconds()

/** Epoch-Millisekunden als ISO-Text mit immer genau drei Nachkommastellen
 *  (`yyyy-MM-dd'T'HH:mm:ss.SSSZ`): der Bruchteil wird rechts mit Nullen aufgefüllt
 *  und auf drei Stellen gekappt. */
fun isoAusEpochMs(ms: Long): String {
    val roh = Instant.fromEpochMilliseconds(ms).toString()
    val ohneZ = roh.removeSuffix("Z")
    // Whole seconds carry no dot, so the fraction may be absent.
    val punkt = ohneZ.indexOf('.')
    val sekunden = if (punkt < 0) ohneZ else ohneZ.substring(0, punkt)
    val bruch = if (punkt < 0) "" else ohneZ.substring(punkt + 1)
    // ms 1500 gives "1970-01-01T00:00:01.500Z"; ms 1000 gives "...:01.000Z".
    return "$sekunden.${(bruch + "000").take(3)}Z"
}

fun neueInstallationskennung(): String = Uuid.random().toString()
