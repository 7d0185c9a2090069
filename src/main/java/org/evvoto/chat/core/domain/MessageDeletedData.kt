/*
 * Payload for a deleted message. Because every field has a default, a no-arg constructor exists,
 * and @Keep protects the class from shrinking.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class MessageDeletedData(
    val messageUuid: String = "",
    val chatroomId: Long? = 0,
    val authorId: Long? = 0,
    val timestampDeleted: Long = 0
)
