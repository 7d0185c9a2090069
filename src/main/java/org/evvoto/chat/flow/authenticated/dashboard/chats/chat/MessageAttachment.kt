/*
 * Models the attachment kinds of a message as a sealed Parcelable hierarchy: image, document
 * reached through a Retrofit call, uploading, and pending. Equality and hashing go to helper
 * functions in utils instead of the generated data-class versions. isUploaded is false only for
 * Pending. Each subclass gives its own displayName fallback and read-only aliases over its
 * constructor properties.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.evvoto.chat.app.api.tools.DownlodableImage
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.AttachmentType
import org.evvoto.chat.core.helpers.Dimension
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.compareAttachment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.compareDocument
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.compareImage
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.comparePending
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.compareUploading
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.documentHashCode
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.imageHashCode
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.pendingHashCode
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils.uploadingHashCode
import retrofit2.Call

sealed class MessageAttachment(val isUploaded: Boolean) : Parcelable {

    /**
     * Every subclass overrides equals with its own compare helper, so this base version only
     * serves as the sealed type's declared contract.
     */
    override fun equals(other: Any?): Boolean = compareAttachment(other)

    /**
     * The when is exhaustive over the four sealed subclasses, so a new subclass needs a branch
     * here. Each branch calls the same helper as that subclass's own hashCode.
     */
    override fun hashCode(): Int = when (this) {
        is Document -> documentHashCode()
        is Image -> imageHashCode()
        is Pending -> pendingHashCode()
        is Uploading -> uploadingHashCode()
    }

    @Parcelize
    data class Image(
        val image: @RawValue DownlodableImage?,
        val name: String?,
        val extension: String?,
        val dimension: Dimension?,
        val metaData: AttachmentMetadata,
    ) : MessageAttachment(true) {
        override fun displayName(): String {
            // A null name or a null extension both give "image.jpg".
            val name = name ?: return "image.jpg"
            val extension = extension ?: return "image.jpg"
            // This is a plain suffix check. Name "photo.png" with extension "png" stays
            // "photo.png". Name "photo" with extension "png" becomes "photo.jpg", because the
            // extension is never appended.
            return if (name.endsWith(extension)) name else "$name.jpg"
        }

        override fun equals(other: Any?): Boolean = compareImage(other)

        override fun hashCode(): Int = imageHashCode()

        /**
         * downloadable and metadata are getters over image and metaData, not separate state.
         */
        val downloadable get() = image
        val metadata get() = metaData
    }

    @Parcelize
    data class Document(
        val url: @RawValue Call<*>?,
        val name: String?,
        val extension: String?,
        val size: String?,
        val metaData: AttachmentMetadata,
    ) : MessageAttachment(true) {
        /**
         * Falls back to "document" when name is null. The extension and size are not used here.
         */
        override fun displayName(): String = name ?: "document"

        override fun equals(other: Any?): Boolean = compareDocument(other)

        override fun hashCode(): Int = documentHashCode()

        val call get() = url
        val metadata get() = metaData
    }

    /**
     * Still passes true to isUploaded, like Image and Document.
     */
    @Parcelize
    data class Uploading(
        val attachmentType: AttachmentType?,
        val metaData: AttachmentMetadata,
    ) : MessageAttachment(true) {
        override fun displayName(): String = "uploading"

        override fun equals(other: Any?): Boolean = compareUploading(other)

        override fun hashCode(): Int = uploadingHashCode()

        val type get() = attachmentType
        val metadata get() = metaData
    }

    /**
     * The only subclass with isUploaded false, and the only one without AttachmentMetadata.
     */
    @Parcelize
    data class Pending(
        val dimensions: Dimension?,
        val attachmentType: AttachmentType?,
    ) : MessageAttachment(false) {
        /**
         * The empty name means nothing is available to show for a pending attachment.
         */
        override fun displayName(): String = ""

        override fun equals(other: Any?): Boolean = comparePending(other)

        override fun hashCode(): Int = pendingHashCode()

        val dimension get() = dimensions
        val type get() = attachmentType
    }

    /**
     * Each sealed subclass supplies its own text, including its fallback when data is missing.
     */
    abstract fun displayName(): String
}
