package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred
class ForwardFragmentDirections private constructor() {
    companion object {
    }
}
