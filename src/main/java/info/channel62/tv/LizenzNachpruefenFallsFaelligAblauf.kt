/*
 * Re-checks the licence on the IO dispatcher and logs offline or service-error results. Then, only
 * if a receipt is flagged open and the store is not "keiner", it tries a restore through
 * kaufdienst. Three definite restore outcomes clear the open-receipt flag.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prüft die Lizenz nach und stellt bei offenem Beleg den Kauf wieder her.
 */
internal suspend fun AppViewModel.lizenzNachpruefenFallsFaelligAblauf(belegOffen: Boolean, lizenz: Lizenzdienst) {
    val ergebnis = withContext(Dispatchers.IO) { lizenz.nachpruefen() }
    when (ergebnis) {
        Lizenzdienst.Nachpruefung.Aktuell -> Unit
        is Lizenzdienst.Nachpruefung.Offline -> Protokoll.schreib("Lizenz: Dienst nicht erreichbar (${ergebnis.grund})")
        is Lizenzdienst.Nachpruefung.Dienstfehler -> Protokoll.schreib("Lizenz: Dienst meldet ${ergebnis.fehler.kennung} (${ergebnis.fehler.status})")
    }
    // The check result does not gate this step, so the restore still runs after an offline or
    // service-error result.
    if (!belegOffen || kaufdienst.store == "keiner") return

    // An exception or a null result returns quietly and leaves the flag set.
    val abschluss = runCatching { lizenz.wiederherstellen(kaufdienst) }.getOrNull() ?: return
    // Any other outcome keeps the flag unchanged.
    when (abschluss) {
        is Lizenzdienst.Kaufabschluss.Freigeschaltet,
        is Lizenzdienst.Kaufabschluss.NichtFreigeschaltet,
        is Lizenzdienst.Kaufabschluss.NichtsGefunden -> belegOffenMerken(false)
        else -> Unit
    }
}
