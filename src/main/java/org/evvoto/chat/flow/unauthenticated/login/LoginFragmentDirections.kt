/*
 * Supplies the login screen's navigation actions as NavDirections built only from resource action
 * ids, carrying no arguments.
 */
package org.evvoto.chat.flow.unauthenticated.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.evvoto.app.R

/**
 * The private constructor prevents instances; the companion holds the login screen's actions.
 */
public class LoginFragmentDirections private constructor() {
    public companion object {
        public fun actionLoginFragmentToRegisterBeginningFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_registerBeginningFragment)

        public fun actionLoginFragmentToForgotFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotFragment)

        /**
         * Unlike the other two, this id does not carry the login fragment's name as a prefix.
         */
        public fun actionVoucherOnboarding(): NavDirections =
            ActionOnlyNavDirections(R.id.action_voucherOnboarding)
    }
}
