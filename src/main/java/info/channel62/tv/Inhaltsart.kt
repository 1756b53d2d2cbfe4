package info.channel62.tv

/** Art eines Inhalts. */
enum class Inhaltsart { SENDER, FILM, FOLGE, ARCHIV }
