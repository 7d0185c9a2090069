/*
 * A single shared Do whose invoke does nothing, usable wherever a Do is required.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

object CheckGlobalChatNoOpAction : Do {
    override fun invoke() {}
}
