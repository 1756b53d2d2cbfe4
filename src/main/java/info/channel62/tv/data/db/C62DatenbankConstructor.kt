package info.channel62.tv.data.db

import androidx.room.RoomDatabaseConstructor

/**
 * Erzeugt die Datenbankinstanz; das actual-Gegenstueck wird von Room (KSP)
 * generiert.
 */
@Suppress("KotlinNoActualForExpect", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS", "EXTERNAL_ACTUAL_ERROR")
expect object C62DatenbankConstructor : RoomDatabaseConstructor<C62Datenbank> {
    /**
     * The body comes from the actual object Room generates with KSP.
     */
    override fun initialize(): C62Datenbank
}
