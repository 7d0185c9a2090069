/*
 * Carries the id of the room a subscriber was removed from, defaulting to zero.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class RoomSubscriberRemovedData(
    val roomId: Int = 0

)
