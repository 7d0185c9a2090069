/*
 * Declares a navigation directions class whose companion object holds no members.
 */
package org.evvoto.chat.flow.authenticated.dashboard.company

class CompanySwitcherFragmentDirections {
    companion object {

    }
}
