package info.channel62.tv

import info.channel62.tv.data.Channel
import info.channel62.tv.data.XResult
import info.channel62.tv.data.Xmltv

/** Ordnet die Kanäle den Einträgen eines erfolgreich gelesenen XMLTV-Ergebnisses zu. */
internal fun epgZuordnungen(
    channels: List<Channel>,
    res: XResult<Xmltv.Ergebnis>,
    praefixe: Set<String>,
): Map<String, String> = Xmltv.zuordnungen(channels, (res as XResult.Ok<Xmltv.Ergebnis>).value, praefixe)
