/*
 * Saves and loads a live catalog snapshot as JSON in one directory, and every read, write and
 * delete here swallows its errors. A load returns null when the file is missing, cannot be read or
 * decoded, or carries a different version. A save writes a temporary file and then moves it onto
 * the target.
 */
package info.channel62.tv.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.okio.decodeFromBufferedSource
import kotlinx.serialization.json.okio.encodeToBufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.IOException

/**
 * loadLive discards any snapshot whose version differs from this value.
 */
private const val CACHE_VERSION = 2

/**
 * On-disk JSON snapshots of the catalog.
 *
 * Atomic write: serialize to `<file>.tmp`, then move it over the target, falling back to copy and delete.
 */
// kotlinx.serialization.json.okio (decodeFromBufferedSource/encodeToBufferedSink) is @ExperimentalSerializationApi.
@OptIn(ExperimentalSerializationApi::class)
class CatalogCache(
    private val dir: Path,
    private val fs: FileSystem = FileSystem.SYSTEM,
) {
    /**
     * ignoreUnknownKeys lets files with extra fields still decode; encodeDefaults false leaves out
     * fields equal to their defaults.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    }

    fun loadLive(): CachedLiveCatalog? =
        read<CachedLiveCatalog>("live.json")?.takeIf { it.version == CACHE_VERSION }

    fun saveLive(value: CachedLiveCatalog) = write("live.json", value)

    fun altlastenEntfernen() {
        // Deletes cache files left behind by older versions; failures are ignored.
        for (f in listOf("epg.json", "movies.json", "series.json")) {
            runCatching { fs.delete(dir / f) }
        }
    }

    /**
     * Deletes every entry that fs.list returns for dir, not just known names; an unlistable dir
     * counts as empty.
     */
    fun clear() {
        runCatching { fs.list(dir) }.getOrDefault(emptyList()).forEach {
            runCatching { fs.delete(it) }
        }
    }

    private inline fun <reified T> read(name: String): T? = runCatching {
        val p = dir / name
        // A missing path or a non-file yields null without opening a source.
        if (fs.metadataOrNull(p)?.isRegularFile != true) return@runCatching null
        fs.source(p).buffer().use { json.decodeFromBufferedSource<T>(it) }
    }.getOrNull()

    private inline fun <reified T> write(name: String, value: T) {
        runCatching {
            fs.createDirectories(dir)
            val target = dir / name
            val tmp = dir / "$name.tmp"
            fs.sink(tmp).buffer().use { json.encodeToBufferedSink(value, it) }
            try {
                fs.atomicMove(tmp, target)
            } catch (e: IOException) {
                // If the copy succeeds but the delete fails, the .tmp file is left behind until
                // the next write of the same name overwrites it.
                fs.copy(tmp, target)
                fs.delete(tmp)
            }
        }
        // on failure: silent.
    }
}
