package info.channel62.tv.abspieler

/**
 * Der Zustand des Abspielers.
 *
 * - [LEER] — kein Medium gesetzt.
 * - [PUFFERT] — lädt.
 * - [BEREIT] — bereit zum Abspielen.
 * - [ENDE] — am Ende des Mediums.
 */
enum class Abspielzustand { LEER, PUFFERT, BEREIT, ENDE }
