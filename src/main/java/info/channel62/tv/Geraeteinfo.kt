package info.channel62.tv

/**
 * Geräte- und Systemdaten des laufenden Geräts.
 */
interface Geraeteinfo {
    /** Gerätemodell. */
    val modell: String

    /** Systemfassung als Text. */
    val systemfassung: String

    /** Android-SDK-Stufe. */
    val systemstufe: Int

    /** Ob das Gerät ein Fire TV ist. */
    val fireTv: Boolean

    /** Plattform als Text. */
    val plattformText: String

    /** Prozessorarchitektur. */
    val architektur: String
}
