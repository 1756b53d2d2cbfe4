package info.channel62.tv.data

import info.channel62.tv.Marke
import info.channel62.tv.Protokoll
import info.channel62.tv.Sicherungsablage
import info.channel62.tv.Zeitformat
import info.channel62.tv.zugang.Zugangsart
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import okio.FileSystem
import okio.buffer
import okio.Path.Companion.toPath

/** Sicherung in JSON-Dateien an den Orten, die eine [Sicherungsablage] vorgibt. */
object Datensicherung {

    /**
     * 4 MiB (4 × 1024 × 1024). Larger files are neither listed nor read.
     */
    private const val MAX_BYTES = 4194304L

    private val json = Json {
        ignoreUnknownKeys = true      // fremde / ältere Sicherungen lesbar halten
        prettyPrint = true
    }

    private val fs: FileSystem = FileSystem.SYSTEM

    /**
     * Read on every access, so writing and listing follow the currently active brand. Files with
     * another brand's prefix are not listed.
     */
    private val praefix get() = Marke.aktiv.sicherungPraefix

    fun datum(zeit: Long): String = Zeitformat.ddMmYyyyHhmm(zeit)

    /** Schreibt die Sicherung an alle Schreiborte der Ablage und liefert die Orte,
     *  an denen das Schreiben gelang. Inkonsistente Pakete und Pakete einer Fassung
     *  über 1 werden nicht geschrieben. */
    fun schreibe(ablage: Sicherungsablage, paket: SicherungsPaket): List<String> {
        // Sicherheitsgate vor dem Schreiben: inkonsistente Pakete entstehen gar nicht erst.
        if (!paket.sicherheitskonsistent()) return emptyList()
        // Packets with an M3U, MAC or Stalker access get version 2 and are therefore never
        // written.
        val fassung = fassungFuer(paket)
        if (fassung > FASSUNG) return emptyList()
        // The name must keep the prefix and the ".json" ending, or liste() will not find the file.
        val name = "$praefix${paket.umfang}-${Zeitformat.stempelDatei(paket.erstellt)}.json"
        val text = runCatching {
            // The stored version is the computed one, not whatever the packet carried.
            json.encodeToString(SicherungsPaket.serializer(), paket.copy(version = fassung))
        }.getOrElse { return emptyList() }
        // One failing location does not stop the others. distinct() collapses locations reported
        // for several directories.
        return ablage.schreibOrte(paket.umfang == UMFANG_KOMPLETT).mapNotNull { (dir, ort) ->
            runCatching {
                fs.sink(dir.resolve(name)).buffer().use { it.writeUtf8(text) }
                ort
            }.getOrNull()
        }.distinct()
    }

    /** Alle Sicherungen der gewählten Orte, neueste zuerst. */
    fun liste(ablage: Sicherungsablage): List<SicherungsDatei> =
        ablage.leseOrte().flatMap { (dir, ort) ->
            val dateien = runCatching {
                // An unknown size counts as 0 and is excluded, as are empty files. A directory
                // that cannot be listed contributes nothing.
                fs.list(dir).filter {
                    val meta = fs.metadataOrNull(it)
                    meta != null && meta.isRegularFile &&
                        it.name.startsWith(praefix) && it.name.endsWith(".json") &&
                        (meta.size ?: 0L) in 1..MAX_BYTES
                }
            }.getOrNull().orEmpty()
            dateien.mapNotNull { datei ->
                lies(datei.toString())?.let {
                    SicherungsDatei(datei.toString(), it.umfang, it.erstellt, it.benutzer, ort)
                }
            }
        }.sortedByDescending { it.erstellt }

    /** Liest eine Sicherung, sofern konsistent UND aus dieser Fassung. Ein neueres
     *  Format darf nicht wie ein älteres gedeutet werden: fehlt das Feld, gilt die erste Fassung. */
    fun lies(pfad: String): SicherungsPaket? = runCatching {
        val datei = pfad.toPath()
        val meta = fs.metadataOrNull(datei)
        // Zu groß → verwerfen, ohne es ganz einzulesen.
        if (meta == null || !meta.isRegularFile || (meta.size ?: 0L) > MAX_BYTES) return@runCatching null
        val text = fs.source(datei).buffer().use { it.readUtf8() }
        // Read from the raw JSON before decoding. A missing, non-integer or unparsable field
        // counts as 1.
        val gemeldet = runCatching {
            (json.parseToJsonElement(text).jsonObject["version"] as? JsonPrimitive)?.intOrNull
        }.getOrNull() ?: 1
        if (gemeldet > FASSUNG) {
            // Was unbekannt ist, darüber urteilen wir nicht.
            Protokoll.schreib("Sicherung stammt aus einer neueren Fassung ($gemeldet) und wird nicht gedeutet")
            return@runCatching null
        }
        val paket = json.decodeFromString(SicherungsPaket.serializer(), text)
        // Checked again on the decoded value.
        if (paket.version > FASSUNG) {
            Protokoll.schreib("Sicherung stammt aus einer neueren Fassung (${paket.version}) und wird nicht gedeutet")
            return@runCatching null
        }
        paket.takeIf { it.sicherheitskonsistent() }
    }.getOrNull()

    /** Löscht die Datei unter [pfad]; false, wenn sie fehlt oder das Löschen scheitert. */
    fun loesche(pfad: String): Boolean = runCatching {
        val datei = pfad.toPath()
        if (!fs.exists(datei)) false
        else { fs.delete(datei); true }
    }.getOrDefault(false)

    /** Fassung für Sicherungen mit dem Zugang eines fremden Anbieters. */
    const val FASSUNG_FREMDE_ART = 2
    /** Umfang einer kompletten Sicherung für fremde Anbieter. */
    const val UMFANG_KOMPLETT_FREMDE_ART = "komplett2"
    /** Fassung, die diese App schreibt und liest. */
    const val FASSUNG = 1

    /** Fassung einer Sicherung nach der Art ihres Zugangs: ohne Zugang oder mit
     *  Xtream die erste, bei fremden Anbietern die zweite. */
    fun fassungFuer(paket: SicherungsPaket): Int =
        when (paket.zugang?.art) {
            // There is no else branch, so a new access type must be given a version here.
            null, Zugangsart.XTREAM -> FASSUNG
            Zugangsart.M3U, Zugangsart.MAC, Zugangsart.STALKER -> FASSUNG_FREMDE_ART
        }

}
