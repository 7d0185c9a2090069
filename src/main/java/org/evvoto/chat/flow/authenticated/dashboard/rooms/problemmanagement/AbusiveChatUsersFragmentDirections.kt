/*
 * Declares no navigation actions: the constructor is private and the companion is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AbusiveChatUsersFragmentDirections private constructor() {
    companion object
}
