/*
 * Declares no destinations, since the class and its companion object are both empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer

class InvitationsDisclaimerFragmentDirections {
    companion object
}
