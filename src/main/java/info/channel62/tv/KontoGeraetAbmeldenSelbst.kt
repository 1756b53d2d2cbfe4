package info.channel62.tv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Meldet ein Gerät ab; war es diese Installation selbst, wird der Status danach erneut geprüft.
 */
internal fun AppViewModel.kontoGeraetAbmelden(geraetId: String) =
    kontoAktion(d, erfolg = "Abmeldung angefordert — prüfe den Status …") {
        val selbst = withContext(Dispatchers.IO) { it.geraetAbmelden(geraetId) }
        // Only for this installation itself. The check runs as its own action and reports later.
        if (selbst) kontoKaufPruefen()
    }
