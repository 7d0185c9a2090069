/*
 * Kept from code shrinking; both fields default to null, so it can be built with no arguments.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class ChatUpdateData(
    val chatroomId: Long? = null,
    val userId: Int? = null
)
