/*
 * Builds a Store4 store keyed by an email string that asks the API whether that email is
 * registered. With no source of truth, the Boolean results are never written to a repository. The
 * store is wrapped by adjust with the fetch skipper.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

class EmailRegisterStoreCreator(
    private val api: Api,
    fetchSkipperImpl: FetchSkipperImpl,
) {

    private val fetchSkipper: FetchSkipper = fetchSkipperImpl

    fun create(): AdjustedStore<String, Boolean> {
        val fetcher = Fetcher.of { email: String ->
            api.checkEmailRegistered(email)
        }

        val store = StoreBuilder.from(
            fetcher
        ).build()
        return store.adjust(fetchSkipper)
    }

}
