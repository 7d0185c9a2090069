/*
 * Offers no navigation actions, because the private constructor and the empty companion expose
 * nothing to call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EditSingleChatFragmentDirections private constructor() {
    companion object {
    }
}
