package info.channel62.tv

import info.channel62.tv.data.EpisodeMeta

/**
 * Wählt die Folge, auf die die Episodenleiste einer Serie zuerst den Fokus legt.
 *
 * Priorität:
 * 1. Die zuletzt gesehene Folge, wenn sie schon angefangen ist.
 * 2. Sonst die angefangene Folge mit der niedrigsten Position (Staffel, dann Folge).
 * 3. Sonst die nächste Folge nach der zuletzt gesehenen.
 * 4. Sonst die gemerkte Folge ([gemerkt]).
 * 5. Sonst die niedrigste Position (erste Staffel, dann erste Folge).
 *
 * [angefangen] enthält die IDs der bereits begonnenen Folgen.
 */
fun folgenFokus(
    folgen: List<FolgenPlatz>,
    angefangen: Set<String>,
    zuletztGesehen: FolgenPlatz?,
    gemerkt: String?,
): FolgenPlatz? {
    // An empty list yields null here; past this point the final fallback always returns a folge,
    // because minWithOrNull on a non-empty list is never null.
    if (folgen.isEmpty()) return null
    // Rule 1 holds only if the last watched id is in angefangen and still present in folgen;
    // otherwise it falls through to rule 2. The match is by id alone.
    if (zuletztGesehen != null && zuletztGesehen.id in angefangen) {
        folgen.firstOrNull { it.id == zuletztGesehen.id }?.let { return it }
    }

    // Angefangene Folge mit der niedrigsten Position.
    folgen.filter { it.id in angefangen }
        .minWithOrNull(nachReihenfolge)?.let { return it }

    // Nächste Folge nach der zuletzt gesehenen.
    zuletztGesehen?.let { z ->
        folgen.filter { it.staffel > z.staffel || (it.staffel == z.staffel && it.nummer > z.nummer) }
            .minWithOrNull(nachReihenfolge)?.let { return it }
    }

    // Gemerkte Folge.
    gemerkt?.let { id -> folgen.firstOrNull { it.id == id }?.let { return it } }

    // Niedrigste Position (Staffel, dann Folge).
    return folgen.minWithOrNull(nachReihenfolge)
}

/** Staffel-vor-Folge-Reihenfolge eines Platzes. */
private val nachReihenfolge: Comparator<FolgenPlatz> =
    compareBy({ it.staffel }, { it.nummer })

/**
 * Index `(seasonIndex, rowIndex)` der Folge [folgeId] in den Reihen der Episodenleiste
 * ([seasons] = `(staffelIndex, folgen)` je Staffel, in Anzeige-Reihenfolge), oder `null`,
 * wenn sie fehlt oder [folgeId] `null` ist.
 */
fun <T> folgenPosition(
    seasons: List<Pair<Int, List<T>>>,
    folgeId: String?,
    idVon: (T) -> String,
): Pair<Int, Int>? {
    // A null id returns null without scanning.
    if (folgeId == null) return null
    seasons.forEachIndexed { s, (_, folgen) ->
        val r = folgen.indexOfFirst { idVon(it) == folgeId }
        // s counts the pairs in display order and ignores the staffelIndex they carry. The first
        // match wins, so an id that appears twice resolves to its earliest row. For example, the
        // third row of the second pair gives (1, 2).
        if (r >= 0) return s to r
    }
    return null
}

/**
 * Die Folge dieser Serie, die der Nutzer zuletzt angeschaut hat: der erste `episode:`-Eintrag
 * aus [recentVod], dessen Metadaten in [folgen] zur Serie [serienId] gehören.
 */
fun zuletztGesehenFolge(
    recentVod: List<String>,
    serienId: String,
    folgen: Map<String, EpisodeMeta>,
): FolgenPlatz? =
    recentVod
        .asSequence()
        .filter { it.startsWith("episode:") }
        .map { it.removePrefix("episode:") }
        .mapNotNull { id -> folgen[id]?.takeIf { it.seriesId == serienId }?.let { FolgenPlatz(id, it.season, it.number) } }
        .firstOrNull()

/**
 * Die gemerkte Folge, sofern sie nicht dieselbe ist wie die zuletzt gesehene [zuletztGesehen].
 */
fun gemerkteFolge(gemerkt: String?, zuletztGesehen: FolgenPlatz?): String? =
    gemerkt.takeIf { it != null && it != zuletztGesehen?.id }
