/*
 * Builds the navigation action from the register-beginning screen to the register screen, carrying
 * one boolean flag; callers get it from the companion factory as NavDirections.
 */
package org.evvoto.chat.flow.unauthenticated.register.beginning

import android.os.Bundle
import androidx.navigation.NavDirections
import de.evvoto.app.R

class RegisterBeginningFragmentDirections private constructor() {
  data class ActionRegisterBeginningFragmentToRegisterFragment(
    val isMemberFlow: Boolean
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_registerBeginningFragment_to_registerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read, and a receiver must use the "isMemberFlow" key to
        // read the flag back.
        result.putBoolean("isMemberFlow", this.isMemberFlow)
        return result
      }
  }

  companion object {
    fun actionRegisterBeginningFragmentToRegisterFragment(isMemberFlow: Boolean): NavDirections =
      ActionRegisterBeginningFragmentToRegisterFragment(isMemberFlow)
  }
}
