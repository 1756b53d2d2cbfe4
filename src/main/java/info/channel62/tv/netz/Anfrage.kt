package info.channel62.tv.netz

/**
 * Carries only plain values, so callers need no OkHttp types. OkHttpKlient builds the real request
 * from it.
 */
class Anfrage(
    /** Vollständige Adresse der Anfrage. */
    val url: String,
    /** HTTP-Methode: "GET" (Standard) oder "POST". */
    val methode: String = "GET",
    /** Anfrage-Köpfe, z. B. User-Agent, Cookie, Authorization. */
    val koepfe: Map<String, String> = emptyMap(),
    /** Anfragekörper (dann typischerweise methode = "POST"). */
    val koerper: String? = null,
    /** Inhaltsart des Körpers, z. B. "application/json". */
    val koerperTyp: String? = null,
)
