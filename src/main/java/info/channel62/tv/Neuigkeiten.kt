package info.channel62.tv

/**
 * Ob nach einem Start mit neuer Version ein Hinweis auf die Neuerungen
 * gezeigt wird. Reine Funktion ohne Android-Typ.
 */
object Neuigkeiten {

    /**
     * Hinweistext nach einem Update, oder `null`, wenn keiner gezeigt wird.
     *
     * [zuletztGezeigt] ist die Version, zu der zuletzt ein Hinweis kam;
     * [eigeneVersion], [eigenerName] und [manifestVersion] gehören zur APK,
     * [notiz] ist der Text zum Update.
     */
    fun hinweis(
        zuletztGezeigt: Long,
        eigeneVersion: Long,
        eigenerName: String,
        manifestVersion: Long,
        notiz: String?,
        ansageSteht: Boolean,
    ): String? {
        // Ohne eigene Version gibt es keine Bezugsgröße.
        if (eigeneVersion <= 0) return null
        // Noch nie etwas gezeigt: erster Start.
        if (zuletztGezeigt <= 0) return null
        // Kein Versionswechsel, nichts Neues.
        if (zuletztGezeigt == eigeneVersion) return null
        // Eine Ansage steht schon, keine zweite obendrauf.
        if (ansageSteht) return null
        // Die Notiz gehört zu einer anderen Version.
        if (manifestVersion != eigeneVersion) return null
        val text = gekuerzt(notiz)
        // A note that held only the header or install sentence ends up blank here, and then no
        // notice is shown.
        if (text.isBlank()) return null
        val marke = Marke.aktiv
        return "${marke.name} wurde auf $eigenerName aktualisiert.\n\n$text"
    }

    /** Alles ab "Als Update" bis zum Ende der Notiz. → [gekuerzt] */
    private val INSTALLSATZ = Regex("""\s*Als Update\b[\s\S]*$""")

    /** Der Kopfsatz der Notiz ("Update v0.6 für Channel 62"), samt
     *  folgendem ".", ":", "—" oder "–". */
    private val KOPFSATZ = Regex(
        // Ein Bindestrich zählt nur als Trenner, wenn Leerraum folgt.
        """^\s*Update\s+\S+\s+für\s+Channel\s*62(?=[\s.:—–]|$)(?:[ \t]*(?:[.:—–]|-(?=\s)))*\s*"""
    )

    /**
     * Die Notiz für die Oberfläche: ohne Kopfsatz und ohne alles ab
     * "Als Update", erster Buchstabe groß, höchstens [MAX] Zeichen.
     */
    fun gekuerzt(notiz: String?): String {
        // A null note is treated like an empty one, and both give "".
        val roh = (notiz ?: "").trim()
        if (roh.isEmpty()) return ""
        // The header pattern is anchored at the start, so only a leading "Update … für Channel 62"
        // is removed, never one later in the text.
        var t = KOPFSATZ.replace(roh, "")
        t = INSTALLSATZ.replace(t, "").trim()
        // Removing the header can leave a lowercase first letter, so it is raised to upper case.
        t = t.replaceFirstChar { it.uppercaseChar() }
        if (t.length <= MAX) return t
        // Möglichst am Satzende kürzen, sonst mit Auslassungszeichen.
        val halt = t.lastIndexOf('.', MAX - 1)
        // With MAX 420 the search starts at index 419, and only a period past index 210 is used as
        // the cut. Otherwise 418 characters plus " …" keep the result at no more than 420.
        return if (halt > MAX / 2) t.substring(0, halt + 1)
        else t.take(MAX - 2).trimEnd() + " …"
    }

    /** Höchstlänge des Hinweistexts. */
    const val MAX = 420
}
