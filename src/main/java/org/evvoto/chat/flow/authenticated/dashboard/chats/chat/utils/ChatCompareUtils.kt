/*
 * Provides field-by-field equality checks and matching hash functions for chat list items,
 * messages, attachments and their metadata. Each compare function first returns true for the same
 * instance, then requires the other object's runtime class to be exactly the receiver's class,
 * then checks fields in a fixed order and stops at the first mismatch; mismatches in messages,
 * images and metadata uuids are logged through Timber under the ComparingChatUtils tag. Message
 * comparison descends into both attachment lists through compareLists, which ignores element
 * order, and compareAttachment dispatches each pair to its per-type compare. Identifiers pass
 * through escapeTilde on both sides before they are compared or hashed. The hash functions fold
 * largely the same fields with a multiplier of 31, sorting or building sets for the parts whose
 * compare ignores order.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.utils

import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.helpers.escapeTilde
import org.evvoto.chat.core.helpers.getAttachmentKey
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageAttachment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageItem
import timber.log.Timber

// Objects with same value are considered equal by default
fun <T> List<T>?.compareLists(
    other: List<T>?,
    compareItems: (T, T) -> Boolean = { x, y -> x == y }
): Boolean {
    // Two nulls are equal, and a null never equals a non-null list. For two lists of equal size,
    // both are sorted by hashCode and paired by index, and every pair must pass compareItems.
    // Order therefore does not matter as long as items that compareItems accepts also share a
    // hashCode. Example: [b, a] and [a, b] sort to the same order and pair (a, a), (b, b), giving
    // true; [a, a, b] against [a, b, b] pairs (a, a), (a, b), (b, b) and fails on the middle pair.
    return when {
        this == null && other != null -> false
        this != null && other == null -> false
        this == null && other == null -> true
        this != null && other != null -> return when {
            this.size != other.size -> false
            this.isEmpty() && other.isEmpty() -> true
            else -> {
                // sortedBy is a stable sort, so items with equal hashCodes keep their original
                // relative order in both lists and are paired in that order.
                val compared =
                    this.sortedBy { it.hashCode() }.mapIndexed { index, item ->
                        item to other.sortedBy { it.hashCode() }[index]
                    }

                if (compared.all { (x, y) ->
                        compareItems.invoke(x, y)
                    }) {
                    true
                } else {
                    false
                }
            }
        }

        else -> false
    }
}

/**
 * Checks filename, mimeType, sizeInBytes, the escaped uuid, the image uuids, height, status and
 * width in that order, returning false at the first difference; only a uuid mismatch is logged.
 */
fun AttachmentMetadata.compareAttachmentMetadata(other: Any?): Boolean {
    return when {
        // The return inside these branches leaves the whole function, so the following let only
        // ever receives other already cast to AttachmentMetadata.
        this === other -> return true
        // A null other has a null class, which never equals the class object, so null is rejected
        // here; a subclass instance is rejected too, because the class must match exactly.
        AttachmentMetadata::class.java != (other?.javaClass) -> return false
        else -> other as AttachmentMetadata
    }.let {
        when {
            this.filename != it.filename -> false
            this.mimeType != it.mimeType -> {
                false
            }

            this.sizeInBytes != it.sizeInBytes -> false
            // Both uuids are escaped before comparison, and a null uuid on both sides counts as
            // equal.
            this.uuid?.escapeTilde() != it.uuid?.escapeTilde() -> {
                Timber.tag("ComparingChatUtils")
                    .i("AttachmentMetadata.compareTo -> false | \nthis:  $this \nother: $other \n")
                false
            }

            // A missing image equals only a missing image
            this.image?.let { image ->
                val otherImage = it.image
                // The elvis operator binds tighter than !=, so the branch condition is (let
                // result, or else whether the other image is also null) != true, and the branch
                // yields false whenever that value is false.
                when {
                    image === otherImage -> true
                    // When this image exists and the other is null, the null class fails this
                    // check, so the let gives false and the branch returns false.
                    ImageWithMultipleUuids::class.java != (otherImage?.javaClass) -> false
                    else -> image.uuids.compareLists((otherImage as ImageWithMultipleUuids).uuids) { x, y ->
                        x as String
                        // The two images' uuid lists are compared ignoring order, each element
                        // escaped first; a non-String element would throw ClassCastException at
                        // these casts.
                        y as String
                        (x.`escapeTilde`() == y.`escapeTilde`())
                    }
                }
            } ?: (it.image == null) != true -> false

            this.height != it.height -> {
                false
            }

            this.status != it.status -> false
            this.width != it.width -> false
            else -> true
        }
    }
}

