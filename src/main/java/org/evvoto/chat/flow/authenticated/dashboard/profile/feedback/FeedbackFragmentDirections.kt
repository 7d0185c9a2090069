/*
 * A class that cannot be instantiated and whose companion object declares no members.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.feedback

class FeedbackFragmentDirections private constructor() {
    companion object
}
