package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.PushConfig

/**
 * A PushConfig with a null id is stored and looked up as id 0; every repository call goes to the
 * delegate.
 */
class PushConfigRepositoryImpl(
    appDatabase: AppDatabase,
    private val dao: PushConfigDao
) : PushConfigRepository, UniversalRepository<PushConfig, Int> by UniversalRepositoryImpl(
    databaseProvider = appDatabase,
    dao = dao,
    ownToDbMapper = { PushConfigDb(it.id ?: 0, it.muted) },
    dbToOwnMapper = { PushConfig(it.id, it.muted) },
    idMapper = { it ?: 0 }
)
