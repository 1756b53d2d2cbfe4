package info.channel62.tv.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import info.channel62.tv.Bedientexte
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.data.PinRegeln
import info.channel62.tv.sprache.t

/** Zahlentasten der Fernbedienung (Haupt- und Ziffernblock) → das zugehörige Ziffern-Zeichen. */
fun zifferVonTaste(key: Key): Char? = when (key) {
    // Top-row digits and numpad digits give the same character; every other key gives null, which
    // callers treat as "not a digit key".
    Key.Zero,  Key.NumPad0 -> '0'
    Key.One,   Key.NumPad1 -> '1'
    Key.Two,   Key.NumPad2 -> '2'
    Key.Three, Key.NumPad3 -> '3'
    Key.Four,  Key.NumPad4 -> '4'
    Key.Five,  Key.NumPad5 -> '5'
    Key.Six,   Key.NumPad6 -> '6'
    Key.Seven, Key.NumPad7 -> '7'
    Key.Eight, Key.NumPad8 -> '8'
    Key.Nine,  Key.NumPad9 -> '9'
    else                   -> null
}

/**
 * TV-tauglicher Eingabe-Baustein. Dieser Wrapper fängt die Mitte-Taste VOR dem Textfeld ab
 * (`onPreviewKeyEvent`) und schaltet in den Schreibmodus („tippen“). Regeln:
 *  - Enter/Mitte außerhalb des Schreibmodus = BEARBEITEN (Bildschirmtastatur auf).
 *  - Hoch/Runter = zwischen den Feldern navigieren. Im Schreibmodus beenden sie das Tippen
 *    und wechseln zugleich das Feld.
 *  - Zurück = Bearbeiten beenden.
 */
