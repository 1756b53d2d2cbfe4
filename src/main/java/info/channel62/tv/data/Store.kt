/*
 * Persists the app's settings, access data, per-source profiles and personal lists in an
 * Einstellungsspeicher, and encrypts sensitive values through the Geheimnisablage, marking them
 * with a "gcm:" prefix. Access data lives in two forms: a JSON Zugang under one key, and separate
 * encrypted host, user and password entries; zugang() reconciles the two on every read and may
 * rewrite either one. Each mutator reads the current value, computes the next one and writes it
 * back in a single editor commit, then returns the new state to the caller. The sync methods build
 * a SyncBlob from this state and compare it with a stored baseline or an initial snapshot to
 * report changed fields. They also import or rebase remote blobs, with sync account, dirty flag,
 * stamp and stream-format reset flags shared as persisted state.
 */
package info.channel62.tv.data

import info.channel62.tv.Brand
import info.channel62.tv.Log
import info.channel62.tv.Marke
import info.channel62.tv.Protokoll
import info.channel62.tv.StartRegeln
import info.channel62.tv.Systemuhr
import info.channel62.tv.Uhr
import info.channel62.tv.kategorieSchluessel
import info.channel62.tv.schriftWert
import info.channel62.tv.syncChangedSettings
import info.channel62.tv.syncRebaseSettings
import info.channel62.tv.zugang.Quellenschluessel
import info.channel62.tv.zugang.Zugang
import info.channel62.tv.zugang.Zugangsart
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlin.random.Random

/**
 * Every read goes straight to prefs and every write goes through prefs.edit()…apply(), so apart
 * from two log flags and the Json instance the class keeps no state of its own; collections it
 * returns are snapshots. uhr supplies the timestamps for playback progress, watch decisions and
 * sync stamps, and defaults to Systemuhr.
 */
