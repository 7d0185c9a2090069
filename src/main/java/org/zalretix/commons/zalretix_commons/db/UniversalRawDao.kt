/*
 * Room DAO contract with a single suspending bulk insert of DB rows.
 */
package org.zalretix.commons.zalretix_commons.db

import androidx.room.Dao

@Dao
interface UniversalRawDao<DB> {
    suspend fun insertAll(items: List<DB>)
}
