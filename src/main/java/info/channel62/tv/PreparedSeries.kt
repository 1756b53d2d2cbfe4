package info.channel62.tv

import info.channel62.tv.data.Series

/**
 * Markiert jede Serie als Erwachsenen-Inhalt, die es schon ist oder deren Kategorie in
 * [adultIds] steht.
 */
fun preparedSeries(rawSeries: List<Series>?, adultIds: Set<String>): List<Series>? =
    rawSeries?.map { series ->
        if (!series.adult && series.categoryId !in adultIds) series
        else series.copy(adult = true)
    }
