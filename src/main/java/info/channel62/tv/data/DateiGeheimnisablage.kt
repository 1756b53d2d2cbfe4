package info.channel62.tv.data

import info.channel62.tv.Log
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * [Geheimnisablage] mit AES-GCM unter einem eigenen Schluessel, der in [datei] liegt, eingepackt
 * von [huelle] (unter Windows DPAPI, sonst unveraendert).
 *
 * Ein Paket ist Base64 aus 12 Byte IV und dem Chiffrat samt Marke.
 */
class DateiGeheimnisablage(
    private val datei: File,
    private val huelle: Schluesselhuelle = Schluesselhuelle.fuerDiesesSystem(),
) : Geheimnisablage {

    /** Beim ersten Gebrauch gelesen; fehlt die Datei oder ist sie unlesbar, ein neuer Schluessel. */
    private val schluessel: SecretKeySpec by lazy {
        val gelesen = runCatching {
            if (datei.isFile) huelle.auspacken(datei.readBytes()).takeIf { it.size == 32 } else null
        }.onFailure { Log.w("C62Geheim", "Schluesseldatei unlesbar, neuer Schluessel", it) }.getOrNull()
        SecretKeySpec(gelesen ?: neuerSchluessel(), "AES")
    }

    private fun neuerSchluessel(): ByteArray {
        val roh = ByteArray(32).also { zufall.nextBytes(it) }
        datei.absoluteFile.parentFile?.mkdirs()
        // An unreadable key file is set aside instead of overwritten, so the old key is not lost.
        if (datei.isFile) datei.renameTo(File(datei.absolutePath + ".kaputt-" + System.currentTimeMillis()))
        datei.writeBytes(huelle.einpacken(roh))
        return roh
    }

    override fun verschluesseln(klartext: String): String {
        val iv = ByteArray(IV_BYTES).also { zufall.nextBytes(it) }
        val c = Cipher.getInstance(VERFAHREN)
        c.init(Cipher.ENCRYPT_MODE, schluessel, GCMParameterSpec(MARKE_BITS, iv))
        return Base64.getEncoder().encodeToString(iv + c.doFinal(klartext.toByteArray(Charsets.UTF_8)))
    }

    override fun entschluesseln(paket: String): String? = runCatching {
        val roh = Base64.getDecoder().decode(paket)
        val c = Cipher.getInstance(VERFAHREN)
        c.init(Cipher.DECRYPT_MODE, schluessel, GCMParameterSpec(MARKE_BITS, roh, 0, IV_BYTES))
        String(c.doFinal(roh, IV_BYTES, roh.size - IV_BYTES), Charsets.UTF_8)
    }.getOrNull()

    private companion object {
        const val VERFAHREN = "AES/GCM/NoPadding"
        const val IV_BYTES = 12
        const val MARKE_BITS = 128
        val zufall = SecureRandom()
    }
}
