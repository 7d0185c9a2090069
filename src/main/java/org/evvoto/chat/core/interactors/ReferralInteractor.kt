/*
 * Declares sending a referral event for an activity, reported as a Flow of LceState.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.ReferralActivity

interface ReferralInteractor {

    fun processReferral(activity: ReferralActivity): Flow<LceState<Unit>>
}
