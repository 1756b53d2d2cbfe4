package info.channel62.tv.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import info.channel62.tv.Bedientexte
import info.channel62.tv.Brand
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Marke
import info.channel62.tv.UiState
import info.channel62.tv.Zeitformat
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Erinnerungsregeln
import info.channel62.tv.data.Reminder
import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Quelleneintrag
import info.channel62.tv.wanduhrMs

/**
 * Renders one settings area, chosen by bereich.value. The dialog flags passed in (pinSchritt,
 * passwortFrage, sendConfirm, the confirm questions, sicherungPinAktion and others) are hoisted
 * state that this function only writes in click handlers. State remembered inside a branch of the
 * when is dropped when the area changes, so typed text, open confirmations and read-back flags
 * start fresh on return.
 */
@Composable
private fun SettingsScreenSection(
    rolleInhalt: EinstellungRolle,
    state: UiState,
    onSetSprache: ((String) -> Unit)?,
    fireTvGeraet: Boolean,
    quellen: QuellenAktionen?,
    onWiedergabelisteAktualisieren: () -> Unit,
    onLockAdult: () -> Unit,
    onAskPin: (Boolean) -> Unit,
    pinKnopf: FocusRequester,
    passwortKnopf: FocusRequester,
    onRunDiagnosis: () -> Unit,
    onUpdateSuchen: () -> Unit,
    konto: KontoAktionen?,
    bereich: MutableState<Bereich>,
    onSetSchriftgroesse: (Int) -> Unit,
    onSetResize: (String) -> Unit,
    onSetSubtitleSize: (Int) -> Unit,
    onSetSubtitleStyle: (String) -> Unit,
    onSetAudioLanguage: (String) -> Unit,
    onSetDolbyDurchreichen: (Boolean) -> Unit,
    onSetSubtitleLanguage: (String) -> Unit,
    onSetSoftwareLautstaerke: (Boolean) -> Unit,
    onLautstaerke: (Int) -> Unit,
    onSetSleep: (Long?) -> Unit,
    onSetAutostart: (Boolean) -> Unit,
    quelleEntfernenFrage: MutableState<Quelleneintrag?>,
    onSetMediathekReihen: (Boolean) -> Unit,
    onUnhide: (Channel) -> Unit,
    onSetBuffer: (Int) -> Unit,
    onSetStreamFormat: (String) -> Unit,
    onSetFrameRate: (Boolean) -> Unit,
    onSetDecoder: (String) -> Unit,
    onSetTunneling: (Boolean) -> Unit,
    onEpgQuelleEntfernen: (String) -> Unit,
    onEpgQuelleHinzufuegen: (String) -> Unit,
    onEpgAktualisieren: () -> Unit,
    onEpgQuellenZuruecksetzen: () -> Unit,
    onSetErinnerungVorlauf: (Int) -> Unit,
    onRemoveReminder: (Reminder) -> Unit,
    onClearChannelHistory: () -> Unit,
    onClearMovieHistory: () -> Unit,
    onClearSeriesHistory: () -> Unit,
    pinSchritt: MutableState<Int>,
    pinNeu: MutableState<String>,
    pinFehler: MutableState<String?>,
    passwortFrage: MutableState<Boolean>,
    pinGeaendert: MutableState<Boolean>,
    passwortSichtbar: MutableState<Boolean>,
    passwortFehler: MutableState<Boolean>,
    sendConfirm: MutableState<Boolean>,
    kontoAbmeldenFrage: MutableState<Boolean>,
    kontoLoeschenFrage: MutableState<Boolean>,
    sicherungPinFehler: MutableState<String?>,
    sicherungPinAktion: MutableState<SicherungPinAktion?>,
    onSicherungLoeschen: (String) -> Unit,
    signOutConfirm: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth().zeigtUeberschriftMit(rolleInhalt)) {
        when (bereich.value) {
            Bereich.BILD -> {
                SectionTitle(t("Lesbarkeit & Bild"))
                SettingGroup(
                    t("Schriftgröße"),
                    t("Macht Menüs, Senderliste und Programmführer größer."),
                ) { schriftgroesseInhalt(state, onSetSchriftgroesse) }

                SettingGroup(
                    t("Bildformat"),
                    t("Original zeigt das Bild unverzerrt. Ausfüllen schneidet Ränder ab, ") +
                        t("Strecken verzerrt auf Vollbild."),
                ) { bildformatInhalt(state, onSetResize) }

                SettingGroup(
                    t("Untertitel-Größe"),
                    t("Gilt für Text-Untertitel; eingebrannte Untertitel bleiben unverändert."),
                ) { untertitelGroesseInhalt(state, onSetSubtitleSize) }

                SettingGroup(
                    t("Untertitel-Stil"),
                    t("Balken ist bei hellem Bild am besten lesbar."),
                ) { untertitelStilInhalt(state, onSetSubtitleStyle) }
            }

            Bereich.TON -> {
                SectionTitle(t("Ton"))
                SettingGroup(
                    t("Bevorzugte Tonspur"),
                    t("Wird gewählt, sobald ein Sender oder Film sie anbietet. ") +
                        t("Automatisch nimmt, was der Stream zuerst nennt."),
                ) { tonspurInhalt(state, onSetAudioLanguage) }

                // Offered only where the platform allows a Dolby choice.
                if (LocalPlattform.current.dolbyWahlMoeglich) {
                    SettingGroup(
                        t("Dolby-Ton"),
                        t("In der App dekodieren vermeidet Knacken und Rauschen beim Nachladen. ") +
                            t("Durchreichen schickt Dolby Digital unverändert an Fernseher oder Receiver."),
                    ) { dolbyInhalt(state, onSetDolbyDurchreichen) }
                }

                SettingGroup(
                    t("Untertitel-Sprache"),
                    t("Aus lässt Untertitel weg. Größe und Stil stehen unter „Lesbarkeit & Bild“."),
                ) { untertitelSpracheInhalt(state, onSetSubtitleLanguage) }

                // Lautstärkesteuerung nur, wo die Plattform die Lautstärketasten bedient.
                if (LocalPlattform.current.lautstaerkeTastenSystem) {
                    // While the app controls volume, the description includes the current level.
                    SettingGroup(
                        t("Lautstärke"),
                        if (state.softwareLautstaerke)
                            t("Die Lautstärketasten regeln den Ton in der App (aktuell ") +
                                "${state.lautstaerke}" + t(" %). Für Monitore mit Lautsprechern, aber ohne Fernbedienung. Bei ") +
                                t("Ton-Durchleitung (Dolby/DTS) wirkt sie nicht.")
                        else
                            t("Die Lautstärketasten steuern wie gewohnt Fernseher oder Soundbar. ") +
                                t("Für einen Monitor ohne Fernbedienung „App“ wählen."),
                    ) { lautstaerkeInhalt(state, onSetSoftwareLautstaerke) }

                    // Regler für die App-eigene Lautstärke.
                    if (state.softwareLautstaerke) {
                        // The buttons send -1 and +1; the percentage shown between them comes from
                        // state.lautstaerke.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            SmallAction(t("– Leiser"), { onLautstaerke(-1) }, Modifier.width(130.dp))
                            Text(
                                "${state.lautstaerke} %",
                                color = textMain, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                                modifier = Modifier.width(70.dp),
                            )
                            SmallAction(t("+ Lauter"), { onLautstaerke(1) }, Modifier.width(130.dp))
                        }
                        Text(
                            t("Auf Fire TV sind die Lautstärketasten der Fernbedienung fest für den ") +
                                t("Fernseher reserviert und lassen sich nicht umlenken — dort hier regeln. ") +
                                t("Auf Google-/Android-TV-Sticks regeln die Lautstärketasten direkt mit."),
                            color = textMuted, fontSize = 12.5.sp,
                            modifier = Modifier.padding(top = 4.dp),
                        )
                        Spacer(Modifier.height(6.dp))
                    }
                }
            }

            Bereich.GERAET -> {
                SectionTitle(t("Gerät & Start"))
                // The language choice appears only when a setter is passed.
                if (onSetSprache != null) {
                    SettingGroup(
                        t("Sprache der App"),
                        t("Gilt sofort, ohne Neustart. „System“ folgt der Sprache des Geräts."),
                    ) { spracheInhalt(state, onSetSprache) }
                }

                // Freigabe, das Gerät nach Timer oder Serienende auszuschalten.
                val ruhe = LocalPlattform.current.ruhe
                // Read once when the area is first composed. ruheMoeglich is never read again
                // while the area stays open; only ruheFrei is refreshed by the resume observer.
                val ruheFrei = remember { mutableStateOf(ruhe.freigegeben) }
                val ruheMoeglich = remember { ruhe.freigabeMoeglich }
                val ruheOwner = LocalLifecycleOwner.current
                // Beim Zurückkehren in die App den Stand der Freigabe neu lesen.
                DisposableEffect(ruheOwner) {
                    // Re-reads the grant on every resume, because granting or revoking happens
                    // outside the app. Without this, the button label and hints would keep the
                    // value from first composition. The effect is keyed on the lifecycle owner,
                    // and onDispose removes the observer, so neither a new owner nor leaving the
                    // area leaves a second observer registered.
                    val beobachter = EreignisBeobachter { ereignis ->
                        if (ereignis == Lebensereignis.FORTSETZEN) ruheFrei.value = ruhe.freigegeben
                    }
                    ruheOwner.lifecycle.addObserver(beobachter)
                    onDispose { ruheOwner.lifecycle.removeObserver(beobachter) }
                }
                // A running timer takes priority over both explanations. sleepAt is divided by
                // 1000 before hhmm, e.g. 5_400_000 becomes 5_400. The shutdown clause is left out
                // only when a grant is neither possible nor already given.
                SettingGroup(
                    t("Sleep-Timer"),
                    state.sleepAt?.let { t("Läuft bis ") + hhmm(it / 1000L) + t(" Uhr.") }
                        ?: if (!ruheMoeglich && !ruheFrei.value)
                            t("Stoppt die Wiedergabe nach der gewählten Zeit.")
                        else
                            t("Stoppt die Wiedergabe nach der gewählten Zeit; mit Freigabe schaltet das Gerät aus."),
                ) { sleepInhalt(state, onSetSleep) }
                // Also shown when a grant exists but cannot be requested here, so it can still be
                // withdrawn.
                if (ruheMoeglich || ruheFrei.value) {
                    SmallAction(
                        if (ruheFrei.value) t("Gerät ausschalten: Freigabe entziehen")
                        else t("Gerät ausschalten erlauben"),
                        { ausschaltenAktion(ruhe, ruheFrei) },
                        Modifier.width(340.dp),
                    )
                    Spacer(Modifier.height(4.dp))
                }
                // Hinweis, was nach Ablauf des Timers mit dem Gerät geschieht.
                val amSchreibtisch = LocalGeraeteart.current == Geraeteart.SCHREIBTISCH
                // The first match wins. A requestable grant outranks the desktop case, and the
                // fallback adds its note only when a grant is already set.
                val hinweis = when {
                    ruheMoeglich ->
                        t("Die Freigabe „Bildschirm sperren“ wird nur zum Ausschalten nach Timer oder Serienende genutzt.") +
                            if (ruheFrei.value) t(" Freigabe erteilt.") else ""

                    amSchreibtisch ->
                        t("Die App beendet die Wiedergabe; den Rechner schaltet sie nicht aus. ") +
                            t("Solange etwas läuft, hält {0} den Bildschirm wach.", Marke.aktiv.name)

                    else -> t("Ohne Gerätefreigabe beendet die App die Wiedergabe. Fire TV schläft danach nach eigener Ruhezeit.") +
                        if (ruheFrei.value) t(" Auf diesem Gerät wurde die Freigabe vom Betreiber gesetzt.") else ""
                }
                Text(hinweis, color = textMuted, fontSize = 12.5.sp)
                Spacer(Modifier.height(12.dp))

                // Autostart und Startseite nur mit Fernbedienung, außerhalb von Fire TV und wo die
                // Plattform Einblend-Erlaubnis und Startseitendienst anbietet.
                val amFernseher = LocalGeraeteart.current.fernbedienung
                val einblend = LocalPlattform.current.einblendErlaubnis
                val heim = LocalPlattform.current.startseite
                // All four must hold. Without an overlay-permission helper or a home-screen
                // helper, neither autostart nor the home-screen setting is offered.
                if (!fireTvGeraet && amFernseher && einblend != null && heim != null) {
                    val fehlt = einblend.fehlt
                    SettingGroup(
                        t("Beim Einschalten starten"),
                        if (state.autostart && fehlt)
                            t("Dafür fehlt noch die Erlaubnis „Über anderen Apps anzeigen“ — ") +
                                t("„An“ öffnet die Einstellung dafür.")
                        else
                            t("Öffnet die App von selbst, sobald der Fernseher hochgefahren ist. ") +
                                t("Ob das klappt, entscheidet das Gerät — am zuverlässigsten ist ") +
                                t("„Als Startseite verwenden“ weiter unten."),
                    ) { autostartInhalt(state, onSetAutostart, fehlt, einblend) }

                    // Snapshots of the home-screen state, taken on first composition and refreshed
                    // only by the resume observer below. homeFehler starts false every time this
                    // block is entered.
                    val homeOn = remember { mutableStateOf(heim.aliasAn) }
                    val istStandard = remember { mutableStateOf(heim.istStandard) }
                    val homeFehler = remember { mutableStateOf(false) }
                    val homeOwner = LocalLifecycleOwner.current
                    // Beim Zurückkehren in die App den Stand der Startseite neu lesen.
                    DisposableEffect(homeOwner) {
                        // Both flags are re-read together on resume, since confirming the default
                        // home app happens in a system dialog outside the app.
                        val beobachter = EreignisBeobachter { ereignis ->
                            if (ereignis == Lebensereignis.FORTSETZEN) {
                                homeOn.value = heim.aliasAn
                                istStandard.value = heim.istStandard
                            }
                        }
                        homeOwner.lifecycle.addObserver(beobachter)
                        onDispose { homeOwner.lifecycle.removeObserver(beobachter) }
                    }
                    // A failed change outranks the current state, and a confirmed default outranks
                    // merely enabled.
                    val startseiteText = when {
                        homeFehler.value -> t("Das Gerät hat die Änderung nicht angenommen — bitte erneut versuchen.")
                        istStandard.value -> t("Aktuell: {0} ist die Standard-Startseite. „Beenden“ entfällt damit; zum Ausschalten die Ein-/Aus-Taste nutzen.", Marke.aktiv.name)
                        homeOn.value -> t("Aktuell: eingeschaltet, aber noch nicht als Standard bestätigt — ") +
                                t("über die Home-Taste {0} als Startseite wählen.", Marke.aktiv.name)
                        else -> t("Aktuell: aus.")
                    }
                    if (amFernseher)
                        SettingGroup(
                            t("Als Startseite verwenden"),
                            Marke.aktiv.name +
                                    " wird die Startseite des Fernsehers — die App startet dann beim Einschalten von selbst als Erstes, die Home-Taste öffnet " +
                                    Marke.aktiv.name +
                                    " statt eines fremden Launchers. Danach im Dialog " +
                                    Marke.aktiv.name +
                                    " als Standard-Startseite bestätigen; sonst über die Home-Taste die Startseite wählen.\n" +
                                    startseiteText,
                        ) { startseiteInhalt(homeOn, heim, homeFehler, istStandard) }
                }
            }

            Bereich.MEDIATHEK -> {
                // Shown only when source actions are passed in.
                if (quellen != null) {
                    // remember without keys keeps one lambda instance for as long as this branch
                    // stays composed. It routes removal through quelleEntfernenFrage instead of
                    // the removal action inside quellen.
                    val quelleEntfernen = remember { { eintrag: Quelleneintrag -> quelleEntfernenAktion(quelleEntfernenFrage, eintrag) } }
                    QuellenBereich(state, QuellenAktionen(quellen.wechseln, quellen.hinzufuegen, quelleEntfernen, quellen.uebernehmen))
                }
                SectionTitle(t("Sender & Inhalte"))
                SettingGroup(
                    t("Filme und Serien anzeigen"),
                    if (state.mediathekReihen)
                        t("Übersicht zeigt links „Übersicht“ und rechts mehrere Reihen wie Weiterschauen, Top 10 und Neu.")
                    else
                        t("Kategorienraster zeigt links die Kategorien und rechts die komplette gewählte Kategorie."),
                ) { mediathekInhalt(state, onSetMediathekReihen) }

                Spacer(Modifier.height(24.dp))
                SectionTitle(t("Sender, Filme und Serien neu laden"))
                Text(t("Aktualisiert die Liste sofort. Sonst prüft die App regelmäßig von selbst."), color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp))
                // Clicks are ignored while a reload runs, so a second reload is never started from
                // here.
                SmallAction(
                    label = if (state.katalog.laeuft) "Wird aktualisiert …" else t("Jetzt neu laden"),
                    onClick = { if (!state.katalog.laeuft) onWiedergabelisteAktualisieren() },
                    modifier = Modifier.width(340.dp),
                )
                state.katalog.meldung?.let {
                    Text(it, color = goldLight, fontSize = 12.5.sp, modifier = Modifier.padding(top = 9.dp))
                }

                // Ausgeblendete Sender, jeder Knopf holt seinen Sender zurück.
                val versteckte = remember(state.channels, state.hidden) { state.channels.filter { it.id in state.hidden } }
                // Recomputed only when the channel list or the hidden set changes. Ids in the
                // hidden set without a matching channel in state.channels are neither listed nor
                // counted.
                if (versteckte.isNotEmpty()) {
                    Spacer(Modifier.height(24.dp))
                    SectionTitle(t("Ausgeblendete Sender (") + "${versteckte.size})")
                    Text(
                        Bedientexte.senderZurueckholen(LocalGeraeteart.current, true),
                        color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp),
                    )
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // At most 40 buttons; the rest is only counted. For example, 55 hidden
                        // channels give 40 buttons and "… und 15 weitere."
                        versteckte.take(40).forEach { ch ->
                            SmallAction(ch.name, { onUnhide(ch) }, Modifier.width(420.dp))
                            Spacer(Modifier.height(4.dp))
                        }
                        if (versteckte.size > 40) Text(t("… und ") + (versteckte.size - 40) + t(" weitere."), color = textMuted, fontSize = 12.sp)
                    }
                }
            }

            Bereich.PROGRAMM -> {
                SectionTitle(t("Erweiterte Wiedergabe"))

                // Index 1 is shown in whole seconds by integer division, index 2 with a decimal:
                // values of 50_000 and 2_500 read as 50 s and 2.5 s.
                val pufferWerte = bufferTierValues(state.bufferTier)
                val vorlaufMax = pufferWerte[1] / 1000
                val startSek = pufferWerte[2] / 1000.0
                SettingGroup(
                    t("Puffergröße"),
                    t("Bei Nachladen oder kurzen Aussetzern höher stellen; das Umschalten dauert dann länger."),
                ) { bufferInhalt(state, onSetBuffer) }
                val wenigRam = LocalPlattform.current.wenigSpeicher
                // Bytes to mebibytes, rounded down: 67_108_864 bytes show as 64 MB. The cap also
                // depends on wenigRam, so the same tier can show a smaller figure on low-memory
                // devices.
                val ramMax = bufferTierBytes(state.bufferTier, wenigRam) / (1024 * 1024)
                Text(
                    t("Aktuell: Vorlauf bis ") + vorlaufMax + t(" s · Start nach ") + startSek +
                            t(" s · höchstens ") + ramMax + t(" MB auf diesem Gerät."),
                    color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 1.dp, bottom = 2.dp),
                )
                Text(
                    t("Bei Live-Fernsehen begrenzt der Anbieter den Vorlauf; ") +
                            t("die Stufe wirkt vor allem bei Filmen, Folgen und Archiv."),
                    color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(bottom = 12.dp),
                )

                SettingGroup(
                    t("Streamformat"),
                    t("Nur ändern, wenn einzelne Sender hängen, ruckeln oder sehr langsam starten."),
                ) { streamInhalt(state, onSetStreamFormat) }

                // Hidden on desktop. On Fire TV the switch stays, but the text says Fire OS
                // decides.
                if (LocalGeraeteart.current != Geraeteart.SCHREIBTISCH) {
                    SettingGroup(
                        t("Bildwiederholrate anpassen"),
                        if (fireTvGeraet)
                            t("Auf Fire TV übernimmt Fire OS diese Einstellung.")
                        else
                            t("Stellt den Fernseher passend zum Sender um; beim Umschalten kann das Bild kurz schwarz werden."),
                    ) { frameRateInhalt(state, onSetFrameRate) }
                }
                SettingGroup(
                    t("Video-Decoder"),
                    t("Auto ist richtig. Hardware oder Software nur bei Bildfehlern testen."),
                ) { decoderInhalt(state, onSetDecoder) }
                // Offered only where the platform supports tunneling.
                if (LocalPlattform.current.tunnelMoeglich) {
                    SettingGroup(
                        t("Tunneled Playback"),
                        t("Kann auf manchen Geräten ruhiger laufen. Bei schwarzem Bild oder fehlendem Ton ausschalten."),
                    ) { tunnelingInhalt(state, onSetTunneling) }
                }

                Spacer(Modifier.height(22.dp))
                SectionTitle(t("Programmquellen"))
                Text(t("Eigene XMLTV-Dateien ergänzen das Programm, wenn der Anbieter Lücken hat."), color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp))
                // Die eingebaute Quelle steht fest vor den eigenen.
                Text(Brand.EPG_EINGEBAUT_NAME + t("  ·  eingebaut"), color = textMain, fontSize = 13.sp, modifier = Modifier.padding(bottom = 6.dp))
                state.epgQuellen.quellen.forEach { url ->
                    EpgQuelleZeile(url, { onEpgQuelleEntfernen(url) })
                    Spacer(Modifier.height(4.dp))
                }
                // Holds the typed address, which is dropped when the user leaves this area.
                val neueQuelle = remember { mutableStateOf("") }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Enter and the "Hinzufügen" button both call quelleUebernehmen, so both take
                    // the address the same way.
                    TvTextField(
                        value = neueQuelle.value,
                        onValueChange = { neueQuelle.value = it },
                        label = t("Adresse der XMLTV-Datei"),
                        modifier = Modifier.weight(1f),
                        keyboardType = KeyboardType.Uri,
                        // Enter übernimmt die Adresse.
                        onDone = { quelleUebernehmen(onEpgQuelleHinzufuegen, neueQuelle) },
                    )
                    SmallAction(
                        "Hinzufügen",
                        { quelleUebernehmen(onEpgQuelleHinzufuegen, neueQuelle) },
                        Modifier.width(160.dp),
                    )
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    // Ignored while a load runs.
                    SmallAction(
                        if (state.epgQuellen.laeuft) t("Wird geladen …") else "Programm jetzt laden",
                        { if (!state.epgQuellen.laeuft) onEpgAktualisieren() },
                        Modifier.weight(1f),
                    )
                    // Entfernen aller eigenen Quellen mit Rückfrage.
                    if (state.epgQuellen.quellen.isNotEmpty()) {
                        // Exists only while custom sources exist, so once the last one is removed,
                        // the next list starts with the question unasked. While rueckfrage is true
                        // the label switches to the confirmation text; RueckfrageFrist and
                        // rueckfrageFocus each get a way to clear it.
                        val rueckfrage = remember { mutableStateOf(false) }
                        RueckfrageFrist(rueckfrage.value, { rueckfrage.value = false })
                        SmallAction(
                            if (rueckfrage.value) t("Wirklich alle entfernen?") else t("Eigene Quellen entfernen"),
                            { quelleZuruecksetzenAktion(onEpgQuellenZuruecksetzen, rueckfrage) },
                            Modifier.weight(1f).onFocusChanged { rueckfrageFocus(rueckfrage, it) },
                        )
                    }
                }
                state.epgQuellen.meldung?.let {
                    Text(it, color = goldLight, fontSize = 12.sp, modifier = Modifier.padding(top = 9.dp))
                }
            }

            Bereich.ERINNERUNGEN -> {
                // The count appears only when at least one reminder exists.
                SectionTitle(if (state.reminders.isEmpty()) t("Erinnerungen") else t("Erinnerungen ({0})", state.reminders.size))
                Text(
                    t("Gemerkte Sendungen aus dem Programmführer. Die App meldet sich kurz vor dem ") +
                        t("Beginn und, wenn sie gerade nicht lief, sobald sie wieder geöffnet wird ") +
                        t("— solange die Sendung läuft."),
                    color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp),
                )
                LocalGeraeteart.current.fernbedienung
                // Notifications count as shown only when the rules allow them for this device kind
                // and Fire TV flag and the platform permits notifications. The hint text below
                // depends on this value.
                val zeigtMeldungen = LocalPlattform.current.let {
                    Erinnerungsregeln.zeigtBenachrichtigungen(LocalGeraeteart.current, it.geraet.fireTv) && it.meldungenErlaubt
                }
                SettingGroup(
                    t("Benachrichtigung vor Sendungsbeginn"),
                    Erinnerungsregeln.einstellungHinweis(LocalGeraeteart.current, zeigtMeldungen),
                ) {
                    erinnerungVorlaufInhalt(state, onSetErinnerungVorlauf)
                }
                if (state.reminders.isEmpty()) {
                    Text(
                        Bedientexte.erinnerungLeer(LocalGeraeteart.current),
                        color = textMuted, fontSize = 12.sp,
                    )
                }
                // Uhrzeit in Sekunden, neu gelesen, sobald sich die Erinnerungen ändern.
                val jetzt = remember(state.reminders) { wanduhrMs() / 1000L }
                // Zählt selbst entfernte Einträge, damit der Fokus danach auf einen Anker springt.
                val selbstEntfernt = remember { mutableIntStateOf(0) }
                // All rows share one jetzt value. It stays fixed until the reminder list changes
                // and does not advance while the screen stays open.
                state.reminders.forEach { r ->
                    ErinnerungZeile(r, jetzt) {
                        erinnerungEntfernenAktion(onRemoveReminder, r, selbstEntfernt)
                    }
                    Spacer(Modifier.height(4.dp))
                }
                // The anchor is attached to the first history action below, so after a reminder is
                // removed focus lands on "Live-TV: Zuletzt gesehen".
                val erinnerungAnker = remember { FocusRequester() }
                // Keyed on the removal counter. It starts at 0, so opening this area never moves
                // focus. Each removal made from a row bumps the key, the effect restarts, and
                // focus goes to the anchor, because the row that held focus leaves the list.
                LaunchedEffect(selbstEntfernt.intValue) {
                    if (selbstEntfernt.intValue == 0) return@LaunchedEffect
                    erinnerungAnker.requestFocus()
                }
                Spacer(Modifier.height(24.dp))
                SectionTitle(t("Verlauf"))
                Text(
                    t("Leert die Merkliste der zuletzt gesehenen Titel. Favoriten, ") +
                        t("Merkliste und Einstellungen bleiben unberührt."),
                    color = textMuted, fontSize = 12.5.sp,
                    modifier = Modifier.padding(bottom = 8.dp),
                )
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    VerlaufAktion(
                        t("Live-TV: Zuletzt gesehen"),
                        state.history.size,
                        onClearChannelHistory,
                        erinnerungAnker,
                    )
                    // Counts movie entries whose progress is not marked done; an entry with no
                    // progress record counts too. With recentVod ["movie:1", "movie:2",
                    // "episode:7"] and movie:2 done, this shows 1 and the series line also shows
                    // 1.
                    VerlaufAktion(
                        t("Filme: Weiterschauen"),
                        state.recentVod.count { it.startsWith("movie:") && state.playbackProgress[it]?.erledigt != true },
                        onClearMovieHistory,
                    )
                    VerlaufAktion(
                        t("Serien: Weiterschauen"),
                        state.recentVod.count { it.startsWith("episode:") && state.playbackProgress[it]?.erledigt != true },
                        onClearSeriesHistory,
                    )
                }
            }

            Bereich.KIND -> {
                SectionTitle(t("Kindersicherung"))
                // The lock/unlock switch appears only if something is blocked. While locked, it
                // asks for the PIN and passes true.
                if (state.blockedCount > 0) {
                    SmallAction(
                        if (state.adultUnlocked) t("Jugendschutz sperren")
                        else t("Gesperrte Inhalte freischalten (") + "${state.blockedCount})",
                        { if (state.adultUnlocked) onLockAdult() else onAskPin(true) },
                        Modifier.width(340.dp),
                    )
                    Spacer(Modifier.height(6.dp))
                }
                // Starts the PIN change at step 1 with a clean slate: an empty new PIN, no error,
                // and the password question closed so the two prompts cannot be open at once.
                SmallAction(t("Jugendschutz-PIN ändern"), {
                    pinSchritt.value = 1; pinNeu.value = ""; pinFehler.value = null; passwortFrage.value = false
                }, Modifier.width(340.dp), pinKnopf)
                Spacer(Modifier.height(4.dp))
                Text(
                    when {
                        pinGeaendert.value -> t("PIN geändert. Sie gilt ab sofort für gesperrte Inhalte.")
                        state.pinIstWerkseinstellung ->
                            t("Standard 1111 — gilt nur für gesperrte Inhalte. Zum Ändern genügt die 1111. ") +
                                    t("Passwort anzeigen und Komplett-Sicherungen brauchen das Kontopasswort, ") +
                                    t("solange die 1111 gilt; mit einer eigenen PIN genügt diese.")
                        else -> t("Eigene PIN gesetzt — gilt für gesperrte Inhalte und das Aufdecken des Passworts unter „Hilfe & Kontakt“. ") +
                                t("Eine Freischaltung gilt zwei Stunden und endet beim Verlassen der App.")
                    },
                    color = textMuted, fontSize = 12.5.sp,
                )
            }

            Bereich.HILFE -> {
                SectionTitle(t("Hilfe & Kontakt"))
                Text(
                    when {
                        Marke.aktiv.betreiberdienste -> t("Scannen Sie einen Code mit dem Handy — dann schreiben Sie uns direkt.")
                        else -> Marke.aktiv.supportEmail?.let {
                            t("Fragen zur App? Die Hilfeseite beantwortet die häufigsten – sonst schreiben Sie an {0}. Anbieter und Anschrift stehen im Impressum unter „Konto“ → „Rechtliches“.", it)
                        } ?: t("Fragen zur App? Kontakt und Anbieter stehen im Impressum unter „Konto“ → „Rechtliches“.")
                    },
                    color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 14.dp),
                )
                HilfeKontakt(
                    state,
                    passwortSichtbar.value,
                    {
                        // A visible password is hidden on the next press. Otherwise the password
                        // question opens only when no PIN step is running (pinSchritt 0).
                        if (passwortSichtbar.value) passwortSichtbar.value = false
                        else if (pinSchritt.value == 0) {
                            passwortFehler.value = false      // frische Frage → Fehler weg
                            passwortFrage.value = true
                        }
                    },
                    passwortKnopf,
                )
                Spacer(Modifier.height(26.dp))
                HilfeGeraet(
                    state,
                    onRunDiagnosis,
                    remember(state) { {
                        if (!state.diagnose.diagSending) sendConfirm.value = true
                    } },
                    onUpdateSuchen,
                )
                Spacer(Modifier.height(26.dp))
                HilfeAnhang()
            }

            Bereich.KONTO -> {
                if (konto != null) {
                    // Stable lambdas that only raise the confirmation flags; nothing is signed out
                    // or deleted here directly.
                    val abmelden = remember { { kontoAbmeldenFrage.value = true } }
                    val loeschen = remember { { kontoLoeschenFrage.value = true } }
                    KontoBereich(state, konto, abmelden, loeschen)
                }
            }

            Bereich.SICHERN -> {
                SectionTitle(t("Automatischer Abgleich"))
                // Order matters. Inactive wins over every running state and is split by whether
                // betreiberdienste is set. Among active states, a running sync outranks a pending
                // retry, which outranks queued changes.
                val syncStatusText = when {
                    !state.syncStatus.aktiv && !Marke.aktiv.betreiberdienste ->
                        t("Nicht aktiv. Mit angemeldetem {0}-Konto und Premium gleicht die App Favoriten, Weiterschauen und Einstellungen zwischen Ihren Geräten ab – je Quelle getrennt.", Marke.aktiv.name)
                    !state.syncStatus.aktiv ->
                        t("Nicht aktiv. Melden Sie sich mit gespeichertem Zugang an, dann sichert die App wichtige Daten automatisch.")
                    state.syncStatus.laeuft ->
                        t("Aktiv. Der Abgleich läuft gerade.")
                    state.syncStatus.wiederholung ->
                        t("Aktiv. Änderungen warten noch; die App versucht es automatisch erneut.")
                    state.syncStatus.ausstehend ->
                        t("Aktiv. Änderungen warten auf den automatischen Versand.")
                    else -> t("Aktiv. Änderungen werden automatisch gesichert.")
                }
                val syncErfolgText = if (!state.syncStatus.aktiv)
                    t("Nach Anmeldung sehen Sie hier den letzten erfolgreichen Abgleich.")
                else if (state.syncStatus.letzterErfolgAm > 0L)
                    t("Letzter erfolgreicher Abgleich: ") + Zeitformat.ddMmHhmm(state.syncStatus.letzterErfolgAm) + t(" Uhr.")
                else t("Noch kein erfolgreicher Abgleich auf diesem Gerät.")
                Text(
                    syncStatusText + "\n" + syncErfolgText,
                    color = textMuted, fontSize = 12.5.sp, lineHeight = 17.sp, modifier = Modifier.padding(bottom = 18.dp),
                )

                val amPc = LocalGeraeteart.current == Geraeteart.SCHREIBTISCH
                SectionTitle(if (amPc) t("Dateisicherung") else t("USB-Dateisicherung"))
                Text(
                    if (amPc)
                        "Schreibt eine Datei in Ihren Benutzerordner. Zum Mitnehmen auf einen anderen " +
                            "Rechner kopieren Sie die Datei selbst — den Ordner nennt die Meldung nach dem Sichern."
                    else
                        "Schreibt eine Datei auf das Gerät — und auf jeden angesteckten USB-Stick, " +
                            "damit sie auf ${if (LocalGeraeteart.current.beruehrung) "ein anderes Gerät" else "einen anderen Fernseher"} mitkommt. " +
                            "Achtung: Beim Deinstallieren der App räumt Android die Dateien im Gerätespeicher " +
                            "mit ab; für einen Gerätewechsel also den Stick anstecken.",
                    color = textMuted, fontSize = 12.5.sp, modifier = Modifier.padding(bottom = 8.dp),
                )
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                    SmallAction(
                        t("Komplett sichern"),
                        {
                            // Both backup buttons go through frageSicherungPin. They differ only
                            // in the kind key ("komplett" or "benutzerwechsel") and the last flag,
                            // which is true only for the complete backup; per the text below, that
                            // backup includes password and PIN.
                            frageSicherungPin(pinSchritt, passwortFrage, sicherungPinFehler, sicherungPinAktion,
                                SicherungPinAktion(SicherungPinArt.SCHREIBEN, "komplett", t("Komplett sichern"), t("Sichern"), true))
                        },
                        Modifier.weight(1f),
                    )
                    SmallAction(
                        t("Für Benutzerwechsel sichern"),
                        {
                            frageSicherungPin(pinSchritt, passwortFrage, sicherungPinFehler, sicherungPinAktion,
                                SicherungPinAktion(SicherungPinArt.SCHREIBEN, "benutzerwechsel", t("Für Benutzerwechsel sichern"), t("Sichern"), false))
                        },
                        Modifier.weight(1f),
                    )
                }
                Text(
                    "Komplett: Benutzerdaten samt Passwort und PIN, Einstellungen, Favoriten, " +
                        "Sortierung der Kategorien und Sender sowie der Verlauf — für ein zweites oder neues Gerät desselben Kunden. Passwort und PIN stehen in der Datei " +
                        "im Klartext, ${if (amPc) "die Datei gehört" else "der Stick gehört"} also nicht in fremde Hände.\n" +
                        "Benutzerwechsel: nur Einstellungen, Favoriten und die Sortierung der Kategorien und Sender. Ohne Zugangsdaten, ohne Verlauf " +
                        "und ohne Merkliste — der neue Nutzer meldet sich selbst an.",
                    color = textMuted, fontSize = 11.sp, modifier = Modifier.padding(top = 7.dp),
                )
                state.sicherung.meldung?.let {
                    Text(it, color = goldLight, fontSize = 12.5.sp, modifier = Modifier.padding(top = 9.dp))
                }
                Spacer(Modifier.height(14.dp))
                if (state.sicherung.liste.isEmpty()) {
                    Text(t("Noch keine Sicherung vorhanden."), color = textMuted, fontSize = 12.sp)
                } else {
                    Text(
                        "Vorhandene Sicherungen — der erste Druck fragt nach, der zweite führt aus. " +
                            "Was eine Datei mitbringt, steht in ihrer Art: „Komplett\" ersetzt auch den Zugang.",
                        color = textMuted, fontSize = 12.sp, modifier = Modifier.padding(bottom = 7.dp),
                    )
                    // At most 12 files are listed. For example, 15 files give 12 rows and "… und 3
                    // ältere." Each row passes its own file to the action, and deletion goes by
                    // datei.pfad.
                    state.sicherung.liste.take(12).forEach { datei ->
                        SicherungZeile(
                            datei,
                            { sicherungDateiAktion(datei, pinSchritt, passwortFrage, sicherungPinFehler, sicherungPinAktion) },
                            { onSicherungLoeschen(datei.pfad) },
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                    if (state.sicherung.liste.size > 12)
                        Text(t("… und ") + (state.sicherung.liste.size - 12) + t(" ältere."), color = textMuted, fontSize = 11.sp)
                }

                Spacer(Modifier.height(24.dp))
                // Title and label depend on konto.vorhanden. Pressing only raises signOutConfirm.
                SectionTitle(if (state.konto.vorhanden) t("Playlist-Zugang") else t("Konto"))
                SmallAction(if (state.konto.vorhanden) t("Zugang abmelden") else t("Abmelden"),
                    { signOutConfirm.value = true }, Modifier.width(200.dp))
            }
        }
    }
}
