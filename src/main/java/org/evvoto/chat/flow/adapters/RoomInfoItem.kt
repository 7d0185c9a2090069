/*
 * Holds the row models for the room info list, and each one supplies a Diffable id.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.helpers.Diffable

internal sealed class RoomInfoItem : Diffable {

    data class Avatar(
        val image: FileType?,
        val editable: Boolean,
        val onEditClicked: (() -> Unit)?,
        val onDeleteClicked: (() -> Unit)?,
    ) : RoomInfoItem() {
        /**
         * The id is the image, or 0 when there is none, so every avatar without an image shares
         * one id.
         */
        override val id: Any
            get() = image ?: 0
    }

    data class GroupTitle(val title: String) : RoomInfoItem() {
        override val id: Any
            get() = title
    }
}
