/*
 * Holds no directions: only a private constructor and an empty companion object.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.bio

class BioFragmentDirections private constructor() {
  companion object
}
