package info.channel62.tv

/**
 * Setzt für das laufende Paket versionCode/url/sha256/applicationId aus dem
 * windows- bzw. macos-Block ein, dessen applicationId zu [paketName] passt.
 * Fehlt der passende Block oder ist er unvollständig, bleibt alles wie geparst.
 */
fun UpdateInfo.fuerPaket(paketName: String): UpdateInfo {
    // Windows is tried before macos, so if both name the same package, the windows block wins.
    val aktuelle = listOfNotNull(windows, macos).firstOrNull { it.applicationId == paketName }
        ?: return this
    // A partial block is ignored entirely, so top-level fields are never mixed with block fields.
    if (aktuelle.versionCode <= 0 || aktuelle.url.isBlank() || aktuelle.sha256.isBlank()) {
        return this
    }
    return copy(
        versionCode = aktuelle.versionCode,
        versionName = versionName,
        apkUrl = aktuelle.url,
        sha256 = aktuelle.sha256,
        applicationId = aktuelle.applicationId,
    )
}

/**
 * Vertrauenswürdig ist das Update nur, wenn es dieselbe applicationId wie
 * [packageName] trägt, die APK-URL mit "https://" beginnt und sha256 ein
 * wohlgeformter SHA-256-Hexwert (64 Zeichen) ist.
 */
fun UpdateInfo.isTrustedFor(packageName: String): Boolean =
    applicationId == packageName &&
        apkUrl.startsWith("https://") &&
        sha256.matches(Regex("[0-9a-fA-F]{64}"))
