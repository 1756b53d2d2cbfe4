/*
 * Maps a playback failure to a user message, the delay before the next attempt and a technical
 * tag, and separately decides whether video should switch to a software decoder.
 * deuteAbspielfehler checks its cases from top to bottom, so the first match wins: a stall beats
 * any HTTP code, and the network flag only counts when no HTTP case above it matched. Attempts are
 * counted from zero, and a null delay marks the last attempt.
 */
package info.channel62.tv

import info.channel62.tv.sprache.t

/**
 * With a 5xx error, live channels retry every 5 seconds for 24 attempts, which is about two
 * minutes in total.
 */
const val LIVE_SERVERFEHLER_TAKT_MS: Long = 5_000L
/**
 * Attempts 0 to 23 get the fixed delay, and attempt 24 returns null.
 */
const val LIVE_SERVERFEHLER_VERSUCHE: Int = 24

/** Nur bei einem Bild-Decoderfehler und nur, wenn noch nicht auf Software gewechselt wurde. */
fun wechsleAufSoftwareBild(decoderFehler: Boolean, tonDecoder: Boolean, schonSoftware: Boolean): Boolean =
    decoderFehler && !tonDecoder && !schonSoftware

/**
 * Gives the subject phrase inserted into the messages. Because `when` is used as an expression
 * here, it must cover every Inhaltsart value.
 */
private fun benennung(art: Inhaltsart): String = when (art) {
    Inhaltsart.SENDER -> t("Dieser Sender")
    Inhaltsart.FILM -> t("Dieser Film")
    Inhaltsart.FOLGE -> t("Diese Folge")
    Inhaltsart.ARCHIV -> t("Diese Archiv-Sendung")
}

/**
 * Ordnet einem Abspielfehler Meldung, Wartezeit bis zum nächsten Versuch und Kennung zu.
 * Versuche zählen ab 0.
 */
fun deuteAbspielfehler(
    art: Inhaltsart,
    httpCode: Int?,
    netzfehler: Boolean,
    versuch: Int,
    stillstand: Boolean = false,
    zugangGiltAlsGueltig: Boolean = false
): Abspielfehler = when {
    // This case is checked first, so a stall wins over any HTTP code. Attempt 0 waits 1500 ms,
    // attempt 1 waits 3000 ms, and later attempts get null.
    stillstand -> Abspielfehler(
        t("Bild und Ton bleiben stehen. Meist hilft ein Senderwechsel — sonst den Stick oder Fernseher kurz vom Strom trennen."),
        if (versuch < 2) 1_500L * (versuch + 1) else null,
        "Stillstand (Position laeuft nicht)"
    )
    // Attempts 0 to 4 wait 2, 5, 10, 15 and 15 seconds. Attempt 5 and later get null.
    httpCode == 458 || httpCode == 460 -> Abspielfehler(
        // Erst neu verbinden, ab dem dritten Versuch auf einen anderen Anschluss hinweisen.
        if (versuch < 2) t("Die Verbindung zum Anbieter wird neu aufgebaut. Einen Moment …")
        else t("Ihr Zugang wird gerade über einen anderen Internetanschluss genutzt (zum Beispiel Handy im Mobilfunk, zweite Wohnung oder VPN). Beenden Sie die Wiedergabe dort — nach etwa 20 Sekunden geht es hier weiter."),
        when (versuch) { 0 -> 2_000L; 1 -> 5_000L; 2 -> 10_000L; 3, 4 -> 15_000L; else -> null },
        if (httpCode == 460) "460 anderer Anschluss" else "458 Verbindung belegt"
    )
    // Attempt 0 waits 30 s, attempt 1 waits 60 s, and after that no further attempt is offered.
    httpCode == 429 -> Abspielfehler(
        t("Der Anbieter hat gerade eine Störung. {0} kommt nicht durch.", benennung(art)),
        if (versuch < 2) 30_000L * (versuch + 1) else null,
        "429 gebremst"
    )
    // This case must come before the generic 401/403 case. When the access is known to be valid, a
    // 403 gets one retry after 60 s instead of the access-rejected message.
    httpCode == 403 && zugangGiltAlsGueltig -> Abspielfehler(
        t("Der Anbieter hat gerade eine Störung. {0} kommt nicht durch.", benennung(art)),
        if (versuch == 0) 60_000L else null,
        "403 abgewiesen trotz gueltigem Zugang"
    )
    // The access is treated as refused, so the delay is always null.
    httpCode == 401 || httpCode == 403 -> Abspielfehler(
        t("Ihr Zugang wird vom Anbieter gerade nicht angenommen. Bitte prüfen Sie unter Einstellungen → „Hilfe & Kontakt“, ob er noch gültig ist."),
        null,
        "$httpCode Zugang abgelehnt"
    )
    // The content no longer exists, so no retry is offered.
    httpCode == 404 -> Abspielfehler(
        "${benennung(art)} ist beim Anbieter nicht mehr vorhanden.",
        null,
        "404 nicht vorhanden"
    )
    // For SENDER the fixed 5 s cadence applies. Other kinds wait 3 s on attempt 0 and 6 s on
    // attempt 1, then get null.
    httpCode != null && httpCode >= 500 -> Abspielfehler(
        // Live-Sender im festen Takt, sonst wenige Versuche mit wachsender Pause.
        t("Der Anbieter hat gerade eine Störung. {0} kommt nicht durch.", benennung(art)),
        if (art == Inhaltsart.SENDER) (if (versuch < LIVE_SERVERFEHLER_VERSUCHE) LIVE_SERVERFEHLER_TAKT_MS else null)
        else if (versuch < 2) 3_000L * (versuch + 1) else null,
        "$httpCode Serverfehler"
    )
    // This is reached only when no HTTP case above matched. Attempts 0, 1 and 2 wait 2, 4 and 6 s.
    netzfehler -> Abspielfehler(
        t("Keine Verbindung. Bitte Netzwerk prüfen oder erneut versuchen."),
        if (versuch < 3) 2_000L * (versuch + 1) else null,
        "Netzfehler"
    )
    else -> Abspielfehler(
        "${benennung(art)} lässt sich gerade nicht abspielen.",
        if (versuch < 2) 1_500L * (versuch + 1) else null,
        if (httpCode != null) "HTTP $httpCode" else "unbekannt"
    )
}
