/*
 * Offers no navigation actions from this screen; the companion object is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending

class EndingFragmentDirections private constructor() {
    companion object {
    }
}
