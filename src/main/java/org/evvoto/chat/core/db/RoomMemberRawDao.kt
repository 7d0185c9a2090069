/*
 * Declares the room_members queries and exposes them under the generic repository names.
 * toUniversalDao delegates every RoomMemberRawDao member to the receiver and adds only get, delete
 * and observe on top.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

/**
 * Room DAO for RoomMemberDb rows in the room_members table.
 */
@Dao
interface RoomMemberRawDao : UniversalRawDao<RoomMemberDb> {
    suspend fun deleteAll()

    suspend fun deleteById(id: Int)

    suspend fun getAll(): List<RoomMemberDb>

    fun observeAll(): Flow<List<RoomMemberDb>>

    fun observeById(id: Int): Flow<RoomMemberDb?>

    suspend fun getById(id: Int): RoomMemberDb?

    fun searchPaging(query: String): PagingSource<Int, RoomMemberDb>
}

// Exposes the Room DAO through the generic UniversalDao interface
fun RoomMemberRawDao.toUniversalDao(): RoomMemberDao =
    object : RoomMemberDao, RoomMemberRawDao by this@toUniversalDao {
        // Each override only renames the call. A missing id gives null, just as getById does.
        override suspend fun get(id: Int) = getById(id)

        override suspend fun delete(id: Int) = deleteById(id)

        override fun observe(id: Int) = observeById(id)
    }
