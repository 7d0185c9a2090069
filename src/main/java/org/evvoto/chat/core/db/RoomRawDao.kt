/*
 * Declares the rooms-table queries behind UniversalRawDao, keyed by Int room id. getById and
 * observeById yield null when no row has the id.
 */
package org.evvoto.chat.core.db

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

/**
 * Room DAO for RoomDb rows in the rooms table.
 */
@Dao
interface RoomRawDao : UniversalRawDao<RoomDb> {
    suspend fun deleteById(roomId: Int)

    suspend fun deleteAll()

    suspend fun getById(roomId: Int): RoomDb?

    fun observeAll(): Flow<List<RoomDb>>

    suspend fun getAll(): List<RoomDb>

    fun observeById(roomId: Int): Flow<RoomDb?>
}
