package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.helpers.escapeTilde
import org.evvoto.chat.core.helpers.getAttachmentKey
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageAttachment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.documentHashCode
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.imageHashCode
import org.evvoto.chat.helpers.Diffable

sealed class AttachmentItem : Diffable {

    data class Image(
        val data: MessageAttachment.Image,
        val onImageLoaded: () -> Unit,
        val onClick: (MessageAttachment) -> Unit,
        val onLongClick: (View, MessageAttachment) -> Unit,
    ) : AttachmentItem() {

        /**
         * The escaped file URL is the identity when present, and the key is the fallback when the
         * URL is null.
         */
        override val id: Any
            get() = data.image?.imageList?.getAttachmentKey()?.escapeTilde() ?: data.metaData

        /**
         * The callbacks are part of equality. A lambda passed as a new instance makes otherwise
         * identical items unequal, which triggers a rebind.
         */
        override fun hashCode(): Int =
            ((data.imageHashCode() * 31 + onImageLoaded.hashCode()) * 31 + onClick.hashCode()) * 31 +
                    onLongClick.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || other is Image &&
                    data == other.data &&
                    onImageLoaded == other.onImageLoaded &&
                    onClick == other.onClick &&
                    onLongClick == other.onLongClick

        /**
         * Always returns a Bundle as the change payload. It holds "dimensions" only when the old
         * item is an Image with different dimensions, and is empty otherwise.
         */
        override fun isSameAs(oldItem: Diffable): Any? {
            val differences = Bundle()

            if (oldItem is Image && data.dimension != oldItem.data.dimension)
                differences.putParcelable("dimensions", data.dimension)

            return differences
        }
    }

    data class Document(
        val data: MessageAttachment.Document,
        val foregroundColor: Int,
        val backgroundColor: Int,
        val rootBackgroundColor: Int,
        val onClick: (MessageAttachment) -> Unit,
        val onLongClick: (View, MessageAttachment) -> Unit,
    ) : AttachmentItem() {

        /**
         * The whole document object is the identity, so any change in data counts as a different
         * item, not an update.
         */
        override val id: Any
            get() = data

        override fun hashCode(): Int =
            ((((data.documentHashCode() * 31 + foregroundColor) * 31 + backgroundColor) * 31 +
                    rootBackgroundColor) * 31 + onClick.hashCode()) * 31 + onLongClick.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || other is Document &&
                    data == other.data &&
                    foregroundColor == other.foregroundColor &&
                    backgroundColor == other.backgroundColor &&
                    rootBackgroundColor == other.rootBackgroundColor &&
                    onClick == other.onClick &&
                    onLongClick == other.onLongClick
    }

    data class Uploading(val metaData: AttachmentMetadata) : AttachmentItem() {

        /**
         * The metadata itself is the identity, so equal metadata means the same upload row.
         */
        override val id: Any
            get() = metaData

        override fun hashCode(): Int =
            metaData.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || other is Uploading &&
                    metaData == other.metaData
    }
}
