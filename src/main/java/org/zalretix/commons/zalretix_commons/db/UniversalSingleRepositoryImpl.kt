package org.zalretix.commons.zalretix_commons.db

import kotlinx.coroutines.flow.Flow

/**
 * updates emits D?, null after delete, so collectors must handle null.
 */
interface UniversalSingleRepositoryImpl<D : Any> : UniversalSingleRepository<D> {
    val updates: Flow<D?>

    fun set(item: D)

    fun delete()
}
