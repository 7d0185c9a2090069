/*
 * Stores posts as flat Room rows, converts them to and from the domain Post, and adapts the raw
 * query DAO to the id-keyed DAO interface. Post.toPagedPostDb builds the row before it is written
 * and derives the searchable fullName column; toPost turns loaded rows back into domain objects.
 * The room id is called roomId in Post and spaceId in the row. The adapter forwards each id-based
 * call to the matching raw query.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.UserOrganizationRole

/**
 * Every column except id and fullName is nullable, so a partly filled Post can be stored. List
 * columns such as images, attachments and userRole need Room type converters to be persisted.
 */
@Entity
data class PagedPostDb(
    @PrimaryKey
    @JvmField val id: Int,
    @JvmField val anonymous: Boolean?,
    @JvmField val authorId: Int?,
    @JvmField val isAuthorLocked: Boolean?,
    @JvmField val bookmarked: Boolean?,
    @JvmField val commentCount: Long?,
    @JvmField val contentType: PostContentType?,
    @JvmField val created: Long?,
    @JvmField val deleted: Boolean?,
    @JvmField val description: String?,
    @JvmField val firstName: String?,
    @JvmField val imageUUID: String?,
    @JvmField val images: List<ImageWithMultipleUuids>?,
    @JvmField val attachments: List<AttachmentMetadata>?,
    @JvmField val interesting: Boolean?,
    @JvmField val lastName: String?,
    @JvmField val published: Long?,
    @JvmField val read: Boolean?,
    @JvmField val spaceId: Int?,
    @JvmField val roomName: String?,
    @JvmField val state: PostStateType?,
    @JvmField val stopped: Boolean?,
    @JvmField val supportCount: Long?,
    @JvmField val supportTopAvatarUuids: String?,
    @JvmField val supported: Boolean?,
    @JvmField val userAvatarUUID: String?,
    @JvmField val userDeleted: Boolean?,
    @JvmField val userOccupation: String?,
    @JvmField val userRole: List<UserOrganizationRole>?,
    @JvmField val worthKnowing: Boolean?,
    @JvmField val companyId: Int?,
    @JvmField val showLinkPreview: Boolean?,
    @JvmField val imageWidth: Int?,
    @JvmField val imageHeight: Int?,
    @JvmField val editedTime: Long?,
    @JvmField val deletedTime: Long?,
    @JvmField val hiddenTime: Long?,
    @JvmField val publishedTime: Long?,
    @JvmField val fullName: String
)

/**
 * Copies the row field by field and renames spaceId to roomId. fullName is not passed to Post, and
 * toPagedPostDb derives it again.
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
 * fullName joins the non-null parts of firstName and lastName with one space, and the search
 * queries match against it. Ana and Lee give "Ana Lee", Ana and null give "Ana", and both null
 * give an empty string, which only an empty search term matches.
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
    fullName = listOfNotNull(firstName, lastName).joinToString(" ")
)

// Exposes the raw Room DAO through the id-keyed universal DAO interface
fun PagedPostRawDao.toUniversalDao(): PagedPostDao = object : PagedPostDao, PagedPostRawDao by this {
    // This removes the row outright; the soft delete is markDeleted on the raw DAO.
    override suspend fun delete(id: Int) = deleteById(id)

    // get and observe yield null when no row has the id, and the Room Flow emits again whenever
    // the table changes.
    override suspend fun get(id: Int): PagedPostDb? = getById(id)

    override fun observe(id: Int): Flow<PagedPostDb?> = observeById(id)

    // Forwards to pageByNameSearch, whose results leave out deleted posts.
    override fun pageBySearch(search: String, search2: String) = pageByNameSearch(search, search2)

    // This three-argument call resolves to the raw pageBySearch(spaceId, ...), not to the
    // two-argument override above. Results are therefore limited to one space and still include
    // deleted posts.
    override fun pageBySpaceAndSearch(spaceId: Int, search: String, search2: String) =
        pageBySearch(spaceId, search, search2)
}
