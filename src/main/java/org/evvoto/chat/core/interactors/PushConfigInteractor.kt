/*
 * Declares reading a push configuration as a Flow of LceState and muting or unmuting one push
 * type.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.PushType

interface PushConfigInteractor {

    fun observePushConfig(pushKey: Int?): Flow<LceState<PushConfig>>

    fun changePushConfig(channelId: Int?, type: PushType, muted: Boolean): Flow<LceState<Unit>>
}
