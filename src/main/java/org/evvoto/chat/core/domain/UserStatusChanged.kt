package org.evvoto.chat.core.domain

import androidx.annotation.Keep

/**
 * Payload of a USER_STATUS event: whose status changed and to what.
 */
@Keep
data class UserStatusChanged(
    val activityStatus: ActivityStatus? = null,
    val userStatus: StatusValue? = null
) {
    @Keep
    data class ActivityStatus(val userId: Long? = null)

    @Keep
    data class StatusValue(val userStatus: UserStatus? = null)
}
