/*
 * List items for a post's comments: one input row and comment rows that wrap a domain comment with
 * display data. Each item gives an id used for diffing.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

sealed class CommentItem : Diffable {
    /**
     * Final, so neither subclass can change it: it calls checkItem on the other item and then
     * always returns null.
     */
    final override fun isSameAs(diffable: Diffable): Any? {
        diffable.checkItem()
        return null
    }

    data class AddComment<T>(
        val userImage: Call<T>?,
        val original: org.evvoto.chat.core.domain.Comment?
    ) : CommentItem() {
        /**
         * Uses the image call when present and an empty string otherwise.
         */
        override val id: Any
            get() = userImage ?: ""
    }

    data class Comment(
        val secondLane: Boolean,
        val userImage: Call<*>?,
        val userName: StringValue?,
        val text: String,
        val timeBefore: String,
        val showDelete: Boolean,
        val isReplyingEnabled: Boolean,
        val isEditingEnabled: Boolean,
        val roomId: Int?,
        val link: String?,
        val original: org.evvoto.chat.core.domain.Comment
    ) : CommentItem() {
        /**
         * Falls back to 0 when the domain id is null, so every comment without an id shares the id
         * 0.
         */
        override val id: Any
            get() = original.id ?: 0
    }
}