class Store(
    private val prefs: Einstellungsspeicher,
    private val geheimnisse: Geheimnisablage,
    private val uhr: Uhr = Systemuhr,
) {
    /**
     * These expose the same storage and secret objects that were passed to the constructor, for
     * callers that need them directly.
     */
    val einstellungsspeicher: Einstellungsspeicher get() = prefs
    val geheimnisablage: Geheimnisablage get() = geheimnisse

    /**
     * Construction has side effects. Both sort keys are set to "added" exactly once, because the
     * guard flag is written in the same commit as the values, so a sort the user picks later is
     * not overwritten. After that the stream-format reset check runs.
     */
    init {
        if (!prefs.getBoolean(KEY_SORT_NEU_MIGRIERT, false)) {
            prefs.edit()
                .putString(KEY_MOVIE_SORT, "added")
                .putString(KEY_SERIES_SORT, "added")
                .putBoolean(KEY_SORT_NEU_MIGRIERT, true)
                .apply()
        }
        // This runs on every construction but only changes anything while a user choice exists and
        // KEY_SF_RUECKSETZUNG_ERLEDIGT is unset. After one reset the user flag is false, so later
        // calls return early.
        streamFormatRuecksetzen()
    }

    /**
     * Storage key names. KEY_PROFIL, KEY_KATALOG_STAND and KEY_KATALOG_KENNUNG are prefixes: a
     * source key or an area name is appended to them at the call site.
     */
    private companion object {
        const val KEY_ZUGANG = "zugang"
        const val KEY_QUELLEN = "quellen"
        const val KEY_SPRACHE = "sprache"
        const val KEY_GERAETE_MAC = "geraet.mac"
        const val KEY_MAC_SCHLUESSEL = "geraet.mac.schluessel"
        const val KEY_PROFIL = "quelle_profil."
        /**
         * These string-valued keys make up a per-source profile. persoenlichesSichern copies them
         * into a snapshot and persoenlichesLaden clears and restores them.
         */
        val PROFIL_TEXTE = listOf(
            KEY_FAVORITE_ORDER, KEY_PROGRESS, KEY_RECENT_VOD, KEY_EPISODE_META, KEY_WATCHLIST_CHANGES,
            KEY_HISTORY, KEY_LAST, KEY_LETZTER_SENDER, KEY_LAST_CATEGORY, KEY_REMINDERS, KEY_EPG_QUELLEN,
        )
        /**
         * These string-set keys belong to the same per-source profile and are stored in the
         * snapshot as JSON arrays.
         */
        val PROFIL_MENGEN = listOf(KEY_FAVS, KEY_WATCHLIST, KEY_HIDDEN, KEY_BLOCKED)
        const val KEY_ZUGANG_OHNE_ALT = "zugang_ohne_alt"
        const val KEY_HOST = "host"
        const val KEY_USER = "user"
        const val KEY_PASS = "pass"
        const val KEY_FAVS = "favorites"
        const val KEY_FAVORITE_ORDER = "favorite_order"
        const val KEY_PROGRESS = "playback_progress"
        const val KEY_RECENT_VOD = "recent_vod"
        const val KEY_LAST = "last_channel"
        const val KEY_LETZTER_SENDER = "letzter_sender"
        const val KEY_LAST_CATEGORY = "last_category"
        const val KEY_WATCHLIST = "watchlist"
        const val KEY_WATCHLIST_CHANGES = "watchlist_changes"
        const val KEY_AUDIO_LANG = "audio_lang"
        const val KEY_SUB_LANG = "subtitle_lang"
        const val KEY_SYNC_ACCOUNT = "sync_account"
        const val KEY_SYNC_DIRTY = "sync_dirty"
        const val KEY_SYNC_DIRTY_KEY = "sync_dirty_key"
        const val KEY_SYNC_BASE = "sync_base"
        const val KEY_SYNC_BASE_ACCOUNT = "sync_base_account"
        const val KEY_SYNC_ERFOLG_AM = "sync_erfolg_am"
        const val KEY_SYNC_INITIAL = "sync_initial"
        const val KEY_SYNC_FORCE_ALL = "sync_force_all"
        const val KEY_PIN = "parental_pin"
        /**
         * pin returns DEFAULT_PIN when nothing is stored or when the stored value cannot be
         * decrypted, and pinIstWerkseinstellung compares against it.
         */
        const val DEFAULT_PIN = "1111"
        const val KEY_PIN_FEHLVERSUCHE = "parental_pin_fehlversuche"
        const val KEY_PIN_SPERRE_BIS = "parental_pin_sperre_bis"
        const val KEY_SENSIBLE_FEHLVERSUCHE = "sensible_fehlversuche"
        const val KEY_SENSIBLE_SPERRE_BIS = "sensible_sperre_bis"
        const val KEY_UPDATE_GEWUENSCHT = "update_gewuenscht"
        const val KEY_UPDATE_ZURUECKGESTELLT = "update_zurueckgestellt"
        const val KEY_UPDATE_ZURUECKGESTELLT_AM = "update_zurueckgestellt_am"
        const val KEY_ABSTURZ_GEMELDET_BIS = "absturz_gemeldet_bis"
        const val KEY_UPDATE_ERLAUBNIS_GEFRAGT = "update_erlaubnis_gefragt_am"
        const val KEY_SW_LAUT = "software_lautstaerke"
        const val KEY_MEDIATHEK_REIHEN = "mediathek_reihen"
        const val KEY_EPG_VORGABE_MIGRIERT = "epg_vorgabe_c62_2026_09"
        const val KEY_LAUT_PROZENT = "lautstaerke_prozent"
        const val KEY_HISTORY = "history"
        const val KEY_HIDDEN = "hidden"
        const val KEY_BLOCKED = "blocked"
        const val KEY_BUFFER = "buffer_tier"
        const val KEY_MOVIE_SORT = "movie_sort"
        const val KEY_SORT_NEU_MIGRIERT = "sort_neu_2026_09"
        const val KEY_FRATE = "framerate_match"
        const val KEY_SWDEC = "sw_decoder_channels"
        const val KEY_SERIES_SORT = "series_sort"
        const val KEY_DECODER = "decoder_mode"
        const val KEY_TUNNEL = "tunneling"
        const val KEY_DOLBY_DURCHREICHEN = "dolby_durchreichen"
        const val KEY_STREAM_FORMAT = "stream_format"
        /**
         * streamFormat returns STREAM_FORMAT_VORGABE whenever KEY_STREAM_FORMAT_USER is false, no
         * matter what is stored under KEY_STREAM_FORMAT.
         */
        const val STREAM_FORMAT_VORGABE = "ts"
        const val KEY_SF_RUECKSETZUNG_ERLEDIGT = "stream_format_ruecksetzung_erledigt"
        const val KEY_SF_RUECKSETZUNG_SENDEN = "stream_format_ruecksetzung_senden"
        /**
         * syncExport adds these field names to changedFields while a stream-format reset still has
         * to be sent, so the defaulted values reach the remote side.
         */
        val STREAM_FORMAT_FELDER = listOf("streamFormat", "streamFormatGewaehlt")
        const val KEY_STREAM_FORMAT_USER = "stream_format_user"
        const val KEY_EPG_QUELLEN = "epg_quellen"
        const val KEY_EPG_EINGEBAUT_MIGRIERT = "epg_eingebaut_2026_09_15"
        const val KEY_KATALOG_STAND = "katalog_stand_"
        const val KEY_KATALOG_KENNUNG = "katalog_kennung_"
        const val KEY_KATALOG_FALTUNG = "katalog_faltung_2026_09_16"
        const val KEY_EPG_STAND = "epg_stand"
        const val KEY_EPG_STAND_QUELLEN = "epg_stand_quellen"
        const val KEY_EPG_STAND_VERSION = "epg_stand_version"
        const val KEY_EPG_STAND_SENDER = "epg_stand_sender"
        const val KEY_EPG_STAND_FEHLER = "epg_stand_fehler"
        const val KEY_USER_PLAIN = "user_plain"
        const val KEY_RESIZE = "resize_mode"
        const val KEY_SUB_SIZE = "subtitle_size"
        const val KEY_SUB_STYLE = "subtitle_style"
        const val KEY_SCHRIFT = "schriftgroesse"
        const val KEY_AUTOSTART = "autostart"
        const val KEY_ERINNERUNG_VORLAUF = "erinnerung_vorlauf_min"
        const val KEY_WECKER_GESTELLT = "wecker_gestellt"
        const val KEY_EPISODE_META = "episode_meta"
        const val KEY_CHANNEL_ORDER = "channel_order"
        const val KEY_CATEGORY_ORDER = "category_order"
        const val KEY_REMINDERS = "reminders"
        const val KEY_SYNC_STAMP = "sync_stamp"
        const val KEY_ANSAGE = "ansage_gesehen"
        const val KEY_KACHEL_HINWEIS = "kachel_hinweis_version"
        const val KEY_NEU_HINWEIS = "neu_hinweis_version"
    }

    /**
     * Each flag limits its zugang() log message to once per Store instance. They are not
     * persisted, so a new instance logs again.
     */
    private var abmeldungGemeldet = false
    private var schadenGemeldet = false
    /**
     * ignoreUnknownKeys lets stored JSON that carries extra fields still decode into Zugang,
     * SyncBlob and the other stored types.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The stored Zugang is decrypted and decoded, then checked. A blank address, or an XTREAM
     * entry without a user, counts as no access. The result is then cross-checked against the
     * separate host, user and password keys through alterStand.
     */
    fun zugang(): Zugang? {
        prefs.getString(KEY_ZUGANG, null)?.let { protectedZugang ->
            val stored = unprotect(protectedZugang)
            // Any failure counts as no access and returns null: the value cannot be decrypted, the
            // JSON does not decode, or unprotect returns null.
            val decoded = stored?.let { runCatching { json.decodeFromString<Zugang>(it) }.getOrNull() } ?: return null
            if (decoded.adresse.isBlank()) return null
            if (decoded.art == Zugangsart.XTREAM && decoded.benutzer.isBlank()) return null
            // Unverschluesselt abgelegte Zugaenge werden nachtraeglich geschuetzt
            if (!protectedZugang.startsWith("gcm:")) {
                // The decoded value is re-encrypted and stored. If protect throws, the unencrypted
                // entry is removed instead and null is returned, so the caller treats the access
                // as missing.
                runCatching { protect(json.encodeToString(decoded)) }.onSuccess { securedZugang ->
                    prefs.edit().putString(KEY_ZUGANG, securedZugang).apply()
                }.onFailure {
                    // Removing KEY_ZUGANG here means the next call goes to the altenZugangLesen
                    // fallback at the end.
                    prefs.edit().remove(KEY_ZUGANG).apply()
                    return null
                }
            }
            // darfZugangSchreiben = false stops alterStand from calling saveCredentials. That call
            // would overwrite KEY_ZUGANG with a Zugang built only from the separate values while
            // it is being reconciled here.
            when (val alt = alterStand(darfZugangSchreiben = false)) {
                is AlterStand.Da -> if (alt.creds != decoded.alsCredentials()) {
                    val ausAlt = decoded.copy(
                        art = Zugangsart.XTREAM,
                        adresse = alt.creds.host,
                        benutzer = alt.creds.username,
                        passwort = alt.creds.password,
                        programmAdresse = "",
                    )
                    // The save is attempted, and its outcome only decides which log call is used.
                    // Because speichereZugang also rewrites the separate keys, a successful save
                    // makes the next read find both forms matching.
                    if (runCatching { speichereZugang(ausAlt) }.isSuccess) {
                        Protokoll.kern("Zugang: die abgelegten Einzelwerte sind juenger, sie gewinnen")
                    } else {
                        Protokoll.schreib("Zugang: die abgelegten Einzelwerte sind juenger, sie gewinnen")
                    }
                    // ausAlt is returned whether or not it could be stored.
                    return ausAlt
                }
                // Fehlt means that all three separate keys are absent. Unless KEY_ZUGANG_OHNE_ALT
                // marks that absence as intended (speichereZugang sets it for a Zugang without
                // credentials), the stored Zugang is refused and null is returned.
                AlterStand.Fehlt -> if (!prefs.getBoolean(KEY_ZUGANG_OHNE_ALT, false)) {
                    if (!abmeldungGemeldet) {
                        abmeldungGemeldet = true
                        Protokoll.kern("Zugang: die Einzelwerte fehlen - in einer aelteren Fassung abgemeldet. Keine Anmeldung.")
                    }
                    return null
                }
                // Unlesbar does not block access. The decoded Zugang is still returned, and the
                // problem is logged once per instance.
                AlterStand.Unlesbar -> if (!schadenGemeldet) {
                    schadenGemeldet = true
                    Protokoll.kern("Zugang: abgelegte Einzelwerte unlesbar, der Zugangsschluessel traegt")
                }
            }
            // Reached for Da with equal values, Unlesbar, and Fehlt when KEY_ZUGANG_OHNE_ALT is
            // set.
            return decoded
        }
        // With no KEY_ZUGANG at all, only the separate keys are used. alterStand runs with its
        // default of true here, so re-protecting unencrypted values goes through saveCredentials.
        // That also writes KEY_ZUGANG, and the next call then takes the first branch.
        return altenZugangLesen()?.let { Zugang.ausCredentials(it) }
    }

    /**
     * Both forms are written in one commit. protect throws IllegalStateException when encryption
     * fails, and because that happens before editor.apply() is reached, apply is never called.
     */
    fun speichereZugang(z: Zugang) {
        val zugang = protect(json.encodeToString(z))
        val editor = prefs.edit().putString(KEY_ZUGANG, zugang)
        val creds = z.alsCredentials()
        // With credentials, the encrypted separate values and the plain username hint are stored,
        // and KEY_ZUGANG_OHNE_ALT is cleared so zugang() expects the separate values to be
        // present.
        if (creds != null) {
            editor
                .putString(KEY_HOST, protect(creds.host))
                .putString(KEY_USER, protect(creds.username))
                .putString(KEY_PASS, protect(creds.password))
                .putString(KEY_USER_PLAIN, creds.username)
                .remove(KEY_ZUGANG_OHNE_ALT)
        } else {
            // Without credentials, the separate values are removed and KEY_ZUGANG_OHNE_ALT is set.
            // zugang() then reads their absence as Fehlt but intended, and keeps the stored
            // Zugang.
            editor.remove(KEY_HOST).remove(KEY_USER).remove(KEY_PASS).remove(KEY_USER_PLAIN)
                .putBoolean(KEY_ZUGANG_OHNE_ALT, true)
        }
        editor.apply()
    }

    /**
     * This goes through zugang(), so it gets the same reconciliation and the same possible writes
     * to prefs.
     */
    fun credentials(): Credentials? {
        return zugang()?.alsCredentials()
    }

    /**
     * There are three outcomes of reading the separate keys: Da carries the decrypted values,
     * Fehlt means all three are absent, and Unlesbar covers every other failure.
     */
    private sealed interface AlterStand {
        data class Da(val creds: Credentials) : AlterStand
        data object Fehlt : AlterStand
        data object Unlesbar : AlterStand
    }

    /**
     * The separate host, user and password values are read, decrypted and validated. Any value
     * still stored without the "gcm:" prefix is re-encrypted in place.
     */
    private fun alterStand(darfZugangSchreiben: Boolean = true): AlterStand {
        val rawHost = prefs.getString(KEY_HOST, null)
        val rawUser = prefs.getString(KEY_USER, null)
        val rawPass = prefs.getString(KEY_PASS, null)
        // Absent means all three are missing. Fehlt lets zugang() decide based on
        // KEY_ZUGANG_OHNE_ALT.
        if (rawHost == null && rawUser == null && rawPass == null) return AlterStand.Fehlt
        // A partial set counts as unreadable. For example, if host and user are present but pass
        // is missing, the result is Unlesbar.
        if (rawHost == null || rawUser == null || rawPass == null) return AlterStand.Unlesbar
        val host = unprotect(rawHost) ?: return AlterStand.Unlesbar
        val user = unprotect(rawUser) ?: return AlterStand.Unlesbar
        val pass = unprotect(rawPass) ?: return AlterStand.Unlesbar
        // The password may be blank, but host and user may not.
        if (host.isBlank() || user.isBlank()) return AlterStand.Unlesbar
        val creds = Credentials(host, user, pass)
        // Noch ungeschuetzte Einzelwerte werden verschluesselt neu abgelegt
        if (listOf(rawHost, rawUser, rawPass).any { !it.startsWith("gcm:") }) {
            val geschuetzt = runCatching {
                // With darfZugangSchreiben true, saveCredentials also replaces KEY_ZUGANG with a
                // Zugang built from these values. With false, only the separate keys and the plain
                // user hint are rewritten.
                if (darfZugangSchreiben) saveCredentials(creds) else prefs.edit()
                    .putString(KEY_HOST, protect(creds.host))
                    .putString(KEY_USER, protect(creds.username))
                    .putString(KEY_PASS, protect(creds.password))
                    .putString(KEY_USER_PLAIN, creds.username)
                    .apply()
            }.isSuccess
            // If encryption fails, the plaintext separate values are deleted and
            // KEY_ZUGANG_OHNE_ALT is set. Later zugang() calls then read their absence as intended
            // and keep using KEY_ZUGANG rather than returning null.
            if (!geschuetzt) {
                prefs.edit()
                    .remove(KEY_HOST).remove(KEY_USER).remove(KEY_PASS).remove(KEY_USER_PLAIN)
                    .putBoolean(KEY_ZUGANG_OHNE_ALT, true)
                    .apply()
                return AlterStand.Unlesbar
            }
        }
        // Reached when all values decrypted and validated, and any needed re-encryption succeeded.
        return AlterStand.Da(creds)
    }

    /**
     * Only Da yields credentials. Fehlt and Unlesbar both give null, and Unlesbar may already have
     * deleted the separate keys.
     */
    private fun altenZugangLesen(): Credentials? {
        return (alterStand() as? AlterStand.Da)?.creds
    }

    /**
     * Everything except userHint is already encrypted. This lets a caller run the encryption,
     * which may throw, before anything is committed through savePreparedCredentials.
     */
    data class PreparedCredentials(
        val host: String,
        val username: String,
        val password: String,
        val userHint: String,
        val zugang: String,
    )

    /**
     * This throws IllegalStateException from protect if secure storage is unavailable, and then
     * nothing has been written. zugang holds the encrypted JSON of a Zugang built from the same
     * credentials.
     */
    fun prepareCredentials(creds: Credentials): PreparedCredentials {
        return PreparedCredentials(
            protect(creds.host),
            protect(creds.username),
            protect(creds.password),
            creds.username,
            protect(json.encodeToString(Zugang.ausCredentials(creds))),
        )
    }

    /**
     * The credentials are prepared and then stored, so both the JSON Zugang and the separate keys
     * are replaced in one commit.
     */
    fun saveCredentials(creds: Credentials) {
        savePreparedCredentials(prepareCredentials(creds))
    }

    /**
     * All five values are written in one commit. KEY_ZUGANG_OHNE_ALT is cleared because the
     * separate values now exist.
     */
    fun savePreparedCredentials(creds: PreparedCredentials) {
        prefs.edit()
            .putString(KEY_ZUGANG, creds.zugang)
            .putString(KEY_HOST, creds.host)
            .putString(KEY_USER, creds.username)
            .putString(KEY_PASS, creds.password)
            .putString(KEY_USER_PLAIN, creds.userHint)
            .remove(KEY_ZUGANG_OHNE_ALT)
            .apply()
    }

    /**
     * A throwaway value is encrypted and the result discarded. This returns false when protect
     * throws, and protect also logs that failure.
     */
    fun sichereAblageVerfuegbar(): Boolean = runCatching { protect("probe") }.isSuccess
    /**
     * The plaintext hint is preferred. If it is missing, the encrypted KEY_USER is decrypted, and
     * the result is null when both are absent or decryption yields null.
     */
    val userHint: String?
        get() = prefs.getString(KEY_USER_PLAIN, null)
            ?: prefs.getString(KEY_USER, null)?.let { unprotect(it) }

    /**
     * "system" is returned when nothing is stored.
     */
    var sprache: String
        get() = prefs.getString(KEY_SPRACHE, "system") ?: "system"
        set(value) = prefs.edit().putString(KEY_SPRACHE, value).apply()

    // Wird beim ersten Lesen zufaellig erzeugt und danach beibehalten
    val geraeteMac: String
        get() {
            // Once a value is stored it is returned as it stands, and it changes only through
            // neueGeraeteMac.
            prefs.getString(KEY_GERAETE_MAC, null)?.let { return it }
            val r = Random.Default
            // A fixed three-octet prefix is followed by three random octets, each 0..255 written
            // as two uppercase hex digits. For example, 10 becomes "A", padded to "0A", giving six
            // colon-separated pairs in all.
            val neu = "00:1A:79:" + (1..3).joinToString(":") {
                r.nextInt(256).toString(16).uppercase().padStart(2, '0')
            }
            prefs.edit().putString(KEY_GERAETE_MAC, neu).apply()
            return neu
        }

    /**
     * The stored value is removed first, so the following read of geraeteMac generates and stores
     * a fresh one and returns it.
     */
    fun neueGeraeteMac(): String {
        prefs.edit().remove(KEY_GERAETE_MAC).apply()
        return geraeteMac
    }

    /**
     * An empty string is returned when unset. The value is stored as given, without protect.
     */
    var macSchluessel: String
        get() = prefs.getString(KEY_MAC_SCHLUESSEL, null) ?: ""
        set(value) = prefs.edit().putString(KEY_MAC_SCHLUESSEL, value).apply()

    /**
     * Sources are kept as one encrypted JSON list. A missing entry, a value unprotect cannot read,
     * or invalid JSON all yield an empty list.
     */
    fun quellen(): List<Zugang> {
        val roh = prefs.getString(KEY_QUELLEN, null) ?: return emptyList()
        val text = unprotect(roh) ?: return emptyList()
        return runCatching { json.decodeFromString<List<Zugang>>(text) }.getOrDefault(emptyList())
    }

    /**
     * This can throw from protect, and then the stored list stays unchanged.
     */
    private fun quellenSchreiben(liste: List<Zugang>) {
        prefs.edit().putString(KEY_QUELLEN, protect(json.encodeToString(liste))).apply()
    }

    /**
     * Entries with a blank address are ignored. Any entry with the same Quellenschluessel is
     * dropped and z is appended at the end, so keys stay unique and the most recently remembered
     * source comes last.
     */
    fun quelleMerken(z: Zugang) {
        if (z.adresse.isBlank()) return
        val schluessel = Quellenschluessel.fuer(z)
        quellenSchreiben(quellen().filterNot { Quellenschluessel.fuer(it) == schluessel } + z)
    }

    /**
     * This removes the source from the list and also deletes its saved profile snapshot, in two
     * separate commits.
     */
    fun quelleVergessen(schluessel: String) {
        quellenSchreiben(quellen().filterNot { Quellenschluessel.fuer(it) == schluessel })
        prefs.edit().remove(KEY_PROFIL + schluessel).apply()
    }

    /**
     * The current personal keys are snapshotted into one JSON object stored under KEY_PROFIL plus
     * schluessel. Absent keys are left out, so restoring the snapshot later leaves them absent
     * too.
     */
    fun persoenlichesSichern(schluessel: String) {
        val o = buildJsonObject {
            for (k in PROFIL_TEXTE) {
                prefs.getString(k, null)?.let { put(k, it) }
            }
            for (k in PROFIL_MENGEN) {
                prefs.getStringSet(k, null)?.let { m ->
                    put(k, JsonArray(m.map { JsonPrimitive(it) }))
                }
            }
        }
        // The snapshot is stored as plain JSON text, without protect.
        prefs.edit().putString(KEY_PROFIL + schluessel, o.toString()).apply()
    }

    /**
     * Every profile key is cleared first and then restored from the snapshot, in the same commit.
     * If the snapshot is missing or unparsable, all profile keys end up cleared and false is
     * returned.
     */
    fun persoenlichesLaden(schluessel: String): Boolean {
        val o = prefs.getString(KEY_PROFIL + schluessel, null)?.let {
            runCatching { json.parseToJsonElement(it).jsonObject }.getOrNull()
        }
        // Removals and puts share one editor, so a key present in the snapshot ends up with its
        // snapshot value, and a key missing from it ends up absent.
        val aenderung = prefs.edit()
        for (k in PROFIL_TEXTE) aenderung.remove(k)
        for (k in PROFIL_MENGEN) aenderung.remove(k)
        // For example, a snapshot holding only favorites restores favorites while history,
        // progress and the other keys stay removed. Non-string array items are skipped.
        if (o != null) {
            for (k in PROFIL_TEXTE) {
                (o[k] as? JsonPrimitive)?.contentOrNull?.let { aenderung.putString(k, it) }
            }
            for (k in PROFIL_MENGEN) {
                (o[k] as? JsonArray)?.let { a ->
                    aenderung.putStringSet(k, a.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.toSet())
                }
            }
        }
        aenderung.apply()
        // true only when a readable snapshot existed, even if it was empty.
        return o != null
    }

    /**
     * Both access forms and the flag are removed. zugang() then falls back to alterStand, finds
     * Fehlt and returns null.
     */
    fun clearCredentials() {
        prefs.edit()
            .remove(KEY_ZUGANG)
            .remove(KEY_HOST)
            .remove(KEY_USER)
            .remove(KEY_PASS)
            .remove(KEY_USER_PLAIN)
            .remove(KEY_ZUGANG_OHNE_ALT)
            .apply()
    }

    /**
     * A copy of the stored set is returned, and an absent key gives an empty set.
     */
    fun favorites(): Set<String> = prefs.getStringSet(KEY_FAVS, emptySet())?.toSet() ?: emptySet()

    /**
     * The id is added if new and removed otherwise. The order list loses the id and, if it was
     * added, gets it appended. For example, with order [a,b], toggling c gives [a,b,c], and
     * toggling a then gives [b,c].
     */
    fun toggleFavorite(channelId: String): Set<String> {
        val next = favorites().toMutableSet()
        val added = next.add(channelId)
        if (!added) next.remove(channelId)
        // favoriteOrder already drops ids that are no longer favorites, so removing here only
        // matters for the id being toggled.
        val order = favoriteOrder().toMutableList().apply {
            remove(channelId)
            if (added) add(channelId)
        }
        prefs.edit()
            .putStringSet(KEY_FAVS, next)
            .putString(KEY_FAVORITE_ORDER, order.joinToString(","))
            .apply()
        return next
    }

    /**
     * The saved order is kept only for ids that are still favorites, and any favorites missing
     * from it are appended in set iteration order. For example, saved "b,x,a" with favorites
     * {a,b,c} gives [b,a,c].
     */
    fun favoriteOrder(): List<String> {
        val favorites = favorites()
        val saved = (prefs.getString(KEY_FAVORITE_ORDER, "") ?: "")
            .split(',').filter { it.isNotBlank() && it in favorites }
        return saved + favorites.filter { it !in saved }
    }

    /**
     * Moves a favorite by delta positions within the order from favoriteOrder.
     */
    fun moveFavorite(channelId: String, delta: Int): List<String> {
        val next = favoriteOrder().toMutableList()
        val from = next.indexOf(channelId)
        // An id that is not a favorite returns the current order without writing.
        if (from < 0) return next
        // The target is clamped to the list. For example, moving a in [a,b,c] by +5 gives target 2
        // and the order [b,c,a].
        val to = (from + delta).coerceIn(0, next.lastIndex)
        // Nothing is written when the clamped target equals the current position.
        if (to != from) {
            next.removeAt(from)
            next.add(to, channelId)
            prefs.edit().putString(KEY_FAVORITE_ORDER, next.joinToString(",")).apply()
        }
        return next
    }

    /**
     * The packed progress string is decoded by entpackeFortschritt, and an absent key is treated
     * as an empty string.
     */
    fun playbackProgress(): Map<String, PlaybackProgress> =
        entpackeFortschritt(prefs.getString(KEY_PROGRESS, "") ?: "")

    /**
     * The next map comes from fortschrittNachSpeichern with the current time. It is stored packed
     * and returned.
     */
    fun savePlaybackProgress(key: String, positionMs: Long, durationMs: Long): Map<String, PlaybackProgress> {
        val next = fortschrittNachSpeichern(playbackProgress(), key, positionMs, durationMs, uhr.jetzt())
        prefs.edit().putString(KEY_PROGRESS, packeFortschritt(next)).apply()
        return next
    }

    /**
     * Recently played VOD keys are stored comma-joined, and blank parts are dropped.
     */
    fun recentVod(): List<String> =
        (prefs.getString(KEY_RECENT_VOD, "") ?: "").split(',').filter { it.isNotBlank() }

    /**
     * The history and the progress map are updated together in one commit, each computed from its
     * current stored value and the same key and time. Both are returned.
     */
    fun pushRecentVod(key: String): Pair<List<String>, Map<String, PlaybackProgress>> {
        val next = verlaufNachStart(recentVod(), key)
        val fortschritt = fortschrittNachStart(playbackProgress(), key, uhr.jetzt())
        prefs.edit()
            .putString(KEY_RECENT_VOD, next.joinToString(","))
            .putString(KEY_PROGRESS, packeFortschritt(fortschritt))
            .apply()
        return next to fortschritt
    }

    /**
     * The given keys are marked through erledigtMarkieren at the current time, and the packed
     * result is stored.
     */
    fun markiereErledigt(keys: List<String>): Map<String, PlaybackProgress> {
        val next = erledigtMarkieren(playbackProgress(), keys, uhr.jetzt())
        prefs.edit().putString(KEY_PROGRESS, packeFortschritt(next)).apply()
        return next
    }

    /**
     * runCatching is inline, so the return inside it leaves episodeMeta directly with an empty map
     * when nothing is stored. Invalid JSON also gives an empty map.
     */
    fun episodeMeta(): Map<String, EpisodeMeta> = runCatching {
        val serialized = prefs.getString(KEY_EPISODE_META, null) ?: return emptyMap()
        json.decodeFromString(
            MapSerializer(String.serializer(), EpisodeMeta.serializer()),
            serialized,
        )
    }.getOrDefault(emptyMap())

    /**
     * Episode ids are derived by stripping "episode:" from the recentVod entries that have it.
     */
    fun saveEpisodeMeta(episodeId: String, meta: EpisodeMeta): Map<String, EpisodeMeta> {
        // Nur Folgen behalten, die noch im Verlauf stehen
        val keep = recentVod().filter { it.startsWith("episode:") }.map { it.removePrefix("episode:") }.toSet()
        // The id being saved is kept even if it is not in the history. For example, with recentVod
        // [episode:7, movie:3] and stored meta {7, 9}, saving 12 gives {7, 12}.
        val next = episodeMeta().filterKeys { it in keep || it == episodeId } + (episodeId to meta)
        prefs.edit()
            .putString(
                KEY_EPISODE_META,
                json.encodeToString(MapSerializer(String.serializer(), EpisodeMeta.serializer()), next),
            )
            .apply()
        return next
    }

    /**
     * The pin is read, decrypted, and upgraded to encrypted storage when needed.
     */
    var pin: String
        get() {
            val raw = prefs.getString(KEY_PIN, null) ?: return DEFAULT_PIN
            val value = unprotect(raw) ?: return DEFAULT_PIN
            // A value stored without "gcm:" is re-encrypted. If protect fails, the old value is
            // left as it is and is still returned.
            if (!raw.startsWith("gcm:")) {
                runCatching { protect(value) }.onSuccess { secured ->
                    prefs.edit().putString(KEY_PIN, secured).apply()
                }
            }
            // The setter encrypts and throws IllegalStateException when protect fails, and then
            // nothing is written.
            return value
        }
        set(value) = prefs.edit().putString(KEY_PIN, protect(value)).apply()

    /**
     * true both when no pin is stored and when the stored one cannot be decrypted, since pin falls
     * back to DEFAULT_PIN in both cases.
     */
    val pinIstWerkseinstellung: Boolean
        get() = pin == DEFAULT_PIN

    /**
     * Plain counters and timestamps defaulting to 0. This class stores them as given and applies
     * no limit or comparison itself.
     */
    var pinFehlversuche: Int
        get() = prefs.getInt(KEY_PIN_FEHLVERSUCHE, 0)
        set(value) = prefs.edit().putInt(KEY_PIN_FEHLVERSUCHE, value).apply()

    var pinSperreBis: Long
        get() = prefs.getLong(KEY_PIN_SPERRE_BIS, 0L)
        set(value) = prefs.edit().putLong(KEY_PIN_SPERRE_BIS, value).apply()

    var sensibleFehlversuche: Int
        get() = prefs.getInt(KEY_SENSIBLE_FEHLVERSUCHE, 0)
        set(value) = prefs.edit().putInt(KEY_SENSIBLE_FEHLVERSUCHE, value).apply()

    var sensibleSperreBis: Long
        get() = prefs.getLong(KEY_SENSIBLE_SPERRE_BIS, 0L)
        set(value) = prefs.edit().putLong(KEY_SENSIBLE_SPERRE_BIS, value).apply()

    /**
     * Each update-related value reads 0 when never set, and the setters store it unchanged.
     */
    var updateGewuenscht: Long
        get() = prefs.getLong(KEY_UPDATE_GEWUENSCHT, 0L)
        set(value) = prefs.edit().putLong(KEY_UPDATE_GEWUENSCHT, value).apply()

    var updateZurueckgestellt: Long
        get() = prefs.getLong(KEY_UPDATE_ZURUECKGESTELLT, 0L)
        set(value) = prefs.edit().putLong(KEY_UPDATE_ZURUECKGESTELLT, value).apply()

    var updateZurueckgestelltAm: Long
        get() = prefs.getLong(KEY_UPDATE_ZURUECKGESTELLT_AM, 0L)
        set(value) = prefs.edit().putLong(KEY_UPDATE_ZURUECKGESTELLT_AM, value).apply()

    /**
     * null when never set.
     */
    var absturzGemeldetBis: String?
        get() = prefs.getString(KEY_ABSTURZ_GEMELDET_BIS, null)
        set(value) = prefs.edit().putString(KEY_ABSTURZ_GEMELDET_BIS, value).apply()

    var updateErlaubnisGefragtAm: Long
        get() = prefs.getLong(KEY_UPDATE_ERLAUBNIS_GEFRAGT, 0L)
        set(value) = prefs.edit().putLong(KEY_UPDATE_ERLAUBNIS_GEFRAGT, value).apply()

    /**
     * mediathekReihen defaults to true, and the neighbouring flags and numbers have their own
     * defaults: software volume off, 100 percent volume, buffer tier 1.
     */
    var mediathekReihen: Boolean
        get() = prefs.getBoolean(KEY_MEDIATHEK_REIHEN, true)
        set(value) = prefs.edit().putBoolean(KEY_MEDIATHEK_REIHEN, value).apply()

    var softwareLautstaerke: Boolean
        get() = prefs.getBoolean(KEY_SW_LAUT, false)
        set(value) = prefs.edit().putBoolean(KEY_SW_LAUT, value).apply()

    var lautstaerkeProzent: Int
        get() = prefs.getInt(KEY_LAUT_PROZENT, 100)
        set(value) = prefs.edit().putInt(KEY_LAUT_PROZENT, value).apply()

    var bufferTier: Int
        get() = prefs.getInt(KEY_BUFFER, 1)
        set(value) = prefs.edit().putInt(KEY_BUFFER, value).apply()

    /**
     * A missing key yields "auto".
     */
    var decoderMode: String
        get() = prefs.getString(KEY_DECODER, "auto")!!
        set(value) = prefs.edit().putString(KEY_DECODER, value).apply()

    var tunneling: Boolean
        get() = prefs.getBoolean(KEY_TUNNEL, false)
        set(value) = prefs.edit().putBoolean(KEY_TUNNEL, value).apply()

    var dolbyDurchreichen: Boolean
        get() = prefs.getBoolean(KEY_DOLBY_DURCHREICHEN, false)
        set(value) = prefs.edit().putBoolean(KEY_DOLBY_DURCHREICHEN, value).apply()

    // Ohne eigene Wahl gilt immer die Vorgabe
    var streamFormat: String
        get() = if (prefs.getBoolean(KEY_STREAM_FORMAT_USER, false)) {
            // The stored value is read only while the user flag is set. The setter writes that
            // flag together with ERLEDIGT = true and SENDEN = false, so a format chosen there is
            // never discarded by streamFormatRuecksetzen and no reset stays pending.
            prefs.getString(KEY_STREAM_FORMAT, STREAM_FORMAT_VORGABE)!!
        } else {
            STREAM_FORMAT_VORGABE
        }
        set(value) = prefs.edit()
            .putString(KEY_STREAM_FORMAT, value)
            .putBoolean(KEY_STREAM_FORMAT_USER, true)
            .putBoolean(KEY_SF_RUECKSETZUNG_ERLEDIGT, true)
            .putBoolean(KEY_SF_RUECKSETZUNG_SENDEN, false)
            .apply()

    /**
     * This reports the user flag itself, which syncExport sends next to the effective format.
     */
    val streamFormatGewaehlt: Boolean
        get() = prefs.getBoolean(KEY_STREAM_FORMAT_USER, false)

    /**
     * A stored user choice of stream format is discarded once, and a flag is set so the reset is
     * sent with the next sync. This returns true only when something was discarded.
     */
    fun streamFormatRuecksetzen(): Boolean {
        // Once a choice has been made through the setter or confirmed through syncImport, it is
        // never reset.
        if (prefs.getBoolean(KEY_SF_RUECKSETZUNG_ERLEDIGT, false)) return false
        // With no user choice there is nothing to discard. After one reset this is also what stops
        // repeat resets, since ERLEDIGT is not written here.
        if (!prefs.getBoolean(KEY_STREAM_FORMAT_USER, false)) return false
        prefs.edit()
            .putBoolean(KEY_STREAM_FORMAT_USER, false)
            .remove(KEY_STREAM_FORMAT)
            .putBoolean(KEY_SF_RUECKSETZUNG_SENDEN, true)
            .apply()
        // runCatching keeps a logging failure from breaking construction, which also calls this
        // method.
        runCatching { Protokoll.schreib("Streamformat: fruehere Wahl verworfen, Vorgabe TS") }
        return true
    }

    /**
     * syncExport and rebaseSyncRemote read this. The setter clears it, and so does syncImport for
     * a blob without a chosen format.
     */
    val streamFormatRuecksetzungSenden: Boolean
        get() = prefs.getBoolean(KEY_SF_RUECKSETZUNG_SENDEN, false)

    /**
     * The one-time migration runs first. The result is what EpgQuellenMigration.eigene returns for
     * the stored newline-separated lines and the two Brand lists.
     */
    fun epgQuellen(): List<String> {
        epgQuellenVorgabeMigrieren()
        return EpgQuellenMigration.eigene(
            (prefs.getString(KEY_EPG_QUELLEN, "") ?: "").split('\n'),
            Brand.EPG_EINGEBAUT + Brand.EPG_EINGEBAUT_ALT,
        )
    }
    /**
     * The order is: the active brand's built-in sources first, then the access's programmAdresse,
     * then the own sources. For example, own [X] and programmAdresse " Y " give the built-ins
     * followed by [Y, X].
     */
    fun epgQuellenAlle(): List<String> {
        val eigene = epgQuellen()
        // The programm address is trimmed and left out when blank or already among the own
        // sources. Reading it calls zugang(), which can write to prefs.
        val xmltvProfil = zugang()?.programmAdresse?.trim().orEmpty().takeIf {
            it.isNotBlank() && it !in eigene
        }
        return Marke.aktiv.epgEingebaut + listOfNotNull(xmltvProfil) + eigene
    }

    /**
     * Runs once per storage. The guard flag is written in the same commit as the cleaned list.
     */
    fun epgQuellenVorgabeMigrieren() {
        if (prefs.getBoolean(KEY_EPG_EINGEBAUT_MIGRIERT, false)) return
        val gesetzt = (prefs.getString(KEY_EPG_QUELLEN, "") ?: "")
            .split('\n').filter { it.isNotBlank() }
        val eigene = EpgQuellenMigration.eigene(
            gesetzt,
            Brand.EPG_EINGEBAUT + Brand.EPG_EINGEBAUT_ALT + Brand.EPG_QUELLEN_ALT,
        )
        val editor = prefs.edit()
        // An empty result removes the key rather than storing "", so epgQuellenGesetzt reports
        // false afterwards.
        if (eigene.isEmpty()) editor.remove(KEY_EPG_QUELLEN) else editor.putString(KEY_EPG_QUELLEN, eigene.joinToString("\n"))
        editor.putBoolean(KEY_EPG_EINGEBAUT_MIGRIERT, true).apply()
    }
    /**
     * This also triggers the migration through epgQuellen.
     */
    fun epgQuellenGesetzt(): Boolean = epgQuellen().isNotEmpty()
    /**
     * The list is stored as given, joined with newlines. Blank entries are not filtered here, but
     * epgQuellenVorgabeMigrieren drops them.
     */
    fun setEpgQuellen(liste: List<String>) {
        prefs.edit().putString(KEY_EPG_QUELLEN, liste.joinToString("\n")).apply()
    }
    /**
     * After removal, epgQuellen yields whatever EpgQuellenMigration.eigene returns for a single
     * blank line.
     */
    fun epgQuellenZuruecksetzen() {
        prefs.edit().remove(KEY_EPG_QUELLEN).apply()
    }
    /**
     * The five fields are stored under separate keys, and setEpgStand writes or removes them
     * together.
     */
    fun epgStand(): EpgStand? {
        val stand = prefs.getLong(KEY_EPG_STAND, 0L)
        // A stamp of 0 or below means unset, so a stand of 0 can't be stored and read back.
        if (stand <= 0L) return null
        return EpgStand(
            stand,
            prefs.getString(KEY_EPG_STAND_QUELLEN, "") ?: "",
            prefs.getInt(KEY_EPG_STAND_VERSION, 0),
            prefs.getInt(KEY_EPG_STAND_SENDER, 0),
            prefs.getBoolean(KEY_EPG_STAND_FEHLER, false),
        )
    }
    /**
     * 0 when unset.
     */
    fun katalogStand(bereich: String): Long =
        prefs.getLong(KEY_KATALOG_STAND + bereich, 0L)
    /**
     * Any value of 0 or below removes the key, so 0 and unset read the same.
     */
    fun setKatalogStand(bereich: String, ms: Long) {
        prefs.edit().let { e ->
            if (ms <= 0L) e.remove(KEY_KATALOG_STAND + bereich) else e.putLong(KEY_KATALOG_STAND + bereich, ms)
        }.apply()
    }
    /**
     * null when unset.
     */
    fun katalogKennung(bereich: String): String? =
        prefs.getString(KEY_KATALOG_KENNUNG + bereich, null)
    /**
     * Runs once. It removes the stand and identifier entries for the "filme" and "serien" areas,
     * and the guard flag is written in the same commit.
     */
    fun katalogFaltungMigrieren() {
        if (prefs.getBoolean(KEY_KATALOG_FALTUNG, false)) return
        prefs.edit()
            .remove(KEY_KATALOG_STAND + "filme")
            .remove(KEY_KATALOG_STAND + "serien")
            .remove(KEY_KATALOG_KENNUNG + "filme")
            .remove(KEY_KATALOG_KENNUNG + "serien")
            .putBoolean(KEY_KATALOG_FALTUNG, true)
            .apply()
    }
    /**
     * null removes the identifier, and any other value is stored as given.
     */
    fun setKatalogKennung(bereich: String, wert: String?) {
        prefs.edit().let { e ->
            if (wert == null) e.remove(KEY_KATALOG_KENNUNG + bereich) else e.putString(KEY_KATALOG_KENNUNG + bereich, wert)
        }.apply()
    }

    /**
     * null clears all five fields, and otherwise all five are written together, in one commit
     * either way.
     */
    fun setEpgStand(wert: EpgStand?) {
        prefs.edit().let { e ->
            if (wert == null) {
                e.remove(KEY_EPG_STAND)
                e.remove(KEY_EPG_STAND_QUELLEN)
                e.remove(KEY_EPG_STAND_VERSION)
                e.remove(KEY_EPG_STAND_SENDER)
                e.remove(KEY_EPG_STAND_FEHLER)
            } else {
                e.putLong(KEY_EPG_STAND, wert.stand)
                e.putString(KEY_EPG_STAND_QUELLEN, wert.quellen)
                e.putInt(KEY_EPG_STAND_VERSION, wert.version)
                e.putInt(KEY_EPG_STAND_SENDER, wert.sender)
                e.putBoolean(KEY_EPG_STAND_FEHLER, wert.fehler)
            }
        }.apply()
    }

    /**
     * Channel history is stored comma-joined with the newest first, and blank parts are dropped.
     */
    fun history(): List<String> {
        val history = prefs.getString(KEY_HISTORY, "")!!
        return history.split(",").filter { it.isNotBlank() }
    }

    /**
     * The id moves to the front with earlier copies removed, and the list is capped at 10. For
     * example, pushing a onto [b,a,c] gives [a,b,c].
     */
    fun pushHistory(channelId: String) {
        val next = (listOf(channelId) + history().filter { it != channelId }).take(10)
        prefs.edit().putString(KEY_HISTORY, next.joinToString(",")).apply()
    }

    /**
     * Every copy of the id is removed, and the remaining list is stored and returned.
     */
    fun removeHistory(channelId: String): List<String> {
        val next = history().filter { it != channelId }
        prefs.edit().putString(KEY_HISTORY, next.joinToString(",")).apply()
        return next
    }

    /**
     * Personal lists and sync state are removed, and so are the pin and its lockout data, so pin
     * reads as DEFAULT_PIN again. Favorites, hidden, blocked, settings and the sync account key
     * are not touched.
     */
    fun clearPersoenliches() {
        val aenderung = prefs.edit()
        aenderung.remove(KEY_PROGRESS)
        aenderung.remove(KEY_RECENT_VOD)
        aenderung.remove(KEY_EPISODE_META)
        aenderung.remove(KEY_WATCHLIST)
        aenderung.remove(KEY_WATCHLIST_CHANGES)
        aenderung.remove(KEY_HISTORY)
        aenderung.remove(KEY_LAST)
        // Stamp 0 and not dirty, with baseline, initial snapshot and force-all removed. The next
        // sync therefore has nothing to compare against.
        aenderung.putLong(KEY_SYNC_STAMP, 0L)
        aenderung.putBoolean(KEY_SYNC_DIRTY, false)
        aenderung.remove(KEY_SYNC_DIRTY_KEY)
        aenderung.remove(KEY_SYNC_BASE)
        aenderung.remove(KEY_SYNC_BASE_ACCOUNT)
        aenderung.remove(KEY_SYNC_INITIAL)
        aenderung.remove(KEY_SYNC_FORCE_ALL)
        aenderung.remove(KEY_LETZTER_SENDER)
        aenderung.remove(KEY_REMINDERS)
        // Removing the pin resets it to the default rather than leaving an empty value.
        aenderung.remove(KEY_PIN)
        aenderung.remove(KEY_PIN_FEHLVERSUCHE)
        aenderung.remove(KEY_PIN_SPERRE_BIS)
        aenderung.apply()
    }

    /**
     * Writes an empty string instead of removing the key, and history() returns an empty list
     * either way.
     */
    fun clearHistory() {
        prefs.edit().putString(KEY_HISTORY, "").apply()
    }

    /**
     * All VOD entries whose key starts with the prefix are dropped from the history. They are also
     * passed to erledigtMarkieren for progress, and the new history and progress are returned.
     */
    fun clearVodHistory(praefix: String): Pair<List<String>, Map<String, PlaybackProgress>> {
        val restVod = recentVod().filterNot { it.startsWith(praefix) }
        val bisher = playbackProgress()
        // Keys come from both the history and the progress map, so progress entries no longer in
        // the history are marked too.
        val entfernen = (recentVod() + bisher.keys).filter { it.startsWith(praefix) }.distinct()
        // The map is packed and then unpacked again, so the returned map matches exactly what is
        // stored.
        val packed = packeFortschritt(erledigtMarkieren(bisher, entfernen, uhr.jetzt()))
        val restProgress = entpackeFortschritt(packed)
        val edit = prefs.edit()
            .putString(KEY_RECENT_VOD, restVod.joinToString(","))
            .putString(KEY_PROGRESS, packed)
        // For the episode prefix, all episode metadata goes as well, since none is kept without a
        // history entry.
        if (praefix == "episode:") edit.remove(KEY_EPISODE_META)
        edit.apply()
        return restVod to restProgress
    }

    /**
     * One set holds both channel ids and category keys prefixed with "kat:".
     */
    fun hidden(): Set<String> = prefs.getStringSet(KEY_HIDDEN, emptySet())?.toSet() ?: emptySet()
    fun toggleHidden(channelId: String): Set<String> {
        // add returns false when the id is already present, and then the id is removed instead.
        val next = hidden().toMutableSet().also { if (!it.add(channelId)) it.remove(channelId) }
        prefs.edit().putStringSet(KEY_HIDDEN, next).apply()
        return next
    }

    /**
     * Only entries starting with "kat:" are returned, with that prefix removed.
     */
    fun hiddenCategories(): Set<String> =
        hidden().filter { it.startsWith("kat:") }.map { it.removePrefix("kat:") }.toSet()

    fun toggleHiddenCategory(bereich: String, categoryId: String): Set<String> =
        toggleHidden(kategorieSchluessel(bereich, categoryId))

    /**
     * Every hidden entry starting with "kat:<bereich>:" is removed, and channels and other areas
     * stay hidden.
     */
    fun alleKategorienEinblenden(bereich: String): Set<String> {
        val praefix = "kat:$bereich:"
        val next = hidden().filterNot { it.startsWith(praefix) }.toSet()
        prefs.edit().putStringSet(KEY_HIDDEN, next).apply()
        return next
    }

    /**
     * Blocked channels use the same toggle pattern as the hidden set, under their own key.
     */
    fun blocked(): Set<String> = prefs.getStringSet(KEY_BLOCKED, emptySet())?.toSet() ?: emptySet()
    fun toggleBlocked(channelId: String): Set<String> {
        val next = blocked().toMutableSet().also { if (!it.add(channelId)) it.remove(channelId) }
        prefs.edit().putStringSet(KEY_BLOCKED, next).apply()
        return next
    }

    /**
     * Stored and returned as given.
     */
    var lastChannelId: String?
        get() = prefs.getString(KEY_LAST, null)
        set(value) = prefs.edit().putString(KEY_LAST, value).apply()

    /**
     * Stored as JSON through StartRegeln. null removes the key, and the getter hands whatever is
     * stored, possibly null, to StartRegeln.senderAusJson.
     */
    var letzterSender: Channel?
        get() = StartRegeln.senderAusJson(prefs.getString(KEY_LETZTER_SENDER, null))
        set(value) {
            prefs.edit().let { editor ->
                if (value == null) editor.remove(KEY_LETZTER_SENDER)
                else editor.putString(KEY_LETZTER_SENDER, StartRegeln.senderZuJson(value))
            }.apply()
        }

    /**
     * The setter stores "*" for null, so after set(null) the getter returns "*". It returns null
     * only if nothing was ever set.
     */
    var lastCategoryId: String?
        get() = prefs.getString(KEY_LAST_CATEGORY, null)
        set(value) = prefs.edit().putString(KEY_LAST_CATEGORY, value ?: "*").apply()

    /**
     * The "gcm:" prefix is what unprotect and the upgrade checks use to recognise encrypted
     * values.
     */
    private fun protect(value: String): String {
        return try {
            "gcm:${geheimnisse.verschluesseln(value)}"
        } catch (e: Exception) {
            // Only the exception class name is logged. The rethrown IllegalStateException is what
            // callers' runCatching blocks turn into "secure storage unavailable".
            Protokoll.schreib("Keystore-Fehler - Daten nicht gespeichert: ${e::class.simpleName}")
            throw IllegalStateException("Sichere Speicherung nicht verfuegbar", e)
        }
    }

    /**
     * Three cases, chosen by prefix. Only the "gcm:" case uses the Geheimnisablage, and it yields
     * whatever entschluesseln returns, null included.
     */
    private fun unprotect(value: String): String? = when {
        // For example, "plain:abc" becomes "abc".
        value.startsWith("plain:") -> value.removePrefix("plain:")
        // A value with no known prefix, such as "abc", is returned unchanged. The upgrade checks
        // then see it lacks "gcm:" and re-encrypt it.
        !value.startsWith("gcm:") -> value
        else -> geheimnisse.entschluesseln(value.removePrefix("gcm:"))
    }

    /**
     * Defaults to true.
     */
    var frameRateMatch: Boolean
        get() = prefs.getBoolean(KEY_FRATE, true)
        set(value) = prefs.edit().putBoolean(KEY_FRATE, value).apply()

    /**
     * Channel ids that use the software decoder. toggleSwDecoder adds or removes one the same way
     * as the other sets.
     */
    fun swDecoderChannels(): Set<String> =
        prefs.getStringSet(KEY_SWDEC, emptySet())?.toSet() ?: emptySet()
    fun toggleSwDecoder(channelId: String): Set<String> {
        val next = swDecoderChannels().toMutableSet().also { if (!it.add(channelId)) it.remove(channelId) }
        prefs.edit().putStringSet(KEY_SWDEC, next).apply()
        return next
    }

    /**
     * Both sort orders default to "added".
     */
    var movieSort: String
        get() = prefs.getString(KEY_MOVIE_SORT, "added")!!
        set(value) = prefs.edit().putString(KEY_MOVIE_SORT, value).apply()

    var seriesSort: String
        get() = prefs.getString(KEY_SERIES_SORT, "added")!!
        set(value) = prefs.edit().putString(KEY_SERIES_SORT, value).apply()

    /**
     * resizeMode defaults to "fit" and subtitleSize to "normal".
     */
    var resizeMode: String
        get() = prefs.getString(KEY_RESIZE, "fit")!!
        set(value) = prefs.edit().putString(KEY_RESIZE, value).apply()

    var subtitleSize: String
        get() = prefs.getString(KEY_SUB_SIZE, "normal")!!
        set(value) = prefs.edit().putString(KEY_SUB_SIZE, value).apply()

    /**
     * The current watchlist, as a copy. Each toggle also records a decision in the changes map for
     * sync merging.
     */
    fun watchlist(): Set<String> = prefs.getStringSet(KEY_WATCHLIST, emptySet())?.toSet() ?: emptySet()

    /**
     * A map from key to the latest decision. A missing key decodes "{}", and invalid JSON gives an
     * empty map.
     */
    private fun watchlistChanges(): Map<String, WatchDecision> =
        runCatching {
            // The null fallback is an empty string, which fails to decode and so also gives an
            // empty map.
            val serialized = prefs.getString(KEY_WATCHLIST_CHANGES, "{}") ?: ""
            json.decodeFromString(
                MapSerializer(String.serializer(), WatchDecision.serializer()),
                serialized,
            )
        }.getOrDefault(emptyMap())

    /**
     * The key is toggled, a timestamped decision is recorded, and both are stored in one commit.
     * The changes map passes through watchDeckeln before it is written.
     */
    fun toggleWatch(key: String): Set<String> {
        val next = watchlist().toMutableSet().also { if (!it.add(key)) it.remove(key) }
        val changes = watchlistChanges().toMutableMap()
        // Zeitstempel liegt immer hinter allen bisherigen Entscheidungen
        val stamp = maxOf(uhr.jetzt(), syncStamp + 1, (changes.values.maxOfOrNull { it.updatedAt } ?: 0L) + 1)
        // For example, with jetzt = 1000, syncStamp = 1500 and a newest decision at 1200, the
        // stamp is 1501. added records whether the key is on the list after the toggle.
        changes[key] = WatchDecision(added = next.contains(key), updatedAt = stamp)
        prefs.edit()
            .putStringSet(KEY_WATCHLIST, next)
            .putString(
                KEY_WATCHLIST_CHANGES,
                json.encodeToString(
                    MapSerializer(String.serializer(), WatchDecision.serializer()),
                    watchDeckeln(changes),
                ),
            )
            .apply()
        return next
    }

    /**
     * audioLanguage defaults to an empty string and subtitleLanguage to "aus".
     */
    var audioLanguage: String
        get() = prefs.getString(KEY_AUDIO_LANG, "")!!
        set(value) = prefs.edit().putString(KEY_AUDIO_LANG, value).apply()
    var subtitleLanguage: String
        get() = prefs.getString(KEY_SUB_LANG, "aus")!!
        set(value) = prefs.edit().putString(KEY_SUB_LANG, value).apply()

    var subtitleStyle: String
        get() = prefs.getString(KEY_SUB_STYLE, "standard")!!
        set(value) = prefs.edit().putString(KEY_SUB_STYLE, value).apply()

    /**
     * Both reading and writing go through schriftWert, so the stored and returned values are
     * always whatever it makes of the input.
     */
    var schriftgroesse: String
        get() = schriftWert(prefs.getString(KEY_SCHRIFT, "normal"))
        set(value) = prefs.edit().putString(KEY_SCHRIFT, schriftWert(value)).apply()

    var autostart: Boolean
        get() = prefs.getBoolean(KEY_AUTOSTART, false)
        set(value) = prefs.edit().putBoolean(KEY_AUTOSTART, value).apply()

    /**
     * Defaults to 5.
     */
    var erinnerungVorlaufMin: Int
        get() = prefs.getInt(KEY_ERINNERUNG_VORLAUF, 5)
        set(value) = prefs.edit().putInt(KEY_ERINNERUNG_VORLAUF, value).apply()

    /**
     * Stored as a JSON list and returned as a set, so duplicates collapse. Missing or invalid data
     * gives an empty set.
     */
    fun weckerGestellt(): Set<String> = runCatching {
        val serialized = prefs.getString(KEY_WECKER_GESTELLT, null) ?: return emptySet()
        json.decodeFromString(ListSerializer(String.serializer()), serialized).toSet()
    }.getOrDefault(emptySet())

    /**
     * The set is written as a JSON list in iteration order.
     */
    fun saveWeckerGestellt(keys: Set<String>) {
        prefs.edit().putString(KEY_WECKER_GESTELLT, json.encodeToString(ListSerializer(String.serializer()), keys.toList())).apply()
    }

    /**
     * A map from category key to an ordered list of channel ids. Missing or invalid data gives an
     * empty map.
     */
    fun channelOrder(): Map<String, List<String>> = runCatching {
        val serialized = prefs.getString(KEY_CHANNEL_ORDER, null) ?: return emptyMap()
        json.decodeFromString(
            MapSerializer(String.serializer(), ListSerializer(String.serializer())),
            serialized,
        )
    }.getOrDefault(emptyMap())

    /**
     * Moves a channel within a category's custom order by delta positions, then stores a shortened
     * order.
     */
    fun moveChannel(catKey: String, visibleIds: List<String>, basisIds: List<String>, channelId: String, delta: Int): Map<String, List<String>> {
        val all = channelOrder().toMutableMap()
        // The saved order is used when it exists and is not empty, and the visible ids otherwise.
        val order = (all[catKey]?.takeIf { it.isNotEmpty() } ?: visibleIds).toMutableList()
        val vorhanden = order.toHashSet()
        // Visible ids missing from the saved order are appended. For example, saved [b,a] with
        // visible [a,b,c] gives [b,a,c], and moving c by -1 gives [b,c,a].
        visibleIds.forEach { if (vorhanden.add(it)) order += it }
        val index = order.indexOf(channelId)
        // A channel that is not in the order returns the map without writing.
        if (index < 0) return all
        val target = (index + delta).coerceIn(0, order.lastIndex)
        if (target != index) { order.removeAt(index); order.add(target, channelId) }
        // The order is shortened against basisIds by reihenfolgeKuerzen. An empty result removes
        // the category's entry, and unlike moveFavorite this method writes even when the position
        // did not change.
        val gekuerzt = reihenfolgeKuerzen(order, basisIds)
        if (gekuerzt.isEmpty()) all.remove(catKey) else all[catKey] = gekuerzt
        prefs.edit().putString(KEY_CHANNEL_ORDER, json.encodeToString(
            MapSerializer(String.serializer(), ListSerializer(String.serializer())), all)).apply()
        return all
    }

    /**
     * A map from area to an ordered list of category ids, stored like the channel orders.
     */
    fun categoryOrder(): Map<String, List<String>> = runCatching {
        val serialized = prefs.getString(KEY_CATEGORY_ORDER, null) ?: return emptyMap()
        json.decodeFromString(
            MapSerializer(String.serializer(), ListSerializer(String.serializer())),
            serialized,
        )
    }.getOrDefault(emptyMap())

    /**
     * Same steps as moveChannel, but the full order is stored without shortening and an entry is
     * never removed.
     */
    fun moveCategory(bereich: String, visibleIds: List<String>, categoryId: String, delta: Int): Map<String, List<String>> {
        val all = categoryOrder().toMutableMap()
        val order = (all[bereich]?.takeIf { it.isNotEmpty() } ?: visibleIds).toMutableList()
        val vorhanden = order.toHashSet()
        visibleIds.forEach { if (vorhanden.add(it)) order += it }
        val index = order.indexOf(categoryId)
        if (index < 0) return all
        val target = (index + delta).coerceIn(0, order.lastIndex)
        if (target != index) { order.removeAt(index); order.add(target, categoryId) }
        // Stored even when the position did not change.
        all[bereich] = order
        prefs.edit().putString(KEY_CATEGORY_ORDER, json.encodeToString(
            MapSerializer(String.serializer(), ListSerializer(String.serializer())), all)).apply()
        return all
    }

    /**
     * The given ids are shortened against basisIds, and an empty result removes the category's
     * custom order.
     */
    fun setzeSenderReihenfolge(catKey: String, ids: List<String>, basisIds: List<String>): Map<String, List<String>> {
        val all = channelOrder().toMutableMap()
        val gekuerzt = reihenfolgeKuerzen(ids, basisIds)
        if (gekuerzt.isEmpty()) all.remove(catKey) else all[catKey] = gekuerzt
        prefs.edit().putString(KEY_CHANNEL_ORDER, json.encodeToString(
            MapSerializer(String.serializer(), ListSerializer(String.serializer())), all)).apply()
        return all
    }
    /**
     * The category's custom order is removed, with no write when it had none.
     */
    fun senderReihenfolgeZuruecksetzen(catKey: String): Map<String, List<String>> {
        val all = channelOrder().toMutableMap()
        // Returns without writing when the key was absent.
        if (all.remove(catKey) == null) return all
        prefs.edit().putString(KEY_CHANNEL_ORDER, json.encodeToString(
            MapSerializer(String.serializer(), ListSerializer(String.serializer())), all)).apply()
        return all
    }
    /**
     * Stored as given, even an empty list. moveCategory treats an empty saved list like a missing
     * one.
     */
    fun setzeKategorieReihenfolge(bereich: String, ids: List<String>): Map<String, List<String>> {
        val all = categoryOrder().toMutableMap()
        all[bereich] = ids
        prefs.edit().putString(KEY_CATEGORY_ORDER, json.encodeToString(
            MapSerializer(String.serializer(), ListSerializer(String.serializer())), all)).apply()
        return all
    }
    /**
     * The area's custom order is removed, with no write when it had none.
     */
    fun kategorieReihenfolgeZuruecksetzen(bereich: String): Map<String, List<String>> {
        val all = categoryOrder().toMutableMap()
        if (all.remove(bereich) == null) return all
        prefs.edit().putString(KEY_CATEGORY_ORDER, json.encodeToString(
            MapSerializer(String.serializer(), ListSerializer(String.serializer())), all)).apply()
        return all
    }

    /**
     * The given order is stored after two adjustments: ids that are not favorites are dropped, and
     * favorites missing from ids are appended.
     */
    fun setzeFavoritenReihenfolge(ids: List<String>): List<String> {
        val favoriten = favorites()
        // For example, ids [c,x,a] with favorites {a,b,c} give [c,a,b].
        val geordnet = ids.filter { it in favoriten }.let { it + favoriten.filterNot { f -> f in ids } }
        prefs.edit().putString(KEY_FAVORITE_ORDER, geordnet.joinToString(",")).apply()
        return geordnet
    }

    /**
     * Reminders are stored as a JSON list, and missing or invalid data gives an empty list.
     */
    fun reminders(): List<Reminder> = runCatching {
        val serialized = prefs.getString(KEY_REMINDERS, null) ?: return emptyList()
        json.decodeFromString(ListSerializer(Reminder.serializer()), serialized)
    }.getOrDefault(emptyList())

    fun saveReminders(list: List<Reminder>): List<Reminder> {
        // Sorted by start, with only the first 30 kept, so the earliest reminders survive.
        val trimmed = list.sortedBy { it.start }.take(30)
        prefs.edit()
            .putString(KEY_REMINDERS, json.encodeToString(ListSerializer(Reminder.serializer()), trimmed))
            .apply()
        return trimmed
    }

    /**
     * A blob of settings only: no pin, no personal lists, no reminders, no watchlist, and no
     * changedFields. The stamp is the current time and is not tied to syncStamp.
     */
    fun einstellungenExport(): SyncBlob = SyncBlob(
        stamp = uhr.jetzt(),
        favorites = favorites().toList(),
        favoriteOrder = favoriteOrder(),
        hidden = hidden().toList(),
        blocked = blocked().toList(),
        pin = null,
        bufferTier = bufferTier,
        decoderMode = decoderMode,
        tunneling = tunneling,
        frameRateMatch = frameRateMatch,
        resizeMode = resizeMode,
        streamFormat = streamFormat,
        streamFormatGewaehlt = streamFormatGewaehlt,
        epgQuellen = epgQuellen(),
        epgQuellenGesetzt = epgQuellenGesetzt(),
        swDecoder = swDecoderChannels().toList(),
        movieSort = movieSort,
        seriesSort = seriesSort,
        channelOrder = channelOrder(),
        categoryOrder = categoryOrder(),
        subtitleSize = subtitleSize,
        subtitleStyle = subtitleStyle,
        schriftgroesse = schriftgroesse,
        audioLanguage = audioLanguage,
        subtitleLanguage = subtitleLanguage,
    )

    /**
     * The exported settings are overwritten from the blob. Sync state, stream-format reset flags
     * and personal lists are left unchanged.
     */
    fun einstellungenImport(blob: SyncBlob) {
        val editor = prefs.edit()
            .putStringSet(KEY_FAVS, blob.favorites.toSet())
            .putString(KEY_FAVORITE_ORDER, blob.favoriteOrder.joinToString(","))
            .putStringSet(KEY_HIDDEN, blob.hidden.toSet())
            .putStringSet(KEY_BLOCKED, blob.blocked.toSet())
            .putInt(KEY_BUFFER, blob.bufferTier)
            .putString(KEY_DECODER, blob.decoderMode)
            .putBoolean(KEY_TUNNEL, blob.tunneling)
            .putBoolean(KEY_FRATE, blob.frameRateMatch)
            .putString(KEY_RESIZE, blob.resizeMode)
            .putString(KEY_STREAM_FORMAT, blob.streamFormat)
            .putBoolean(KEY_STREAM_FORMAT_USER, blob.streamFormatGewaehlt)
        // EPG sources are written only when the blob marks them as set, and removed otherwise.
        if (blob.epgQuellenGesetzt) editor.putString(KEY_EPG_QUELLEN, blob.epgQuellen.joinToString("\n")) else editor.remove(KEY_EPG_QUELLEN)
        editor
            .putStringSet(KEY_SWDEC, blob.swDecoder.toSet())
            .putString(KEY_MOVIE_SORT, blob.movieSort)
            .putString(KEY_SERIES_SORT, blob.seriesSort)
            .putString(KEY_CHANNEL_ORDER, json.encodeToString(
                MapSerializer(String.serializer(), ListSerializer(String.serializer())), blob.channelOrder))
            .putString(KEY_CATEGORY_ORDER, json.encodeToString(
                MapSerializer(String.serializer(), ListSerializer(String.serializer())), blob.categoryOrder))
            .putString(KEY_SUB_SIZE, blob.subtitleSize)
            .putString(KEY_SUB_STYLE, blob.subtitleStyle)
        // A null font size keeps the local value. Any other value is normalised through
        // schriftWert.
        blob.schriftgroesse?.let { editor.putString(KEY_SCHRIFT, schriftWert(it)) }
        editor.putString(KEY_AUDIO_LANG, blob.audioLanguage)
            .putString(KEY_SUB_LANG, blob.subtitleLanguage)
            .apply()
    }

    /**
     * An empty string is returned when never set.
     */
    var lastAnsageId: String
        get() = prefs.getString(KEY_ANSAGE, "")!!
        set(value) = prefs.edit().putString(KEY_ANSAGE, value).apply()

    /**
     * Both hint versions read 0 when never set.
     */
    var kachelHinweisVersion: Long
        get() = prefs.getLong(KEY_KACHEL_HINWEIS, 0)
        set(value) = prefs.edit().putLong(KEY_KACHEL_HINWEIS, value).apply()

    var neuHinweisVersion: Long
        get() = prefs.getLong(KEY_NEU_HINWEIS, 0)
        set(value) = prefs.edit().putLong(KEY_NEU_HINWEIS, value).apply()

    /**
     * syncImport writes the stamp of the last imported blob here. An account change and
     * clearPersoenliches reset it to 0. syncExport and toggleWatch use it as a lower bound for new
     * stamps.
     */
    var syncStamp: Long
        get() = prefs.getLong(KEY_SYNC_STAMP, 0)
        set(value) = prefs.edit().putLong(KEY_SYNC_STAMP, value).apply()
    /**
     * An empty string means no sync account is active.
     */
    val syncAccountKey: String
        get() = prefs.getString(KEY_SYNC_ACCOUNT, "") ?: ""
    /**
     * Marked by markSyncDirty and by activating an account with local changes, and cleared by
     * clearSyncDirty.
     */
    val syncDirty: Boolean
        get() = prefs.getBoolean(KEY_SYNC_DIRTY, false)
    /**
     * The account key the dirty mark belongs to, and clearSyncDirty only acts when this matches.
     */
    val syncDirtyKey: String get() = prefs.getString(KEY_SYNC_DIRTY_KEY, "") ?: ""
    /**
     * Reads 0 when never set. Activating an account removes it.
     */
    var syncErfolgAm: Long
        get() = prefs.getLong(KEY_SYNC_ERFOLG_AM, 0)
        set(value) = prefs.edit().putLong(KEY_SYNC_ERFOLG_AM, value).apply()

    /**
     * The stored baseline is returned only if it was saved for the current account. A pin found in
     * it is stripped and written back.
     */
    fun syncBaseline(): SyncBlob? {
        // A baseline from another account, or one with no account recorded while an account is
        // active, counts as missing.
        if (prefs.getString(KEY_SYNC_BASE_ACCOUNT, "") != syncAccountKey) return null
        val roh = prefs.getString(KEY_SYNC_BASE, null) ?: return null
        val blob = runCatching { json.decodeFromString<SyncBlob>(roh) }.getOrNull() ?: return null
        // Eine frueher mitgespeicherte PIN wird aus der Basis entfernt
        if (blob.pin != null) {
            // The baseline is rewritten without the pin so it is only stored once, and the
            // returned copy never carries a pin either.
            prefs.edit().putString(KEY_SYNC_BASE, json.encodeToString(blob.copy(pin = null))).apply()
        }
        return blob.copy(pin = null)
    }
    /**
     * The baseline is stored under the current account with pin and changedFields cleared. The
     * initial snapshot is removed because the baseline replaces it.
     */
    fun saveSyncBaseline(blob: SyncBlob) {
        prefs.edit()
            .putString(KEY_SYNC_BASE_ACCOUNT, syncAccountKey)
            .putString(KEY_SYNC_BASE, json.encodeToString(blob.copy(pin = null, changedFields = emptyList())))
            .remove(KEY_SYNC_INITIAL)
            .apply()
    }

    /**
     * The baseline takes precedence. Otherwise the snapshot taken when the account was activated
     * is used, and invalid snapshot JSON counts as none.
     */
    private fun syncComparisonBase(): SyncBlob? = syncBaseline()
        ?: prefs.getString(KEY_SYNC_INITIAL, null)
            ?.let { runCatching { json.decodeFromString<SyncBlob>(it) }.getOrNull() }

    /**
     * When there is nothing to compare against, the current settings are captured so changes made
     * after activation can be reported by syncExport.
     */
    private fun captureInitialSyncSettings() {
        // Skipped under force-all, because then every field is reported as changed anyway.
        if (syncComparisonBase() == null && !prefs.getBoolean(KEY_SYNC_FORCE_ALL, false)) {
            prefs.edit().putString(
                KEY_SYNC_INITIAL,
                json.encodeToString(syncExport().copy(changedFields = emptyList())),
            ).apply()
        }
    }

    /**
     * Switches the active sync account, resetting sync state when the key changes, then captures a
     * comparison snapshot if none exists.
     */
    fun activateSyncAccount(key: String) {
        val old = syncAccountKey
        // The first account only sets the key and clears the success time, and keeps the stamp,
        // dirty flag and any snapshot.
        if (old.isBlank()) {
            prefs.edit().putString(KEY_SYNC_ACCOUNT, key).remove(KEY_SYNC_ERFOLG_AM).apply()
        } else if (old != key) {
            // A different account resets all sync state. The same key causes no write here.
            prefs.edit()
                .putString(KEY_SYNC_ACCOUNT, key)
                .putLong(KEY_SYNC_STAMP, 0)
                .remove(KEY_SYNC_ERFOLG_AM)
                .putBoolean(KEY_SYNC_DIRTY, false)
                .remove(KEY_SYNC_DIRTY_KEY)
                .remove(KEY_SYNC_BASE)
                .remove(KEY_SYNC_BASE_ACCOUNT)
                .remove(KEY_SYNC_INITIAL)
                .remove(KEY_SYNC_FORCE_ALL)
                .apply()
        }
        // Runs in every case. For a new account it stores a snapshot, since the reset above
        // removed the baseline and the snapshot.
        captureInitialSyncSettings()
    }

    /**
     * The account is set as dirty with force-all, so the next syncExport reports every field and
     * rebaseSyncRemote keeps the local settings whole. No snapshot is taken.
     */
    fun activateSyncAccountWithLocalChanges(key: String) {
        prefs.edit()
            .putString(KEY_SYNC_ACCOUNT, key)
            .putLong(KEY_SYNC_STAMP, 0)
            .remove(KEY_SYNC_ERFOLG_AM)
            .putBoolean(KEY_SYNC_DIRTY, true)
            .putString(KEY_SYNC_DIRTY_KEY, key)
            .remove(KEY_SYNC_BASE)
            .remove(KEY_SYNC_BASE_ACCOUNT)
            .remove(KEY_SYNC_INITIAL)
            .putBoolean(KEY_SYNC_FORCE_ALL, true)
            .apply()
    }
    /**
     * The dirty flag and the owning key are written together, and any earlier key is replaced.
     */
    fun markSyncDirty(key: String) = prefs.edit()
        .putBoolean(KEY_SYNC_DIRTY, true)
        .putString(KEY_SYNC_DIRTY_KEY, key)
        .apply()
    /**
     * Only the account that owns the dirty mark can clear it, so a mark recorded for another key
     * survives.
     */
    fun clearSyncDirty(key: String) {
        // Force-all ends with the dirty mark, so later exports compare against a baseline again.
        if (syncDirtyKey != key) return
        prefs.edit().putBoolean(KEY_SYNC_DIRTY, false).remove(KEY_SYNC_DIRTY_KEY).remove(KEY_SYNC_FORCE_ALL).apply()
    }

    /**
     * Builds a full sync blob from local state and computes which fields differ from the
     * comparison base.
     */
    fun syncExport(mitPin: Boolean = false): SyncBlob {
        val blob = SyncBlob(
            stamp = maxOf(uhr.jetzt(), syncStamp + 1),
            protocolVersion = 3,
            initialized = true,
            favorites = favorites().toList(),
            favoriteOrder = favoriteOrder(),
            hidden = hidden().toList(),
            blocked = blocked().toList(),
            pin = if (mitPin) pin else null,
            bufferTier = bufferTier,
            decoderMode = decoderMode,
            tunneling = tunneling,
            frameRateMatch = frameRateMatch,
            resizeMode = resizeMode,
            streamFormat = streamFormat,
            streamFormatGewaehlt = streamFormatGewaehlt,
            epgQuellen = epgQuellen(),
            epgQuellenGesetzt = epgQuellenGesetzt(),
            swDecoder = swDecoderChannels().toList(),
            movieSort = movieSort,
            seriesSort = seriesSort,
            channelOrder = channelOrder(),
            categoryOrder = categoryOrder(),
            reminders = reminders(),
            progress = prefs.getString(KEY_PROGRESS, "") ?: "",
            recentVod = recentVod(),
            episodeMeta = episodeMeta(),
            subtitleSize = subtitleSize,
            subtitleStyle = subtitleStyle,
            schriftgroesse = schriftgroesse,
            watchlist = watchlist().toList(),
            watchlistChanges = watchlistChanges(),
            audioLanguage = audioLanguage,
            subtitleLanguage = subtitleLanguage,
        )
        // The changed fields come from syncChangedSettings against the baseline or snapshot, with
        // the force-all flag passed along. The stamp is above syncStamp: for example, jetzt = 900
        // and syncStamp = 1000 give 1001.
        val geaendert = syncChangedSettings(
            syncComparisonBase(),
            blob,
            prefs.getBoolean(KEY_SYNC_FORCE_ALL, false),
        )
        // While a stream-format reset is pending, both stream-format fields are added, and
        // distinct prevents duplicates when they were already listed.
        val geaenderteFelder = if (streamFormatRuecksetzungSenden) {
            (geaendert + STREAM_FORMAT_FELDER).distinct()
        } else geaendert
        return blob.copy(changedFields = geaenderteFelder)
    }

    /**
     * Settings are taken from the blob as they are. Personal lists and watch decisions are either
     * replaced by the blob's or merged with the local ones, depending on zusammenfuehren.
     */
    fun syncImport(
        blob: SyncBlob,
        mitPin: Boolean = false,
        zusammenfuehren: Boolean = false,
    ) {
        // The local lists are read before anything is written, so both the merge and the loss
        // report see the state from before the import.
        val lokalListen = PersoenlicheListen(playbackProgress(), recentVod(), episodeMeta(), watchlist())
        val fremdListen = PersoenlicheListen(
            entpackeFortschritt(blob.progress),
            blob.recentVod,
            blob.episodeMeta,
            blob.watchlist.toSet(),
        )
        // Without merging, the remote lists replace the local ones entirely.
        val mergedListen = if (zusammenfuehren) listenZusammenfuehren(lokalListen, fremdListen) else fremdListen
        // Each side's decisions are derived from its watchlist together with its change map, which
        // gives the same shape for merging or replacing.
        val lokaleWatchChanges = watchEntscheidungen(lokalListen.merkliste, watchlistChanges())
        val fremdeWatchChanges = watchEntscheidungen(fremdListen.merkliste, blob.watchlistChanges)
        val mergedWatchChanges = if (zusammenfuehren) watchZusammenfuehren(lokaleWatchChanges, fremdeWatchChanges) else fremdeWatchChanges
        // The watchlist is rebuilt from the decisions, keeping keys whose decision has added =
        // true, instead of being copied from blob.watchlist.
        val mergedWatchlist = mergedWatchChanges.filterValues { it.added }.keys
        // Shrinking lists are only reported, to both logs with the old and new stamps. The import
        // goes ahead regardless.
        val verlust = schrumpfBericht(lokalListen, mergedListen)
        if (verlust.isNotEmpty()) {
            val meldung = "Abgleich verkleinert Listen: $verlust (Stand $syncStamp -> ${blob.stamp})"
            Protokoll.schreib(meldung)
            Log.w("C62Sync", meldung)
        }

        // All setting keys are overwritten from the blob, including the stream-format value and
        // user flag.
        val editor = prefs.edit()
            .putStringSet(KEY_FAVS, blob.favorites.toSet())
            .putString(KEY_FAVORITE_ORDER, blob.favoriteOrder.joinToString(","))
            .putStringSet(KEY_HIDDEN, blob.hidden.toSet())
            .putStringSet(KEY_BLOCKED, blob.blocked.toSet())
            .putInt(KEY_BUFFER, blob.bufferTier)
            .putString(KEY_DECODER, blob.decoderMode)
            .putBoolean(KEY_TUNNEL, blob.tunneling)
            .putBoolean(KEY_FRATE, blob.frameRateMatch)
            .putString(KEY_RESIZE, blob.resizeMode)
            .putString(KEY_STREAM_FORMAT, blob.streamFormat)
            .putBoolean(KEY_STREAM_FORMAT_USER, blob.streamFormatGewaehlt)

        // Ohne fremde Wahl ist die Ruecksetzung erledigt und muss nicht mehr gesendet werden
        if (!blob.streamFormatGewaehlt) {
            // With these flags set, a later streamFormatRuecksetzen cannot reset anything, and
            // syncExport no longer adds the stream-format fields.
            editor.putBoolean(KEY_SF_RUECKSETZUNG_ERLEDIGT, true)
            editor.putBoolean(KEY_SF_RUECKSETZUNG_SENDEN, false)
        }
        // EPG sources follow the same rule as in einstellungenImport: written only when marked as
        // set, removed otherwise.
        if (blob.epgQuellenGesetzt) editor.putString(KEY_EPG_QUELLEN, blob.epgQuellen.joinToString("\n")) else editor.remove(KEY_EPG_QUELLEN)
        editor
            .putStringSet(KEY_SWDEC, blob.swDecoder.toSet())
            .putString(KEY_MOVIE_SORT, blob.movieSort)
            .putString(KEY_SERIES_SORT, blob.seriesSort)
            .putString(KEY_CHANNEL_ORDER, json.encodeToString(
                MapSerializer(String.serializer(), ListSerializer(String.serializer())), blob.channelOrder))
            .putString(KEY_CATEGORY_ORDER, json.encodeToString(
                MapSerializer(String.serializer(), ListSerializer(String.serializer())), blob.categoryOrder))
            .putString(KEY_REMINDERS, json.encodeToString(ListSerializer(Reminder.serializer()), blob.reminders))
            .putString(KEY_PROGRESS, packeFortschritt(mergedListen.fortschritt))
            .putString(KEY_RECENT_VOD, mergedListen.verlauf.joinToString(","))
            .putString(KEY_EPISODE_META, json.encodeToString(
                MapSerializer(String.serializer(), EpisodeMeta.serializer()), mergedListen.folgen))
            .putString(KEY_SUB_SIZE, blob.subtitleSize)
            .putString(KEY_SUB_STYLE, blob.subtitleStyle)
        // A null font size keeps the local value.
        blob.schriftgroesse?.let { editor.putString(KEY_SCHRIFT, schriftWert(it)) }
        editor
            .putStringSet(KEY_WATCHLIST, mergedWatchlist)
            .putString(KEY_WATCHLIST_CHANGES, json.encodeToString(
                MapSerializer(String.serializer(), WatchDecision.serializer()), mergedWatchChanges))
            .putString(KEY_AUDIO_LANG, blob.audioLanguage)
            .putString(KEY_SUB_LANG, blob.subtitleLanguage)
            .putLong(KEY_SYNC_STAMP, blob.stamp)
        // The pin is imported only when asked for and present. protect runs before apply, so if it
        // throws, nothing from this import is written.
        if (mitPin) blob.pin?.let { editor.putString(KEY_PIN, protect(it)) }
        editor.apply()
    }

    /**
     * Merges a remote blob into local state: settings are rebased, lists are merged, the result is
     * imported, and the remote blob becomes the baseline.
     */
    fun rebaseSyncRemote(blob: SyncBlob) {
        val local = syncExport(mitPin = false)
        // Under force-all the local settings win entirely. Otherwise syncRebaseSettings combines
        // base, local and remote.
        val settings = if (prefs.getBoolean(KEY_SYNC_FORCE_ALL, false)) {
            local
        } else {
            syncRebaseSettings(syncComparisonBase(), local, blob)
        }
        // A pending stream-format reset keeps the local, defaulted stream values instead of
        // rebased ones, so the reset is not undone.
        val actualSettings = if (streamFormatRuecksetzungSenden) settings.copy(
            streamFormat = local.streamFormat,
            streamFormatGewaehlt = local.streamFormatGewaehlt,
        ) else settings
        val localListen = PersoenlicheListen(playbackProgress(), recentVod(), episodeMeta(), watchlist())
        val remoteListen = PersoenlicheListen(
            entpackeFortschritt(blob.progress),
            blob.recentVod,
            blob.episodeMeta,
            blob.watchlist.toSet(),
        )
        // Lists and watch decisions are always merged here, whatever the force-all flag.
        val mergedListen = listenZusammenfuehren(localListen, remoteListen)
        val mergedWatchChanges = watchZusammenfuehren(
            watchEntscheidungen(localListen.merkliste, watchlistChanges()),
            watchEntscheidungen(remoteListen.merkliste, blob.watchlistChanges),
        )
        // The watchlist is rebuilt from the decisions, keeping keys whose decision has added =
        // true.
        val mergedWatchlist = mergedWatchChanges.filterValues { it.added }.keys.toList()
        // Called with the defaults mitPin = false and zusammenfuehren = false, so the lists merged
        // above are written as given. The remote stamp becomes syncStamp.
        syncImport(
            actualSettings.copy(
                stamp = blob.stamp,
                progress = packeFortschritt(mergedListen.fortschritt),
                recentVod = mergedListen.verlauf,
                episodeMeta = mergedListen.folgen,
                watchlist = mergedWatchlist,
                watchlistChanges = mergedWatchChanges,
                changedFields = emptyList(),
            ),
        )
        // The baseline is the remote blob rather than the merged result, so later exports compare
        // local state against what the remote held. This does not clear the dirty flag.
        saveSyncBaseline(blob)
    }
}
