package info.channel62.tv.data

import com.sun.jna.platform.win32.Crypt32Util

/**
 * Packt schützenswerte Bytes für die Ablage auf dem eigenen Rechner ein und wieder aus.
 *
 * Unter Windows über Crypt32 (Data Protection API), gebunden an das laufende Nutzerkonto.
 * Andernorts legt [Offen] die Daten unverändert ab.
 */
interface Schluesselhuelle {
    fun einpacken(roh: ByteArray): ByteArray
    fun auspacken(verpackt: ByteArray): ByteArray

    /** Hülle ohne Hülle: gibt die Bytes unverändert zurück. */
    object Offen : Schluesselhuelle {
        /**
         * Returns the same array, not a copy; later changes to it affect both sides.
         */
        override fun einpacken(roh: ByteArray) = roh
        override fun auspacken(verpackt: ByteArray) = verpackt
    }

    /** DPAPI mit UI_FORBIDDEN, damit nie eine Nachfrage-Oberfläche erscheint. */
    object Dpapi : Schluesselhuelle {
        private const val UI_FORBIDDEN = 0x1

        override fun einpacken(roh: ByteArray): ByteArray =
            Crypt32Util.cryptProtectData(roh, UI_FORBIDDEN)

        /**
         * Only unpacks data packed under the same user account; otherwise Crypt32Util throws
         * instead of returning.
         */
        override fun auspacken(verpackt: ByteArray): ByteArray =
            Crypt32Util.cryptUnprotectData(verpackt, UI_FORBIDDEN)
    }

    companion object {
        /** Die Hülle für den laufenden Rechner: unter Windows DPAPI, sonst [Offen]. */
        fun fuerDiesesSystem(): Schluesselhuelle {
            // orEmpty covers a missing os.name, which then selects Offen.
            val os = System.getProperty("os.name").orEmpty()
            return when {
                os.startsWith("Windows") -> Dpapi
                else -> Offen
            }
        }
    }
}
