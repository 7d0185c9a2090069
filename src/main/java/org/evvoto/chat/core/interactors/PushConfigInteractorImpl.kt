/*
 * Reads push settings through a Store and changes them with an optimistic local update.
 * changePushConfig first edits the repository copy and then sends the request. If the request
 * fails, it applies the opposite edit.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.PushConfigRepository
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.stores.PushKey

class PushConfigInteractorImpl(val api: Api,
                               val pushConfigStore: Store<PushKey, PushConfig>,
                               val pushConfigRepository: PushConfigRepository)
    : PushConfigInteractor {

    override fun observePushConfig(pushKey: Int?): Flow<LceState<PushConfig>> {
        // Emits the cached PushConfig first while still asking the store to refresh, so the Flow
        // may yield a stored value followed by a fetched one.
        return pushConfigStore
            .stream(StoreRequest.cached(PushKey(pushKey), refresh = true))
            .toLceState()
    }

    override fun changePushConfig(channelId: Int?, type: PushType, muted: Boolean): Flow<LceState<Unit>> {

        // onStart runs before this block, so the repository already shows the new state while the
        // request is in flight. A null channelId reaches the api as null but is stored under key
        // 0.
        return flowLce {

            api.updatePushConfig(type, muted, channelId)

        }.onStart {

            // optimistically updating data
            pushConfigRepository.adjust(channelId ?: 0) { pushConfig ->
                val newMuted = if (muted) {
                    // Muting adds the type to muted and unmuting removes it, e.g. unmuting B from
                    // {A, B} leaves {A}.
                    pushConfig.muted + type
                } else {
                    pushConfig.muted - type
                }
                PushConfig.withMuted(pushConfig, newMuted)
            }

        }.onError {

            // reverting when error occurs
            pushConfigRepository.adjust(channelId ?: 0) { pushConfig ->
                val newMuted = if (muted) {
                    // Undoes the optimistic step: a failed mute removes the type again, and a
                    // failed unmute adds it back.
                    pushConfig.muted - type
                } else {
                    pushConfig.muted + type
                }
                PushConfig.withMuted(pushConfig, newMuted)
            }
        }

    }

}