/**
 * Compares the wrapped MessageItem plus chatWithDeletedUser and messageUnder; the same instance short-circuits to
 * true.
 */
fun ChatItem.MessageMine.compareMessageMine(other: Any?): Boolean {
    return when {
        this === other -> true
        // Only an object whose runtime class is exactly MessageMine gets past this check; the &&
        // chain below stops at the first false part.
        ChatItem.MessageMine::class.java != (other?.javaClass) -> false
        else -> {
            other as ChatItem.MessageMine
            (this.item.compareMessageItem(other.item)) &&
                    (this.chatWithDeletedUser == other.chatWithDeletedUser) &&
                    (this.messageUnder == other.messageUnder)
        }
    }
}

/**
 * Same checks as compareMessageMine, except that messageUnder plays no part.
 */
fun ChatItem.MessageOther.compareMessageOther(other: Any?): Boolean {
    return when {
        this === other -> true
        ChatItem.MessageOther::class.java != (other?.javaClass) -> false
        else -> {
            other as ChatItem.MessageOther
            (this.item.compareMessageItem(other.item)) &&
                    (this.chatWithDeletedUser == other.chatWithDeletedUser)
        }
    }
}

/**
 * call, name, extension and size use plain equality, and metadata is compared last through
 * compareAttachmentMetadata, so both levels must agree.
 */
fun MessageAttachment.Document.compareDocument(other: Any?): Boolean {
    return when {
        this === other -> return true
        MessageAttachment.Document::class.java != (other?.javaClass) -> return false
        else -> other as MessageAttachment.Document
    }.let {
        when {
            this.call != it.call -> false
            this.name != it.name -> false
            this.extension != it.extension -> false
            this.size != it.size -> false
            else -> this.metadata.compareAttachmentMetadata(it.metadata)
        }
    }
}

/**
 * Each mismatch below logs which field differed together with both objects, then returns false;
 * the checks stop at the first mismatch.
 */
fun MessageAttachment.Image.compareImage(other: Any?): Boolean {
    return when {
        this === other -> return true
        MessageAttachment.Image::class.java != (other?.javaClass) -> return false
        else -> other as MessageAttachment.Image
    }.let {

        when {
            // Downloadable references are compared through their attachment keys. When
            // downloadable or the field is null on a side, the safe calls give null there, so two
            // missing references count as equal.
            this.downloadable?.imageList?.getAttachmentKey() != it.downloadable?.imageList?.getAttachmentKey() -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageAttachment.Image.compareTo -> false | imageList \nthis:  $this \nother: $other \n")
                false
            }

            this.downloadable?.imageDownload?.getAttachmentKey() != it.downloadable?.imageDownload?.getAttachmentKey() -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageAttachment.Image.compareTo -> false | imageDownload \nthis:  $this \nother: $other \n")
                false
            }

            this.name != it.name -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageAttachment.Image.compareTo -> false | name \nthis:  $this \nother: $other \n")
                false
            }

            this.`extension` != it.`extension` -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageAttachment.Image.compareTo -> false | extension \nthis:  $this \nother: $other \n")
                false
            }

            this.dimension != it.dimension -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageAttachment.Image.compareTo -> false | dimension \nthis:  $this \nother: $other \n")
                false
            }

            // Metadata is checked last, after all the image's own fields have matched.
            !this.metadata.compareAttachmentMetadata(it.metadata) -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageAttachment.Image.compareTo -> false | metaData \nthis:  $this \nother: $other \n")
                false
            }

            else -> true
        }
    }
}

