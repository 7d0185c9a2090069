package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments passed to the [PostFragment]
 *
 * @param postId The ID of the post to show
 * @param problemManagement True, if this post should be a problem
 */
@Parcelize
data class PostArgs(
    val postId: Int,
    val problemManagement: Boolean,
    val hashtagTapAllowed: Boolean
) : Parcelable
