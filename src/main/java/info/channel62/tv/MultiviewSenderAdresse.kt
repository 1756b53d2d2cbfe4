package info.channel62.tv

import info.channel62.tv.data.Channel

/**
 * Zieladresse eines Multiview-Senders in seiner Quelle: für die aktive
 * Quelle über [streamUrl], sonst über den geladenen Client der Quelle.
 * Null, wenn kein Client da ist oder die Ermittlung scheitert.
 */
internal suspend fun AppViewModel.multiviewSenderAdresse(
    quelle: String, sender: Channel, extension: String,
): String? = runCatching {
    // The active source is resolved through streamUrl, not multiviewKlienten. Any exception from
    // either path yields null.
    if (quelle == aktiveQuelleSchluessel()) streamUrl(sender, extension)
    else multiviewKlienten[quelle]?.streamUrl(sender, extension)
}.getOrNull()
