/*
 * Parcelable arguments for a room: room id, filter and user id (each possibly null), plus optional
 * search text.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomArgs(
    val roomId: Int?,
    val filter: Filter?,
    val userId: Int?,
    val search: String? = null,
) : Parcelable {

    // Built from every argument except the search text
    private val key = "${roomId}${filter}${userId}"

    companion object {
        /**
         * Builds a new instance that copies room id, filter and user id, so only the search text
         * changes; passing null clears it.
         */
        fun RoomArgs.withSearch(search: String?): RoomArgs {
            return RoomArgs(roomId = roomId, filter = filter, userId = userId, search = search)
        }
    }

    enum class Filter {
        ALL, MY, BOOKMARKED, KNOWLEDGEWORTHY, PROBLEM_MANAGEMENT
    }
}
