package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norsavex.HashCombiner
import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType

/**
 * Room entity for one cached post, keyed by post id. Every field but fullName is nullable.
 * fullName is stored so the search queries can match on it.
 */
@Entity
data class PagedPostDb(
    @PrimaryKey
    val id: Int,
    val anonymous: Boolean?,
    val authorId: Int?,
    val isAuthorLocked: Boolean?,
    val bookmarked: Boolean?,
    val commentCount: Long?,
    val contentType: PostContentType?,
    val created: Long?,
    val deleted: Boolean?,
    val description: String?,
    val firstName: String?,
    val imageUUID: String?,
    val images: List<PostImages>?,
    val attachments: List<PostAttachment>?,
    val interesting: Boolean?,
    val lastName: String?,
    val published: Long?,
    val read: Boolean?,
    val spaceId: Int?,
    val roomName: String?,
    val state: PostStateType?,
    val stopped: Boolean?,
    val supportCount: Long?,
    val supportTopAvatarUuids: String?,
    val supported: Boolean?,
    val userAvatarUUID: String?,
    val userDeleted: Boolean?,
    val userOccupation: String?,
    val userRole: List<SpaceRole>?,
    val worthKnowing: Boolean?,
    val companyId: Int?,
    val showLinkPreview: Boolean?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val editedTime: Long?,
    val deletedTime: Long?,
    val hiddenTime: Long?,
    val publishedTime: Long?,
    val fullName: String
)

/**
 * spaceId becomes roomId. fullName is not passed on, because it exists only for searching.
 */
fun PagedPostDb.toPost(): Post = Post(
    id = id,
    anonymous = anonymous,
    authorId = authorId,
    isAuthorLocked = isAuthorLocked,
    bookmarked = bookmarked,
    commentCount = commentCount,
    contentType = contentType,
    created = created,
    deleted = deleted,
    editedTime = editedTime,
    deletedTime = deletedTime,
    hiddenTime = hiddenTime,
    publishedTime = publishedTime,
    description = description,
    firstName = firstName,
    imageUUID = imageUUID,
    images = images,
    attachments = attachments,
    interesting = interesting,
    lastName = lastName,
    published = published,
    read = read,
    roomId = spaceId,
    roomName = roomName,
    state = state,
    stopped = stopped,
    supportCount = supportCount,
    supportTopAvatarUuids = supportTopAvatarUuids,
    supported = supported,
    userAvatarUUID = userAvatarUUID,
    userDeleted = userDeleted,
    userOccupation = userOccupation,
    userRole = userRole,
    worthKnowing = worthKnowing,
    companyId = companyId,
    showLinkPreview = showLinkPreview,
    imageWidth = imageWidth,
    imageHeight = imageHeight
)

/**
 * fullName is recomputed from firstName and lastName on every conversion, so the column the search
 * queries match always follows the name fields. roomId is stored as spaceId.
 */
fun Post.toPagedPostDb(): PagedPostDb = PagedPostDb(
    id = id,
    anonymous = anonymous,
    authorId = authorId,
    isAuthorLocked = isAuthorLocked,
    bookmarked = bookmarked,
    commentCount = commentCount,
    contentType = contentType,
    created = created,
    deleted = deleted,
    description = description,
    firstName = firstName,
    imageUUID = imageUUID,
    images = images,
    attachments = attachments,
    interesting = interesting,
    lastName = lastName,
    published = published,
    read = read,
    spaceId = roomId,
    roomName = roomName,
    state = state,
    stopped = stopped,
    supportCount = supportCount,
    supportTopAvatarUuids = supportTopAvatarUuids,
    supported = supported,
    userAvatarUUID = userAvatarUUID,
    userDeleted = userDeleted,
    userOccupation = userOccupation,
    userRole = userRole,
    worthKnowing = worthKnowing,
    companyId = companyId,
    showLinkPreview = showLinkPreview,
    imageWidth = imageWidth,
    imageHeight = imageHeight,
    editedTime = editedTime,
    deletedTime = deletedTime,
    hiddenTime = hiddenTime,
    publishedTime = publishedTime,
    fullName = HashCombiner.joinNames(firstName, lastName)
)

// Exposes the raw Room DAO through the id-keyed universal DAO interface
fun PagedPostRawDao.toUniversalDao(): PagedPostDao = object : PagedPostDao, PagedPostRawDao by this {
    // Key-based calls map onto the id queries. Every other member is delegated to the raw DAO.
    override suspend fun deleteByKey(id: Int) = deleteById(id)

    override suspend fun getByKey(id: Int): PagedPostDb? = getById(id)

    // Emits null while no row has this id, and again after that row is deleted.
    override fun observeByKey(id: Int): Flow<PagedPostDb?> = observeById(id)
}
