/*
 * Pairs a list of attachments of any type with an author StringValue.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.zalretix.commons.zalretix_commons.helpers.StringValue

data class ReplyData(
    val attachments: List<Any>,
    val author: StringValue
)
