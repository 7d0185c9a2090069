/*
 * Navigates to authenticatedGraph only when invoked with true, removing loginFragment and
 * everything above it from the back stack; false does nothing.
 */
package org.evvoto.chat.flow.unauthenticated.register

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import de.evvoto.app.R

class NavigateToAuthenticated(private val fragment: RegisterCredentialsFragment): (Boolean) -> Unit {
  override fun invoke(finish: Boolean) {
    if (finish) {
      fragment.findNavController().navigate(R.id.authenticatedGraph, null, navOptions {
        popUpTo(R.id.loginFragment) {
          inclusive = true
        }
      })
    }
  }
}
