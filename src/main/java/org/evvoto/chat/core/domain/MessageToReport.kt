/*
 * Holds a message's id and text for reporting, plus its parent's id and text when present.
 */
package org.evvoto.chat.core.domain

data class MessageToReport(
    val messageId: String,
    val text: String?,
    val parentId: String?,
    val parentText: String?
)
