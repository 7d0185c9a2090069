/*
 * Parcelable arguments carrying an optional room id and optional edit data, either of which may be
 * null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewPostArgs(
    val roomId: Int?,
    val editPost: EditPostArgs?,
) : Parcelable
