/*
 * Parcelable argument holding a single post id. Equality and hash depend on postId alone.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class SupportersListArgs(
    val postId: Int,
) : Parcelable {
    override fun toString(): String {
        return "SupportersListArgs(postId=$postId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportersListArgs) return false

        if (postId != other.postId) return false

        return true
    }

    override fun hashCode(): Int {
        // The id itself serves as the hash, which agrees with equals comparing postId only.
        return postId
    }
}