/**
 * Only dimension and type decide equality for a pending attachment.
 */
fun MessageAttachment.Pending.comparePending(other: Any?): Boolean {
    return when {
        this === other -> true
        MessageAttachment.Pending::class.java != (other?.javaClass) -> false
        else -> {
            other as MessageAttachment.Pending
            (this.dimension == other.dimension) &&
                    (this.type == other.type)
        }
    }
}

/**
 * Metadata is compared only if the types match, because && short-circuits.
 */
fun MessageAttachment.Uploading.compareUploading(other: Any?): Boolean {
    return when {
        this === other -> return true
        MessageAttachment.Uploading::class.java != (other?.javaClass) -> return false
        else -> other as MessageAttachment.Uploading
    }.let {
        (this.type == it.type) && this.metadata.compareAttachmentMetadata(it.metadata)
    }
}

/**
 * The when over this has no else branch, so the four cases cover every MessageAttachment subtype.
 * Each per-type compare rejects other if its class differs, so mixed types such as a Document
 * against an Image give false.
 */
fun MessageAttachment.compareAttachment(other: Any?): Boolean {
    return when {
        this === other -> true
        else -> {
            when (this) {
                is MessageAttachment.Document -> compareDocument(other)
                is MessageAttachment.Image -> compareImage(other)
                is MessageAttachment.Pending -> comparePending(other)
                is MessageAttachment.Uploading -> compareUploading(other)
            }
        }
    }
}

/**
 * Scalar fields are checked first, and the two attachment lists only after all of them match. Each
 * list is compared ignoring order through compareLists, with each pair checked by
 * compareAttachment.
 */
fun MessageItem.compareMessageItem(other: Any?): Boolean {
    return when {
        this === other -> return true
        MessageItem::class.java != (other?.javaClass) -> return false
        else -> other as MessageItem
    }.let {
        when {
            // Every branch below logs the name of the first mismatching field together with both
            // objects, then yields false.
            this.uuid.escapeTilde() != it.uuid.escapeTilde() -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | uuid \nthis:  $this \nother: $other \n")
                false
            }

            this.message != it.message -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | message \nthis:  $this \nother: $other \n")
                false
            }

            this.timestamp != it.timestamp -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | timestamp \nthis:  $this \nother: $other \n")
                false
            }

            this.author != it.author -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | author \nthis:  $this \nother: $other \n")
                false
            }

            this.last != it.last -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | last \nthis:  $this \nother: $other \n")
                false
            }

            this.readTimestamp != it.readTimestamp -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | readTimestamp \nthis:  $this \nother: $other \n")
                false
            }

            this.deliveredTimestamp != it.deliveredTimestamp -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | deliveredTimestamp \nthis:  $this \nother: $other \n")
                false
            }

            this.parentAuthor != it.parentAuthor -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | parentAuthor \nthis:  $this \nother: $other \n")
                false
            }

            this.parentMessage != it.parentMessage -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | parentMessage \nthis:  $this \nother: $other \n")
                false
            }

            this.isDeleted != it.isDeleted -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | isDeleted \nthis:  $this \nother: $other \n")
                false
            }

            this.isForwarded != it.isForwarded -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | isForwarded \nthis:  $this \nother: $other \n")
                false
            }

            // isSelected takes part, so a selection change alone makes two otherwise identical
            // messages differ.
            this.isSelected != it.isSelected -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | isSelected \nthis:  $this \nother: $other \n")
                false
            }

            this.isEncrypted != it.isEncrypted -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | isEncrypted \nthis:  $this \nother: $other \n")
                false
            }

            this.sentTimeLabel != it.sentTimeLabel -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | sentTimeLabel \nthis:  $this \nother: $other \n")
                false
            }

            this.messageRaw != it.messageRaw -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | messageRaw \nthis:  $this \nother: $other \n")
                false
            }

            !this.attachmentData.compareLists(it.attachmentData) { x, y ->
                x as MessageAttachment
                y as MessageAttachment
                // The casts only restate the element type; compareAttachment then checks the pair
                // by its runtime type.
                x.compareAttachment(y)
            } -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | attachmentData \nthis:  $this \nother: $other \n")
                // This return leaves the function at once with false, the same value the branch
                // would otherwise produce.
                return false
            }

            !this.parentAttachmentData.compareLists(it.parentAttachmentData) { x, y ->
                x as MessageAttachment
                y as MessageAttachment
                x.compareAttachment(y)
            } -> {
                Timber.tag("ComparingChatUtils")
                    .i("MessageItem.compareTo -> false | parentAttachmentData \nthis:  $this \nother: $other \n")
                return false
            }

            else -> true
        }
    }
}

