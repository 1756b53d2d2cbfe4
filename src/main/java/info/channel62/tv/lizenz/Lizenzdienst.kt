package info.channel62.tv.lizenz

import info.channel62.tv.data.Einstellungsspeicher
import info.channel62.tv.data.edit
import info.channel62.tv.data.Geheimnisablage
import info.channel62.tv.lizenz.LizenzApi.Konto
import info.channel62.tv.lizenz.LizenzApi.Koppelstand
import info.channel62.tv.lizenz.LizenzApi.Kunde
import info.channel62.tv.lizenz.LizenzApi.MacAntwort

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Verwaltet Geraetetoken, Lizenzstand und Kaeufe und beurteilt die signierte Lizenz
 * mit dem oeffentlichen Schluessel.
 */
class Lizenzdienst(
    private val api: LizenzApi,
    private val einstellungen: Einstellungsspeicher,
    private val geheimnisse: Geheimnisablage,
    private val oeffentlichPem: String,
    private val geraet: Geraetangaben,
    private val uhrMs: () -> Long = ::jetztEpochMs,
    private val neueInstallation: () -> String = ::neueInstallationskennung,
) {
    private val json = Json {
        // Lets stored licenses and server responses carrying extra fields still decode.
        ignoreUnknownKeys = true
        // Writes default values too, so a stored license holds every field explicitly.
        encodeDefaults = true
    }

    /** Was die App von der Lizenz sieht - geladen aus der Ablage, fertig beurteilt. */
    data class Stand(
        val urteil: Lizenzurteil,
        val lizenz: Lizenz?,
        val kunde: Kunde?,
        val geraetId: String?,
        val zuletztGeprueftMs: Long,
    ) {
        /** Ob die Lizenz gilt. */
        val vollversion: Boolean get() = urteil == Lizenzurteil.GILT

        /** Ob ein Konto hinterlegt ist - oder nur ein anonymer Token besteht. */
        val angemeldet: Boolean get() = kunde != null
    }

    /**
     * Must stay below the json property, because ausAblage() decodes with it and property
     * initializers run in declaration order. Moving json after this line would leave it null
     * during construction.
     */
    private val _stand = MutableStateFlow(ausAblage())
    val stand: StateFlow<Stand> = _stand.asStateFlow()

    /** Beurteilt die gespeicherte Lizenz zur aktuellen Uhrzeit neu. */
    fun beurteilen() {
        val zuletzt = _stand.value
        // Only the verdict is recomputed against the current clock. zuletztGeprueftMs stays
        // unchanged because no server was contacted.
        _stand.value = zuletzt.copy(urteil = urteil(zuletzt.lizenz))
    }

    /**
     * Ob ein Nachpruefen faellig ist: ohne Token, ohne Lizenz, bei Urteil NACHPRUEFEN
     * oder wenn die letzte Pruefung einen Tag oder laenger zurueckliegt.
     */
    fun sollteNachpruefen(): Boolean {
        val zuletzt = _stand.value
        // The checks short-circuit left to right. The day test compares the clock with the last
        // successful server check, so 86,400,000 ms after it this is true.
        return tokenLesen() == null ||
            zuletzt.lizenz == null ||
            zuletzt.urteil == Lizenzurteil.NACHPRUEFEN ||
            uhrMs() - zuletzt.zuletztGeprueftMs >= NACHPRUEF_ABSTAND_MS
    }

    /**
     * Holt die Lizenz frisch (oder registriert zum ersten Mal). Meldet der Server
     * [LizenzApiFehler.sitzungUngueltig], wird das Geraet neu registriert; jeder andere
     * Dienstfehler wird gemeldet.
     */
    fun nachpruefen(): Nachpruefung = try {
        val token = tokenLesen()
        if (token == null) {
            registrieren()
        } else {
            try {
                lizenzUebernehmen(api.lizenz(token))
            } catch (e: LizenzApiFehler) {
                // Only an invalid session leads to re-registration. Any other service error is
                // rethrown and ends up as Dienstfehler, and an IOException from registrieren()
                // becomes Offline.
                if (!e.sitzungUngueltig) throw e
                registrieren()
            }
        }
        Nachpruefung.Aktuell
    } catch (e: IOException) {
        // Falls back to the exception's class name, then to a fixed text, so grund is never null.
        Nachpruefung.Offline(e.message ?: e::class.simpleName ?: "Netzfehler")
    } catch (e: LizenzApiFehler) {
        Nachpruefung.Dienstfehler(e)
    }

    private fun registrieren(): String {
        // The installation id is created once and persisted before the server call. Every later
        // re-registration reuses it until vergessen() removes K_INSTALLATION.
        val installation = installationLesen() ?: neueInstallation().also(::installationSchreiben)
        val neu = api.geraetRegistrieren(installation, geraet.plattform, geraet.name, geraet.appFassung)
        tokenSchreiben(neu.token)
        kundeSchreiben(neu.kunde)
        // Stored here as well as through lizenzUebernehmen, which gets the response's device id
        // explicitly so it overrides lizenz.geraetId.
        einstellungen.edit { putString(K_GERAET_ID, neu.geraet.id) }
        lizenzUebernehmen(neu.lizenz, neu.kunde, neuGeraetId = neu.geraet.id)
        return neu.token
    }

    // --- Konto und Lizenz --------------------------------------------------------------

    /** Fordert einen Anmeldecode fuer die E-Mail-Adresse an. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmeldecodeAnfordern(email: String) = api.anmeldecodeAnfordern(email.trim())

    /** Meldet mit E-Mail-Adresse und Code an und uebernimmt Kunde und Lizenz aus der Antwort. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmelden(email: String, code: String) {
        val token = tokenOderRegistrieren()
        val ergebnis = api.anmeldungPruefen(token, email.trim(), code.trim())
        kundeSchreiben(ergebnis.kunde)
        lizenzUebernehmen(ergebnis.lizenz, ergebnis.kunde)
    }

    /** Meldet das Konto auf diesem Geraet ab und uebernimmt die zurueckgegebene Lizenz. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun abmelden() {
        val ergebnis = api.abmelden(tokenOderRegistrieren())
        kundeSchreiben(null)
        // neuKunde = null is passed explicitly; the default would carry the signed-out Kunde over
        // from _stand.
        lizenzUebernehmen(ergebnis, neuKunde = null)
    }

    /** Loest einen Freischaltcode ein und uebernimmt die zurueckgegebene Lizenz. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun codeEinloesen(code: String) = lizenzUebernehmen(api.codeEinloesen(tokenOderRegistrieren(), code))

    /** Holt einen Koppelcode fuer dieses Geraet. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun koppelcode(): LizenzApi.Koppelcode = api.koppelcode(tokenOderRegistrieren())

    /** Welche Anmeldung-Varianten der Dienst gerade annimmt. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun anmeldedienste(): List<String> = api.anmeldedienste()

    /** Fragt den Stand einer Kopplung ab; bei Bestaetigt werden Kunde und Lizenz uebernommen. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun koppelnAbfragen(deviceCode: String): Koppelstand {
        val stand = api.koppelnAbfragen(tokenOderRegistrieren(), deviceCode)
        if (stand is Koppelstand.Bestaetigt) {
            kundeSchreiben(stand.kunde)
            lizenzUebernehmen(stand.lizenz, stand.kunde)
        }
        return stand
    }

    /** Holt Konto und Lizenz in einem Aufruf und uebernimmt beide. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun konto(): Konto = api.konto(tokenOderRegistrieren()).also {
        kundeSchreiben(it.kunde)
        lizenzUebernehmen(it.lizenz, neuKunde = it.kunde)
    }

    /** true, wenn sich das Geraet selbst abgemeldet hat - es wird dann neu registriert. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun geraetAbmelden(geraetId: String): Boolean {
        // geraetId may name this device or another one. Only when the server reports that it was
        // this device are token and Kunde dropped and a new registration made.
        val selbst = api.geraetAbmelden(tokenOderRegistrieren(), geraetId)
        if (selbst) {
            // The token is removed first. If registrieren() then throws, no stale token is left,
            // and the next tokenOderRegistrieren() registers again.
            einstellungen.edit { remove(K_TOKEN) }
            kundeSchreiben(null)
            registrieren()
        }
        return selbst
    }

    /** Meldet die MAC fuer diese Sitzung an; [neu] legt sie neu an. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun macAnmelden(mac: String, neu: Boolean): MacAntwort =
        api.macAnmelden(tokenOderRegistrieren(), mac, neu)

    /** Die MAC-Quellen der Sitzung. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun macQuellen(): LizenzApi.Quellen = api.macQuellen(tokenOderRegistrieren())

    @Throws(IOException::class, LizenzApiFehler::class)
    fun quellen(): LizenzApi.Quellen = api.quellen(tokenOderRegistrieren())
    @Throws(IOException::class, LizenzApiFehler::class)
    fun quelleAnlegen(q: LizenzApi.QuelleNeu): LizenzApi.Quelle = api.quelleAnlegen(tokenOderRegistrieren(), q)
    @Throws(IOException::class, LizenzApiFehler::class)
    fun quelleLoeschen(quelleId: String) = api.quelleLoeschen(tokenOderRegistrieren(), quelleId)

    /** Setzt die Quelle dieses Geraets; ohne bekannte Geraet-ID geschieht nichts. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun quelleWaehlen(quelleId: String?) {
        // Without a known device id nothing is sent and no error is raised.
        val geraetId = _stand.value.geraetId ?: return
        api.geraetQuelleSetzen(tokenOderRegistrieren(), geraetId, quelleId)
    }

    /** Liest den gespeicherten Abgleichstand. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun abgleichLesen(): LizenzApi.Abgleich = api.abgleichLesen(tokenOderRegistrieren())

    /** Schreibt den Abgleichstand zur angegebenen Fassung. */
    @Throws(IOException::class, LizenzApiFehler::class, Abgleichkonflikt::class)
    fun abgleichSchreiben(blob: String, fassung: Long): LizenzApi.Abgleich =
        api.abgleichSchreiben(tokenOderRegistrieren(), blob, fassung)

    /** Kontoloeschung: erst einen Bestaetigungscode anfordern, dann mit dem Code loeschen. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun loeschcodeAnfordern() = api.loeschcodeAnfordern(tokenOderRegistrieren())

    @Throws(IOException::class, LizenzApiFehler::class)
    fun kontoLoeschen(code: String) {
        api.kontoLoeschen(tokenOderRegistrieren(), code.trim())
        einstellungen.edit {
            remove(K_TOKEN)
            remove(K_KUNDE)
            remove(K_LIZENZ)
        }
        // The device id is kept so quelleWaehlen still works. The installation id also stays, so
        // the registration below reuses it. If that registration fails, the token stays absent and
        // the next call registers lazily.
        _stand.value = Stand(Lizenzurteil.KEINE, null, null, _stand.value.geraetId, uhrMs())
        // Danach neu registrieren; ein Fehler dabei bleibt folgenlos.
        runCatching { registrieren() }
    }

    // --- Kauf ------------------------------------------------------------------------------

    /** Reicht einen Kaufbeleg beim Dienst ein und uebernimmt die zurueckgegebene Lizenz. */
    @Throws(IOException::class, LizenzApiFehler::class)
    fun belegEinreichen(beleg: Beleg, wiederherstellen: Boolean = false): Lizenz {
        val lizenz = api.belegEinreichen(tokenOderRegistrieren(), beleg.store, beleg.daten, wiederherstellen)
        lizenzUebernehmen(lizenz)
        return lizenz
    }

    /** Stoesst den Store-Kauf an und verbucht den Beleg; bei schon gekauft wird wiederhergestellt. */
    suspend fun kaufen(kaufdienst: Kaufdienst, kennung: String): Kaufabschluss =
        when (val ergebnis = kaufdienst.kaufen(kennung)) {
            is Kaufergebnis.Gekauft -> verbuchen(kaufdienst, ergebnis.beleg, wiederherstellen = false)
            // A store reply of already owned runs the restore loop over all receipts instead of
            // verbuchen.
            Kaufergebnis.SchonGekauft -> wiederherstellen(kaufdienst)
            Kaufergebnis.Abgebrochen -> Kaufabschluss.Abgebrochen
            Kaufergebnis.NichtVerfuegbar -> Kaufabschluss.NichtVerfuegbar
            is Kaufergebnis.Fehler -> Kaufabschluss.Fehler(ergebnis.text)
        }

    /** Geht alle Belege durch, bis einer freischaltet; sonst zaehlt das letzte Ergebnis. */
    suspend fun wiederherstellen(kaufdienst: Kaufdienst): Kaufabschluss {
        val belege = kaufdienst.wiederherstellen()
        // An empty list from the store yields NichtsGefunden.
        if (belege.isEmpty()) return Kaufabschluss.NichtsGefunden
        var letzter: Kaufabschluss = Kaufabschluss.NichtsGefunden
        for (beleg in belege) {
            // The loop stops at the first Freigeschaltet. Otherwise the result of the last receipt
            // counts, which may be NichtFreigeschaltet, BelegOffen or Fehler.
            letzter = verbuchen(kaufdienst, beleg, wiederherstellen = true)
            if (letzter is Kaufabschluss.Freigeschaltet) return letzter
        }
        return letzter
    }

    private suspend fun verbuchen(kaufdienst: Kaufdienst, beleg: Beleg, wiederherstellen: Boolean): Kaufabschluss =
        try {
            // belegEinreichen blocks on the network and updates _stand, so it runs on the IO
            // dispatcher.
            val lizenz = aufIo { belegEinreichen(beleg, wiederherstellen) }
            // Quittiert erst nach dem Verbuchen; ein Fehler dabei aendert das Ergebnis nicht.
            runCatching { kaufdienst.bestaetigen(beleg) }
            // The verdict uses the current clock, so a validly signed but expired license gives
            // NichtFreigeschaltet.
            if (urteil(lizenz) == Lizenzurteil.GILT) Kaufabschluss.Freigeschaltet(lizenz)
            else Kaufabschluss.NichtFreigeschaltet(lizenz)
        } catch (e: LizenzApiFehler) {
            Kaufabschluss.Fehler(e.text, e)
        } catch (e: IOException) {
            // Nicht verbucht - der Beleg bleibt offen, ein spaeteres Wiederherstellen holt nach.
            Kaufabschluss.BelegOffen(beleg)
        }

    /** Loescht alle gespeicherten Lizenzdaten und setzt den Stand zurueck. */
    fun vergessen() {
        // This also removes the installation id, so the next registration uses a fresh one.
        einstellungen.edit { K_ALLE.forEach(::remove) }
        // With a null license and a check time of 0, sollteNachpruefen() returns true.
        _stand.value = Stand(Lizenzurteil.KEINE, null, null, null, 0)
    }

    // --- intern ------------------------------------------------------------------------

    private fun urteil(lizenz: Lizenz?): Lizenzurteil =
        Lizenzregeln.gilt(lizenz, oeffentlichPem, isoAusEpochMs(uhrMs()))

    /**
     * Any account or source call can trigger a full device registration, including its network
     * round trip, when no token is stored.
     */
    private fun tokenOderRegistrieren(): String = tokenLesen() ?: registrieren()

    /** Speichert die Lizenz mit Pruefzeitpunkt und setzt den neu beurteilten Stand. */
    private fun lizenzUebernehmen(
        lizenz: Lizenz,
        neuKunde: Kunde? = _stand.value.kunde,
        neuGeraetId: String? = lizenz.geraetId ?: _stand.value.geraetId,
    ) {
        val jetzt = uhrMs()
        einstellungen.edit {
            putString(K_LIZENZ, json.encodeToString(lizenz))
            putLong(K_GEPRUEFT_MS, jetzt)
            neuGeraetId?.let { putString(K_GERAET_ID, it) }
        }
        _stand.value = Stand(urteil(lizenz), lizenz, neuKunde, neuGeraetId, jetzt)
    }

    private fun ausAblage(): Stand {
        // Unreadable or outdated JSON is treated as no license (or no Kunde) instead of failing
        // construction.
        val lizenz = einstellungen.getString(K_LIZENZ, null)?.let {
            runCatching { json.decodeFromString<Lizenz>(it) }.getOrNull()
        }
        val kunde = einstellungen.getString(K_KUNDE, null)?.let {
            runCatching { json.decodeFromString<Kunde>(it) }.getOrNull()
        }
        return Stand(
            urteil(lizenz),
            lizenz,
            kunde,
            einstellungen.getString(K_GERAET_ID, null),
            einstellungen.getLong(K_GEPRUEFT_MS, 0L),
        )
    }

    /**
     * This writes only the preferences and never touches _stand. Callers therefore pass the new
     * Kunde to lizenzUebernehmen explicitly, since its default would keep the old one from _stand.
     */
    private fun kundeSchreiben(kunde: Kunde?) {
        einstellungen.edit {
            if (kunde == null) remove(K_KUNDE)
            else putString(K_KUNDE, json.encodeToString(kunde))
        }
    }

    // Token und Installationskennung liegen verschluesselt in den Einstellungen.
    private fun geheimLesen(k: String): String? =
        einstellungen.getString(k, null)?.let(geheimnisse::entschluesseln)?.takeIf { it.isNotBlank() }

    private fun geheimSchreiben(k: String, wert: String) =
        einstellungen.edit { putString(k, geheimnisse.verschluesseln(wert)) }

    /**
     * A blank decrypted value counts as missing, so it leads to registration like an absent token.
     */
    private fun tokenLesen(): String? = geheimLesen(K_TOKEN)
    private fun tokenSchreiben(v: String) = geheimSchreiben(K_TOKEN, v)
    private fun installationLesen(): String? = geheimLesen(K_INSTALLATION)
    private fun installationSchreiben(v: String) = geheimSchreiben(K_INSTALLATION, v)

    /** Wie die Pruefung ausging. */
    sealed interface Nachpruefung {
        data object Aktuell : Nachpruefung
        data class Offline(val grund: String) : Nachpruefung
        data class Dienstfehler(val fehler: LizenzApiFehler) : Nachpruefung
    }

    /**
     * Wie der Kauf ausging. [BelegOffen] heisst: der Beleg konnte nicht verbucht werden,
     * ein spaeteres Wiederherstellen kann ihn nachholen.
     */
    sealed interface Kaufabschluss {
        data class Freigeschaltet(val lizenz: Lizenz) : Kaufabschluss
        data class NichtFreigeschaltet(val lizenz: Lizenz) : Kaufabschluss
        data class BelegOffen(val beleg: Beleg) : Kaufabschluss
        data object Abgebrochen : Kaufabschluss
        data object NichtVerfuegbar : Kaufabschluss
        data object NichtsGefunden : Kaufabschluss
        data class Fehler(val text: String, val ursache: LizenzApiFehler? = null) : Kaufabschluss
    }

    companion object {
        const val K_INSTALLATION = "lizenz.installation"
        const val K_TOKEN = "lizenz.token"
        const val K_LIZENZ = "lizenz.stand"
        const val K_KUNDE = "lizenz.kunde"
        const val K_GERAET_ID = "lizenz.geraetId"
        const val K_GEPRUEFT_MS = "lizenz.geprueftMs"
        /**
         * Every key written by this class must be listed here, or vergessen() leaves it behind.
         */
        val K_ALLE = listOf(K_INSTALLATION, K_TOKEN, K_LIZENZ, K_KUNDE, K_GERAET_ID, K_GEPRUEFT_MS)

        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
         */
        const val NACHPRUEF_ABSTAND_MS = 24 * 60 * 60 * 1000L
    }
}

/** Führt [block] auf dem IO-Dispatcher aus, damit die Oberfläche nicht blockiert. */
internal suspend fun <T> aufIo(block: () -> T): T =
    withContext(Dispatchers.IO) { block() }
