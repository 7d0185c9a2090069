/*
 * Computes a hash for a post and checks two posts for equal content field by field, logging
 * through Timber which field differed. compare handles plain fields with != and hands nullable and
 * list fields to helpers. compareNullable settles null pairs, and compareLists pairs list items
 * regardless of order. compareCall, compareAvatar, compareAttachment and compareDownloadable
 * compare nested values, with Call objects judged by their getAttachmentKey value.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers

import org.evvoto.chat.app.api.tools.DownlodableImage
import org.evvoto.chat.core.helpers.getAttachmentKey
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.Attachment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.Avatar
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import retrofit2.Call
import timber.log.Timber

/**
 * Prefix of every log tag; ids are appended, so posts 7 and 9 log under CompareUtils7-9.
 */
private const val TAG = "CompareUtils"

/**
 * Folds each field into an Int with multiplier 31, starting from postId; Int overflow wraps, so
 * the result may be negative. A null field adds 0, for example a null roomId leaves 31 * postId at
 * that step.
 */
fun PostItem.Post.getHashCode(): Int {
    var result = postId
    result = 31 * result + (roomId ?: 0)
    // Images are hashed through their getAttachmentKey value rather than the Call object itself.
    result = 31 * result + (avatar?.getAttachmentKey()?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + position.hashCode()
    result = 31 * result + time.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + tag.hashCode()
    result = 31 * result + (image?.getAttachmentKey()?.hashCode() ?: 0)
    // Each list item becomes one string, items are joined with "|" and that string is hashed, so
    // item order affects the result; a null list adds 0.
    result =
        31 * result + (images?.joinToString("|") {
            "${it.imageDownload.getAttachmentKey()}-${it.imageList.getAttachmentKey()}"
        }.hashCode() ?: 0)
    result =
        31 * result + (attachments
            ?.joinToString(separator = "|") {
                "${it.title}-${it.subtitle}-${it.type}-${it.url.getAttachmentKey()}"
            }.hashCode() ?: 0)
    // supportTopAvatars has no null fallback, unlike the other lists.
    result =
        31 * result + (supportTopAvatars.joinToString("|") {
            "${it.ids}-${it.image?.getAttachmentKey()}"
        }
            .hashCode())
    result = 31 * result + (supporters?.hashCode() ?: 0)
    result = 31 * result + (comments?.hashCode() ?: 0)
    result = 31 * result + isSupported.hashCode()
    result = 31 * result + isBookmarked.hashCode()
    result = 31 * result + hasMenu.hashCode()
    result = 31 * result + isShownAsReported.hashCode()
    result = 31 * result + userRole.hashCode()

    result = 31 * result + (problemManagementText?.hashCode() ?: 0)
    result = 31 * result + (problemTitle?.hashCode() ?: 0)

    result = 31 * result + (link?.hashCode() ?: 0)
    result = 31 * result + showFullText.hashCode()
    result = 31 * result + (imageWidth ?: 0)
    result = 31 * result + (imageHeight ?: 0)
    result = 31 * result + isMyPost.hashCode()

    // Logs the hash under a tag that carries the post id, then returns it.
    Timber.tag(TAG + postId).d("Hash result is -> $result")
    return result
}

/**
 * Returns true only if newItem is a Post and every checked field matches, stopping at the first
 * difference. Call-backed images go through compareNullable and compareCall, and list fields go
 * through compareLists, which ignores order.
 */
fun PostItem.Post.compare(newItem: Any?): Boolean {
    val postId = this.postId
    // A null or non-Post argument fails before any field is read; the log tag then ends in -null
    // even when newItem is some other type.
    if (newItem !is PostItem.Post) {
        Timber.tag(TAG + postId + "-null").d("Compare result is -> false")
        return false
    }

    if (this.postId != newItem.postId) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"ids"}) is  -> false")
        return false
    }

    if (this.roomId != newItem.roomId) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"roomId"}) is  -> false")
        return false
    }

    // Both null passes, one null fails, and two Calls are compared by compareCall; this and the
    // other helper-based checks write no log line.
    if (!this.avatar.compareNullable(newItem.avatar) { a, b -> a.compareCall(b) }) {
        return false
    }
    if (this.name != newItem.name) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"name"}) is  -> false")
        return false
    }
    if (this.position != newItem.position) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"position"}) is  -> false")
        return false
    }
    if (this.time != newItem.time) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"time"}) is  -> false")
        return false
    }
    if (this.description != newItem.description) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"description"}) is  -> false")
        return false
    }
    if (!this.image.compareNullable(newItem.image) { a, b -> a.compareCall(b) }) {
        return false
    }
    if (this.supporters != newItem.supporters) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"supporters"}) is  -> false")

        return false
    }
    if (this.comments != newItem.comments) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"comments"}) is  -> false")

        return false
    }
    if (this.isSupported != newItem.isSupported) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"isSupported"}) is  -> false")

        return false
    }
    if (this.isBookmarked != newItem.isBookmarked) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"isBookmarked"}) is  -> false")

        return false
    }
    if (this.hasMenu != newItem.hasMenu) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"hasMenu"}) is  -> false")

        return false
    }
    if (this.isShownAsReported != newItem.isShownAsReported) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"isShownAsReported"}) is  -> false")

        return false
    }
    // Roles are compared by the contents of their lists in any order, not by userRole equality.
    if (!this.userRole.list.compareLists(newItem.userRole.list)) {
        return false
    }
    if (this.problemManagementText != newItem.problemManagementText) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"problemManagementText"}) is  -> false")

        return false
    }
    if (this.problemTitle != newItem.problemTitle) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"problemTitle"}) is  -> false")

        return false
    }
    if (this.link != newItem.link) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"link"}) is  -> false")

        return false
    }
    if (this.showFullText != newItem.showFullText) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"showFullText"}) is  -> false")

        return false
    }
    if (this.imageWidth != newItem.imageWidth) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"imageWidth"}) is  -> false")

        return false
    }
    if (this.imageHeight != newItem.imageHeight) {
        Timber.tag(TAG + postId + "-" + newItem.postId).i("Compare result (${"imageHeight"}) is  -> false")
        return false
    }
    // Attachments, top avatars and images each use their own item comparer inside compareLists, so
    // two lists match when every item pairs with a distinct equal item.
    if (!this.attachments.compareLists(newItem.attachments) { a, b -> a.compareAttachment(b) }) {
        return false
    }

    if (!this.supportTopAvatars.compareLists(newItem.supportTopAvatars) { a, b -> a.compareAvatar(b) }) {
        return false
    }
    if (!this.images.compareLists(newItem.images) { a, b -> a.compareDownloadable(b) }) {
        return false
    }
    // Tags use the default == comparer.
    if (!this.tag.compareLists(newItem.tag)) {
        return false
    }
    if (this.isMyPost != newItem.isMyPost) {
        Timber.tag(TAG + postId + "-" + newItem.postId).d("Compare result is -> false")

        return false
    }

    return true
}

