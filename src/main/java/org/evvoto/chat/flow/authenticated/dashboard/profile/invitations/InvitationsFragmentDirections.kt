/*
 * Exposes no navigation actions; its private constructor and companion are empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations

class InvitationsFragmentDirections private constructor() {
    companion object {
    }
}
