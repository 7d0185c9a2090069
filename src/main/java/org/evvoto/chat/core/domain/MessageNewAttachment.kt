/*
 * Describes one file attached to a message: its name, type, status, size and image dimensions.
 */
package org.evvoto.chat.core.domain

import androidx.annotation.Keep

/**
 * Every property defaults to null, so an absent value stays null rather than zero.
 */
@Keep
data class MessageNewAttachment(
    val id: String? = null,
    val filename: String? = null,
    val mimeType: String? = null,
    val status: String? = null,
    val sizeInBytes: Long? = null,
    val height: Int? = null,
    val width: Int? = null,
)
