/*
 * Holds only an empty companion object and defines no navigation actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class InvitationsMultipleFragmentDirections {
    companion object {}
}