/**
 * Mixes the same three parts that compareMessageMine checks: the message item hash offset by a
 * fixed seed, then chatWithDeletedUser, then messageUnder, where a null messageUnder adds 0.
 */
fun ChatItem.MessageMine.mineHashCode() = this.item.messageItemHashCode()
    .let {
        // fixed seed for this item type
        it - 760916791
    }
    .let {
        it * 31 + (this.chatWithDeletedUser).hashCode()
    }
    .let {
        it * 31 + (this.messageUnder?.hashCode() ?: 0)
    }

/**
 * Hashes a list of the fields compareAttachmentMetadata checks. The image uuids become a set, so
 * their order does not change the hash, and a null image puts a null element in the list.
 */
private fun AttachmentMetadata.comparableHashCode(): Int = listOf(
    filename, mimeType, sizeInBytes, uuid?.escapeTilde(), image?.uuids?.map { it.escapeTilde() }?.toSet(), height, status, width
).hashCode()

/**
 * Starts from 0 and folds each field as hash * 31 + fieldHash. call contributes the hash of its
 * attachment key; a null call gives a null key, whose hashCode is 0.
 */
fun MessageAttachment.Document.documentHashCode() = 0
    .let {
        it * 31 + (this.call?.getAttachmentKey().hashCode())
    }
    .let {
        it * 31 + (this.name?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.extension?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.size?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.metadata.comparableHashCode())
    }

/**
 * Folds the same fields compareImage checks, in the same order, with the metadata hash built
 * inline instead of through comparableHashCode.
 */
fun MessageAttachment.Image.imageHashCode() = 0
    .let {
        it * 31 + (this.downloadable?.imageList?.getAttachmentKey().hashCode())
    }
    .let {
        it * 31 + (this.downloadable?.imageDownload?.getAttachmentKey().hashCode())
    }
    .let {
        it * 31 + (this.name?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.`extension`?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.dimension?.hashCode() ?: 0)
    }
    .let {
        // metadata contributes its own separately combined hash
        it * 31 + 0
            .let {
                // These lets are chained on the literal 0, not on the outer result, so the whole
                // metadata hash is built first and then added once to it * 31. Inside them, it
                // refers to the inner running value.
                it * 31 + (this.metadata.filename?.hashCode() ?: 0)
            }
            .let {
                it * 31 + (this.metadata.mimeType?.hashCode() ?: 0)
            }
            .let {
                it * 31 + (this.metadata.sizeInBytes?.hashCode() ?: 0)
            }
            .let {
                // A null uuid gives null.hashCode(), which is 0.
                it * 31 + (this.metadata.uuid?.escapeTilde().hashCode())
            }
            .let {
                // Each uuid becomes "hash |" after escapeTilde; these are sorted, as the compare
                // ignores order, and joined with ", ". A null image or uuid list adds 0.
                it * 31 + (this.metadata.image?.uuids?.map { "${it.escapeTilde().hashCode()} |" }
                    ?.sorted()?.joinToString()?.hashCode() ?: 0)
            }
            .let {
                // height and width are added as their Int values, with null adding 0.
                it * 31 + (this.metadata.height ?: 0)
            }
            .let {
                it * 31 + (this.metadata.status?.hashCode() ?: 0)
            }
            .let {
                it * 31 + (this.metadata.width ?: 0)
            }
    }

