package info.channel62.tv.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Zugriff auf die XMLTV-Daten: der Programmfahrplan (`epg_programm`) und die
 * Sender-Zuordnung (`epg_zuordnung`).
 */
@Dao
interface EpgDao {

    /** Programm eines Senders aus einer Quelle in einem Zeitraum, nach Startzeit geordnet. */
    @Query(
        "SELECT * FROM epg_programm WHERE xmltvId = :xmltvId AND quelle = :quelle AND ende > :von " +
            "AND start < :bis ORDER BY start",
    )
    /**
     * This is an overlap test with an exclusive end. With von=100 and bis=200, a show from 50 to
     * 120 is included, but one starting at 200 is not.
     */
    suspend fun programme(xmltvId: String, quelle: String, von: Long, bis: Long): List<EpgProgrammRow>

    /** Wie viel Fahrplan ist von einer Quelle da. */
    @Query("SELECT COUNT(*) FROM epg_programm WHERE quelle = :quelle")
    suspend fun programmeAnzahl(quelle: String): Int

    /**
     * Laufende oder kommende Sendungen aus den [quellen], deren Titel [q] enthält —
     * nach Startzeit sortiert, höchstens [limit].
     */
    @Query(
        "SELECT * FROM epg_programm WHERE ende > :jetzt AND quelle IN (:quellen) " +
            "AND titelKlein LIKE '%' || :q || '%' ORDER BY start LIMIT :limit",
    )
    /**
     * q goes into LIKE unescaped, so % and _ in q act as wildcards. An empty q matches every
     * current title.
     */
    suspend fun sendungenSuche(q: String, jetzt: Long, quellen: List<String>, limit: Int):
        List<EpgProgrammRow>

    /**
     * Without a conflict strategy a duplicate key aborts, and the whole list fails together.
     */
    @Insert
    suspend fun programmeEinfuegen(rows: List<EpgProgrammRow>)

    @Query("DELETE FROM epg_programm WHERE quelle = :quelle")
    suspend fun programmeLoeschen(quelle: String)

    /** Leert den ganzen Fahrplan. */
    @Query("DELETE FROM epg_programm")
    suspend fun programmeLeeren()

    /** Schreibt das Programm der Quelle [von] auf die Quelle [nach] um. */
    @Query("UPDATE epg_programm SET quelle = :nach WHERE quelle = :von")
    suspend fun programmeUmbenennen(von: String, nach: String)

    /** Die Zuordnungen einer Quelle. */
    @Query("SELECT * FROM epg_zuordnung WHERE quelle = :quelle")
    suspend fun zuordnungenVonQuelle(quelle: String): List<EpgZuordnungRow>

    /** Den übrig gebliebenen Quellen ihren Fahrplan lassen, alles andere wegräumen. */
    @Query("DELETE FROM epg_programm WHERE quelle NOT IN (:quellen)")
    suspend fun programmeNurBehalten(quellen: List<String>)

    /**
     * REPLACE deletes the row with the conflicting key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun zuordnungenSetzen(rows: List<EpgZuordnungRow>)

    /**
     * An empty ids list matches nothing and returns an empty list.
     */
    @Query("SELECT * FROM epg_zuordnung WHERE senderId IN (:ids)")
    suspend fun zuordnungen(ids: List<String>): List<EpgZuordnungRow>

    @Query("SELECT * FROM epg_zuordnung WHERE xmltvId IN (:ids)")
    suspend fun zuordnungenFuerXmltv(ids: List<String>): List<EpgZuordnungRow>

    @Query("DELETE FROM epg_zuordnung")
    suspend fun zuordnungenLeeren()

    @Query("SELECT COUNT(*) FROM epg_programm")
    suspend fun programmeAnzahl(): Int

    @Query("SELECT COUNT(*) FROM epg_zuordnung")
    suspend fun zuordnungenAnzahl(): Int
}
