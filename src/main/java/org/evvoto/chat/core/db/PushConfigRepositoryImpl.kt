/*
 * Every repository call is delegated to UniversalRepositoryImpl, which is given the database, the
 * DAO and the two mappers between rows and domain values.
 */
package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.PushConfig

class PushConfigRepositoryImpl(
    appDatabase: AppDatabase,
    private val dao: PushConfigDao
) : PushConfigRepository, UniversalRepository<PushConfig, Int> by UniversalRepositoryImpl(
    database = appDatabase,
    dao = dao,
    dbToDomain = { PushConfig(it.id, it.muted) },
    domainToDb = { PushConfigDb(it.id ?: 0, it.muted) },
    idConverter = { it }
)