/**
 * The seed is added to the dimension hash with no multiply first, and Int arithmetic wraps on
 * overflow. With both fields null the result is 2052685421 * 31, which wraps to -791261389.
 */
fun MessageAttachment.Pending.pendingHashCode() = 2052685421
    .let {
        // fixed seed for this attachment type
        it + (this.dimension?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.type?.hashCode() ?: 0)
    }

/**
 * As in pendingHashCode, the seed is added to the type hash directly. Metadata is then folded in
 * with comparableHashCode, the same function documentHashCode uses.
 */
fun MessageAttachment.Uploading.uploadingHashCode() = (-700144125)
    .let {
        // fixed seed for this attachment type
        it + (this.type.hashCode())
    }
    .let {
        it * 31 + (this.metadata.comparableHashCode())
    }

/**
 * Starts from 0 and folds the scalar fields that compareMessageItem checks, in the same order,
 * then the parent attachments and finally the attachments.
 */
fun MessageItem.messageItemHashCode(): Int = 0
    .let {
        (it * 31) + (this.uuid.escapeTilde().hashCode())
    }
    .let {
        (it * 31) + (this.message.hashCode())
    }
    .let {
        (it * 31) + (this.timestamp.hashCode())
    }
    .let {
        it * 31 + (this.author?.hashCode() ?: 0)
    }
    .let {
        it * 31 + last.hashCode()
    }
    .let {
        it * 31 + (this.readTimestamp?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.deliveredTimestamp?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.parentAuthor?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.parentMessage?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.isDeleted.hashCode())
    }
    .let {
        it * 31 + (this.isForwarded.hashCode())
    }
    .let {
        it * 31 + (this.isSelected.hashCode())
    }
    .let {
        it * 31 + (this.isEncrypted?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.sentTimeLabel?.hashCode() ?: 0)
    }
    .let {
        it * 31 + (this.messageRaw?.hashCode() ?: 0)
    }
    .let {
        // Parent attachments are reduced to a few descriptive fields, sorted (the compare ignores
        // order) and joined with ", ". Pending and Uploading items fall back to their own
        // hashCode, and a null list adds 0.
        it * 31 + (this.parentAttachmentData?.map { attachmentData ->
            when (attachmentData) {
                is MessageAttachment.Document -> "${attachmentData.name} | ${attachmentData.call} | ${attachmentData.size} | ${attachmentData.metadata.uuid?.escapeTilde()} | ${attachmentData.`extension`} | ${attachmentData.metadata.uuid?.escapeTilde()} | ${attachmentData.metadata.filename}"
                is MessageAttachment.Image -> "${attachmentData.name} | ${attachmentData.`extension`} | ${attachmentData.metadata.status} | ${attachmentData.metadata.uuid?.escapeTilde()}"
                else -> "${attachmentData.hashCode()}"
            }
        }
            ?.sorted()?.joinToString()?.hashCode() ?: 0)
    }
    .let {
        // Each attachment contributes its type-specific hash followed by " |". These strings are
        // sorted, then joined, and the hash of the joined string is mixed in. A null list adds 0.
        it * 31 + (this.attachmentData?.map {
            // Example: two attachments hashing to 7 and 12 become "7 |" and "12 |". String sorting
            // puts "12 |" first, and joining gives "12 |, 7 |" for either list order, so both
            // orders hash the same.
            when (it) {
                is MessageAttachment.Document -> it.documentHashCode().toString()
                is MessageAttachment.Image -> it.imageHashCode().toString()
                is MessageAttachment.Pending -> it.pendingHashCode().toString()
                is MessageAttachment.Uploading -> it.uploadingHashCode().toString()
            } + " |"
        }
            ?.sorted()?.joinToString()?.hashCode() ?: 0)
    }
