/*
 * Checks an ECDSA P-256 signature over the UTF-8 bytes of the text against a PEM public key,
 * returning false rather than throwing when decoding, key parsing or verification fails.
 */
package info.channel62.tv.lizenz

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

fun signaturPruefenP256(oeffentlichPem: String, text: String, signaturBase64url: String): Boolean {
    val der = pemZuDer(oeffentlichPem) ?: return false
    val sig = base64urlDekodieren(signaturBase64url) ?: return false
    return try {
        val schluessel = KeyFactory.getInstance("EC")
            .generatePublic(X509EncodedKeySpec(der))
        // The JCA SHA256withECDSA verifier expects a DER-encoded signature, not raw concatenated r
        // and s values.
        val signatur = Signature.getInstance("SHA256withECDSA")
        signatur.initVerify(schluessel)
        signatur.update(text.toByteArray(Charsets.UTF_8))
        signatur.verify(sig)
    } catch (_: Exception) {
        false
    }
}
