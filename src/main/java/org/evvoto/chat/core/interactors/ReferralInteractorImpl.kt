/*
 * Sends a stored app-invite referral for an activity and records the result in the consumables.
 * Without an AppInvite consumable, it returns an empty Flow. After success, it saves a copy of the
 * invite, either with its id cleared or with the activity marked handled, so later calls skip the
 * request.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.domain.ReferralActivity
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.entities.ConsumablesManager

class ReferralInteractorImpl(val consumablesManager: ConsumablesManager,
                             val api: Api) : ReferralInteractor {

    override fun processReferral(activity: ReferralActivity): Flow<LceState<Unit>> {
        // Only the first AppInvite is used. The as? cast yields null when none exists.
        val referral = consumablesManager.consumables.firstOrNull {
            it is Consumable.AppInvite
        } as? Consumable.AppInvite
        return if (referral != null) {
            flowLce {
                // Throws before any request, so no api call is made for APP_DOWNLOAD_IOS.
                if (activity == ReferralActivity.APP_DOWNLOAD_IOS) {
                    throw RuntimeException("Wrong referral activity of $activity")
                }

                val referralId = referral.referralId

                // don't send referral if it was handled already
                if (referralId != null && !referral.handledActivities.contains(activity)) {
                    // The block finishes without a request when an earlier WF_DASHBOARD success
                    // cleared the id or when this activity is already handled.
                    api.sendReferral(referralId, activity)
                }
            }.onSuccess {
                // After WF_DASHBOARD the id becomes null, so every later call sends nothing.
                // handledActivities is left as it was.
                if (activity == ReferralActivity.WF_DASHBOARD) {
                    // the referral id is used only once
                    consumablesManager.addConsumable(referral.copy(referralId = null))
                } else {
                    // Puts the new activity first and drops duplicates, e.g. [A] with B gives [B,
                    // A], while [A] with A stays [A].
                    val handledActivities = (listOf(activity) + referral.handledActivities).distinct()
                    consumablesManager.addConsumable(referral.copy(handledActivities = handledActivities))
                }
            }
        } else {
            // With no invite, there is nothing to send, and the Flow completes without emitting a
            // state.
            emptyFlow()
        }
    }
}
