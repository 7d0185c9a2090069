/*
 * Models each tap on a room post as one value of a sealed hierarchy, so a handler can branch over
 * every case with when. Variants wrapping PostItem.Post replace the data-class hashCode with the
 * helper getHashCode on the item, and equals stays the generated one. Variants wrapping a domain
 * Post, Comment or Attachment keep the generated hashing.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers.getHashCode

sealed class PostClickAction {
    /**
     * The hash comes only from the item's getHashCode, so two ITEM actions on the same post hash
     * alike; the single-post variants below repeat this.
     */
    data class ITEM(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    data class PROFILE(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    data class IMAGE(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    data class TAG(val item: PostItem.Post, val tag: Tag) : PostClickAction() {
        override fun hashCode(): Int {
            // Mixes the post hash with the tag by the usual multiply-by-31 step: a post hash of 5
            // and a tag hash of 7 give 31*5+7 = 162.
            var result = item.getHashCode()
            result = 31 * result + tag.hashCode()
            return result
        }
    }

    data class SAVE_IMAGE(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    /**
     * With no override, hash and equality come from the generated data-class members over
     * attachment.
     */
    data class ATTACHMENT(val attachment: Attachment) : PostClickAction()

    data class BOOKMARK(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    data class COMMENT(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    data class ABUSE(val item: Post) : PostClickAction()

    data class PROBLEM_MANAGMENT(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    data class SUPPORT(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    data class SUPPORTERS_LIST(val item: PostItem.Post) : PostClickAction() {
        override fun hashCode(): Int {
            return item.getHashCode()
        }
    }

    data class SHARE_POST_TO_CHAT(val item: Post) : PostClickAction()

    data class SHARE_POST_TO_ROOM(val item: Post) : PostClickAction()

    data class EDIT_POST(val item: Post) : PostClickAction()

    data class DELETE_POST(val item: Post) : PostClickAction()

    data class DELETE_COMMENT(val item: Comment, val roomId: Int?) : PostClickAction() {
        override fun hashCode(): Int {
            var result = item.hashCode()
            // A null roomId adds 0, so a comment hash of 10 with no room gives 310.
            result = 31 * result + (roomId?.hashCode() ?: 0)
            return result
        }
    }
}
