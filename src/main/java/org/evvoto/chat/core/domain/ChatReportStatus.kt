/*
 * Two report states: resolved or not yet processed.
 */
package org.evvoto.chat.core.domain

enum class ChatReportStatus {
    RESOLVED, NOT_PROCESSED
}
