package info.channel62.tv

import androidx.compose.runtime.Immutable
import info.channel62.tv.data.Category
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series

/**
 * Unveränderlicher Snapshot der Mediathek-Daten für den UI-State.
 *
 * Filme und Serien liegen als [Seitenliste] vor.
 */
@Immutable
data class MediathekListen(
    val filme: Seitenliste<Movie> = Seitenliste.leer { it.id },
    val serien: Seitenliste<Series> = Seitenliste.leer { it.id },
    val filmReihen: Reihen<Movie> = Reihen(),
    val serienReihen: Reihen<Series> = Reihen(),
    val filmKategorien: List<Category> = emptyList(),
    val serienKategorien: List<Category> = emptyList(),
    val filmZaehler: Map<String, Int> = emptyMap(),
    val serienZaehler: Map<String, Int> = emptyMap(),
    val filmeGesamt: Int = 0,
    val serienGesamt: Int = 0,
    val weiterFilme: Int = 0,
    val gemerktFilme: Int = 0,
    val weiterSerien: Int = 0,
    val gemerktSerien: Int = 0,
    val weiterFilmeListe: List<Movie> = emptyList(),
    val weiterSerienListe: List<Series> = emptyList(),
    val serienGenres: List<String> = emptyList(),
    val gesperrt: Int = 0,
    val generation: Int = 0,
    // --- Schlüsselwerte, die [passtZu] mit dem UiState vergleicht ---
    val filmeVersion: Int = -1,
    val serienVersion: Int = -1,
    val filmKategorieId: String? = null,
    val filmSort: String = "",
    val serienKategorieId: String? = null,
    val serienSort: String = "",
    // Die Genre-Auswahl gehört zum Schlüssel: ein anderes Genre macht den Snapshot ungültig.
    val genre: String? = null,
    // Ein Wechsel des Jugendschutzschalters markiert den Snapshot als veraltet.
    val jugendschutzFrei: Boolean = false,
    // Die Reihenansicht ist ebenfalls Teil des Schlüssels.
    val reihen: Boolean = false,
) {
    /**
     * Gehört dieser Snapshot zu den aktuellen Versionen, Kategorien, Sortierungen,
     * Genre-, Jugendschutz- und Reihen-Einstellungen des [UiState]?
     */
    fun passtZu(s: UiState) =
        filmeVersion == s.filmeVersion && serienVersion == s.serienVersion &&
            filmKategorieId == s.selectedMovieCategoryId && filmSort == s.movieSort &&
            serienKategorieId == s.selectedSeriesCategoryId &&
            serienSort == s.seriesSort &&
            genre == s.seriesGenre &&
            jugendschutzFrei == s.adultUnlocked &&
            reihen == s.mediathekReihen
}
