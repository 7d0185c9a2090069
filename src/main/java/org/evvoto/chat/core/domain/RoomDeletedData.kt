/*
 * Deleted-room payload: room id, defaulting to 0, and nullable post id list.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class RoomDeletedData(
    val roomId: Int = 0,
    val postIds: List<Int>? = emptyList()
)
