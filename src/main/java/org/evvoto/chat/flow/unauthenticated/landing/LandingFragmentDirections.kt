/*
 * Navigation directions from the landing screen. The one action to login packs token and emailHint
 * into a Bundle under those exact keys and uses a fixed action id.
 */
package org.evvoto.chat.flow.unauthenticated.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import de.evvoto.app.R

class LandingFragmentDirections private constructor() {
  /**
   * Directions to the login fragment, carrying an optional token and e-mail hint.
   */
  data class ActionLandingFragmentToLoginFragment(
    public val token: String? = null,
    public val emailHint: String? = null,
  ) : NavDirections {
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. Null values are still written under their keys
        // rather than left out.
        val result = Bundle()
        result.putString("token", this.token)
        result.putString("emailHint", this.emailHint)
        return result
      }

    public override val actionId: Int
      get() = R.id.action_landingFragment_to_loginFragment
  }

  public companion object
}
