package info.channel62.tv.ui

import androidx.compose.runtime.MutableState
import info.channel62.tv.UiState
import info.channel62.tv.data.PinRegeln
import info.channel62.tv.sprache.t
import info.channel62.tv.zugang.Quelleneintrag

/**
 * These helpers read and write Compose MutableState. A read during composition subscribes the
 * caller to later changes.
 */
private fun getBereich(bereichDelegate: MutableState<Bereich>): Bereich {
    return bereichDelegate.value
}

private fun setBereich(bereichDelegate: MutableState<Bereich>, bereich: Bereich) {
    bereichDelegate.value = bereich
}

private fun getQuelleEntfernenFrage(quelleEntfernenFrageDelegate: MutableState<Quelleneintrag?>): Quelleneintrag? {
    return quelleEntfernenFrageDelegate.value
}

private fun setQuelleEntfernenFrage(quelleEntfernenFrageDelegate: MutableState<Quelleneintrag?>, q: Quelleneintrag?) {
    quelleEntfernenFrageDelegate.value = q
}

private fun getKontoAbmeldenFrage(kontoAbmeldenFrageDelegate: MutableState<Boolean>): Boolean {
    return kontoAbmeldenFrageDelegate.value
}

private fun setKontoAbmeldenFrage(kontoAbmeldenFrageDelegate: MutableState<Boolean>, b: Boolean) {
    kontoAbmeldenFrageDelegate.value = b
}

private fun getKontoLoeschenFrage(kontoLoeschenFrageDelegate: MutableState<Boolean>): Boolean {
    return kontoLoeschenFrageDelegate.value
}

private fun setKontoLoeschenFrage(kontoLoeschenFrageDelegate: MutableState<Boolean>, b: Boolean) {
    kontoLoeschenFrageDelegate.value = b
}

private fun getPinSchritt(pinSchrittDelegate: MutableState<Int>): Int {
    return pinSchrittDelegate.value
}

private fun setPinSchritt(pinSchrittDelegate: MutableState<Int>, i: Int) {
    pinSchrittDelegate.value = i
}

private fun getPinNeu(pinNeuDelegate: MutableState<String>): String {
    return pinNeuDelegate.value
}

private fun setPinNeu(pinNeuDelegate: MutableState<String>, s: String) {
    pinNeuDelegate.value = s
}

private fun getPinFehler(pinFehlerDelegate: MutableState<String?>): String? {
    return pinFehlerDelegate.value
}

private fun setPinFehler(pinFehlerDelegate: MutableState<String?>, s: String?) {
    pinFehlerDelegate.value = s
}

private fun getPinGeaendert(pinGeaendertDelegate: MutableState<Boolean>): Boolean {
    return pinGeaendertDelegate.value
}

private fun setPinGeaendert(pinGeaendertDelegate: MutableState<Boolean>, b: Boolean) {
    pinGeaendertDelegate.value = b
}

private fun getPinDialogWar(pinDialogWarDelegate: MutableState<Boolean>): Boolean {
    return pinDialogWarDelegate.value
}

private fun setPinDialogWar(pinDialogWarDelegate: MutableState<Boolean>, b: Boolean) {
    pinDialogWarDelegate.value = b
}

private fun getSendConfirm(sendConfirmDelegate: MutableState<Boolean>): Boolean {
    return sendConfirmDelegate.value
}

private fun setSendConfirm(sendConfirmDelegate: MutableState<Boolean>, b: Boolean) {
    sendConfirmDelegate.value = b
}

private fun getPasswortSichtbar(passwortSichtbarDelegate: MutableState<Boolean>): Boolean {
    return passwortSichtbarDelegate.value
}

private fun setPasswortSichtbar(passwortSichtbarDelegate: MutableState<Boolean>, b: Boolean) {
    passwortSichtbarDelegate.value = b
}

private fun getPasswortFrage(passwortFrageDelegate: MutableState<Boolean>): Boolean {
    return passwortFrageDelegate.value
}

private fun setPasswortFrage(passwortFrageDelegate: MutableState<Boolean>, b: Boolean) {
    passwortFrageDelegate.value = b
}

private fun getPasswortFehler(passwortFehlerDelegate: MutableState<Boolean>): Boolean {
    return passwortFehlerDelegate.value
}

private fun setPasswortFehler(passwortFehlerDelegate: MutableState<Boolean>, b: Boolean) {
    passwortFehlerDelegate.value = b
}

