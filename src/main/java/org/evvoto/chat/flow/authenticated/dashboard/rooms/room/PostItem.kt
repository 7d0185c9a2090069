/*
 * Models the list rows as one sealed Diffable type: full posts, a search header, an upgrade prompt
 * and a problem-actions block. Each variant supplies the id used to match rows. Only Post reports
 * field changes, packing them into a Bundle, while the others return null from the base isSameAs.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.os.Bundle
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.UserPositions
import org.evvoto.chat.app.api.tools.DownlodableImage
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers.compare
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers.getHashCode
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

sealed class PostItem : Diffable {
    data class Post(
        val postId: Int,
        val roomId: Int?,
        val avatar: Call<out Any>?,
        val name: StringValue,
        val position: String,
        val time: String,
        val description: String,
        val tag: List<Tag>,
        val image: Call<out Any>?,
        val images: List<DownlodableImage>?,
        val attachments: List<Attachment>?,
        val supportTopAvatars: List<Avatar>,
        val supporters: String?,
        val comments: String?,
        val isSupported: Boolean,
        val isBookmarked: Boolean,
        val hasMenu: Boolean,
        val isShownAsReported: Boolean,
        val showBottomDivider: Boolean,
        val userRole: UserPositions,
        val original: org.evvoto.chat.core.domain.Post,
        val problemManagementText: StringValue?,
        val problemTitle: StringValue?,
        val link: String?,
        val showFullText: Boolean,

        val imageWidth: Int?,
        val imageHeight: Int?,
        val isMyPost: Boolean,
    ) : PostItem(), Diffable {
        /**
         * Identity is the post id alone, so edits to any other field keep the same row.
         */
        override val id: Any get() = postId
        /**
         * Both hashCode and equals go through the shared helpers rather than the generated
         * data-class versions, and the two must agree with each other.
         */
        override fun hashCode(): Int = getHashCode()
        override fun equals(other: Any?): Boolean = compare(other)

        // Collects partial-update payloads for the fields that changed since oldItem
        override fun isSameAs(oldItem: Diffable): Any? {
            // A non-Post old item gets null rather than a Bundle.
            val other = oldItem as? Post ?: return null
            val bundle = Bundle()
            val payload = mutableListOf<PostUpdatePayload>()

            if (isSupported != other.isSupported)
                payload.add(PostUpdatePayload.SupportToggle(isSupported))

            if (isBookmarked != other.isBookmarked) {
                payload.add(PostUpdatePayload.BookmarkToggle(isBookmarked))
            }

            // The flag is whether the new label exists: "3" becoming null sends
            // SupportersLabel(null, false).
            if (supporters != other.supporters)
                payload.add(
                    PostUpdatePayload.SupportersLabel(
                        supporters,
                        supporters != null
                    )
                )

            // This flag comes from the original post's count, with null treated as 0, so only a
            // count of 1 or more gives true.
            if (comments != other.comments)
                payload.add(
                    PostUpdatePayload.CommentsLabel(
                        comments,
                        (original.commentCount ?: 0L) > 0L
                    )
                )

            // When none of these four fields changed, the Bundle is still returned, just without
            // "payloadData".
            if (payload.isNotEmpty()) {
                val data = payload.toTypedArray()
                bundle.putParcelableArray("payloadData", data)
            }

            return bundle
        }
    }

    data class Header(
        val text: StringValue?,
        val image: Call<out Any>?,
        val searchTerm: String,
        val onSearchChanged: (String) -> Unit,
        val onUserCountClicked: () -> Unit
    ) : PostItem(), Diffable {
        /**
         * A constant id gives every Header one shared identity.
         */
        override val id: Any get() = "Header"
    }

    data class Upgrade(
        val cancelClicked: () -> Unit,
        val moreClicked: () -> Unit,
        val upgradeClicked: () -> Unit
    ) : PostItem() {
        override val id: Any get() = "PostUpgrade"
    }

    data class ProblemActions(val problemActions: List<Diffable>?) : PostItem() {
        /**
         * The actions list itself is the id, or 0 when the list is null.
         */
        override val id: Any get() = problemActions ?: 0
    }

    /**
     * Header, Upgrade and ProblemActions land here: the super result is discarded and null is
     * returned.
     */
    override fun isSameAs(diffable: Diffable): Any? {
        super.isSameAs(diffable)
        return null
    }
}
