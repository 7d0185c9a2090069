/*
 * Copies the new status from a user status notification onto the stored user; any other event type
 * is ignored.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.UserRepository

class UserStatusChangedTypeProcessorImpl(val userRepository: UserRepository): EventTypeProcessor {
    override suspend fun process(event: WampNotificationEvent) {
        if(event is WampNotificationEvent.UserStatus) {
            // A missing user id or status returns early and leaves the stored user unchanged.
            val userId = event.statusData.activityStatus?.userId?.toInt() ?: return
            val newStatus = event.statusData.userStatus?.userStatus ?: return
            userRepository.adjust(userId) {
                it.copy(userStatus = newStatus)
            }
        }
    }
}
