/*
 * Declares a directions class whose companion object defines no navigation actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single

class InvitationsSingleFragmentDirections {
  companion object
}
