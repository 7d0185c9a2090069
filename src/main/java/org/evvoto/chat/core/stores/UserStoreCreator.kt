/*
 * Builds a Store4 store keyed by user id. It fetches one user from the api, saves it to the user
 * repository and serves it from the repository's observe flow for that id. The store is then
 * wrapped with adjust using the fetch skipper.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.FetchSkipperImpl

class UserStoreCreator(
    private val api: Api,
    private val repository: UserRepository,
    private val fetchSkipper: FetchSkipperImpl
) {
    fun create(): AdjustedStore<Int, User> {
        val fetcher = Fetcher.of { id: Int ->
            api.getUser(id)
        }

        // The writer puts the single fetched user in a one-element array for insertArray. Deleting
        // an id calls repository.update, and deleteAll is null.
        val sourceOfTruth = SourceOfTruth.of(
            reader = { id: Int ->
                repository.observe(id)
            },
            writer = { _: Int, user: User ->
                repository.insertArray(arrayOf(user))
            },
            delete = { id: Int ->
                repository.update(id)
            },
            deleteAll = null
        )

        return StoreBuilder.from(fetcher, sourceOfTruth)
            .build()
            .adjust(fetchSkipper)
    }
}
