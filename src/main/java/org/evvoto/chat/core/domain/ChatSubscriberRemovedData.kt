/*
 * Kept from code shrinking; its defaults allow a no-argument build with chatroomId 0 and userId 0.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class ChatSubscriberRemovedData(
    val chatroomId: Long = 0,
    val userId: Int? = 0
)
