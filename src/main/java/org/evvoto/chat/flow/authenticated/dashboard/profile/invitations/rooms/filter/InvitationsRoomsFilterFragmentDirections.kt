/*
 * Declares no navigation routes, and the private constructor stops any instance being made.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter

class InvitationsRoomsFilterFragmentDirections private constructor() {
    companion object
}
