/*
 * Builds the German user hints for installing updates and granting install permission. The
 * constants hold fixed texts. The two getters put the active brand name into settings paths.
 * erlaubnis joins an opening sentence, a step text picked by device type and permission model, and
 * a closing sentence picked by setup versus update context.
 */
package info.channel62.tv

object UpdateHinweise {
    const val FIRE_TV_VERSTECKT =
        "Fehlt „Entwickleroptionen“: unter Mein Fire TV → Info den Gerätenamen siebenmal drücken, dann erscheint der Punkt."
    const val NACH_INSTALLATION_PC =
        "Das Fenster schließt sich dabei und geht von selbst wieder auf. Das dauert ein paar Sekunden."
    const val INSTALLER_HAENGT =
        "Beim Aktualisieren erscheint nur ein alter Bildschirm „App wurde installiert“? " +
            "Dort „Fertig“ drücken oder das Gerät neu starten, dann in der App erneut „Jetzt aktualisieren“ wählen."
    const val ALTES_ANDROID_PFAD = "Einstellungen → Sicherheit → „Unbekannte Quellen“ einschalten"
    const val NACH_INSTALLATION = "Nach der Installation bitte „Öffnen“ oder „Fertig“ drücken."

    /**
     * A getter rather than a const, so Marke.aktiv.name is read on each access and a change of
     * active brand shows in the next text.
     */
    val FIRE_TV_PFAD: String
        get() = "Einstellungen → Mein Fire TV → Entwickleroptionen → Unbekannte Apps installieren " +
            "→ „" + Marke.aktiv.name + "“ auf AN"

    val ANDROID_TV_PFAD: String
        get() = "Einstellungen → Apps → Sicherheit und Einschränkungen → Unbekannte Quellen " +
            "→ „" + Marke.aktiv.name + "“ einschalten"

    /**
     * Hinweistext für eine fehlende Install-Erlaubnis.
     *
     * - `fireTv`: Schritte für Fire TV statt für Android TV.
     * - `jeApp`: Die Erlaubnis wird je App erteilt; sonst gilt der alte Schalter
     *             „Unbekannte Quellen“.
     * - `einstellungOffen`: Die Einstellungsseite ist bereits geöffnet.
     * - `einrichtung`: Text für die Einrichtung statt für ein laufendes Update.
     */
    fun erlaubnis(
        fireTv: Boolean,
        jeApp: Boolean,
        einstellungOffen: Boolean,
        einrichtung: Boolean = false,
    ): String {
        val anfang = "Die Installation ist auf diesem Gerät noch nicht erlaubt. "
        // The first matching branch wins. Without per-app permission, the legacy switch text is
        // used whatever einstellungOffen says. For example, fireTv=true with jeApp=false gives the
        // old path plus the Fire TV parenthesis.
        val schritte = when {
            !jeApp -> "Bitte einschalten: $ALTES_ANDROID_PFAD" +
                if (fireTv) " (Fire TV: Mein Fire TV → Entwickleroptionen → Apps unbekannter Herkunft)." else "."
            // This branch must stay above the plain fireTv branch, or an already open Fire TV
            // settings screen would get the full-path text instead.
            fireTv && einstellungOffen ->
                "Im Fire-TV-Bildschirm den markierten Eintrag „Unbekannte Apps installieren“ mit OK öffnen " +
                    "und dort „${Marke.aktiv.name}“ auf AN stellen. $FIRE_TV_VERSTECKT"
            fireTv -> "Bitte einschalten: $FIRE_TV_PFAD. $FIRE_TV_VERSTECKT"
            einstellungOffen -> "Im nächsten Bildschirm „${Marke.aktiv.name}“ erlauben (Schalter einschalten)."
            else -> "Bitte einschalten: $ANDROID_TV_PFAD."
        }
        // Chosen apart from the steps. For example, einrichtung=true with einstellungOffen=true
        // gives the Back-key text with the note about future updates.
        val schluss = when {
            einrichtung && einstellungOffen -> " Danach mit Zurück zu ${Marke.aktiv.name} zurückkehren — " +
                "die App startet kurz neu, künftige Updates laufen dann von selbst."
            einrichtung -> " Danach ${Marke.aktiv.name} wieder öffnen — künftige Updates laufen dann von selbst."
            einstellungOffen -> " Danach mit Zurück zu ${Marke.aktiv.name} zurückkehren — " +
                "die App startet kurz neu und lädt das Update dann von selbst."
            else -> " Danach ${Marke.aktiv.name} wieder öffnen — das Update lädt dann von selbst."
        }
        // Joined without separators. This works because anfang ends with a space, every schritte
        // branch ends with a period, and every schluss begins with a space.
        return anfang + schritte + schluss
    }
}