private fun getSicherungPinAktion(sicherungPinAktionDelegate: MutableState<SicherungPinAktion?>): SicherungPinAktion? {
    return sicherungPinAktionDelegate.value
}

private fun setSicherungPinAktion(sicherungPinAktionDelegate: MutableState<SicherungPinAktion?>, s: SicherungPinAktion?) {
    sicherungPinAktionDelegate.value = s
}

private fun getSicherungPinFehler(sicherungPinFehlerDelegate: MutableState<Boolean>): Boolean {
    return sicherungPinFehlerDelegate.value
}

private fun setSicherungPinFehler(sicherungPinFehlerDelegate: MutableState<Boolean>, b: Boolean) {
    sicherungPinFehlerDelegate.value = b
}

private fun getPasswortDialogWar(passwortDialogWarDelegate: MutableState<Boolean>): Boolean {
    return passwortDialogWarDelegate.value
}

private fun setPasswortDialogWar(passwortDialogWarDelegate: MutableState<Boolean>, b: Boolean) {
    passwortDialogWarDelegate.value = b
}

private fun abmeldenBestaetigt(onSignOut: () -> Unit, signOutConfirmDelegate: MutableState<Boolean>) {
    // The confirmation is reset before the callback runs, so the dialog is closed even if the
    // callback throws.
    setSignOutConfirm(signOutConfirmDelegate, false)
    onSignOut.invoke()
}

private fun sendenBestaetigt(onSendDiagnosis: () -> Unit, sendConfirmDelegate: MutableState<Boolean>) {
    setSendConfirm(sendConfirmDelegate, false)
    onSendDiagnosis.invoke()
}

private fun getSignOutConfirm(signOutConfirmDelegate: MutableState<Boolean>): Boolean {
    return signOutConfirmDelegate.value
}

private fun setSignOutConfirm(signOutConfirmDelegate: MutableState<Boolean>, b: Boolean) {
    signOutConfirmDelegate.value = b
}

/** Fragt die PIN für eine Sicherungsaktion nur ab, wenn gerade kein anderer PIN- oder Passwortdialog offen ist. */
private fun frageSicherungPin(pinSchrittDelegate: MutableState<Int>, passwortFrageDelegate: MutableState<Boolean>, sicherungPinFehlerDelegate: MutableState<Boolean>, sicherungPinAktionDelegate: MutableState<SicherungPinAktion?>, aktion: SicherungPinAktion) {
    // If another dialog is open, the request is dropped silently rather than queued. This keeps at
    // most one prompt on screen.
    if (getPinSchritt(pinSchrittDelegate) == 0 && !getPasswortFrage(passwortFrageDelegate)) {
        setSicherungPinFehler(sicherungPinFehlerDelegate, false)
        setSicherungPinAktion(sicherungPinAktionDelegate, aktion)
    }
}

private fun sicherungPinEingabe(kontoPasswort: Boolean, pruefeSensibleEingabe: Function1<String, Boolean>, pruefePin: Function1<String, Boolean>, aktion: SicherungPinAktion, onSicherungSchreiben: Function1<String, Unit>, onSicherungUebernehmen: Function1<String, Unit>, sicherungPinAktionDelegate: MutableState<SicherungPinAktion?>, sicherungPinFehlerDelegate: MutableState<Boolean>, eingabe: String) {
    // With kontoPasswort set, the account password is checked instead of the PIN.
    val pruefe = if (kontoPasswort) pruefeSensibleEingabe else pruefePin
    if (pruefe.invoke(eingabe)) {
        // Clearing the action closes the prompt. It is safe to clear before the callback runs
        // because aktion was passed in, so aktion.wert is still available.
        setSicherungPinAktion(sicherungPinAktionDelegate, null)
        setSicherungPinFehler(sicherungPinFehlerDelegate, false)
        when (aktion.art) {
            SicherungPinArt.SCHREIBEN -> onSicherungSchreiben.invoke(aktion.wert)
            SicherungPinArt.UEBERNEHMEN -> onSicherungUebernehmen.invoke(aktion.wert)
        }
    } else setSicherungPinFehler(sicherungPinFehlerDelegate, true)
}

private fun kontoAbmeldenBestaetigt(konto: KontoAktionen?, kontoAbmeldenFrageDelegate: MutableState<Boolean>) {
    setKontoAbmeldenFrage(kontoAbmeldenFrageDelegate, false)
    // If there is no account or no abmelden action, confirming only closes the dialog.
    konto?.abmelden?.invoke()
}

