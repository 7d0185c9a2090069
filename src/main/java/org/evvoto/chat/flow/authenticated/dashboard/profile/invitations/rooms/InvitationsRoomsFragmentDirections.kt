/*
 * Empty class whose companion object declares no members.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms

class InvitationsRoomsFragmentDirections {
    companion object
}
