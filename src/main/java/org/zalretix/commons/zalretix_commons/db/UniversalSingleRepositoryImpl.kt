package org.zalretix.commons.zalretix_commons.db

import kotlinx.coroutines.flow.Flow

/**
 * set accepts null and updates emits D?, so collectors must handle null.
 */
interface UniversalSingleRepositoryImpl<D : Any> : UniversalSingleRepository<D> {
    fun updates(): Flow<D?>

    fun set(item: D?)

    fun delete()
}
