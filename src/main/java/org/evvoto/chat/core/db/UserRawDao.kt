/*
 * Room DAO for c_dir_user. Room generates its implementation, and the Flow queries emit again
 * whenever the table changes.
 */
package org.evvoto.chat.core.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface UserRawDao : UniversalRawDao<UserDb> {

    @Query("SELECT * FROM `c_dir_user`")
    suspend fun getAll(): List<UserDb>

    /**
     * Removes every user row.
     */
    @Query("DELETE FROM `c_dir_user`")
    suspend fun deleteAll()

    @Query("SELECT * FROM `c_dir_user`")
    fun observeAll(): Flow<List<UserDb>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM `c_dir_user` WHERE id = :id")
    suspend fun get(id: Int): UserDb?

    @Query("SELECT * FROM `c_dir_user` WHERE id = :id")
    fun observe(id: Int): Flow<UserDb?>

    /**
     * Deleting an id with no row changes nothing.
     */
    @Query("DELETE FROM `c_dir_user` WHERE id = :id")
    suspend fun delete(id: Int)

    /**
     * Room expands the vararg into the IN list, so observeByIds(3, 7) binds two parameters.
     */
    @Query("SELECT * FROM `c_dir_user` WHERE id IN (:id)")
    fun observeByIds(vararg id: Int): Flow<List<UserDb>?>
}
