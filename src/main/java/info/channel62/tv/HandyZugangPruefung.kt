package info.channel62.tv

import info.channel62.tv.data.XtreamApi

/**
 * Prüft, ob von außen stammende Zugangsdaten zu unserer Anlage passen.
 */
object HandyZugangPruefung {

  enum class Ablehnung {
    FREMDE_ADRESSE,
    FREMDE_ART,
  }

  /**
   * Liefert den Grund der Ablehnung oder `null`, wenn [art] und [adresse] zur Anlage
   * ([vorgabeHost] oder [ersatzHost]) passen.
   */
  fun pruefe(
    art: String,
    adresse: String,
    vorgabeHost: String,
    ersatzHost: String = "",
  ): Ablehnung? {
    val artOben = art.trim().uppercase()
    // A blank type passes; any other must equal XTREAM after trimming, in any case.
    if (artOben.isNotEmpty() && artOben != "XTREAM") return Ablehnung.FREMDE_ART

    // Leere Adresse heißt: „bei der Anlage bleiben“ – kein Fehler.
    if (adresse.isBlank()) return null

    val eigen = kennung(adresse)
    // An address yielding no identifier is rejected, not treated as blank.
    if (eigen.isEmpty()) return Ablehnung.FREMDE_ADRESSE

    // Blank hosts are dropped, so the empty default fallback host never matches.
    val erlaubt =
      listOf(vorgabeHost, ersatzHost)
        .filter { it.isNotBlank() }
        .map { kennung(it) }
    return if (eigen in erlaubt) null else Ablehnung.FREMDE_ADRESSE
  }

  private fun kennung(adresse: String): String = XtreamApi.adresskennung(adresse)
}
