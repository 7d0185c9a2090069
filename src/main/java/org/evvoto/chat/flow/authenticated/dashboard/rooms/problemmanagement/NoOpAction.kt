/*
 * A click handler with an empty body, used as the dialog's Cancel button.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

object NoOpAction : () -> Unit {
    override fun invoke() {
        //Do nothing
    }
}
