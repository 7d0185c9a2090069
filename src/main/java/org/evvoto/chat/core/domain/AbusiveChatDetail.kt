/*
 * Holds an abuse report with its status, chat, people and messages; every field is nullable.
 */
package org.evvoto.chat.core.domain

/**
 * Only the last three fields lack defaults, so every construction must pass them, even as null.
 */
data class AbusiveChatDetail(
    val abusiveReport: AbusiveChatReport? = null,
    val abusiveStatus: ChatReportStatus? = null,
    val chat: Chat? = null,
    val participants: List<User>? = null,
    val read: Boolean? = null,
    val problemManagers: List<User>?,
    val messages: List<Message>?,
    val anonymizedCompanySupervisors: List<AnonymizedCompanySupervisor>?
)
