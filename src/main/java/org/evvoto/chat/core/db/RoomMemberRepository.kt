package org.evvoto.chat.core.db

import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.RoomMember

/**
 * Domain repository for RoomMember, keyed by the Int member id.
 */
interface RoomMemberRepository : UniversalRepository<RoomMember, Int>
