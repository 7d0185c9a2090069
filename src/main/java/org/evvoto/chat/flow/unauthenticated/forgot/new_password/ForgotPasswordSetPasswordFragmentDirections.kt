/*
 * Builds navigation directions from the set-password screen to the result screen, carrying a
 * success flag. The companion factory wraps the flag in a private data class whose arguments
 * bundle stores it under "isSuccess".
 */
package org.evvoto.chat.flow.unauthenticated.forgot.new_password

import android.os.Bundle
import androidx.navigation.NavDirections
import de.evvoto.app.R

class ForgotPasswordSetPasswordFragmentDirections private constructor() {
  private data class ForgotPasswordSetPasswordFragmentToForgotPasswordResultFragment(
    public val isSuccess: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.forgotPasswordSetPasswordFragment_to_forgotPasswordResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        return result
      }
  }

  public companion object {
    public fun forgotPasswordSetPasswordFragmentToForgotPasswordResultFragment(isSuccess: Boolean):
        NavDirections = ForgotPasswordSetPasswordFragmentToForgotPasswordResultFragment(isSuccess)
  }
}
