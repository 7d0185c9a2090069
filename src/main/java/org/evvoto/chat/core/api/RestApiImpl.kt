package org.evvoto.chat.core.api

import java.util.Locale
import org.evvoto.chat.app.api.models.AbusiveChatReportResponse
import org.evvoto.chat.app.api.models.AbusivePostDetailResponseV3
import org.evvoto.chat.app.api.models.ChatMessageResponse
import org.evvoto.chat.app.api.models.ChatResponse
import org.evvoto.chat.app.api.models.CompanyResponse
import org.evvoto.chat.app.api.models.FilteredUserResponse
import org.evvoto.chat.app.api.models.IdResponse
import org.evvoto.chat.app.api.models.PostCommentResponse
import org.evvoto.chat.app.api.models.PostDetailResponse
import org.evvoto.chat.app.api.models.SimpleUserResponse
import org.evvoto.chat.app.api.models.UserBase
import org.evvoto.chat.app.api.models.UserProfileDetailResponse
import org.evvoto.chat.app.keycloak.models.AuthResponse
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ChatRoomStatus
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.domain.EntityId
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.domain.StatusFilter
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserStatus

/**
 * Maps a moderation report onto AbusivePost. A missing postDetailResponse throws a
 * NullPointerException here instead of returning a partial result.
 */
internal fun toAbusivePost(abusiveResponse: AbusivePostDetailResponseV3): AbusivePost {
    val post: Post = toPost(abusiveResponse.postDetailResponse!!)
    val firstTimeReported = abusiveResponse.firstTimeReported
    val user = if (abusiveResponse.firstTimeReportedBy != null) toSimpleUser(
        abusiveResponse.firstTimeReportedBy!!
    ) else null
    // A missing reporter list stays null rather than becoming empty, so callers can tell "not
    // sent" from "nobody". A null deleted flag counts as not deleted.
    val reportedByUsers: MutableList<SimpleUser>?
    val abusiveResponseUsers: MutableList<UserBase>? = abusiveResponse.reportedByUsers
    if (abusiveResponseUsers != null) {
        reportedByUsers = ArrayList()
        for (u in abusiveResponseUsers) {
            reportedByUsers.add(SimpleUser(u.id, u.firstName, u.lastName, u.deleted == true))
        }
    } else {
        reportedByUsers = null
    }
    val abusiveResponseRoomAdmins: MutableList<UserBase>? = abusiveResponse.roomAdmins
    val roomAdmins: MutableList<SimpleUser>?
    if (abusiveResponseRoomAdmins != null) {
        roomAdmins = ArrayList()
        for (u in abusiveResponseRoomAdmins) {
            roomAdmins.add(SimpleUser(u.id, u.firstName, u.lastName, u.deleted == true))
        }
    } else {
        roomAdmins = null
    }
    val lastTimeReported = abusiveResponse.lastTimeReported
    // One backend status drives three fields. HIDDEN gives UNRESOLVED, HIDDEN and EDITED.
    // NOT_PROCESSED gives UNRESOLVED, VISIBLE and UNEDITED. RESOLVED gives RESOLVED, VISIBLE and
    // EDITED. A missing status leaves all three null.
    val problemStatus = abusiveResponse.abusiveStatus?.let { abusiveStatusEnum: AbusivePostDetailResponseV3.AbusiveStatusEnum? ->
        when (abusiveStatusEnum) {
            AbusivePostDetailResponseV3.AbusiveStatusEnum.HIDDEN -> ProblemStatus.UNRESOLVED
            AbusivePostDetailResponseV3.AbusiveStatusEnum.NOT_PROCESSED -> ProblemStatus.UNRESOLVED
            AbusivePostDetailResponseV3.AbusiveStatusEnum.RESOLVED -> ProblemStatus.RESOLVED
            null -> null
        }
    }
    val problemVisibility = abusiveResponse.abusiveStatus?.let { abusiveStatusEnum: AbusivePostDetailResponseV3.AbusiveStatusEnum? ->
        when (abusiveStatusEnum) {
            AbusivePostDetailResponseV3.AbusiveStatusEnum.HIDDEN -> ProblemVisibility.HIDDEN
            AbusivePostDetailResponseV3.AbusiveStatusEnum.NOT_PROCESSED -> ProblemVisibility.VISIBLE
            AbusivePostDetailResponseV3.AbusiveStatusEnum.RESOLVED -> ProblemVisibility.VISIBLE
            null -> null
        }
    }
    // HIDDEN and RESOLVED both count as EDITED, so the filter alone cannot tell them apart. Use
    // problemVisibility for that.
    val statusFilter = abusiveResponse.abusiveStatus?.let { abusiveStatusEnum: AbusivePostDetailResponseV3.AbusiveStatusEnum? ->
        when (abusiveStatusEnum) {
            AbusivePostDetailResponseV3.AbusiveStatusEnum.HIDDEN -> StatusFilter.EDITED
            AbusivePostDetailResponseV3.AbusiveStatusEnum.NOT_PROCESSED -> StatusFilter.UNEDITED
            AbusivePostDetailResponseV3.AbusiveStatusEnum.RESOLVED -> StatusFilter.EDITED
            null -> null
        }
    }
    val read = abusiveResponse.read
    return AbusivePost(
        post,
        firstTimeReported,
        lastTimeReported,
        user,
        reportedByUsers,
        problemStatus,
        problemVisibility,
        read,
        roomAdmins,
        statusFilter
    )
}

