/*
 * Describes the JSON body for a user feedback submission: a required feedback category, optional
 * client build details, a module and free text. Two nested enums list the allowed wire values, and
 * each constant maps to its JSON string through its @Json name. Moshi code generation is
 * requested, so a companion adapter does the reading and writing.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Only feedbackType lacks a default, and every other property defaults to null, so callers and the
 * adapter can leave any of them out. All properties are var, so an instance can be changed after
 * it is built.
 */
public data class UserFeedbackRequest(
    @Json(name = "feedbackType")
    public var feedbackType: FeedbackTypeEnum,
    @Json(name = "clientBuildBy")
    public var clientBuildBy: String? = null,
    @Json(name = "clientBuildDate")
    public var clientBuildDate: String? = null,
    @Json(name = "clientUserAgent")
    public var clientUserAgent: String? = null,
    @Json(name = "clientVersion")
    public var clientVersion: String? = null,
    @Json(name = "moduleType")
    public var moduleType: ModuleTypeEnum? = null,
    @Json(name = "text")
    public var text: String? = null,
) {
    @JsonClass(
        generateAdapter = false
    )
    public enum class FeedbackTypeEnum(
        private val `value`: kotlin.String,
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
        OTHER("OTHER"),
    }

    @JsonClass(
        generateAdapter = false
    )
    /**
     * Optional module the feedback refers to. Its names are sent exactly as written.
     */
    public enum class ModuleTypeEnum(
        private val `value`: kotlin.String,
    ) {
        @Json(name = "MESSENGER")
        MESSENGER("MESSENGER"),
        @Json(name = "GBP")
        GBP("GBP"),
        @Json(name = "DP")
        DP("DP"),
        @Json(name = "W2P")
        W2P("W2P"),
        @Json(name = "RHM")
        RHM("RHM"),
    }
}
