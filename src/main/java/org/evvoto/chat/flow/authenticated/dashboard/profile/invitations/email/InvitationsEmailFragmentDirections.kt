/*
 * Holds only an empty companion object, so it declares no navigation actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email

class InvitationsEmailFragmentDirections {
    companion object {
    }
}
