/*
 * Models the items in the message composer: an attachment with a loading flag, or a reply preview.
 * Each item is Diffable with an id built from its fields.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.helpers.Diffable

sealed class SendMessageItem {
    data class Attachment(
        val title: StringValue?,
        val subtitle: StringValue?,
        val image: FileType?,
        val isDocument: Boolean,
        val fileType: FileType,
        val isLoading: Boolean
    ) : SendMessageItem(), Diffable {

        companion object {
            /**
             * The id ignores isLoading, so the copy keeps the original's id.
             */
            fun copyWithLoading(old: Attachment, isLoading: Boolean) = old.copy(isLoading = isLoading)
        }

        val isFile get() = isDocument

        /**
         * Leaves out fileType and isLoading, so attachments that differ only in those get the same
         * id.
         */
        override val id get() = "Attachment-$title-$subtitle-$image-$isDocument"
    }

    data class Reply(
        val subtitle: StringValue?,
        val image: FileType?,
        val isDocument: Boolean
    ) : SendMessageItem(), Diffable {

        override val id get() = "Reply-$subtitle-$image-$isDocument"
    }
}
