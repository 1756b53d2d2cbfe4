package info.channel62.tv.lizenz

/** Stufe des Anmeldedialogs. */
enum class Anmeldeschritt { ZU, EMAIL, CODE }
