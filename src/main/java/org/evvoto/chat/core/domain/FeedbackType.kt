/*
 * Fixed set of feedback categories; each constant's ordinal follows this declaration order.
 */
package org.evvoto.chat.core.domain

enum class FeedbackType {
    BUG_REPORT,
    NEW_FEATURE_REQUEST,
    FEEDBACK_PILOT,
    PROBLEM_REGISTRATION,
    PROBLEM_LOGIN,
    PROBLEM_PUSH_NOTIFICATIONS,
    PROBLEM_REPORT_CHAT,
    PROBLEM_REPORT_ROOM,
    PROBLEM_REPORT_PROFILE,
    FURTHER_APP_DEVELOPMENT,
    GENERAL_FEEDBACK,
    OTHER
}
