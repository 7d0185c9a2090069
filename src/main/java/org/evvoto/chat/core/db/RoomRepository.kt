package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.Room

/**
 * Domain repository for Room, keyed by the Int room id.
 */
interface RoomRepository : UniversalRepository<Room, Int>