@Composable
fun TvTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    /** Tastatur-Layout beim Tippen. */
    keyboardType: KeyboardType = KeyboardType.Text,
    /** Maskiert die Eingabe (Passwort) bzw. zeigt Klartext. */
    masked: Boolean = false,
    /** Platzhalter-Hinweis bei leerem Feld (abhängig von der Geräteart). */
    hint: String = Bedientexte.eingabeHinweis(LocalGeraeteart.current),
    isError: Boolean = false,
    focusRequester: FocusRequester? = null,
    /** Enter auf der Tastatur (IME Done). Default: nichts weiter, die Tastatur schließt ohnehin. */
    onImeDone: () -> Unit = { },
    /**
     * Zifferntasten: Im Nicht-Schreib-Modus werden die Zahlentasten der Fernbedienung direkt ins
     * Feld getippt, Rücktaste/Entf löscht die letzte Ziffer, Enter bestätigt eine nicht leere
     * Eingabe (statt die Bildschirmtastatur zu öffnen). Für kurze, ziffernartige Eingaben wie die PIN.
     */
    zifferntasten: Boolean = false,
    /** Holt beim ersten Erscheinen den Fokus ins Feld. */
    requestInitialFocus: Boolean = false,
) {
    // Kept per field instance; it starts false, so a field always opens in read mode unless the
    // device type is `sofortSchreibend`.
    val tippen = remember { mutableStateOf(false) }
    val art = LocalGeraeteart.current
    // Geräte mit `sofortSchreibend` sind immer im Schreibmodus; sonst erst nach Mitte/Enter.
    val schreibend = tippen.value || art.sofortSchreibend
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Schreibmodus beenden und die Bildschirmtastatur schließen.
    fun beenden() {
        tippen.value = false
        keyboard?.hide()
    }

    // A caller-supplied requester lets the parent move focus onto this field, as PinDialog does
    // when it opens.
    val fr = focusRequester ?: remember { FocusRequester() }
    if (requestInitialFocus) LaunchedEffect(Unit) { fr.ersterFokus() }
    // Ob das Feld gerade fokussiert ist (für den Fokus-Rückfang unten).
    val hatFokus = remember { mutableStateOf(false) }

    // Merker: das Feld wurde per Hoch/Runter aus dem Schreibmodus verlassen – dann holt der
    // Rückfang unten den Fokus nicht zurück.
    val verlassen = remember { arrayOf(false) }
    // Merker: das Feld war im Schreibmodus; nur dann greift der Rückfang nach dessen Ende.
    val warAmTippen = remember { arrayOf(false) }

    // Fokus-Rückfang: Endet der Schreibmodus, ohne dass das Feld verlassen wurde, und hat es den
    // Fokus nicht mehr, holt es ihn zurück aufs Feld.
    LaunchedEffect(tippen.value) {
        // The effect restarts whenever `tippen` changes; starting write mode only marks it so that
        // the next end can be detected.
        if (tippen.value) {
            warAmTippen[0] = true
            return@LaunchedEffect
        }
        // Skips the first run after composition, when `tippen` is false without any write mode
        // having ended.
        if (!warAmTippen[0]) return@LaunchedEffect
        warAmTippen[0] = false
        // Einen Frame abwarten, bevor der Fokus geprüft wird.
        withFrameNanos { }
        // `requestFocus` throws if the requester is not attached to a node; that failure is
        // ignored here.
        if (!hatFokus.value && !verlassen[0]) runCatching { fr.requestFocus() }
        // Reset on every end of write mode, so an Up/Down exit suppresses only one refocus.
        verlassen[0] = false
    }

    // Zurück beendet im Schreibmodus nur das Bearbeiten.
    ZurueckHandler(aktiv = tippen.value) { beenden() }

    val verzerrung = if (masked) PasswordVisualTransformation() else VisualTransformation.None
    // Always `Done`, so the IME shows a confirm action and `aktionen.onDone` is reached.
    val tastatur = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done)
    val aktionen = KeyboardActions(onDone = {
        beenden()
        onImeDone()
    })

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(fr)
            .onFocusChanged {
                hatFokus.value = it.isFocused
                // Verliert das Feld den Fokus, endet der Schreibmodus.
                if (!it.isFocused && tippen.value) beenden()
            }
            // Tastenbehandlung vor dem Textfeld:
            //  • Mitte/Enter startet außerhalb des Schreibmodus das Bearbeiten (Tastatur auf).
            //  • Im Schreibmodus beenden Hoch/Runter das Bearbeiten und wechseln das Feld;
            //    andere Tasten gehören dem Textfeld.
            //  • Außerhalb des Schreibmodus verschieben die Pfeiltasten den Fokus.
            .onPreviewKeyEvent { e ->
                val s = e.tastendruck()
                // Centre, Enter and numpad Enter count as the same confirm key.
                val bestaetigt = s.taste == Key.DirectionCenter || s.taste == Key.Enter || s.taste == Key.NumPadEnter
                val runter = s.taste == Key.DirectionDown
                val hoch = s.taste == Key.DirectionUp
                // Im Ziffernmodus (nicht schreibend) gehen Zahlentasten direkt ins Feld.
                val ziffer = if (zifferntasten && !schreibend) zifferVonTaste(s.taste) else null
                when {
                    ziffer != null -> {
                        // Only the first key-down adds a digit, so holding a key does not repeat
                        // it. Repeats and releases are still consumed.
                        if (s.gedrueckt && s.wiederholung == 0) onValueChange(value + ziffer)
                        true
                    }
                    // Rücktaste/Entf löscht die letzte Ziffer, nur wenn etwas da ist; sonst bleibt
                    // die Taste unbehandelt.
                    zifferntasten && !schreibend && value.isNotEmpty() &&
                        (s.taste == Key.Backspace || s.taste == Key.Delete) -> {
                        // Only reached with a non-empty value. On an empty field Backspace/Delete
                        // fall through unhandled.
                        if (s.gedrueckt && s.wiederholung == 0) onValueChange(value.dropLast(1))
                        true
                    }
                    // Mitte/Enter bestätigt ein gefülltes Ziffernfeld.
                    zifferntasten && !schreibend && bestaetigt && value.isNotEmpty() -> {
                        // Both down and up are consumed, so the text field never sees this key.
                        // The action fires on release.
                        if (s.losgelassen) onImeDone()
                        true
                    }
                    bestaetigt && !schreibend -> {
                        // Switching on release keeps the matching key-up out of the field.
                        // Switching on key-down would let the following key-up reach the
                        // then-editable field through the `!s.gedrueckt` branch.
                        if (s.losgelassen) { tippen.value = true; keyboard?.show() }
                        true
                    }
                    // Must follow the release-driven branches above. From here on only key-down is
                    // handled, and every key-up passes through.
                    !s.gedrueckt -> false
                    // Hoch/Runter beenden den Schreibmodus und nehmen den Fokus mit.
                    schreibend && (hoch || runter) -> {
                        // Set before `beenden()`, so the refocus effect that `tippen = false`
                        // restarts sees that the field was left on purpose.
                        verlassen[0] = true
                        beenden()
                        focusManager.moveFocus(if (runter) FocusDirection.Down else FocusDirection.Up)
                        true
                    }
                    // In write mode every other key-down, including Left/Right for the cursor,
                    // belongs to the text field.
                    schreibend -> false
                    runter -> { focusManager.moveFocus(FocusDirection.Down); true }
                    hoch -> { focusManager.moveFocus(FocusDirection.Up); true }
                    s.taste == Key.DirectionLeft -> { focusManager.moveFocus(FocusDirection.Left); true }
                    s.taste == Key.DirectionRight -> { focusManager.moveFocus(FocusDirection.Right); true }
                    else -> false
                }
            },
        // Nur im Schreibmodus editierbar; sonst nur lesen (die Tasten greifen dann über
        // `onPreviewKeyEvent` oben).
        readOnly = !schreibend,
        label = { Text(label) },
        placeholder = {
            if (value.isEmpty() && (art.sofortSchreibend || !tippen.value)) {
                Text(hint, color = textMuted)
            }
        },
        isError = isError,
        visualTransformation = verzerrung,
        keyboardOptions = tastatur,
        keyboardActions = aktionen,
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = textMain,
            unfocusedTextColor = textMain,
            cursorColor = gold,
            focusedBorderColor = gold,
            unfocusedBorderColor = kontur,
            focusedLabelColor = goldLight,
            unfocusedLabelColor = textMuted,
        ),
    )
}

