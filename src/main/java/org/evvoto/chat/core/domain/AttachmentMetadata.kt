/*
 * Parcelable attachment description; every field is nullable, so each reader must handle absent
 * values.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties.
 */
@Parcelize
data class AttachmentMetadata(
    val filename: String?,
    val mimeType: String?,
    val sizeInBytes: Long?,
    val uuid: String?,
    val image: ImageWithMultipleUuids?,
    val height: Int?,
    val status: AttachmentStatus?,
    val width: Int?
) : Parcelable
