package info.channel62.tv.data.db

import info.channel62.tv.KatalogKennung
import info.channel62.tv.data.Category
import info.channel62.tv.data.Movie
import info.channel62.tv.data.SendungsSuche
import info.channel62.tv.data.Series
import info.channel62.tv.movieYear

/*
 * Umwandlung zwischen Liste-API-Modell und Tabellenzeile.
 *
 * [FilmRow.kennung]/[SerieRow.kennung] kommen hier aus dem Abbild
 * ([info.channel62.tv.KatalogKennung]).
 */

fun Movie.zuRow(): FilmRow = FilmRow(
    id = id,
    name = name,
    nameKlein = SendungsSuche.falten(name),
    poster = poster,
    categoryId = categoryId,
    extension = extension,
    rating = rating,
    added = added,
    plot = plot,
    year = year,
    durationSeconds = durationSeconds,
    genre = genre,
    adult = adult,
    jahr = movieYear(name, year) ?: 0,
    kennung = KatalogKennung.film(this),
)

/**
 * Drops nameKlein, jahr and kennung; zuRow derives them again from the model, so no stored value
 * survives a round trip.
 */
fun FilmRow.zuFilm(): Movie = Movie(
    id = id,
    name = name,
    poster = poster,
    categoryId = categoryId,
    extension = extension,
    rating = rating,
    added = added,
    plot = plot,
    year = year,
    durationSeconds = durationSeconds,
    genre = genre,
    adult = adult,
)

fun Series.zuRow(): SerieRow = SerieRow(
    id = id,
    name = name,
    nameKlein = SendungsSuche.falten(name),
    cover = cover,
    categoryId = categoryId,
    plot = plot,
    lastModified = lastModified,
    adult = adult,
    genre = genre,
    rating = rating,
    kennung = KatalogKennung.serie(this),
)

/**
 * Like zuFilm, drops nameKlein and kennung, which zuRow rebuilds from the name and the model.
 */
fun SerieRow.zuSerie(): Series = Series(
    id = id,
    name = name,
    cover = cover,
    categoryId = categoryId,
    plot = plot,
    lastModified = lastModified,
    adult = adult,
    genre = genre,
    rating = rating,
)

/**
 * bereich and id form the primary key, so one category id may appear once per bereich; rang is the
 * caller-given list position.
 */
fun Category.zuRow(bereich: String, rang: Int): KategorieRow =
    KategorieRow(bereich = bereich, id = id, name = name, adult = adult, rang = rang)

fun KategorieRow.zuKategorie(): Category = Category(id = id, name = name, adult = adult)
