package org.zalretix.commons.zalretix_commons.db

import kotlinx.coroutines.flow.Flow

/**
 * Adds single-item writes and observers on top of the inherited bulk insertAll.
 */
interface UniversalDao<DB, I> : UniversalRawDao<DB> {
    suspend fun insert(item: DB)

    suspend fun update(item: DB)

    suspend fun deleteAll()

    fun observeAll(): Flow<List<DB>>

    fun observe(item: I): Flow<DB?>

    suspend fun count(): Int

}