internal fun toAbusiveReportReason(re: AbusiveChatReportResponse.ReasonEnum): AbusiveReportReason {
    return when (re) {
        AbusiveChatReportResponse.ReasonEnum.CALLS_FOR_VIOLENCE -> AbusiveReportReason.CALLS_FOR_VIOLENCE
        AbusiveChatReportResponse.ReasonEnum.FALSE_NEWS -> AbusiveReportReason.FALSE_NEWS
        AbusiveChatReportResponse.ReasonEnum.HARASSMENT -> AbusiveReportReason.HARASSMENT
        AbusiveChatReportResponse.ReasonEnum.HATE_SPEECH -> AbusiveReportReason.HATE_SPEECH
        AbusiveChatReportResponse.ReasonEnum.RACISM -> AbusiveReportReason.RACISM
        AbusiveChatReportResponse.ReasonEnum.SALE_SERVICES -> AbusiveReportReason.SALE_SERVICES
        AbusiveChatReportResponse.ReasonEnum.SHARING_INAPPROPRIATE_THINGS -> AbusiveReportReason.SHARING_INAPPROPRIATE_THINGS
        AbusiveChatReportResponse.ReasonEnum.SOMETHING_ELSE -> AbusiveReportReason.SOMETHING_ELSE
        AbusiveChatReportResponse.ReasonEnum.SPAM -> AbusiveReportReason.SPAM
    }
}

internal fun toChat(response: ChatResponse): Chat {
    // A missing chatroomId throws. An unknown roomStatus value throws IllegalArgumentException
    // from valueOf, because only roles are guarded. Users without an id are dropped, and null
    // sendReadReceipts or global read as false.
    return Chat(
        response.chatroomId!!,
        response.avatarId,
        response.created,
        response.description,
        response.groupChat,
        response.lastActivity,
        response.lastActivityTime,
        response.lastMessageExcerpt,
        response.lastMessageTimestamp,
        response.lastMessageExcerptAuthorId,
        response.lastMessageExcerptEncrypted,
        response.name,
        response.lastMessageContainsAttachment,
        response.roomStatus?.let { ChatRoomStatus.valueOf(it.value) },
        response.unreadCount,
        // a single unknown role discards the whole list
        try {
            response.userOrganizationRoles?.map { UserOrganizationRole.valueOf(it.value) }
        } catch (e: Exception) {
            null
        },
        response.users?.mapNotNull { toSimpleUser(it) },
        response.author?.id,
        response.companyId,
        response.sendReadReceipts ?: false,
        response.global == true,
    )
}

/**
 * A company is active only for the ACTIVE state. Any other or missing state gives false, and a
 * null selected reads as false.
 */
internal fun toCompany(response: CompanyResponse): Company {
    return Company(
        response.id,
        response.name,
        response.companyState == CompanyResponse.CompanyStateEnum.ACTIVE,
        response.selected == true
    )
}

internal fun toEntityId(response: IdResponse) = EntityId(response.id)

/**
 * Both tokens get the same expireAtMillis. Each keeps its own lifetime from the response.
 */
internal fun toKeycloakTokens(response: AuthResponse, expireAtMillis: Long) = KeycloakTokens(
    Token(response.accessToken, response.expiresIn, expireAtMillis),
    Token(response.refreshToken, response.refreshExpiresIn, expireAtMillis),
)

/**
 * Recurses through parent, so a reply carries its quoted message. An unknown type value throws
 * from valueOf. Timestamps of 0 become null, as do unset ones.
 */