/**
 * PIN-Eingabe als Überblendung; über Texte und Eingabe-Parameter wiederverwendbar.
 */
@Composable
fun PinDialog(
    // Falsche PIN: Fehlertext zeigen und Eingabe leeren.
    error: Boolean,
    onCancel: () -> Unit,
    /** Aufgerufen mit der eingegebenen PIN (der Dialog leert sich danach selbst). */
    onSubmit: (String) -> Unit,
    // Dialog-Texte
    titel: String = t("Gesperrte Inhalte"),
    hinweis: String = t("Zum Freischalten die PIN eingeben."),
    fehlerText: String = t("Falsche PIN."),
    knopf: String = t("Freischalten"),
    eingabeLabel: String = "PIN",
    /** Tastatur-Layout der Eingabe. */
    keyboardType: KeyboardType = KeyboardType.NumberPassword,
    maxLength: Int = PinRegeln.MAX,
    nurZiffern: Boolean = true,
    /** Platzhalter-Hinweis im Feld (abhängig von der Geräteart). */
    eingabeHint: String = Bedientexte.eingabeHinweis(LocalGeraeteart.current, ziffern = true),
    // Zifferntasten: Zahlen direkt ins Feld, Rücktaste löscht, Enter bestätigt (statt Bildschirmtastatur).
    zifferntasten: Boolean = true,
) {
    // The entered PIN lives only in the dialog. It is cleared after each submit and after each
    // error.
    val pin = remember { mutableStateOf("") }
    val pinFokus = remember { FocusRequester() }
    // Ob das PIN-Feld den Fokus hat; dann behandelt es Hoch/Runter selbst.
    val pinHatFokus = remember { mutableStateOf(false) }
    // Für die Pfeiltasten-Navigation im Dialog.
    val focusManager = LocalFocusManager.current

    // Beim Öffnen aufs Eingabefeld fokussieren.
    LaunchedEffect(Unit) { runCatching { pinFokus.requestFocus() } }
    // Falsche Eingabe → Eingabe löschen für den neuen Versuch.
    LaunchedEffect(error) { if (error) pin.value = "" }
    // Zurück bricht den Dialog ab.
    ZurueckHandler { onCancel() }

    // Preview handlers run from the root down, so this Box consumes arrow key-downs before the
    // text field sees them, except Up/Down while the field has focus. Enter, digits and Backspace
    // still reach the field.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(3f)
            .background(Color(0xE60B0C10))
            .then(tippSperre())
            .focusGroup()
            // Pfeiltasten verschieben den Fokus innerhalb des Dialogs.
            .onPreviewKeyEvent { e ->
                val s = e.tastendruck()
                if (!s.gedrueckt) false
                else if ((s.taste == Key.DirectionDown || s.taste == Key.DirectionUp) && pinHatFokus.value) false
                else when (s.taste) {
                    Key.DirectionDown -> { focusManager.moveFocus(FocusDirection.Down); true }
                    Key.DirectionUp -> { focusManager.moveFocus(FocusDirection.Up); true }
                    Key.DirectionLeft -> { focusManager.moveFocus(FocusDirection.Left); true }
                    Key.DirectionRight -> { focusManager.moveFocus(FocusDirection.Right); true }
                    else -> false
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(titel, color = textMain, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            Text(hinweis, color = textMuted, fontSize = 13.sp)
            Spacer(Modifier.height(18.dp))

            Box(modifier = Modifier.width(240.dp), contentAlignment = Alignment.TopStart) {
                TvTextField(
                    modifier = Modifier.onFocusChanged { pinHatFokus.value = it.hasFocus },
                    value = pin.value,
                    onValueChange = { v ->
                        if (v.length <= maxLength) {
                            // Longer input is dropped whole rather than truncated. With
                            // `maxLength` 8, a ninth digit leaves the 8-digit PIN unchanged. With
                            // `nurZiffern`, any non-digit rejects the whole new value, including
                            // text pasted or typed through the on-screen keyboard.
                            if (nurZiffern) { if (v.all { it.isDigit() }) pin.value = v } else pin.value = v
                        }
                    },
                    label = eingabeLabel,
                    keyboardType = keyboardType,
                    masked = true,
                    hint = eingabeHint,
                    isError = error,
                    focusRequester = pinFokus,
                    onImeDone = {
                        if (pin.value.isNotEmpty()) { onSubmit(pin.value); pin.value = "" }
                    },
                    zifferntasten = zifferntasten,
                )
            }
            if (error) {
                Spacer(Modifier.height(8.dp))
                Text(fehlerText, color = Color(0xFFFF8FA3), fontSize = 12.5.sp)
            }

            // Knöpfe als fokussierbare Tasten (Hoch/Runter-Navigation trifft sie per Fokus-Suche).
            Spacer(Modifier.height(18.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                // Same rule as `onImeDone`: an empty PIN is never submitted, and the field is
                // cleared after submitting.
                FocusItem(
                    onClick = {
                        if (pin.value.isNotEmpty()) { onSubmit(pin.value); pin.value = "" }
                    },
                    corner = 24,
                ) { focused ->
                    Text(
                        knopf,
                        modifier = Modifier.padding(horizontal = 22.dp, vertical = 11.dp),
                        color = if (focused) ink else textMain,
                        fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                    )
                }
                FocusItem(
                    onClick = onCancel,
                    corner = 24,
                ) { focused ->
                    Text(
                        t("Abbrechen"),
                        modifier = Modifier.padding(horizontal = 22.dp, vertical = 11.dp),
                        color = if (focused) ink else textMuted,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}
