/*
 * Declares no navigation actions, and its private constructor prevents any instances.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms

class TermsFragmentDirections private constructor() {
    companion object {
    }
}
