package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility

class ProblemManagmentPresenter: Loggable by LoggableImpl("RoomPresenter", false) {

    companion object {

        /**
         * Order matters here. A hidden post shows as hidden even when it is also resolved.
         * Anything neither hidden nor resolved reads as not processed.
         */
        fun getPostStatusText(post: AbusivePost): StringValue.Static {
            return when {
                post.problemVisibility == ProblemVisibility.HIDDEN -> {
                    R.string.problem_management_post_status_hidden
                }
                post.problemStatus == ProblemStatus.RESOLVED -> {
                    R.string.problem_management_post_status_resolved
                }
                else -> {
                    R.string.problem_management_post_status_not_processed
                }
            }.let { StringValue.Static(it) }
        }
    }
}
