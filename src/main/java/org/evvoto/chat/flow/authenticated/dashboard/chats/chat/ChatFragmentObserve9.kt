/*
 * Observer that sets the header user label from a nullable StringValue resolved against the
 * fragment's context; a null value sets the label text to null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve

internal inline class ChatFragmentObserve9(private val chatFragment: ChatFragment) : (StringValue?) -> Unit {
    override fun invoke(value: StringValue?) {
        chatFragment.binding.labelHeaderUser.text = value?.resolve(chatFragment.requireContext())
    }
}
