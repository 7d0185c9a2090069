/*
 * Offers no navigation actions: the private constructor and empty companion object expose nothing
 * to call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ForwardFragmentDirections private constructor() {
    companion object {
    }
}