private fun kontoLoeschenBestaetigt(konto: KontoAktionen?, kontoLoeschenFrageDelegate: MutableState<Boolean>) {
    setKontoLoeschenFrage(kontoLoeschenFrageDelegate, false)
    konto?.loeschcodeAnfordern?.invoke()
}

private fun quelleEntfernenBestaetigt(onQuelleEntfernen: Function1<String, Unit>, q: Quelleneintrag, quelleEntfernenFrageDelegate: MutableState<Quelleneintrag?>) {
    // q is a parameter, so clearing the pending question does not lose the key that is passed on.
    setQuelleEntfernenFrage(quelleEntfernenFrageDelegate, null)
    onQuelleEntfernen.invoke(q.schluessel)
}

private fun passwortEingabe(state: UiState, pruefeSensibleEingabe: Function1<String, Boolean>, pruefePin: Function1<String, Boolean>, passwortSichtbarDelegate: MutableState<Boolean>, passwortFrageDelegate: MutableState<Boolean>, passwortFehlerDelegate: MutableState<Boolean>, eingabe: String) {
    // While the PIN is still the factory setting, the sensitive-input check is used instead of the
    // PIN check.
    val pruefe = if (state.pinIstWerkseinstellung) pruefeSensibleEingabe else pruefePin
    if (pruefe.invoke(eingabe)) {
        // The password is shown only after a successful check, and the prompt is closed at the
        // same time.
        setPasswortSichtbar(passwortSichtbarDelegate, true)
        setPasswortFrage(passwortFrageDelegate, false)
        setPasswortFehler(passwortFehlerDelegate, false)
    } else setPasswortFehler(passwortFehlerDelegate, true)
}

/** Schritt 1: alte PIN prüfen, Schritt 2: neue PIN eingeben, sonst: neue PIN wiederholen und speichern. */
private fun pinEingabe(pruefePin: Function1<String, Boolean>, onPinSetzen: Function1<String, Boolean>, state: UiState, pinSchrittDelegate: MutableState<Int>, pinFehlerDelegate: MutableState<String?>, pinNeuDelegate: MutableState<String>, pinGeaendertDelegate: MutableState<Boolean>, eingabe: String) {
    // The step decides how the input is read: 1 checks the old PIN, 2 checks the new PIN against
    // PinRegeln, and any other value is treated as the repetition.
    when (getPinSchritt(pinSchrittDelegate)) {
        // A wrong old PIN stays on step 1 and only sets a non-null error, so the user can retry
        // without restarting.
        1 -> if (pruefePin.invoke(eingabe)) {
            setPinFehler(pinFehlerDelegate, null)
            setPinSchritt(pinSchrittDelegate, 2)
        } else setPinFehler(pinFehlerDelegate, "")
        2 -> {
            val fehler = PinRegeln.pruefeNeue(eingabe)
            if (fehler == null) {
                setPinNeu(pinNeuDelegate, eingabe)
                setPinFehler(pinFehlerDelegate, null)
                setPinSchritt(pinSchrittDelegate, 3)
            } else setPinFehler(pinFehlerDelegate, fehler)
        }
        else -> {
            // The repetition must match the PIN saved in step 2 exactly. A mismatch clears that
            // PIN and goes back to step 2, so both entries have to be typed again.
            if (eingabe == getPinNeu(pinNeuDelegate)) {
                // If saving fails, step 3 and the saved PIN stay as they are, so entering the
                // repetition again retries the save. The hint from state takes priority over the
                // generic message.
                if (onPinSetzen.invoke(getPinNeu(pinNeuDelegate))) {
                    // The new PIN is cleared once it is stored, so it does not stay in UI state.
                    setPinNeu(pinNeuDelegate, "")
                    setPinFehler(pinFehlerDelegate, null)
                    // Step 0 means no PIN dialog is open. frageSicherungPin relies on this value
                    // before it opens a backup prompt.
                    setPinSchritt(pinSchrittDelegate, 0)
                    setPinGeaendert(pinGeaendertDelegate, true)
                } else setPinFehler(pinFehlerDelegate, state.pinHinweis ?: t("PIN konnte nicht sicher gespeichert werden. Bitte erneut versuchen."))
            } else {
                setPinNeu(pinNeuDelegate, "")
                setPinSchritt(pinSchrittDelegate, 2)
                setPinFehler(pinFehlerDelegate, t("Die Wiederholung stimmt nicht überein — neue PIN bitte erneut eingeben."))
            }
        }
    }
}
