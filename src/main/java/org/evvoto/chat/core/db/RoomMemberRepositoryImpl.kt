package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.RoomMember

/**
 * Every member forwards to UniversalRepositoryImpl over the room_members table.
 */
class RoomMemberRepositoryImpl(
    appDatabase: AppDatabase,
    dao: RoomMemberDao
) : RoomMemberRepository, UniversalRepository<RoomMember, Int> by UniversalRepositoryImpl(
    database = appDatabase,
    dao = dao,
    dbToDomain = RoomMemberDb::toRoomMember,
    domainToDb = RoomMember::toRoomMemberDb
)
