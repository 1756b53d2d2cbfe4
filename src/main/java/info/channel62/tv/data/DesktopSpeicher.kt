package info.channel62.tv.data

import info.channel62.tv.Ablage

/** Der [Store] des Desktops: Einstellungen als JSON im Datenordner, Geheimnisse per [DateiGeheimnisablage]. */
fun desktopStore(ablage: Ablage): Store = Store(
    DateiEinstellungen.oeffnen(ablage.daten.resolve("einstellungen.json").toFile()),
    DateiGeheimnisablage(ablage.daten.resolve("geheimnis.schluessel").toFile()),
)

/** Der [CatalogCache] des Desktops im Unterordner `katalog` des Zwischenspeichers. */
fun desktopKatalogCache(ablage: Ablage): CatalogCache = CatalogCache(ablage.zwischenspeicher.resolve("katalog"))
