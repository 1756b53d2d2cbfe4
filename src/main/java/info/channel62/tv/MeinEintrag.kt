package info.channel62.tv

import info.channel62.tv.data.Channel
import info.channel62.tv.data.Movie
import info.channel62.tv.data.Series

/**
 * EIN Eintrag in „Meine Liste": ein Sender, ein Film oder eine Serie.
 * Der Schlüssel trägt die Art als Präfix, damit Sender, Film und Serie
 * mit derselben nackten ID sich nicht überschneiden.
 */
sealed interface MeinEintrag {
    val schluessel: String

    data class Sender(val channel: Channel) : MeinEintrag {
        /**
         * The prefixes "s:", "f:" and "r:" keep a channel, a movie and a series with the same id
         * from sharing a key.
         */
        override val schluessel: String get() = "s:${channel.id}"
    }

    data class Film(val movie: Movie) : MeinEintrag {
        override val schluessel: String get() = "f:${movie.id}"
    }

    data class Serie(val series: Series) : MeinEintrag {
        override val schluessel: String get() = "r:${series.id}"
    }
}
