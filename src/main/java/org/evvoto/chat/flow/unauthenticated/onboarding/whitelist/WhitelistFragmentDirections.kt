/*
 * Holds no navigation actions: the constructor is private and the companion object is empty.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.whitelist

class WhitelistFragmentDirections private constructor() {
    companion object
}
