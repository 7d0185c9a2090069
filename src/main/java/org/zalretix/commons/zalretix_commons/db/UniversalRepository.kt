package org.zalretix.commons.zalretix_commons.db

import java.io.Serializable
import kotlinx.coroutines.flow.Flow

interface UniversalRepository<D, I> {
    suspend fun getSnapshot(): Serializable
    suspend fun insertAll(item: List<D>)

    suspend fun insertArray(item: Array<D>)
    suspend fun deleteAll()
    fun observeAll(): Flow<List<D?>>
    suspend fun update(item: D)
    fun observe(item: I): Flow<D?>
    suspend fun adjustItem(item: D): D
    /**
     * The default passes this repository's adjustItem into updateWith, so overriding either one
     * changes what adjust does.
     */
    suspend fun adjust(item: D, go: (D) -> Unit): D {
        return updateWith(item, this::adjustItem, go)
    }

    suspend fun updateWith(item: D, adjustItem: suspend (D) -> D, go: (D) -> Unit): D
}
