/*
 * Routes the screen onward from each non-null LoginState: a logged-in state hands off to the
 * activity with the state's locale, while onboarding states open the whitelist, terms or voucher
 * screen through the fragment's navController. A null state does nothing at all.
 */
package org.evvoto.chat.flow.unauthenticated.register

import androidx.navigation.ActionOnlyNavDirections
import de.evvoto.app.R
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.OnboardingType
import org.evvoto.chat.flow.unauthenticated.login.navigateToLoggedIn
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsArgs
import org.evvoto.chat.flow.unauthenticated.onboarding.whitelist.WhitelistError

class LoginStateObserver(private val fragment: RegisterCredentialsFragment): (LoginState?) -> Unit {
  override fun invoke(loginState: LoginState?) {
    loginState?.let { state ->
      with(fragment) {
        // The login result is reset to null for every non-null state, before any navigation.
        registerViewModel.inviteLce.data.value = null
        when (state) {
          is LoginState.LoggedIn -> {
            requireActivity().navigateToLoggedIn(state.locale)
          }
          is LoginState.Onboarding -> when (val type = state.onboardingType) {
            is OnboardingType.Error -> navController.navigate(NavGraphDirections.loginFragmentToOnboardingWhitelistFragment(WhitelistError(type.code)))
            is OnboardingType.NotOnWhitelist -> navController.navigate(NavGraphDirections.loginFragmentToOnboardingWhitelistFragment(WhitelistError(type.code)))
            OnboardingType.Terms -> navController.navigate(NavGraphDirections.toOnboardingTermsFragment(TermsArgs(false)))
            // Voucher navigates by a raw action id, so no arguments travel with it.
            OnboardingType.Voucher -> navController.navigate(ActionOnlyNavDirections(R.id.action_voucherOnboarding))
          }
        }
      }
    }
  }
}
