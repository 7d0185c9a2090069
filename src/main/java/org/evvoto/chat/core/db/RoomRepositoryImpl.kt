package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.Room

/**
 * Every member forwards to UniversalRepositoryImpl over the rooms table.
 */
class RoomRepositoryImpl(
    appDatabase: AppDatabase,
    dao: RoomDao
) : RoomRepository, UniversalRepository<Room, Int> by UniversalRepositoryImpl(
    database = appDatabase,
    dao = dao,
    dbToDomain = RoomDb::toRoom,
    domainToDb = Room::toRoomDb
)
