/*
 * Success handler for the short invite link: it publishes the link for sharing, then clears
 * shareLinkLoading.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import com.google.firebase.dynamiclinks.ShortDynamicLink

class ProfileOnItemClick4(private val model: ProfileViewModel) : (ShortDynamicLink) -> Unit {
    override fun invoke(value: ShortDynamicLink) {
        model.shareLinkLiveData.value = value
        model.shareLinkLoading.value = false
    }
}
