/*
 * Describes one attachment by its required uuid, plus an optional filename, MIME type and size. It
 * is Parcelable through parcelize.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPostAttachment(
    val filename: String?,
    val mimeType: String?,
    val sizeInBytes: Long?,
    val uuid: String,
) : Parcelable
