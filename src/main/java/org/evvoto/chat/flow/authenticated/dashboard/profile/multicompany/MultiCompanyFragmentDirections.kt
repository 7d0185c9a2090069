package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany

/**
 * The private constructor and empty companion mean this is never instantiated. Members can only
 * hang off the companion.
 */
class MultiCompanyFragmentDirections private constructor() {
    companion object
}
