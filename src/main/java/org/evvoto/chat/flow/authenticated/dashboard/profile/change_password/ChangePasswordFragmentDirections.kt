/*
 * Declares no navigation actions; the private constructor prevents creating instances.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.change_password

class ChangePasswordFragmentDirections private constructor() {
  companion object {
  }
}