// Each item of the first list is paired with a not yet used matching item of the second list.
fun <T> List<T>?.compareLists(
    third: List<T>?,
    compareItems: (T, T) -> Boolean = { a, b -> a == b }
): Boolean {
    // Null checks come first: exactly one null list fails, two nulls pass.
    if (this == null && third != null) return false
    if (this != null && third == null) return false
    if (this == null && third == null) return true
    if (this != null && third != null) {
        // Sizes are checked first, so matching happens only for lists of the same length.
        if (this.size != third.size) return false
        // Two empty lists pass here without building a copy.
        if (this.isEmpty() && third.isEmpty()) return true
        // A copy of the second list is used, leaving the inputs untouched. Order does not matter,
        // for example, [b, a] and [a, b] match.
        val unmatched = third.toMutableList()
        for (f in this) {
            // Finds the first remaining item of the second list that matches f.
            val index = unmatched.indexOfFirst { compareItems.invoke(f, it) }
            // Any item of this list without a partner fails the whole comparison.
            if (index < 0) return false
            // Removing the match stops one item from pairing twice: [a, a] against [a, b] matches
            // the first a at index 0, then finds no a in [b] and returns false.
            unmatched.removeAt(index)
        }
    }
    return true
}

/**
 * Matches when both image Calls match by compareCall; the same instance passes at once.
 */
private fun DownlodableImage.compareDownloadable(newItem: DownlodableImage): Boolean {
    if (this === newItem) {
        return true
    }

    if (!this.imageDownload.compareCall(newItem.imageDownload)) return false
    if (!this.imageList.compareCall(newItem.imageList)) return false

    return true
}

/**
 * Requires the class of newItem to be exactly Avatar, so null or a subclass fails; then ids and
 * image must match.
 */
fun Avatar.compareAvatar(newItem: Any?): Boolean {
    if (this === newItem) {
        return true
    }
    if (Avatar::class.java != newItem?.javaClass) {
        return false
    }
    // The class check above makes this cast succeed.
    newItem as Avatar

    if (this.ids != newItem.ids) {
        return false
    }
    // Two avatars without an image match; an avatar without an image never matches one with an
    // image.
    if (!image.compareNullable(newItem.image) { a, b -> a.compareCall(b) }) return false

    return true
}

/**
 * Same pattern as compareAvatar: exact class, then title, subtitle, the getAttachmentKey value of
 * url, and type must all match.
 */
fun Attachment.compareAttachment(newItem: Any?): Boolean {
    if (this === newItem) {
        return true
    }
    if (Attachment::class.java != newItem?.javaClass) {
        return false
    }
    newItem as Attachment

    if (this.title != newItem.title) {
        return false
    }
    if (this.subtitle != newItem.subtitle) {
        return false
    }

    if (this.url.getAttachmentKey() != newItem.url.getAttachmentKey()) {
        return false
    }

    if (this.type != newItem.type) {
        return false
    }

    return true
}

/**
 * Two Calls match when they share the exact runtime class and the same getAttachmentKey value; the
 * same instance passes without calling it.
 */
fun Call<*>.compareCall(newItem: Any?): Boolean {
    if (this === newItem) {
        return true
    }
    if (this::class.java != newItem?.javaClass) {
        return false
    }
    // Smart-casts newItem to Call after the class test, which has already ruled out null.
    if (newItem !is Call<*>) {
        return false
    }
    if (newItem.getAttachmentKey() != this.getAttachmentKey()) {
        return false
    }

    return true
}

// Two nulls are equal, a null and a value are not, two values are checked by [compare].
private fun <T> T?.compareNullable(third: T?, compare: (T, T) -> Boolean): Boolean {
    // Identity covers both-null and same-instance pairs, so compare runs only for two distinct
    // non-null values.
    if (this === third) {
        return true
    }
    if (third == null) {
        return false
    }
    if (this == null) {
        return false
    }
    return compare(this, third)
}