internal fun toMessage(response: ChatMessageResponse): Message {
    return Message(
        response.id,
        response.attachments?.map {
            // A height or width of 0 becomes null, so 0 never reaches callers as a real dimension.
            AttachmentMetadata(
                it.filename,
                it.mimeType,
                it.sizeInBytes,
                it.uuid,
                it.imageResponse?.imageIds?.let { cou ->
                    ImageWithMultipleUuids(
                        uuids = cou
                    )
                },
                it.height.let { int ->
                    if (int != 0) {
                        int
                    } else {
                        null
                    }
                },
                it.status?.let { status ->
                    try {
                        // An unrecognised attachment status becomes null instead of failing the
                        // whole message.
                        AttachmentStatus.valueOf(status)
                    } catch (e: Exception) {
                        null
                    }
                },
                it.width.let { int ->
                    if (int != 0) {
                        int
                    } else {
                        null
                    }
                },
            )
        },
        response.author?.let { toSimpleUser(it) },
        response.chatroomId,
        response.message,
        response.type?.let { MessageType.valueOf(it.value) },
        response.parent?.let { toMessage(it) },
        response.timeClientSent.nullIfZero(),
        response.timeDeleted.nullIfZero(),
        response.timeRead.nullIfZero(),
        response.timeReceived.nullIfZero(),
        response.encrypted
    )
}

/**
 * A missing id throws MissingIdException. Unknown contentType or state values throw from valueOf.
 * supportTopAvatarIds is flattened to a comma list, e.g. [3, 7] becomes "3,7". timePublished
 * repeats published.
 */
internal fun toPost(response: PostDetailResponse): Post {
    return Post(
        id = response.id ?: throw (MissingIdException()),
        anonymous = response.anonymous,
        authorId = response.author?.id,
        authorLocked = response.author?.locked?.let {
            // The inner null check never matches, because this block runs only when locked is
            // non-null. The result is true for any non-zero value, and false for 0 or a missing
            // value.
            response.author?.locked.let { lock ->
                lock == null || lock != 0L
            }
        } ?: false,
        bookmarked = response.bookmarked,
        commentCount = response.commentCount,
        contentType = response.contentType?.let { contentType ->
            PostContentType.valueOf(
                contentType.value
            )
        },
        created = response.created,
        deleted = response.deleted,
        description = response.description,
        originalAuthorFirstName = response.author?.firstName,
        imageId = response.imageId,
        images = response.images?.mapNotNull { image ->
            val tem = image.imageIds
            // Images without imageIds are skipped, so the list can be shorter than the response's.
            tem?.let {
                ImageWithMultipleUuids(it)
            }
        },
        attachments = response.attachments?.map {
            // Post attachments carry no image ids or dimensions, so those positions are null. An
            // unknown uploadState maps to null rather than throwing.
            AttachmentMetadata(
                filename = it.filename,
                mimeTypeFormat = it.mimeType?.name,
                sizeInBytes = it.sizeInBytes,
                uuid = it.uuid,
                null,
                null,
                status = it.uploadState.let { status ->
                    if(status != null){
                        try {
                            AttachmentStatus.valueOf(status.value)
                        } catch (e: Exception) {
                            null
                        }
                    } else{
                        null
                    }
                },
                null,
            )
        },
        interesting = response.interesting,
        originalAuthorLastName = response.author?.lastName?.let { it },
        published = response.published,
        read = response.read,
        roomId = response.room?.id,
        roomName = response.room?.name?.let { it },
        state = response.state?.let { state -> PostStateType.valueOf(state.value) },
        stopFollowing = when (response.state) {
            // Only STOPPED means stopped following. A missing state gives null, not false.
            PostDetailResponse.StateEnum.STOPPED -> true
            null -> null
            else -> false
        },
        supportCount = response.supportCount,
        supportTopAvatarIds = response.supportTopAvatarIds?.joinToString(","),
        supported = response.supported,
        authorAvatarId = response.author?.avatarId,
        authorIsDeleted = response.author?.deleted,
        userOccupation = response.userOccupation?.let { userOccupation: String -> userOccupation },
        // a single unknown role discards the whole list
        authorOrganizationRoles = try {
            response.authorOrganizationRoles?.map { UserOrganizationRole.valueOf(it.value) }
        } catch (e: Exception) {
            null
        },
        worthKnowing = response.worthKnowing,
        companyId = response.room?.companyId,
        showLinkPreview = response.showLinkPreview,
        imageWidth = response.imageWidth,
        imageHeight = response.imageHeight,
        timeEdited = response.timeEdited,
        timeDeleted = response.timeDeleted,
        timePublished = response.published,
        timeHidden = response.timeHidden,
    )
}

/**
 * Returns null when the id is missing, which is why list mappings use mapNotNull.
 */
