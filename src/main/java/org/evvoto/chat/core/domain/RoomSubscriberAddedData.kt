/*
 * Payload naming the room a subscriber joined; room id defaults to 0.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class RoomSubscriberAddedData(
    val roomId: Int = 0
)
