/*
 * Repository contract for items of type D keyed by I, covering snapshots, inserts, deletes,
 * observers and by-id updates.
 */
package org.zalretix.commons.zalretix_commons.db

import kotlinx.coroutines.flow.Flow

interface UniversalRepository<D, I> {
    suspend fun getSnapshot(): List<D>?
    suspend fun insertAll(items: List<D>)

    suspend fun insertArray(items: Array<D>)
    suspend fun deleteAll()
    fun observeAll(): Flow<List<D>?>
    suspend fun update(id: I)
    fun observe(id: I): Flow<D?>
    suspend fun adjustItem(id: I): D?
    suspend fun adjust(id: I, transform: (D) -> D) {
        // Passes adjustItem to updateWith as the per-id lookup, together with the caller's
        // transform.
        updateWith(id, this::adjustItem, transform)
    }

    suspend fun updateWith(id: I, block: suspend (I) -> D?, transform: (D) -> D)
}
