/*
 * Records which message ids one user has read in one chatroom.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class MessageReadData(
    val chatroomId: Long = 0,
    val readByUserId: Long = 0,
    val messageIds: List<String> = emptyList()
)
