package org.zalretix.commons.zalretix_commons.db

import kotlinx.coroutines.flow.Flow

/**
 * Adds reads, deletes and observers by id on top of the inherited bulk insertAll.
 */
interface UniversalDao<DB, I> : UniversalRawDao<DB> {
    suspend fun get(id: I): DB?

    suspend fun delete(id: I)

    suspend fun deleteAll()

    fun observeAll(): Flow<List<DB>?>

    fun observe(id: I): Flow<DB?>

    suspend fun getAll(): List<DB>?

}
