/*
 * Event data linking a chatroom and a user to a status; every field defaults to null.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class ChatroomStatusChanged(
    val chatroomId: Long? = null,
    val userId: Int? = null,
    val userStatus: ChatRoomStatus? = null
)
