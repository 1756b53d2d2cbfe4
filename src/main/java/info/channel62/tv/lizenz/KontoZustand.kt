/*
 * Holds the account and licence state as one immutable value that changes only through copies. The
 * mit function merges the licence service's Stand into it, which also sets the licence tier,
 * device limit and slot. Login, pairing, deletion, purchase and message fields are changed
 * elsewhere and survive that merge. The convenience flags are recomputed from the stored fields on
 * every read.
 */
package info.channel62.tv.lizenz

import androidx.compose.runtime.Immutable

/**
 * Compose may skip recomposition while instances compare equal, so changes should produce a new
 * copy instead of altering list contents in place.
 */
@Immutable
data class KontoZustand(
    val vorhanden: Boolean = false,
    val urteil: Lizenzurteil = Lizenzurteil.KEINE,
    val lizenz: Lizenz? = null,
    val kundeId: String? = null,
    val email: String? = null,
    val eigenesGeraetId: String? = null,
    val geraete: List<LizenzApi.Geraet> = emptyList(),
    val geraeteGeladen: Boolean = false,
    val laeuft: Boolean = false,
    val meldung: String? = null,
    val meldungIstFehler: Boolean = false,
    val anmeldung: Anmeldeschritt = Anmeldeschritt.ZU,
    val anmeldeEmail: String = "",
    val kopplung: Kopplung? = null,
    val loeschung: Loeschschritt = Loeschschritt.ZU,
    val kaufMoeglich: Boolean = false,
    val produkte: List<Produkt> = emptyList(),
    val stufe: String = "frei",
    val geraeteMax: Int = 1,
    val geraetSlot: Boolean? = null,
    val premiumHinweis: String? = null,
    val quellen: List<LizenzApi.Quelle> = emptyList(),
    val quelleId: String? = null,
    val zugangQuelleId: String? = null,
    val anmeldedienste: List<String> = emptyList()
) {
    /**
     * Signed in exactly when a customer id is present, independent of the licence verdict.
     */
    val angemeldet: Boolean get() = kundeId != null
    val vollversion: Boolean get() = urteil == Lizenzurteil.GILT
    /**
     * Every tier other than "frei" counts as paid, including tiers this code does not otherwise
     * know.
     */
    val bezahlt: Boolean get() = stufe != "frei"

    /**
     * Uses the first product whose kennung matches; returns null both when none matches and when
     * its price text is blank.
     */
    fun preis(kennung: String): String? =
        produkte.find { it.kennung == kennung }?.preisText?.takeIf { it.isNotBlank() }

    /// Uebernimmt Urteil, Lizenz, Kunde und Geraet aus dem Stand des
    /// Lizenzdienstes; die uebrigen Felder (Meldungen, Schritte usw.)
    /// bleiben unveraendert.
    fun mit(s: Lizenzdienst.Stand): KontoZustand = copy(
        urteil = s.urteil,
        lizenz = s.lizenz,
        kundeId = s.kunde?.id,
        email = s.kunde?.email,
        eigenesGeraetId = s.geraetId,
        stufe = s.lizenz?.stufe ?: "frei",
        geraeteMax = s.lizenz?.geraeteMax ?: 1,
        geraetSlot = s.lizenz?.geraetSlot
    )
}
