/*
 * Sealed family of keys that describe a paged query. PagedPostsKey combines post type, space,
 * user, filter and search text. PagedUserManagementKey combines status, visibility, a reported
 * value and search text. Each subclass defines its own equals, hashCode and toString over its
 * fields, so keys built from the same inputs compare equal.
 */
package org.evvoto.chat.core.domain

import org.evvoto.chat.core.db.PostType

sealed class UniversalRoomPagedKey {
    /**
     * The internal constructor limits creation of post keys to code in the same module.
     */
    class PagedPostsKey internal constructor(

        internal val postType: PostType,
        val spaceId: Int?,
        val userId: Int?,
        val filter: RoomArgs.Filter?,
        val search: String,
    ) : UniversalRoomPagedKey() {
        private val key = ""

        override fun toString(): String {
            return "PagedPostsKey(postType=$postType, spaceId=$spaceId, userId=$userId, filter=$filter, search=$search)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PagedPostsKey) return false

            if (postType != other.postType) return false
            if (spaceId != other.spaceId) return false
            if (userId != other.userId) return false
            // filter is compared by reference, not by equals, so two keys match here only when
            // they hold the same filter instance or both hold null.
            if (filter !== other.filter) return false
            if (search != other.search) return false

            return true
        }

        override fun hashCode(): Int {
            // postType is non-null and seeds the hash directly, while a null spaceId, userId or
            // filter contributes 0.
            var result = postType.hashCode()
            result = 31 * result + (spaceId?.hashCode() ?: 0)
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (filter?.hashCode() ?: 0)
            result = 31 * result + search.hashCode()
            return result
        }
    }

    class PagedUserManagementKey(
        val status: StatusFilter,
        val visibility: ProblemVisibility,
        val reported: Long,
        val search: String
    ) : UniversalRoomPagedKey() {
        private val key = ""

        /**
         * Folds the four fields in declaration order with factor 31. These are the same fields
         * equals checks below.
         */
        override fun hashCode(): Int {
            var result = status.hashCode()
            result = 31 * result + visibility.hashCode()
            result = 31 * result + reported.hashCode()
            result = 31 * result + search.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PagedUserManagementKey) return false

            if (status != other.status) return false
            if (visibility != other.visibility) return false
            if (reported != other.reported) return false
            if (search != other.search) return false

            return true
        }

        override fun toString(): String {
            return "PagedUserManagementKey(status=$status, visibility=$visibility, reported=$reported, search=$search)"
        }


    }
}
