package info.channel62.tv.data.db

import androidx.room.RoomDatabaseConstructor

/** Erzeugt die Datenbankinstanz aus dem von Room generierten [C62Datenbank_Impl]. */
object C62DatenbankConstructor : RoomDatabaseConstructor<C62Datenbank> {
    override fun initialize(): C62Datenbank = C62Datenbank_Impl()
}
