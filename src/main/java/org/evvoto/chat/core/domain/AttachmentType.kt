/*
 * Defines a closed set of attachment kinds, each wrapping its own mime-type value and parcelable.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over both subclasses needs no else branch.
 */
sealed class AttachmentType : Parcelable {
    @Parcelize
    data class Document(val type: DocumentMimeType) : AttachmentType()

    @Parcelize
    data class Image(val type: ImageMimeType) : AttachmentType()
}
