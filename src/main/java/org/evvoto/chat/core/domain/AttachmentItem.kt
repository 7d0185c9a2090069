/*
 * Holds one attachment's uuid, image ids and size; imageIds may be null.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

@Keep
data class AttachmentItem(
    val uuid: String = "",
    val imageIds: List<String>? = emptyList(),
    val sizeInBytes: Long = 0L
)
