/*
 * Runs a suspending block inside an immediate write transaction on the database's writer
 * connection.
 */
package info.channel62.tv.data.db

import androidx.room.RoomDatabase
import androidx.room.immediateTransaction
import androidx.room.useWriterConnection

suspend fun <R> RoomDatabase.schreibTransaktion(block: suspend () -> R): R =
    useWriterConnection { transactor ->
        transactor.immediateTransaction { block() }
    }
