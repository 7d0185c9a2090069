/*
 * Builds one fixed Post and feed rows from it that differ only in their support state, bookmark
 * state and supporters label. The tests check what isSameAs hands back when one of these changes,
 * and that rows built alike are equal with equal hash codes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.app.Application
import android.os.Bundle
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.UserPositions
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers.compare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/**
 * The feed's rows are diffed by [PostItem.Post.isSameAs] and its equality: a support or bookmark
 * toggle rebinds only the buttons, and a new row with the same content is no change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostItemDiffTest {

    /**
     * Every row takes this post as its original. Two rows therefore differ only in what item is
     * passed, not in their source post.
     */
    private val post = Post(
        id = 7, anonymous = false, authorId = 3, isAuthorLocked = false, bookmarked = false,
        commentCount = 2, contentType = null, created = 0, deleted = false, editedTime = null,
        deletedTime = null, hiddenTime = null, publishedTime = null, description = "text",
        firstName = "Ada", imageUUID = null, images = null, attachments = null, interesting = false,
        lastName = "L", published = null, read = false, roomId = 1, roomName = "Room", state = null,
        stopped = false, supportCount = 0, supportTopAvatarUuids = null, supported = false,
        userAvatarUUID = null, userDeleted = false, userOccupation = null, userRole = null,
        worthKnowing = false, companyId = 1, showLinkPreview = false, imageWidth = null, imageHeight = null
    )

    /**
     * All three parameters default to an unsupported, unbookmarked row with no supporters label.
     * item() compared with item(supported = true) thus differs in exactly one field.
     */
    private fun item(supported: Boolean = false, bookmarked: Boolean = false, supporters: String? = null) = PostItem.Post(
        postId = post.id, roomId = post.roomId, avatar = null, name = StringValue.Dynamic("Ada L"),
        position = "", time = "now", description = "text", tag = emptyList(), image = null, images = null,
        attachments = null, supportTopAvatars = emptyList(), supporters = supporters, comments = "2 comments",
        isSupported = supported, isBookmarked = bookmarked, hasMenu = true, isShownAsReported = false,
        showBottomDivider = true, userRole = UserPositions(null), original = post, problemManagementText = null,
        problemTitle = null, link = null, showFullText = false, imageWidth = null, imageHeight = null, isMyPost = false
    )

    /**
     * Casts the result of isSameAs to a Bundle and reads its parcelable array under "payloadData".
     * A missing array becomes an empty list. If isSameAs returns null or something other than a
     * Bundle, the cast throws and the test fails, so even the no-change case must still return a
     * Bundle.
     */
    private fun payloads(bundle: Any?) = (bundle as Bundle).getParcelableArray("payloadData")?.toList().orEmpty()

    @Test
    fun aSupportOrBookmarkToggleIsAPartialUpdate() {
        val old = item()
        // The row passed as old is the unsupported one. Marking the new row supported must yield a
        // SupportToggle payload carrying true.
        assertTrue(payloads(item(supported = true).isSameAs(old)).contains(PostUpdatePayload.SupportToggle(true)))
        assertTrue(payloads(item(bookmarked = true).isSameAs(old)).contains(PostUpdatePayload.BookmarkToggle(true)))
        // A changed supporters text, here from null to "1 supporter", yields a SupportersLabel
        // payload carrying the new text and true.
        assertTrue(payloads(item(supporters = "1 supporter").isSameAs(old)).contains(PostUpdatePayload.SupportersLabel("1 supporter", true)))
        // Nothing that the buttons show changed: no payload at all.
        assertTrue(payloads(item().isSameAs(old)).isEmpty())
    }

    @Test
    fun rowsWithTheSameContentAreEqual() {
        // These are two separately built rows, so this checks content equality rather than
        // identity. The hash codes must match as well.
        assertEquals(item(), item())
        assertEquals(item().hashCode(), item().hashCode())
        assertNotEquals(item(), item(supported = true))
        // Comparing a row with null gives false rather than throwing.
        assertFalse(item().compare(null))
    }
}
