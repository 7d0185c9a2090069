/*
 * Lists the message ids delivered to one user in one chatroom, with every field defaulted.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class MessageDeliverData(
    val chatroomId: Long = 0,
    val deliveredForUserId: Long = 0,
    val messageIds: List<String> = emptyList(),
)
