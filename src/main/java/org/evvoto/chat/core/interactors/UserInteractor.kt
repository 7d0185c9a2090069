/*
 * Declares flows of load, content and error states for the current user or a user by id, each with
 * a refresh option.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.User

interface UserInteractor {

    fun getCurrentUser(refresh: Boolean): Flow<LceState<User>>
    fun getUser(id: Int, refresh: Boolean): Flow<LceState<User>>
}
