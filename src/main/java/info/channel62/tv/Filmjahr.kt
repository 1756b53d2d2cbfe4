package info.channel62.tv

/** Jahr eines Films: aus dem Feld oder aus (JJJJ) im Namen */
private val YEAR_IN_NAME = Regex("\\((19|20)\\d\\d\\)")

/**
 * The field wins if its first four characters parse, e.g. "2019-05" gives 2019.
 */
fun movieYear(name: String, field: String?): Int? =
    field?.trim()?.take(4)?.toIntOrNull()
        ?: YEAR_IN_NAME.find(name)?.value?.trim('(', ')')?.toIntOrNull()
