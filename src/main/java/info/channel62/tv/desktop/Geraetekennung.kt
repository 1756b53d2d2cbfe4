package info.channel62.tv.desktop

import info.channel62.tv.Ablage
import info.channel62.tv.Log
import java.util.UUID

/**
 * Eine zufällige Gerätekennung, die einmal in den Daten abgelegt wird
 * und damit zum Gerät gehört.
 */
object Geraetekennung {
    private const val DATEI = "geraet.id"

    /** Die Kennung - beim ersten Mal frisch gewürfelt und gemerkt. */
    fun lesenOderAnlegen(ablage: Ablage): String? {
        val datei = ablage.daten.resolve(DATEI).toFile()
        try {
            if (datei.isFile) {
                val gemerkt = datei.readText().trim()
                // An empty file or a length outside 8..64 counts as invalid and is replaced by a
                // fresh 36-character UUID.
                if (gemerkt.length in 8..64) return gemerkt
            }
        } catch (_: Throwable) {
            // Unlesbar ist wie nicht vorhanden - neue Kennung statt Absturz.
        }
        return try {
            val neu = UUID.randomUUID().toString()
            // The result of mkdirs is ignored; if the folder is still missing, writeText throws
            // and is caught below.
            datei.parentFile?.mkdirs()
            datei.writeText(neu)
            neu
        } catch (e: Throwable) {
            // Nicht schreibbar: dann gibt es keine Kennung, aber auch
            // keinen Absturz.
            Log.i("C62", "Geraetekennung nicht schreibbar (${e.javaClass.simpleName})")
            // Nothing is stored, so the next call tries again with a new UUID.
            null
        }
    }
}
