/*
 * Streams users from a Store4 cache keyed by id and converts the responses to LceState. It writes
 * the current user back to UserDataProvider whenever a loaded user matches its id.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toLceStateMapped
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.User

class UserInteractorImpl constructor(
    private val userStore: Store<Int, User>,
    private val userDataProvider: UserDataProvider
) : UserInteractor {

    override fun getCurrentUser(refresh: Boolean) =
        getUser(userDataProvider.id, refresh)

    override fun getUser(id: Int, refresh: Boolean): Flow<LceState<User>> =
        userStore
            .stream(StoreRequest.cached(id, refresh = refresh))
            .toLceStateMapped { it }
            .onSuccess {
                // Only the current user's record updates UserDataProvider, so loading another user
                // leaves it untouched.
                if (it.id == userDataProvider.id) userDataProvider.setUser(it)
            }

}
