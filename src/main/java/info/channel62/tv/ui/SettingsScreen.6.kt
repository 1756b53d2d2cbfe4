package info.channel62.tv.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import info.channel62.tv.UiState
import info.channel62.tv.data.Reminder
import info.channel62.tv.sprache.Sprachen
import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Quelleneintrag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ignoreReminder(it: info.channel62.tv.data.Reminder) {
}

private fun ignoreString(it: kotlin.String) {
}

/** Bekommt die rechte Spalte den Fokus, wird sie gerollt. */
private fun onRechteSpalteFocus(rollen: CoroutineScope, rechts: ScrollState, it: FocusState) {
    // hasFocus is also true while a child holds focus, so the column jumps back to the top
    // whenever focus enters it.
    if (it.hasFocus) {
        rollen.launch { rechts.animateScrollTo(0) }
    }
}

/** Beim Betreten der Bereichsleiste landet der Fokus auf der gewählten Kachel. */
private fun FocusProperties.enterGewaehlteKachel(gewaehlteKachel: FocusRequester) {
    // Entering the bar moves focus to the chosen tile instead of the default first child.
    enter = { gewaehlteKachel }
}

private fun onBereichGewaehlt(b: Bereich, bereichState: MutableState<Bereich>) {
    setBereich(bereichState, b)
}

/** Sprach-Chips über die wählbaren Anzeigesprachen. */
@Composable
private fun languageChips(state: info.channel62.tv.UiState, setzen: (String) -> Unit) {
    for ((kennung, name) in Sprachen.auswahl) {
        SettingChip(name, state.sprache == kennung, null) { setzen(kennung) }
    }
}

// ── Berechtigungen ────────────────────────────────────────────────────────────

private fun onRuheLifecycleEvent(
    ruhe: info.channel62.tv.Ruhedienst, ruheFreiState: MutableState<Boolean>,
    owner: LifecycleOwner, e: Lifecycle.Event,
) {
    if (e == Lifecycle.Event.ON_RESUME) {
        setRuheFrei(ruheFreiState, ruhe.freigegeben)
    }
}

private fun DisposableEffectScope.observeRuhe(
    ruheOwner: LifecycleOwner, ruhe: info.channel62.tv.Ruhedienst,
    ruheFreiState: MutableState<Boolean>,
): DisposableEffectResult {
    // Only ON_RESUME is acted on, so the flag is re-read every time the screen comes back to the
    // foreground.
    val obs = LifecycleEventObserver { owner, e -> onRuheLifecycleEvent(ruhe, ruheFreiState, owner, e) }
    ruheOwner.lifecycle.addObserver(obs)
    // Removing the observer on dispose stops later resume events from writing into state that has
    // left the composition.
    return onDispose { ruheOwner.lifecycle.removeObserver(obs) }
}

/**
 * Revoking clears the flag at once, but granting never sets it to true here; it turns true only
 * when the next ON_RESUME reads ruhe.freigegeben.
 */
private fun toggleRuhe(ruhe: info.channel62.tv.Ruhedienst, ruheFreiState: MutableState<Boolean>) {
    if (isRuheFrei(ruheFreiState)) {
        ruhe.entziehen()
        setRuheFrei(ruheFreiState, false)
    } else {
        ruhe.freigeben()
    }
}

/** Liest den Startseiten-Zustand bei jedem ON_RESUME neu ein. */
private fun DisposableEffectScope.observeStartseite(
    homeOwner: LifecycleOwner, homeOnState: MutableState<Boolean>,
    heim: info.channel62.tv.Startseitendienst, istStandardState: MutableState<Boolean>,
): DisposableEffectResult {
    val obs = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            homeOnState.value = heim.aliasAn
            istStandardState.value = heim.istStandard
        }
    }
    homeOwner.lifecycle.addObserver(obs)
    return onDispose { homeOwner.lifecycle.removeObserver(obs) }
}

/** Merkt die Quelle für die Entfernen-Rückfrage vor. */
private fun onQuelleEntfernenAnfrage(
    quelleEntfernenFrageState: MutableState<Quelleneintrag?>, q: Quelleneintrag,
) {
    setQuelleEntfernenFrage(quelleEntfernenFrageState, q)
}

private fun onNeueQuelleChanged(neueQuelleState: MutableState<String>, it: String) {
    setNeueQuelle(neueQuelleState, it)
}

/** Erster Druck fragt nach, der zweite setzt die EPG-Quellen zurück. */
private fun resetEpgOrAsk(onEpgQuellenZuruecksetzen: () -> Unit, rueckfrageState: MutableState<Boolean>) {
    // The reset needs two presses in a row; onRueckfrageFocus clears the pending question as soon
    // as focus leaves, so a press after moving away starts over.
    if (isRueckfrage(rueckfrageState)) {
        onEpgQuellenZuruecksetzen()
    } else {
        setRueckfrage(rueckfrageState, true)
    }
}

/** Verliert das Feld den Fokus, gilt das Warten als abgebrochen. */
private fun onRueckfrageFocus(rueckfrageState: MutableState<Boolean>, it: FocusState) {
    if (!it.isFocused) setRueckfrage(rueckfrageState, false)
}

private fun isRueckfrage(rueckfrageState: MutableState<Boolean>): Boolean = rueckfrageState.value

private fun setRueckfrage(rueckfrageState: MutableState<Boolean>, value: Boolean) {
    rueckfrageState.value = value
}

private fun removeReminderCounted(
    onRemoveReminder: (info.channel62.tv.data.Reminder) -> Unit, r: info.channel62.tv.data.Reminder,
    selbstEntferntState: MutableIntState,
) {
    // The counter goes up before the removal callback runs, so anything reading it from inside the
    // callback already sees the new count.
    setSelbstEntfernt(selbstEntferntState, selbstEntferntCount(selbstEntferntState) + 1)
    onRemoveReminder(r)
}

private fun sicherungPinQuestion(
    datei: info.channel62.tv.data.SicherungsDatei,
    pinSchrittState: MutableState<PinSchritt?>,
    passwortFrageState: MutableState<Eingabefrage?>,
    sicherungPinFehlerState: MutableState<String>,
    sicherungPinAktionState: MutableState<SicherungPinAktion?>,
) {
    frageSicherungPin(
        pinSchrittState, passwortFrageState, sicherungPinFehlerState, sicherungPinAktionState,
        SicherungPinAktion(
            SicherungPinArt.UEBERNEHMEN, datei.pfad, t("Sicherung übernehmen"),
            t("Übernehmen"), datei.umfang == "komplett",
        ),
    )
}

/** Schriftgrößen-Stufen Normal und Groß. */
@Composable
private fun fontSizeChips(state: info.channel62.tv.UiState, onSetSchriftgroesse: (String) -> Unit) {
    // Any value other than "gross", including empty or unknown ones, shows Normal as selected.
    SettingChip(t("Normal"), state.schriftgroesse != "gross", null) { onSetSchriftgroesse("normal") }
    SettingChip(t("Groß"), state.schriftgroesse == "gross", null) { onSetSchriftgroesse("gross") }
}

/** Vollbild-Skalierung: Original, Ausfüllen oder Strecken. */
@Composable
private fun resizeModeChips(state: info.channel62.tv.UiState, onSetResize: (String) -> Unit) {
    // An unknown mode leaves none of the three chips selected.
    SettingChip(t("Original"), state.resizeMode == "fit", null) { onSetResize("fit") }
    SettingChip(t("Ausfüllen"), state.resizeMode == "zoom", null) { onSetResize("zoom") }
    SettingChip(t("Strecken"), state.resizeMode == "fill", null) { onSetResize("fill") }
}
