/*
 * Builds a store that looks up a pre-registered user by email through the api, with no source of
 * truth, and returns it wrapped by adjust with the fetch skipper.
 */
package org.evvoto.chat.core.stores

import org.evvoto.chat.core.domain.PreRegisteredUser
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

class PreRegisterUserStoreCreator(private val api: Api, fetchSkipper: FetchSkipperImpl) {

    /**
     * Holds the injected FetchSkipperImpl typed as FetchSkipper.
     */
    private val fetchSkipper = fetchSkipper as FetchSkipper

    fun createPreRegisterUserStore(): AdjustedStore<String, PreRegisteredUser> {
        val fetcher = Fetcher.of { email: String -> api.getPreRegisteredUser(email) }
        val store = StoreBuilder.from(fetcher)
            .build()
        return store.adjust(fetchSkipper)
    }

}
