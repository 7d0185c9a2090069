/*
 * Models the two kinds of attachment, image and file, as a sealed hierarchy. This lets a when over
 * NewPostAttachment be exhaustive.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.helpers.Diffable

sealed class NewPostAttachment : Diffable {

    data class Image(val file: FileType) : NewPostAttachment() {
        /**
         * The diff identity is the file's string form, so entries whose files print alike count as
         * the same item.
         */
        override val id: Any
            get() = file.toString()

    }

    data class File(
        val title: String,
        val subtitle: String?,
        val file: FileType,
        val showDelete: Boolean = true,
    ) : NewPostAttachment() {
        override val id: Any
            get() = file.toString()
    }
}
