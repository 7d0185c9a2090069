/*
 * Parcelable key of an id and search text; key, declared in the body, is left out of equality and
 * parceling.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagedRoomMemberKey(
    val id: Int,
    val search: String
): Parcelable {
    private val key: String = id.toString()
}
