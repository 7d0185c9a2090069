/*
 * Lists the feedback categories in a fixed order and sends one feedback message to the server
 * through Api, inside an LCE flow. sendFeedback can add device details from DeviceInfoManager and
 * the platform SDK level. If the user does not allow this, a fixed text is sent in their place.
 * The timestamp and version strings come from this file and are not read from the device.
 */
package org.evvoto.chat.core.interactors

import android.os.Build
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.FeedbackType
import org.evvoto.chat.core.entities.DeviceInfoManager

class FeedbackInteractorImpl(
    private val api: Api,
    private val deviceInfoManager: DeviceInfoManager
) : FeedbackInteractor {
    /**
     * Builds a new list on every call, always in this order. A FeedbackType that is not listed
     * here is never returned.
     */
    override fun getFeedbackTypes(): List<FeedbackType> =
        listOf(
            FeedbackType.PROBLEM_REGISTRATION,
            FeedbackType.PROBLEM_LOGIN,
            FeedbackType.PROBLEM_PUSH_NOTIFICATIONS,
            FeedbackType.PROBLEM_REPORT_CHAT,
            FeedbackType.PROBLEM_REPORT_ROOM,
            FeedbackType.PROBLEM_REPORT_PROFILE,
            FeedbackType.FURTHER_APP_DEVELOPMENT,
            FeedbackType.GENERAL_FEEDBACK,
            FeedbackType.OTHER
        )

    override fun sendFeedback(
        feedbackType: FeedbackType,
        feedbackMessage: String,
        withExtendedData: Boolean,
        attachments: ArrayList<Attachment>
    ): Flow<LceState<Unit>> = flowLce {

        // With consent this gives a bulleted block such as "\n  • Manufacturer - X\n • Model - Y\n
        // • Android API version - 33\n • Resolution - Z", where the values come from
        // DeviceInfoManager and Build.
        val extendedData =
            if (withExtendedData) "\n  \u2022 Manufacturer - " + deviceInfoManager.getManufacturer() +
                "\n \u2022 Model - " + deviceInfoManager.getModel() +
                "\n \u2022 Android API version - " + Build.VERSION.SDK_INT +
                "\n \u2022 Resolution - " + deviceInfoManager.getScreenResolution()
            else "Extended data not allowed"

        // Build timestamp and app version are sent along with the feedback
        api.sendFeedback(
            feedbackType,
            feedbackMessage,
            "2025-02-14T13:52:44Z",
            extendedData,
            "v24.12.15_app",
            attachments
        )
        // Ends the lambda with Unit so its result fits Flow<LceState<Unit>>, whatever
        // api.sendFeedback returns.
        Unit
    }
}
