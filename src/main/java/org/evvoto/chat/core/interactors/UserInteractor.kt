package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.User

interface UserInteractor {

    /**
     * refresh is passed to the store request.
     */
    fun getCurrentUser(refresh: Boolean): Flow<User>
    fun getUser(id: Int, refresh: Boolean): Flow<User>
}
