/*
 * Describes what to forward: a message by id with optional decrypted text, or a post with room,
 * content and attachment ids.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ForwardParams : Parcelable {
    @Parcelize
    data class Message(
        val messageId: String,
        val decryptedMessageText: String?
    ) : ForwardParams()

    @Parcelize
    data class Post(
        val postId: Int,
        val roomId: Int,
        val content: String,
        val attachmentsIds: List<String>
    ) : ForwardParams()
}
