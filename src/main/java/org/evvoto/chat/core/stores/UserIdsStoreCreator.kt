/*
 * Builds a Store4 store that loads the users named in a UserIdsKey from the api and keeps them in
 * the local user repository. Fetched lists are saved with insertAll, and readers observe
 * repository updates for the key's ids. The built store is then passed through adjust with the
 * fetch skipper.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.FetchSkipperImpl

class UserIdsStoreCreator(
    private val api: Api,
    private val repository: UserRepository,
    private val fetchSkipper: FetchSkipperImpl
) {

    fun create(): AdjustedStore<UserIdsKey, List<User>> {
        val fetcher = Fetcher.of { key: UserIdsKey ->
            val chatId = key.chatId
            // A non-null chatId sends the ids through the chat's users call. isGlobalChat is not
            // read here.
            if (chatId != null) {
                api.getChatUsers(chatId, key.ids)
            } else api.getUsers(key.ids)
        }
        // Delete is null, so only a full clear reaches the repository, through deleteAll.
        val sourceOfTruth = SourceOfTruth.of(
            reader = { key: UserIdsKey ->
                repository.updates(*key.ids.toIntArray())
            },
            writer = { _: UserIdsKey, ids: List<User> ->
                repository.insertAll(ids)
            },
            delete = null,
            deleteAll = {
                repository.deleteAll()
            }
        )

        return StoreBuilder.from(fetcher, sourceOfTruth)
            .build()
            .adjust(fetchSkipper)
    }
}
