/*
 * Stores one report as plain data, with no behaviour of its own.
 */
package org.evvoto.chat.core.domain

/**
 * Every property is nullable and defaults to null, so AbusiveChatReport() compiles and readers
 * must null-check each field.
 */
data class AbusiveChatReport(
    val chatId: Long? = null,
    val created: Long? = null,
    val id: Int? = null,
    val messageIds: List<String>? = null,
    val participantIds: List<Int>? = null,
    val reason: AbusiveReportReason? = null,
    val reporter: SimpleUser? = null,
    val resolvedTime: Long? = null
)