internal fun toSimpleUser(response: SimpleUserResponse): SimpleUser? {
    return if (response.id != null) {
        SimpleUser(response.id.toInt(), response.firstName, response.lastName, response.deleted == true)
    } else {
        null
    }
}

/**
 * The filtered response holds only a subset of profile data, so the rest is null and
 * groupChatRoomIds is empty. Names are lowercased with Locale.ROOT so the result doesn't change
 * with device locale, e.g. "I" stays "i" under a Turkish locale. An unknown userStatus throws.
 */
internal fun toUserFromFilteredResponse(response: FilteredUserResponse): User {
    return User(
        id = response.id ?: throw (MissingIdException()),
        avatarId = response.avatarId,
        birthTimestamp = null,
        description = null,
        email = response.email,
        facebookUrl = null,
        firstName = response.firstName?.lowercase(Locale.ROOT),
        lastName = response.lastName?.lowercase(Locale.ROOT),
        linkedinUrl = null,
        roomId = null,
        statusMessage = response.statusMessage,
        twitterUrl = null,
        unionMemberVisibility = null,
        status = response.userStatus?.let { UserStatus.valueOf(it.value) },
        companyId = response.company?.id,
        companyName = response.company?.name,
        emailCompany = null,
        emailPrivate = null,
        extendedUserId = null,
        language = null,
        mobileCompany = null,
        mobilePrivate = null,
        occupation = null,
        accountCategory = null,
        // a single unknown role discards the whole list
        organizationRoles = try {
            response.userOrganizationRoles?.map { UserOrganizationRole.valueOf(it.value) }
        } catch (e: Exception) {
            null
        },
        pendingValidation = null,
        phoneCompany = null,
        phonePrivate = null,
        deleted = response.deleted,
        bio = null,
        globalChatEnabled = response.globalChatEnabled,
        locked = response.locked,
        groupChatRoomIds = emptyList()
    )
}

/**
 * locked is always null here, and groupChatRoomIds is always empty. Names are lowercased with
 * Locale.ROOT, as in the filtered mapping.
 */
internal fun toUserFromProfileResponse(response: UserProfileDetailResponse): User {
    return User(
        id = response.id ?: throw (MissingIdException()),
        avatarId = response.avatarId,
        birthTimestamp = response.birthTimestamp,
        description = response.description,
        email = response.email,
        facebookUrl = response.facebookUrl,
        firstName = response.firstName?.lowercase(Locale.ROOT),
        lastName = response.lastName?.lowercase(Locale.ROOT),
        linkedinUrl = response.linkedinUrl,
        roomId = response.roomId,
        statusMessage = response.statusMessage,
        twitterUrl = response.twitterUrl,
        unionMemberVisibility = response.unionMemberVisibility,
        status = response.userStatus?.let { UserStatus.valueOf(it.value) },
        companyId = response.company?.id,
        companyName = response.company?.name,
        emailCompany = response.emailCompany,
        emailPrivate = response.emailPrivate,
        extendedUserId = response.extendedUserId,
        language = response.language,
        mobileCompany = response.mobileCompany,
        mobilePrivate = response.mobilePrivate,
        occupation = response.occupation,
        accountCategory = response.accountCategory?.let { accountCategory ->
            try {
                // An unknown account category becomes null. userStatus above has no such guard and
                // throws.
                AccountCategory.valueOf(accountCategory.value)
            } catch (e: Exception) {
                null
            }
        },
        // a single unknown role discards the whole list
        organizationRoles = try {
            response.userOrganizationRoles?.map { UserOrganizationRole.valueOf(it.value) }
        } catch (e: Exception) {
            null
        },
        pendingValidation = response.pendingValidation,
        phoneCompany = response.phoneCompany,
        phonePrivate = response.phonePrivate,
        deleted = response.deleted,
        bio = response.userBio,
        globalChatEnabled = response.globalChatEnabled,
        locked = null,
        groupChatRoomIds = emptyList()
    );
}

/**
 * Child comments are mapped recursively, and every level gets the same postId passed in, not one
 * read from the response.
 */
internal fun toComment(response: PostCommentResponse, postId: Int): Comment {
    return Comment(
        response.author?.let { toSimpleUser(it) },
        response.avatarUid,
        postId,
        childComments = response.childComments?.map { toComment(it, postId) },
        response.comment,
        response.created,
        response.id,
        response.parentId,
    )
}

/**
 * Treats 0 as "not set", so an epoch-zero timestamp is indistinguishable from a missing one.
 */
private fun Long?.nullIfZero(): Long? {
    return if (this != null && this != 0L) {
        this
    } else {
        null
    }
}
