package info.channel62.tv

import okio.Path

/**
 * Ein Weg, ein Update-Archiv zu prüfen und zur Installation anzubieten.
 */
interface Installationsweg {
  /**
   * Prüft das Archiv [datei] auf [paketName] und [versionCode]; liefert bei einem Problem
   * den passenden [Updatefehler].
   */
  fun archivPruefen(datei: Path, paketName: String, versionCode: Long): Updatefehler?

  /** Übergibt das Archiv zur Installation an die Kiste. */
  fun installerStarten(datei: Path): Boolean

  /** Ob ein Update auf diesem Weg überhaupt möglich ist. */
  val updateMoeglich: Boolean get() = true

  /** Ob schon installiert werden darf. */
  fun installierenErlaubt(): Boolean

  /** Öffnet den Erlaubnis-Bildschirm. */
  fun erlaubnisBildschirmOeffnen(): Boolean

  /** Ob die Erlaubnis je App statt je Gerät erteilt wird. */
  val erlaubnisJeApp: Boolean

  /** Ob die Kiste ein FireTV ist. */
  val fireTv: Boolean

  /** Ob das System bei der Installation selbst nachfragt. */
  val systemFragt: Boolean get() = true

  /** Hinweis, der nach der Installation gezeigt wird. */
  val hinweisNachInstallation: String get() = "Nach der Installation bitte „Öffnen“ oder „Fertig“ drücken."
}
