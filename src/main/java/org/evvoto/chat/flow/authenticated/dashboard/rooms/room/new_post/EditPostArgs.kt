/*
 * Holds the fields of an existing post: ids, attachments, message text and option flags. Parcelize
 * generates the parcel code from the constructor properties, so each field, including the
 * attachment list, must itself be parcelable.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPostArgs(
    val postId: Int,
    val authorId: Int,
    val attachments: List<EditPostAttachment>,
    val imageUUID: String?,
    val message: String,
    val anonymousOption: Boolean,
    val interestingOption: Boolean,
    val needSolutionOption: Boolean,
    val worthKnowingOption: Boolean,
    val showLinkPreview: Boolean,
) : Parcelable
