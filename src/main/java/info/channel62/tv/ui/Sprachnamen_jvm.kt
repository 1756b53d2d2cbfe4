package info.channel62.tv.ui

import java.util.Locale

/** System-Fallback für den Sprachnamen (deutscher Anzeigename aus der JVM-Locale). */
fun systemSprachname(code: String): String? =
    runCatching { Locale(code).getDisplayLanguage(Locale.GERMAN) }
        .getOrNull()?.takeIf { it.isNotBlank() && !it.equals(code, true) }
