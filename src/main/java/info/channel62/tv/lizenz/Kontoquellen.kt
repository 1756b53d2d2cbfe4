package info.channel62.tv.lizenz

import info.channel62.tv.zugang.Zugang
import info.channel62.tv.zugang.Zugangsart

/**
 * Überführung zwischen einer Quelle des Kontos und dem [Zugang] des Spielers.
 */

/**
 * Die Quelle als Zugang für den Spieler. Ein fehlendes Pflichtfeld macht die
 * Quelle nicht spielbar; unbekannte Arten ebenso.
 */
fun LizenzApi.Quelle.alsZugang(): Zugang? = when (art) {
    "stalker" -> if (benutzer.isBlank()) null
        else Zugang(
            Zugangsart.STALKER,
            adresse, geraetekennung = benutzer,
            programmAdresse = programmAdresse
        )
    "xtream" -> if (benutzer.isBlank() || passwort.isNullOrEmpty()) null
        else Zugang(
            Zugangsart.XTREAM,
            adresse, benutzer = benutzer, passwort = passwort,
            programmAdresse = programmAdresse
        )
    "m3u" -> Zugang(
        Zugangsart.M3U,
        adresse,
        programmAdresse = programmAdresse
    )
    else -> null
}

/**
 * Der Zugang als Quellenfelder unter dem Namen [name].
 */
fun Zugang.alsQuellenfelder(name: String): LizenzApi.QuelleNeu? = when (art) {
    Zugangsart.XTREAM -> LizenzApi.QuelleNeu(
        name, "xtream", adresse, benutzer, passwort, programmAdresse
    )
    // STALKER and MAC both become "stalker", with the device id in the user field, so reading it
    // back through alsZugang gives STALKER, never MAC.
    Zugangsart.STALKER, Zugangsart.MAC -> LizenzApi.QuelleNeu(
        name, "stalker", adresse, geraetekennung, programmAdresse = programmAdresse
    )
    Zugangsart.M3U -> LizenzApi.QuelleNeu(
        name, "m3u", adresse, programmAdresse = programmAdresse
    )
    else -> null
}

/**
 * Deckt dieser Zugang die Quelle ab: gleiche Art, gleiche Adresse (ohne
 * abschließende Schrägstriche, ohne Groß-/Kleinschreibung) und gleiche Kennung.
 */
fun Zugang.entspricht(q: LizenzApi.Quelle): Boolean {
    // Other access kinds match no source at all.
    val artGleich = when (art) {
        Zugangsart.XTREAM -> q.art == "xtream"
        Zugangsart.STALKER, Zugangsart.MAC -> q.art == "stalker"
        Zugangsart.M3U -> q.art == "m3u"
        else -> false
    }
    if (!artGleich) return false
    // Device ids match regardless of case, while Xtream user names must match exactly.
    val kennung = if (art == Zugangsart.STALKER || art == Zugangsart.MAC)
        geraetekennung.equals(q.benutzer, ignoreCase = true)
    else
        benutzer == q.benutzer
    return adresse.trimEnd('/').equals(q.adresse.trimEnd('/'), ignoreCase = true) && kennung
}

/** Anzeigename einer Quelle: der eigene Name, sonst die Adresse ohne Schema. */
fun LizenzApi.Quelle.anzeigename(): String =
    name.ifBlank { adresse.removePrefix("https://").removePrefix("http://").substringBefore('/') }.ifBlank { adresse }
