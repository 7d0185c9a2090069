/*
 * Typing event payload. Each field falls back to zero, an empty string or false when absent.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class Typing(
    val chatroomId: Long = 0,
    val messageType: String = "",
    val senderId: Int = 0,
    val timestamp: Long = 0,
    val typing: Boolean = false,
    val typingUserId: Int = 0
)
