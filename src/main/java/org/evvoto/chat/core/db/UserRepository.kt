package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.User

interface UserRepository : UniversalRepository<User, UserId>{
    /**
     * Emits the matching users, then again whenever the underlying table changes.
     */
    fun updates(vararg ids: Int): Flow<List<User>?>
}
