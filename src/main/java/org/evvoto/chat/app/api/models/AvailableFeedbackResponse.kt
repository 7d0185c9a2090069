/*
 * Models a response holding an optional list of feedback categories, each an enum constant whose
 * JSON name and value string match its constant name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * feedbacks defaults to null, so a response without the key, or with it set to null, yields a null
 * list rather than an empty one.
 */
data class AvailableFeedbackResponse(
    @Json(name = "feedbacks")
    val feedbacks: List<FeedbacksEnum>? = null
) {
    @JsonClass(
        generateAdapter = false
    )
    enum class FeedbacksEnum(
        val value: String
    ) {
        @Json(name = "BUG_REPORT")
        BUG_REPORT("BUG_REPORT"),
        @Json(name = "NEW_FEATURE_REQUEST")
        NEW_FEATURE_REQUEST("NEW_FEATURE_REQUEST"),
        @Json(name = "FEEDBACK_PILOT")
        FEEDBACK_PILOT("FEEDBACK_PILOT"),
        @Json(name = "PROBLEM_REGISTRATION")
        PROBLEM_REGISTRATION("PROBLEM_REGISTRATION"),
        @Json(name = "PROBLEM_LOGIN")
        PROBLEM_LOGIN("PROBLEM_LOGIN"),
        @Json(name = "PROBLEM_PUSH_NOTIFICATIONS")
        PROBLEM_PUSH_NOTIFICATIONS("PROBLEM_PUSH_NOTIFICATIONS"),
        @Json(name = "PROBLEM_REPORT_CHAT")
        PROBLEM_REPORT_CHAT("PROBLEM_REPORT_CHAT"),
        @Json(name = "PROBLEM_REPORT_ROOM")
        PROBLEM_REPORT_ROOM("PROBLEM_REPORT_ROOM"),
        @Json(name = "PROBLEM_REPORT_PROFILE")
        PROBLEM_REPORT_PROFILE("PROBLEM_REPORT_PROFILE"),
        @Json(name = "FURTHER_APP_DEVELOPMENT")
        FURTHER_APP_DEVELOPMENT("FURTHER_APP_DEVELOPMENT"),
        @Json(name = "GENERAL_FEEDBACK")
        GENERAL_FEEDBACK("GENERAL_FEEDBACK"),
        @Json(name = "PROBLEM_DATA_IMPORT")
        PROBLEM_DATA_IMPORT("PROBLEM_DATA_IMPORT"),
        @Json(name = "PROBLEM_DASHBOARD")
        PROBLEM_DASHBOARD("PROBLEM_DASHBOARD"),
        @Json(name = "PROBLEM_LIST_OF_USERS")
        PROBLEM_LIST_OF_USERS("PROBLEM_LIST_OF_USERS"),
        @Json(name = "PROBLEM_DIALOG_PROJECTS")
        PROBLEM_DIALOG_PROJECTS("PROBLEM_DIALOG_PROJECTS"),
        @Json(name = "PROBLEM_ACTIONS")
        PROBLEM_ACTIONS("PROBLEM_ACTIONS"),
        @Json(name = "PROBLEM_RHC_LIST")
        PROBLEM_RHC_LIST("PROBLEM_RHC_LIST"),
        @Json(name = "PROBLEM_MEMBER_DATA")
        PROBLEM_MEMBER_DATA("PROBLEM_MEMBER_DATA"),
        @Json(name = "PROBLEM_BENEFITS")
        PROBLEM_BENEFITS("PROBLEM_BENEFITS"),
        @Json(name = "PROBLEM_EMAIL_NOTIFICATION")
        PROBLEM_EMAIL_NOTIFICATION("PROBLEM_EMAIL_NOTIFICATION"),
        @Json(name = "OTHER")
        OTHER("OTHER")
    }
}
