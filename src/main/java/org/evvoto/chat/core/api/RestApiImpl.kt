/*
 * Connects the app's Api interface to the backend's generated Retrofit services and converts their
 * response models into the core domain types. Each RestApiImpl method builds a generated request
 * model, calls one service (sometimes two), and passes the response to the top-level to*
 * functions. Some of those mappers build on each other: toAbusivePost uses toPost, and
 * toAbusiveChatDetail uses toChat and toMessage. The class holds two OkHttp clients, the Retrofit
 * service proxies built on them, and one session id, all created once at construction. Keycloak
 * password or refresh grants produce the tokens that login hands back. Mappers handle unknown
 * backend enum names field by field: some throw from valueOf, some become null, some drop just
 * that entry.
 */
package org.evvoto.chat.core.api

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.evvoto.chat.app.api.apis.AbusiveChatRestControllerApi
import org.evvoto.chat.app.api.apis.AbusivePostRestControllerApi
import org.evvoto.chat.app.api.apis.AccountUpgradeRestControllerApi
import org.evvoto.chat.app.api.apis.AttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ChatRestControllerApi
import org.evvoto.chat.app.api.apis.CompanyRestControllerApi
import org.evvoto.chat.app.api.apis.DebuggingRestControllerApi
import org.evvoto.chat.app.api.apis.FeedbackRestControllerApi
import org.evvoto.chat.app.api.apis.GdprRestControllerApi
import org.evvoto.chat.app.api.apis.ImageRestControllerApi
import org.evvoto.chat.app.api.apis.InviteUsersRestControllerApi
import org.evvoto.chat.app.api.apis.MessageRestControllerApi
import org.evvoto.chat.app.api.apis.MessagesRestDeprecatedControllerApi
import org.evvoto.chat.app.api.apis.NonAuthRestControllerApi
import org.evvoto.chat.app.api.apis.NotificationRestControllerApi
import org.evvoto.chat.app.api.apis.PostAttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.PostRestControllerApi
import org.evvoto.chat.app.api.apis.PostSearchRestControllerApi
import org.evvoto.chat.app.api.apis.PostsRestDeprecatedControllerApi
import org.evvoto.chat.app.api.apis.RoomRestControllerApi
import org.evvoto.chat.app.api.apis.RoomsRestDeprecatedControllerApi
import org.evvoto.chat.app.api.apis.TokenRestControllerApi
import org.evvoto.chat.app.api.apis.UserConfigRestControllerApi
import org.evvoto.chat.app.api.apis.UserOnboardingRestControllerApi
import org.evvoto.chat.app.api.apis.UsersRestControllerApi
import org.evvoto.chat.app.api.apis.UsersRestDeprecatedControllerApi
import org.evvoto.chat.app.api.apis.VirgilRestControllerApi
import org.evvoto.chat.app.api.models.AbusiveChatAggregatedSearchRequest
import org.evvoto.chat.app.api.models.AbusiveChatDeliveryCreateRequest
import org.evvoto.chat.app.api.models.AbusiveChatDetailRequest
import org.evvoto.chat.app.api.models.AbusiveChatDetailResponse
import org.evvoto.chat.app.api.models.AbusiveChatPreviewResponse
import org.evvoto.chat.app.api.models.AbusiveChatReportGlobalRequest
import org.evvoto.chat.app.api.models.AbusiveChatReportRequestV2
import org.evvoto.chat.app.api.models.AbusiveChatReportResponse
import org.evvoto.chat.app.api.models.AbusiveChatResolveRequest
import org.evvoto.chat.app.api.models.AbusivePostAggregatedRequestV2
import org.evvoto.chat.app.api.models.AbusivePostDeliveryCreateRequest
import org.evvoto.chat.app.api.models.AbusivePostDetailResponseV3
import org.evvoto.chat.app.api.models.AccountExistsRequest
import org.evvoto.chat.app.api.models.AccountUpgradeBaseRequest
import org.evvoto.chat.app.api.models.AccountUpgradeRequest
import org.evvoto.chat.app.api.models.AccountUpgradeVerifyResponse
import org.evvoto.chat.app.api.models.AttachmentReferenceRequest
import org.evvoto.chat.app.api.models.BlockUserChatRequest
import org.evvoto.chat.app.api.models.BlockUserInChatRequest
import org.evvoto.chat.app.api.models.BlockUserRoomRequest
import org.evvoto.chat.app.api.models.ChatCreateRequest
import org.evvoto.chat.app.api.models.ChatDeliverRequest
import org.evvoto.chat.app.api.models.ChatEditRequest
import org.evvoto.chat.app.api.models.ChatMessageAttachmentInternal
import org.evvoto.chat.app.api.models.ChatMessageResponse
import org.evvoto.chat.app.api.models.ChatResponse
import org.evvoto.chat.app.api.models.ChatSearchRequest
import org.evvoto.chat.app.api.models.ChatSubscriberEditRequest
import org.evvoto.chat.app.api.models.CheckMemberCardCodeRequest
import org.evvoto.chat.app.api.models.CompanyResponse
import org.evvoto.chat.app.api.models.CompanySettingsRequest
import org.evvoto.chat.app.api.models.CompanySwitchRequest
import org.evvoto.chat.app.api.models.ConfigGlobalChatRequest
import org.evvoto.chat.app.api.models.ConfigRequestTarget
import org.evvoto.chat.app.api.models.ConfigRequestTargetType
import org.evvoto.chat.app.api.models.ConfigRequestType
import org.evvoto.chat.app.api.models.Device
import org.evvoto.chat.app.api.models.ExtendedFilteredUserResponse
import org.evvoto.chat.app.api.models.FilteredUserResponse
import org.evvoto.chat.app.api.models.ForwardMessageRequestV2
import org.evvoto.chat.app.api.models.GDPRDocument
import org.evvoto.chat.app.api.models.GetGDPRDocumentRequest
import org.evvoto.chat.app.api.models.GetSingleChatSubscriberRequest
import org.evvoto.chat.app.api.models.Id
import org.evvoto.chat.app.api.models.IdResponse
import org.evvoto.chat.app.api.models.ImageMetadataRequest
import org.evvoto.chat.app.api.models.InviteEmailRequest
import org.evvoto.chat.app.api.models.InviteRoomRequest
import org.evvoto.chat.app.api.models.InviteUsersRoomSearchResponse
import org.evvoto.chat.app.api.models.KeyboardTypingStatusRequest
import org.evvoto.chat.app.api.models.MessageRequest
import org.evvoto.chat.app.api.models.OnboardingUserRequest
import org.evvoto.chat.app.api.models.OnboardingUserResponse
import org.evvoto.chat.app.api.models.PendingInvitationRequest
import org.evvoto.chat.app.api.models.PostAggregatedContributionRequest
import org.evvoto.chat.app.api.models.PostAggregatedRequest
import org.evvoto.chat.app.api.models.PostCommentDeleteRequest
import org.evvoto.chat.app.api.models.PostCommentEditRequest
import org.evvoto.chat.app.api.models.PostCommentOnCommentCreateRequest
import org.evvoto.chat.app.api.models.PostCommentOnPostCreateRequest
import org.evvoto.chat.app.api.models.PostCommentResponse
import org.evvoto.chat.app.api.models.PostCreateRequest
import org.evvoto.chat.app.api.models.PostDeleteRequest
import org.evvoto.chat.app.api.models.PostDetailResponse
import org.evvoto.chat.app.api.models.PostEditRequest
import org.evvoto.chat.app.api.models.PostHideUnhideResolveRequest
import org.evvoto.chat.app.api.models.PostMarkReadRequest
import org.evvoto.chat.app.api.models.PostSearchRequest
import org.evvoto.chat.app.api.models.PostShareToChatRequest
import org.evvoto.chat.app.api.models.PostStateUpdateRequest
import org.evvoto.chat.app.api.models.RegisterFromInvitationRequest
import org.evvoto.chat.app.api.models.RegistrationInfo
import org.evvoto.chat.app.api.models.RegistrationRequest
import org.evvoto.chat.app.api.models.ReportingMessage
import org.evvoto.chat.app.api.models.ResetPasswordRequest
import org.evvoto.chat.app.api.models.RoomAuthorizationApi
import org.evvoto.chat.app.api.models.RoomCreateRequest
import org.evvoto.chat.app.api.models.RoomDetailAdvancedResponse
import org.evvoto.chat.app.api.models.RoomMemberChangeRoleRequest
import org.evvoto.chat.app.api.models.RoomMemberLeaveRequest
import org.evvoto.chat.app.api.models.RoomMemberNonMemberSearchRequest
import org.evvoto.chat.app.api.models.RoomMemberRolesSearchRequest
import org.evvoto.chat.app.api.models.RoomMemberResponse
import org.evvoto.chat.app.api.models.RoomMembersAddRemoveRequest
import org.evvoto.chat.app.api.models.RoomPostBookmarkRequest
import org.evvoto.chat.app.api.models.RoomPostDetailRequest
import org.evvoto.chat.app.api.models.RoomPostSupportAndUnsupportRequest
import org.evvoto.chat.app.api.models.RoomPostSupportersListRequest
import org.evvoto.chat.app.api.models.RoomSearchResponse
import org.evvoto.chat.app.api.models.RoomSearchResponseExtended
import org.evvoto.chat.app.api.models.RoomUpdateRequest
import org.evvoto.chat.app.api.models.SendMessageRequestV2
import org.evvoto.chat.app.api.models.SimpleUserResponse
import org.evvoto.chat.app.api.models.UnblockUserRequest
import org.evvoto.chat.app.api.models.UserBase
import org.evvoto.chat.app.api.models.UserFeedbackRequest
import org.evvoto.chat.app.api.models.UserProfileDetailRequest
import org.evvoto.chat.app.api.models.UserProfileDetailResponse
import org.evvoto.chat.app.api.models.UserReference
import org.evvoto.chat.app.api.models.UserReferralActivityRequest
import org.evvoto.chat.app.api.models.UserRequest
import org.evvoto.chat.app.api.models.UserRoleWrapper
import org.evvoto.chat.app.api.models.UsersChatRequest
import org.evvoto.chat.app.api.models.UsersRequest
import org.evvoto.chat.app.api.models.VoucherOnboardingUserRequest
import org.evvoto.chat.app.api.tools.GeneratedCodeConverters
import org.evvoto.chat.app.keycloak.KeyCloakApi
import org.evvoto.chat.app.keycloak.models.AuthResponse
import org.evvoto.chat.core.domain.AbusiveChatDetail
import org.evvoto.chat.core.domain.AbusiveChatPreview
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.MessageToReport
import org.evvoto.chat.core.domain.AbusiveChatReport
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.domain.AnonymizedCompanySupervisor
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ChatReportStatus
import org.evvoto.chat.core.domain.ChatRoomStatus
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.domain.EntityId
import org.evvoto.chat.core.domain.FeedbackType
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.domain.InvitableRoom
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.domain.Paged
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.PreRegisteredUser
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.domain.ReferralActivity
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.domain.RoomMember
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.RoomSearch
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.domain.StatusFilter
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.domain.Tokens
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.core.domain.VersionData
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.entities.TokenStorage
import org.zalretix.commons.zalretix_commons.models.BackendException
import retrofit2.Retrofit

/**
 * Maps one reported-post record from the moderation endpoints into AbusivePost, reusing toPost for
 * the embedded post, so anything that fails toPost (missing id, unknown content type or state)
 * also fails here. A missing postDetailResponse throws a NullPointerException from the !! on the
 * next line. The single backend abusiveStatus is spread over three domain fields (problem status,
 * visibility and status filter), and a null status leaves all three null.
 */
internal fun toAbusivePost(abusiveResponse: AbusivePostDetailResponseV3): AbusivePost {
    val post: Post = toPost(abusiveResponse.postDetailResponse!!)
    val firstTimeReported = abusiveResponse.firstTimeReported
    // The first reporter goes through toSimpleUser, so a reporter sent without an id also gives
    // null here, not only an absent reporter.
    val user = if (abusiveResponse.firstTimeReportedBy != null) toSimpleUser(
        abusiveResponse.firstTimeReportedBy!!
    ) else null
    val reportedByUsers: MutableList<SimpleUser>?
    val abusiveResponseUsers: MutableList<UserBase>? = abusiveResponse.reportedByUsers?.filterNotNull()?.toMutableList()
    // Null entries are dropped before mapping, but a missing list stays null instead of becoming
    // empty, so "not sent" remains distinct from "no users". Each user is built straight from
    // UserBase, with a null deleted flag read as false.
    if (abusiveResponseUsers != null) {
        reportedByUsers = ArrayList()
        for (u in abusiveResponseUsers) {
            reportedByUsers.add(SimpleUser(u.id, u.firstName, u.lastName, u.deleted == true))
        }
    } else {
        reportedByUsers = null
    }
    // Room admins follow the same rule as the reporters: null entries filtered out, a missing list
    // kept as null.
    val abusiveResponseRoomAdmins: MutableList<UserBase>? = abusiveResponse.roomAdmins?.filterNotNull()?.toMutableList()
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
    // HIDDEN and NOT_PROCESSED both count as unresolved and only RESOLVED is resolved; e.g. a
    // hidden post still reports UNRESOLVED here while its visibility below is HIDDEN.
    val problemStatus = abusiveResponse.abusiveStatus?.let { abusiveStatusEnum: AbusivePostDetailResponseV3.AbusiveStatusEnum? ->
        when (abusiveStatusEnum) {
            AbusivePostDetailResponseV3.AbusiveStatusEnum.HIDDEN -> ProblemStatus.UNRESOLVED
            AbusivePostDetailResponseV3.AbusiveStatusEnum.NOT_PROCESSED -> ProblemStatus.UNRESOLVED
            AbusivePostDetailResponseV3.AbusiveStatusEnum.RESOLVED -> ProblemStatus.RESOLVED
            null -> null
        }
    }
    // Visibility is HIDDEN only for the HIDDEN status; a RESOLVED post reads as visible.
    val problemVisibility = abusiveResponse.abusiveStatus?.let { abusiveStatusEnum: AbusivePostDetailResponseV3.AbusiveStatusEnum? ->
        when (abusiveStatusEnum) {
            AbusivePostDetailResponseV3.AbusiveStatusEnum.HIDDEN -> ProblemVisibility.HIDDEN
            AbusivePostDetailResponseV3.AbusiveStatusEnum.NOT_PROCESSED -> ProblemVisibility.VISIBLE
            AbusivePostDetailResponseV3.AbusiveStatusEnum.RESOLVED -> ProblemVisibility.VISIBLE
            null -> null
        }
    }
    // HIDDEN and RESOLVED both map to EDITED, so a post counts as UNEDITED only while its status
    // is NOT_PROCESSED.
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

/**
 * The when lists every ReasonEnum constant with no else branch, so a new constant in the generated
 * enum stops compilation here until it is mapped; each constant needs a same-named
 * AbusiveReportReason counterpart.
 */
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

/**
 * The chat id is required: a missing chatroomId throws a NullPointerException. An unknown
 * roomStatus throws from valueOf, unlike the role list below, whose failure turns into null. Users
 * without an id fall out of the list because toSimpleUser returns null for them. sendReadReceipts
 * defaults to false, and global counts only when it is exactly true.
 */
internal fun toChat(response: ChatResponse): Chat {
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
 * A company is active only for the ACTIVE state; any other state or a missing one gives false. A
 * null selected flag also reads as false.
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
 * Pairs each token with its lifetime from the response and the expiry timestamp the caller passes,
 * which login and requestToken take from timeProvider.now() once the response has arrived.
 */
internal fun toKeycloakTokens(response: AuthResponse, expireAtMillis: Long) = KeycloakTokens(
    Token(response.accessToken, response.expiresIn, expireAtMillis),
    Token(response.refreshToken, response.refreshExpiresIn, expireAtMillis),
)

/**
 * Builds the domain Message from a chat message response, recursing into parent so a reply carries
 * its quoted message mapped the same way. Zeros are treated as absent: attachment height and width
 * of 0 become null, and the four timestamps pass through nullIfZero. An unknown attachment status
 * becomes null, while an unknown message type throws from valueOf.
 */
internal fun toMessage(response: ChatMessageResponse): Message {
    return Message(
        response.id,
        response.attachments?.map {
            // Image ids, when present, are wrapped in one ImageWithMultipleUuids per attachment; a
            // null height or width also stays null, since null differs from 0.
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
 * supportTopAvatarIds is flattened to a comma list, e.g. [3, 7] becomes "3,7". publishedTime
 * repeats published.
 */
internal fun toPost(response: PostDetailResponse): Post {
    return Post(
        id = response.id ?: throw (MissingIdException()),
        anonymous = response.anonymous,
        authorId = response.author?.id,
        isAuthorLocked = response.author?.locked?.let {
            // Only a present, non-zero locked value marks the author locked: locked = 5 gives
            // true, 0 gives false, and a missing author or locked value falls through to the elvis
            // and gives false.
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
        firstName = response.author?.firstName,
        imageUUID = response.imageId,
        images = response.images?.mapNotNull { image ->
            val tem = image.imageIds
            // Images without ids are dropped by mapNotNull, so images can be shorter than the
            // response list.
            tem?.let {
                ImageWithMultipleUuids(it)
            }
        },
        attachments = response.attachments?.map {
            // Post attachments carry no image ids or dimensions, so those slots are passed as
            // null; the mime type is the name of the generated enum constant, not a free string.
            AttachmentMetadata(
                filename = it.filename,
                mimeType = it.mimeType?.name,
                sizeInBytes = it.sizeInBytes,
                uuid = it.uuid,
                null,
                null,
                status = it.uploadState.let { status ->
                    if(status != null){
                        // An upload state that AttachmentStatus doesn't know becomes null instead
                        // of failing the whole post.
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
        lastName = response.author?.lastName?.let { it },
        published = response.published,
        read = response.read,
        roomId = response.room?.id,
        roomName = response.room?.name?.let { it },
        state = response.state?.let { state -> PostStateType.valueOf(state.value) },
        stopped = when (response.state) {
            // stopped is derived from state: true only for STOPPED, null when no state is sent,
            // false for any other state.
            PostDetailResponse.StateEnum.STOPPED -> true
            null -> null
            else -> false
        },
        supportCount = response.supportCount,
        supportTopAvatarUuids = response.supportTopAvatarIds?.joinToString(","),
        supported = response.supported,
        userAvatarUUID = response.author?.avatarId,
        userDeleted = response.author?.deleted,
        userOccupation = response.userOccupation?.let { userOccupation: String -> userOccupation },
        // a single unknown role discards the whole list
        userRole = try {
            response.authorOrganizationRoles?.map { UserOrganizationRole.valueOf(it.value) }
        } catch (e: Exception) {
            null
        },
        worthKnowing = response.worthKnowing,
        companyId = response.room?.companyId,
        showLinkPreview = response.showLinkPreview,
        imageWidth = response.imageWidth,
        imageHeight = response.imageHeight,
        editedTime = response.timeEdited,
        deletedTime = response.timeDeleted,
        publishedTime = response.published,
        hiddenTime = response.timeHidden,
    )
}

/**
 * Returns null instead of throwing when the id is missing; the mapNotNull callers rely on this to
 * drop such users. The id is narrowed with toInt(), and a null deleted flag reads as false.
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
 * companyListIds is empty. Names are lowercased with Locale.ROOT so the result doesn't change
 * with device locale, e.g. "I" stays "i" under a Turkish locale. An unknown userStatus throws.
 */
internal fun toUserFromFilteredResponse(response: FilteredUserResponse): User {
    return User(
        id = response.id ?: throw (MissingIdException()),
        avatarUid = response.avatarId,
        birthTimestamp = null,
        description = null,
        email = response.email,
        facebookUrl = null,
        firstName = response.firstName?.lowercase(Locale.ROOT),
        lastName = response.lastName?.lowercase(Locale.ROOT),
        linkedinUrl = null,
        spaceId = null,
        statusMessage = response.statusMessage,
        twitterUrl = null,
        unionMemberVisibility = null,
        userStatus = response.userStatus?.let { UserStatus.valueOf(it.value) },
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
        userRole = try {
            response.userOrganizationRoles?.map { UserOrganizationRole.valueOf(it.value) }
        } catch (e: Exception) {
            null
        },
        pendingValidation = null,
        phoneCompany = null,
        phonePrivate = null,
        deleted = response.deleted,
        userBio = null,
        globalChatEnabled = response.globalChatEnabled,
        locked = response.locked,
        companyListIds = emptyList()
    )
}

/**
 * locked is always null here, and companyListIds is always empty. Names are lowercased with
 * Locale.ROOT, as in the filtered mapping.
 */
internal fun toUserFromProfileResponse(response: UserProfileDetailResponse): User {
    return User(
        id = response.id ?: throw (MissingIdException()),
        avatarUid = response.avatarId,
        birthTimestamp = response.birthTimestamp,
        description = response.description,
        email = response.email,
        facebookUrl = response.facebookUrl,
        firstName = response.firstName?.lowercase(Locale.ROOT),
        lastName = response.lastName?.lowercase(Locale.ROOT),
        linkedinUrl = response.linkedinUrl,
        spaceId = response.roomId,
        statusMessage = response.statusMessage,
        twitterUrl = response.twitterUrl,
        unionMemberVisibility = response.unionMemberVisibility,
        userStatus = response.userStatus?.let { UserStatus.valueOf(it.value) },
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
                // An account category the app doesn't know becomes null, while an unknown
                // userStatus above throws from valueOf.
                AccountCategory.valueOf(accountCategory.value)
            } catch (e: Exception) {
                null
            }
        },
        // a single unknown role discards the whole list
        userRole = try {
            response.userOrganizationRoles?.map { UserOrganizationRole.valueOf(it.value) }
        } catch (e: Exception) {
            null
        },
        pendingValidation = response.pendingValidation,
        phoneCompany = response.phoneCompany,
        phonePrivate = response.phonePrivate,
        deleted = response.deleted,
        userBio = response.userBio,
        globalChatEnabled = response.globalChatEnabled,
        locked = null,
        companyListIds = emptyList()
    );
}

/**
 * Recurses through childComments and stamps every nested comment with the same postId, so one call
 * maps a whole thread tree. Authors without an id become null through toSimpleUser.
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
 * Treats 0 the same as a missing value: 0L gives null, null gives null, and any other number
 * passes through unchanged.
 */
private fun Long?.nullIfZero(): Long? {
    return if (this != null && this != 0L) {
        this
    } else {
        null
    }
}

/**
 * The app's REST client. Authenticated calls go through the shared OkHttp client with the token
 * interceptor; sign-in, the non-auth endpoints and Keycloak use a client without it, since they
 * carry their own Authorization header or none.
 */
/**
 * The id of this run of the app, sent with its typing updates as their device.
 */
internal class SessionProvider {
    /**
     * Created once per SessionProvider; RestApiImpl holds a single instance, so every typing
     * update from one RestApiImpl carries the same id until that object is rebuilt.
     */
    private val sessionId = UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId
}

/**
 * Implements Api by turning each call into a request model for a generated Retrofit service and
 * mapping the response with the top-level to* functions. Exceptions from a service, including
 * BackendException, reach the caller; within this class only login catches one. tokenStorage is
 * read only by logoutRemote, and userDataProvider only by getRoomDefaultSettings.
 */
class RestApiImpl(
    val config: Config,
    okHttpClientBuilder: OkHttpClient.Builder,
    tokenInterceptor: TokenInterceptor,
    val timeProvider: TimeProvider,
    private val userDataProvider: UserDataProvider,
    private val tokenStorage: TokenStorage,
) : Api {

    /**
     * Property initializers run top to bottom, so both clients must stay above the service
     * properties. authService and plainService read them through a function, so a service declared
     * above them would meet an uninitialized client at run time instead of a compile error.
     */
    private val plainClient: OkHttpClient = okHttpClientBuilder.build()
    /**
     * newBuilder keeps the plain client's connection pool and settings and only adds the token
     * interceptor, so authenticated and plain calls differ just by that interceptor.
     */
    private val authClient: OkHttpClient = plainClient.newBuilder().addInterceptor(tokenInterceptor).build()

    /**
     * Builds a separate Retrofit instance on the REST base URL per service; this happens once per
     * property at construction, not per request.
     */
    private fun <T> authService(serviceClass: Class<T>): T =
        Retrofit.Builder().client(authClient).createService(config.rest.baseUrl, serviceClass)

    private fun <T> plainService(serviceClass: Class<T>): T =
        Retrofit.Builder().client(plainClient).createService(config.rest.baseUrl, serviceClass)

    /**
     * Keycloak has its own base URL from config, unlike every other service here.
     */
    internal val keycloakApi: KeyCloakApi =
        Retrofit.Builder().client(plainClient).createService(config.keycloak.baseUrl, KeyCloakApi::class.java)
    internal val tokenApi = plainService(TokenRestControllerApi::class.java)
    internal val nonAuthApi = plainService(NonAuthRestControllerApi::class.java)
    internal val gdprApi = plainService(GdprRestControllerApi::class.java)
    internal val debuggingApi = plainService(DebuggingRestControllerApi::class.java)
    internal val usersApi = authService(UsersRestControllerApi::class.java)
    internal val usersDeprecatedApi = authService(UsersRestDeprecatedControllerApi::class.java)
    internal val accountUpgradeApi = authService(AccountUpgradeRestControllerApi::class.java)
    internal val chatApi = authService(ChatRestControllerApi::class.java)
    internal val messageApi = authService(MessageRestControllerApi::class.java)
    internal val messagesDeprecatedApi = authService(MessagesRestDeprecatedControllerApi::class.java)
    internal val roomsDeprecatedApi = authService(RoomsRestDeprecatedControllerApi::class.java)
    internal val roomApi = authService(RoomRestControllerApi::class.java)
    internal val postApi = authService(PostRestControllerApi::class.java)
    internal val postSearchApi = authService(PostSearchRestControllerApi::class.java)
    internal val postsApi = authService(PostsRestDeprecatedControllerApi::class.java)
    internal val abusiveChatApi = authService(AbusiveChatRestControllerApi::class.java)
    internal val abusivePostApi = authService(AbusivePostRestControllerApi::class.java)
    internal val notificationApi = authService(NotificationRestControllerApi::class.java)
    internal val userConfigApi = authService(UserConfigRestControllerApi::class.java)
    internal val inviteUsersApi = authService(InviteUsersRestControllerApi::class.java)
    internal val imageApi = authService(ImageRestControllerApi::class.java)
    internal val attachmentApi = authService(AttachmentRestControllerApi::class.java)
    internal val postAttachmentApi = authService(PostAttachmentRestControllerApi::class.java)
    internal val feedbackApi = authService(FeedbackRestControllerApi::class.java)
    internal val companyApi = authService(CompanyRestControllerApi::class.java)
    internal val virgilApi = authService(VirgilRestControllerApi::class.java)
    /**
     * This plain onboarding service is not what registerIntoCompany and submitVoucherOnboarding
     * use; they build a fresh onboarding service per call from the Keycloak tokens they receive.
     */
    internal val onboardingApi = plainService(UserOnboardingRestControllerApi::class.java)

    internal val sessionProvider = SessionProvider()

    /**
     * Formats the Authorization value for endpoints that take the token as an explicit parameter
     * because their service has no interceptor.
     */
    private fun bearer(token: String) = "Bearer $token"

    // Session

    override suspend fun login(loginType: LoginType): LoginTokenState {
        // A Token login reuses Keycloak tokens obtained earlier; a Basic login runs the password
        // grant. A null Keycloak response throws TokenNotPresentException before the backend is
        // contacted.
        val keycloakTokens = when (loginType) {
            is LoginType.Token -> loginType.keycloakTokens
            is LoginType.Basic -> {
                val kc = config.keycloak
                val response = keycloakApi.loginWithPassword(
                    kc.realms, "password", kc.clientId, kc.clientSecret,
                    loginType.email, loginType.password, kc.responseType, kc.scope
                ) ?: throw TokenNotPresentException()
                // The expiry base is read only after the grant's response arrives.
                toKeycloakTokens(response, timeProvider.now())
            }
        }
        // The backend accepts the Keycloak token once the user is onboarded; its refusal says
        // which onboarding step is missing.
        return try {
            tokenApi.authenticate(bearer(keycloakTokens.accessToken.value), loginType.invitationToken)
            LoginTokenState.LoggedIn(Tokens(keycloakTokens.accessToken, keycloakTokens.refreshToken))
        } catch (e: BackendException) {
            // The Keycloak tokens travel with the Onboarding state, so onboarding calls such as
            // registerIntoCompany can take them without a new sign-in. Only BackendException
            // becomes Onboarding; network and other errors propagate out of login.
            LoginTokenState.Onboarding(e.backendError, keycloakTokens)
        }
    }

    /**
     * Runs the same refresh grant as requestToken and keeps both returned tokens as a Tokens pair.
     */
    override suspend fun refreshToken(refreshToken: String): Tokens =
        requestToken(refreshToken).let { Tokens(it.accessToken, it.refreshToken) }

    override suspend fun requestToken(refreshToken: String): KeycloakTokens {
        val kc = config.keycloak
        // A null response throws TokenNotPresentException; the new tokens' expiry base is the time
        // the response arrives.
        val response = keycloakApi.refreshAccessToken(
            kc.realms, "refresh_token", kc.clientId, kc.clientSecret, refreshToken, kc.responseType, kc.scope
        ) ?: throw TokenNotPresentException()
        return toKeycloakTokens(response, timeProvider.now())
    }

    /**
     * Only notifies the backend through the notification service; the Keycloak session is ended
     * separately by logoutRemote.
     */
    override suspend fun revokeSession() {
        notificationApi.userLogout()
    }

    override suspend fun logoutRemote() {
        // Without a stored refresh token there is no Keycloak session to end, so the method
        // returns without a request.
        val refreshToken = tokenStorage.tokens?.refreshToken?.value ?: return
        val kc = config.keycloak
        keycloakApi.logout(kc.realms, kc.clientId, kc.clientSecret, refreshToken)
    }

    /**
     * The app and platform fields are fixed strings; a null push token is sent as null, and
     * deviceId becomes the device uid.
     */
    override suspend fun registerDevice(deviceId: String, pushToken: String?, appVersion: String, osVersion: String, screenWidth: Int, screenHeight: Int) {
        usersApi.registerDevice(
            Device(
                appName = "Android",
                appVersion = appVersion,
                deviceToken = pushToken,
                os = "Android",
                osVersion = osVersion,
                platform = "ANDROID",
                screenHeight = screenHeight,
                screenWidth = screenWidth,
                uid = deviceId
            )
        )
    }

    override suspend fun unregisterDevice(deviceId: String) {
        usersApi.unregisterDevice(deviceId)
    }

    override suspend fun fetchUser(): User = toUserFromProfileResponse(usersApi.getProfile())

    /**
     * fetchPermissions and getPermissions make the same request; refreshPermissions below makes it
     * too and discards the list.
     */
    override suspend fun fetchPermissions(): List<String> = usersApi.getMyPermissions()

    override suspend fun getPermissions(): List<String> = usersApi.getMyPermissions()

    override suspend fun refreshPermissions() {
        usersApi.getMyPermissions()
    }

    override suspend fun fetchUserToken(): String = virgilApi.getVirgilJwt()

    override suspend fun fetchProblemManagerToken(): String = virgilApi.getProblemManagerVirgilJwt()

    /**
     * Goes through the non-auth service on the plain client, so it can run before any login.
     */
    override suspend fun checkVersion(): VersionData? =
        nonAuthApi.systemVersions().let { VersionData(it.minimumClientVersion, it.systemVersion) }

    /**
     * Goes through tokenApi, which has no token interceptor; the token is the only input.
     */
    override suspend fun confirmDoiLink(token: String) {
        tokenApi.fetchUrl(token)
    }

    /**
     * Delegates to DebugLogCall, handing it this instance and the entries as given.
     */
    override suspend fun sendPushLog(entries: List<String>, userId: Int?) {
        DebugLogCall(this, entries, userId).invoke()
    }

    // Registration, password and onboarding

    override suspend fun checkEmailRegistered(email: String): Boolean =
        nonAuthApi.accountExists(AccountExistsRequest(email)).exists == true

    /**
     * Reads the member card code without authentication. Missing names, member id and title become
     * empty strings. Gender M maps to Man and W to Woman; anything else, including a missing
     * gender, maps to Neutral.
     */
    override suspend fun getPreRegisteredUser(code: String): PreRegisteredUser {
        val response = nonAuthApi.parseCode(CheckMemberCardCodeRequest(code))
        return PreRegisteredUser(
            firstName = response.firstName.orEmpty(),
            lastName = response.lastName.orEmpty(),
            salutation = when (response.gender?.name) {
                "M" -> Salutation.Man
                "W" -> Salutation.Woman
                else -> Salutation.Neutral
            },
            login = response.login,
            memberId = response.memberId.orEmpty(),
            title = response.title.orEmpty(),
        )
    }

    /**
     * override picks the endpoint that may replace an existing e-mail instead of plain
     * registration. A null mail is sent as an empty login, and the salutation maps one to one onto
     * the registration enum.
     */
    override suspend fun register(mail: String?, password: String, salutation: Salutation, title: String?, firstName: String?, lastName: String?, idNumber: String?, date: Long?, override: Boolean) {
        val request = RegistrationRequest(
            accountLogin = mail.orEmpty(),
            password = password,
            registrationInfo = RegistrationInfo(
                userSalutation = when (salutation) {
                    Salutation.Man -> RegistrationInfo.UserSalutationEnum.HERR
                    Salutation.Woman -> RegistrationInfo.UserSalutationEnum.FRAU
                    Salutation.Neutral -> RegistrationInfo.UserSalutationEnum.NEUTRAL
                },
                userDateOfBirth = date,
                userFirstname = firstName,
                userLastname = lastName,
                userMemberId = idNumber,
                userTitle = title
            )
        )
        if (override) nonAuthApi.registerUserOrOverrideEmail(request) else nonAuthApi.registerUser(request)
    }

    /**
     * Same request as upgradeUser; the date of birth is converted to a UTC day there.
     */
    override suspend fun register(memberId: String, dateOfBirth: Long, keepCurrentEmail: Boolean) =
        upgradeUser(memberId, dateOfBirth, keepCurrentEmail)

    /**
     * A null invite code or mail goes out as an empty string.
     */
    override suspend fun registerInvite(inviteCode: String?, mail: String?, password: String, date: Long) {
        nonAuthApi.registerFromInvitation(RegisterFromInvitationRequest(inviteCode.orEmpty(), date, mail.orEmpty(), password))
    }

    /**
     * This call and the other *Call objects in the class receive this instance and run when
     * invoked with ().
     */
    override suspend fun forgottenPassword(email: String) = ForgottenPasswordCall(this, email)()

    override suspend fun setPassword(password: String, token: String) {
        nonAuthApi.resetPassword(ResetPasswordRequest(password, token))
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String) =
        ChangePasswordCall(this, oldPassword, newPassword)()

    /**
     * The token is passed explicitly because gdprApi sits on the plain client; the document
     * language comes from gdprLocale.
     */
    override suspend fun getGdprDocument(token: String, type: GetGDPRDocumentRequest.TypeEnum): GDPRDocument =
        gdprApi.searchGdprDocument(bearer(token), GetGDPRDocumentRequest(gdprLocale(), type))

    override suspend fun getGdprDocumentByType(token: String, type: GetGDPRDocumentRequest.TypeEnum): GDPRDocument =
        getGdprDocument(token, type)

    /**
     * Only the device's default language decides: "de" in any region, e.g. de-AT, gets DE, and
     * every other language, e.g. fr, falls back to EN.
     */
    private fun gdprLocale() =
        if (Locale.getDefault().language == "de") GetGDPRDocumentRequest.LocaleEnum.DE else GetGDPRDocumentRequest.LocaleEnum.EN

    override suspend fun acceptGdprDocument(token: String, documentId: Int) =
        AcceptGdprCall(this, bearer(token), documentId)()

    /**
     * Builds a one-off onboarding service from the Keycloak tokens instead of the shared plain
     * one. E-mail permission and terms acceptance are always sent as true, and name is forwarded
     * as the invitation token.
     */
    override suspend fun registerIntoCompany(keycloakTokens: KeycloakTokens, name: String?): OnboardingUserResponse {
        return UserOnboardingRestControllerApiProviderImpl(config, plainClient).createUserOnboardingApi(keycloakTokens)
            .onboardUser(OnboardingUserRequest(allowEmail = true, invitationToken = name, termsAccepted = true))
    }

    /**
     * Uses the same kind of one-off service as registerIntoCompany; the LocalDate is sent as
     * given.
     */
    override suspend fun submitVoucherOnboarding(tokens: KeycloakTokens, date: LocalDate, departmentNumber: String, isAccepted: Boolean) {
        UserOnboardingRestControllerApiProviderImpl(config, plainClient).createUserOnboardingApi(tokens)
            .onboardViaVoucher(VoucherOnboardingUserRequest(isAccepted, departmentNumber, date))
    }

    /**
     * The millisecond date is reduced to a calendar day in UTC before sending, so the device's
     * time zone doesn't shift it.
     */
    override suspend fun verifyAccountUpgrade(number: String, date: Long): AccountUpgradeVerifyResponse? =
        accountUpgradeApi.verifyUpgrade(AccountUpgradeBaseRequest(date.toUtcDate(), number))

    override suspend fun upgradeUser(memberId: String, dateOfBirth: Long, keepCurrentEmail: Boolean) {
        accountUpgradeApi.upgradeAccount(AccountUpgradeRequest(dateOfBirth.toUtcDate(), keepCurrentEmail, memberId))
    }

    /**
     * Reads epoch milliseconds as a UTC date: 0 gives 1970-01-01, and 86 400 000 gives 1970-01-02,
     * whatever the device zone.
     */
    private fun Long.toUtcDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()

    /**
     * The activity converts by name, so a ReferralActivity without a same-named backend constant
     * throws before any request is sent.
     */
    override suspend fun sendReferral(referralId: Int, activity: ReferralActivity) {
        val request = UserReferralActivityRequest(
            UserReferralActivityRequest.ReferralActivityEnum.valueOf(activity.name),
            referralId
        )
        // WF_DASHBOARD is reported by a signed-in user, every other activity before sign-in.
        when (activity) {
            ReferralActivity.WF_DASHBOARD -> usersApi.collectUsersActivityFromReferralLink(request)
            else -> nonAuthApi.referralActivity(request)
        }
    }

    // Profile and company

    override suspend fun getUser(id: Int): User =
        toUserFromProfileResponse(usersApi.getRequestedProfile(UserProfileDetailRequest(id)))

    /**
     * Both list lookups go through the filtered mapping, so these users come back without the
     * profile-only fields and with empty companyListIds.
     */
    override suspend fun getUsers(ids: List<Int>): List<User> =
        usersApi.getUsersList(UsersRequest(ids)).map { toUserFromFilteredResponse(it) }

    override suspend fun getChatUsers(chatId: Int, ids: List<Int>): List<User> =
        usersApi.getChatUsersList(UsersChatRequest(chatId.toLong(), ids)).map { toUserFromFilteredResponse(it) }

    /**
     * A missing total reads as 0 and missing content as an empty page; search goes out as the
     * users filter.
     */
    override suspend fun getUsers(page: Int, pageSize: Int, search: String?): Paged<User> {
        val response = usersApi.getUsers(UserRequest(page.toLong(), pageSize.toLong(), usersFilter = search))
        return Paged(response.totalElements ?: 0L, response.content.orEmpty().map { toUserFromFilteredResponse(it) })
    }

    /**
     * Uses the extended mapping, the only one in this class that fills companyListIds.
     */
    override suspend fun getGlobalUsers(page: Int, pageSize: Int, search: String?): Paged<User> {
        val response = usersApi.getGlobalUsersWithCompanies(UserRequest(page.toLong(), pageSize.toLong(), usersFilter = search))
        return Paged(response.totalElements ?: 0L, response.content.orEmpty().map { toUserFromExtendedResponse(it) })
    }

    override suspend fun updateBio(bio: String) = ChangeUserBioCall(this, bio)()

    /**
     * The status text and, below, member visibility go through the deprecated users service.
     */
    override suspend fun setStatus(status: String) {
        usersDeprecatedApi.changeUserStatus(status)
    }

    override suspend fun setMemberStatus(visible: Boolean) {
        usersDeprecatedApi.setUnionMemberVisibility(visible)
    }

    override suspend fun setGlobalChatEnabled(enabled: Boolean) {
        userConfigApi.activateGlobalChat(ConfigGlobalChatRequest(enabled))
    }

    /**
     * The avatar file is read fully into memory by toRequestBody before upload.
     */
    override suspend fun uploadAvatar(type: FileType) {
        usersDeprecatedApi.changeUserAvatar(type.toRequestBody())
    }

    override suspend fun deleteAvatar() {
        usersApi.deleteAvatar()
    }

    override suspend fun deleteAccount() {
        usersApi.deleteAccount()
    }

    /**
     * Entries without a company are dropped, so the list can be shorter than the response.
     */
    override suspend fun getCompanies(): List<Company> =
        usersApi.getAvailableCompanies().mapNotNull { it.company?.let { company -> toCompany(company) } }

    override suspend fun switchCompany(companyId: Int): Company =
        toCompany(usersApi.switchCompany(CompanySwitchRequest(companyId)))

    /**
     * With a push id only that target's muted settings are read; otherwise all of the user's.
     * Items whose type names no PushType constant are skipped, and the Set removes repeats, e.g.
     * two items of one type give one entry.
     */
    override suspend fun getPrivilegedRooms(pushId: Int?): Set<PushType> {
        val items = if (pushId != null) {
            userConfigApi.getAllMutedForUserAndTarget(ConfigRequestTarget(pushId))
        } else {
            userConfigApi.getAllMutedForUser()
        }
        return items.mapNotNull { item -> PushType.entries.firstOrNull { it.name == item.type } }.toSet()
    }

    /**
     * A channel id mutes or unmutes that target only, otherwise the whole push type.
     */
    override suspend fun updatePushConfig(type: PushType, muted: Boolean, channelId: Int?) {
        if (channelId != null) {
            // Both branches convert the type by name, so a PushType without a same-named backend
            // constant throws.
            val request = ConfigRequestTargetType(channelId, ConfigRequestTargetType.TypeEnum.valueOf(type.name))
            if (muted) userConfigApi.muteTarget(request) else userConfigApi.unmuteTarget(request)
        } else {
            val request = ConfigRequestType(ConfigRequestType.TypeEnum.valueOf(type.name))
            if (muted) userConfigApi.mute(request) else userConfigApi.unmute(request)
        }
    }

    /**
     * The module is always MESSENGER. Each attachment becomes a multipart part named "file", read
     * fully into memory.
     */
    override suspend fun sendFeedback(feedbackType: FeedbackType, text: String, buildDate: String, extendedData: String, version: String, attachments: List<Attachment>) {
        val request = UserFeedbackRequest(
            feedbackType = UserFeedbackRequest.FeedbackTypeEnum.valueOf(feedbackType.name),
            clientBuildDate = buildDate,
            clientUserAgent = extendedData,
            clientVersion = version,
            moduleType = UserFeedbackRequest.ModuleTypeEnum.MESSENGER,
            text = text
        )
        val parts = attachments.map {
            MultipartBody.Part.createFormData("file", it.file.fileName, it.file.toRequestBody())
        }
        // An empty attachment list is sent as null instead, leaving the file parts out of the
        // request.
        feedbackApi.sendUserFeedback(request, parts.ifEmpty { null })
    }

    override suspend fun sendInvitation(email: String) = sendInvitations(listOf(email))

    override suspend fun sendInvitations(emails: List<String>) {
        inviteUsersApi.inviteUsers(InviteEmailRequest(emails))
    }

    /**
     * Room ids arrive as strings; any that don't parse as Int are dropped, e.g. ["4", "x"] sends
     * [4].
     */
    override suspend fun sendInvitationsWithRoomTypes(emails: List<String>, roomTypes: List<String>) {
        inviteUsersApi.inviteToRoom(InviteRoomRequest(emails, selectedRoomIds = roomTypes.mapNotNull { it.toIntOrNull() }))
    }

    override suspend fun getAlreadyInvitedEmails(emails: List<String>): List<String> =
        inviteUsersApi.checkPendingInvitations(PendingInvitationRequest(emails.map { it.trim() }.filter { it.isNotEmpty() }))

    // Chats and messages

    override suspend fun getChats(email: String): List<Chat> =
        chatApi.searchChats(ChatSearchRequest(email.ifEmpty { null })).map { toChat(it) }

    /**
     * Reads through the deprecated rooms service; editGroupChat calls this to refetch after an
     * edit.
     */
    override suspend fun getChat(chatId: Long): Chat = toChat(roomsDeprecatedApi.getRoom(chatId))

    /**
     * A null name goes out as empty. The response is mapped with toChat, so it must carry a
     * chatroomId.
     */
    override suspend fun createChat(description: String, name: String?, members: List<Int>, avatarId: String?, groupChat: Boolean, globalChat: Boolean): Chat =
        toChat(chatApi.createChat(ChatCreateRequest(description, name.orEmpty(), members, avatarId, globalChat, groupChat)))

    override suspend fun editGroupChat(chatId: Long, name: String, members: List<Int>, avatarId: String?): Chat {
        // The edit's response is not used; the chat is fetched again, so this costs two requests
        // and returns the chat as the server holds it afterwards.
        chatApi.editChat(ChatEditRequest("", chatId, name, members, avatarId))
        return getChat(chatId)
    }

    /**
     * Delegates to leaveRoomsBlock with the deprecated rooms service.
     */
    override suspend fun leaveChats(chatIds: List<Long>) = leaveRoomsBlock(roomsDeprecatedApi, chatIds)

    /**
     * Unblocks the other participant of a single chat (the block screen's "unblock").
     */
    override suspend fun leaveChat(chatId: Long) {
        chatApi.unblockUserInChat(BlockUserInChatRequest(chatId))
    }

    /**
     * Blocks the other participant of a single chat.
     */
    override suspend fun muteChat(chatId: Long) {
        chatApi.blockUserInChat(BlockUserInChatRequest(chatId))
    }

    /**
     * Whether the other participant of a single chat is blocked, read from this user's subscriber.
     */
    override suspend fun isUserBlocked(chatId: Long): Boolean =
        chatApi.getSingleChatSubscriber(GetSingleChatSubscriberRequest(chatId)).blocked == true

    /**
     * storeChats, syncChats, subscribeToChats, markChatroomsReceived and markAsRead all end in the
     * same deliver request; storeChats passes its forced flag as the mark-as-read flag.
     */
    override suspend fun storeChats(chats: List<Chat>, forced: Boolean) =
        deliverChats(chats.map { it.id }, forced)

    override suspend fun syncChats(chatIds: List<Long>, markAsRead: Boolean) = deliverChats(chatIds, markAsRead)

    override suspend fun subscribeToChats(chatIds: List<Long>, markAsRead: Boolean) = deliverChats(chatIds, markAsRead)

    override suspend fun markChatroomsReceived(chatIds: List<Long>, markAsRead: Boolean) = deliverChats(chatIds, markAsRead)

    /**
     * Marks one chat read by delivering it with the flag set.
     */
    override suspend fun markAsRead(chatId: Long) = deliverChats(listOf(chatId), true)

    /**
     * The only place that builds ChatDeliverRequest; the flag decides whether the delivered chats
     * are also marked read.
     */
    private suspend fun deliverChats(chatIds: List<Long>, markAsRead: Boolean) {
        chatApi.deliverChat(ChatDeliverRequest(chatIds, markAsRead))
    }

    /**
     * Edits this user's subscriber record for the chat, the same record isUserBlocked reads.
     */
    override suspend fun sendReadReceipts(chatId: Long, sendReadReceipts: Boolean) {
        chatApi.editChatSubscriber(ChatSubscriberEditRequest(chatId, sendReadReceipts))
    }

    /**
     * Uses the deprecated messages service; pageSize is widened to Long, and each item maps with
     * toMessage.
     */
    override suspend fun getMessages(chatId: Long, deliveredBefore: Long, pageSize: Int): List<Message> =
        messagesDeprecatedApi.getMessages(MessageRequest(chatId, deliveredBefore, pageSize.toLong())).map { toMessage(it) }

    /**
     * The caller's messageUuid is sent as the message id. Attachments go back into the internal
     * form with their status by name, and participant ids are narrowed from Long to Int.
     */
    override suspend fun sendMessage(chatId: Long, discussionCardUserIds: List<Long>?, message: String, messageUuid: String, isEncrypted: Boolean, replyId: String?, replyMessage: String?, timeClientSent: Long?, attachments: List<AttachmentMetadata>?): Message {
        val request = SendMessageRequestV2(
            chatroomId = chatId,
            id = messageUuid,
            message = message,
            attachments = attachments?.map {
                ChatMessageAttachmentInternal(it.filename, it.height, it.uuid, it.mimeType, it.sizeInBytes, it.status?.name, it.width)
            },
            encrypted = isEncrypted,
            parentId = replyId,
            parentMessage = replyMessage,
            participants = discussionCardUserIds?.map { it.toInt() },
            timestamp = timeClientSent
        )
        // The response maps through toMessage, so zero timestamps in it come back as null.
        return toMessage(messageApi.sendReplyMessage(request))
    }

    override suspend fun deleteMessage(messageUuid: String) = DeleteMessageCall(this, messageUuid)()

    override suspend fun sendTyping(chatId: Long, typing: Boolean) {
        // The chat id is narrowed to Int, and the session id from sessionProvider rides along with
        // every update.
        notificationApi.typingStatus(KeyboardTypingStatusRequest(chatId.toInt(), typing, sessionProvider.getSessionId()))
    }

    /**
     * Participant ids arrive as strings; null or non-numeric ones are dropped, e.g. ["12", null,
     * "x"] sends [12].
     */
    override suspend fun forwardMessage(chatId: Long, participantsIds: List<String?>, chatMessageId: String, notifyFlag: Boolean?, message: String, time: Long) {
        messageApi.sendForwardMessage(
            ForwardMessageRequestV2(chatId, notifyFlag, message, chatMessageId, participantsIds.mapNotNull { it?.toIntOrNull() }, time)
        )
    }

    /**
     * Same participant filtering as forwardMessage. Null attachment uids are dropped, and a
     * missing uid list in the response gives an empty list.
     */
    override suspend fun postForwardedMessage(chatId: Long, chatMessageUuid: String, message: String, postId: Int, roomId: Int, encrypted: Boolean, participantsIds: List<String?>, attachmentsUuids: List<String?>): List<String> =
        postApi.sharePostToChat(
            PostShareToChatRequest(
                chatId = chatId,
                chatMessageUUID = chatMessageUuid,
                message = message,
                postId = postId,
                roomId = roomId,
                encrypted = encrypted,
                participants = participantsIds.mapNotNull { it?.toIntOrNull() },
                postAttachmentUIDs = attachmentsUuids.filterNotNull().map { AttachmentReferenceRequest(it) }
            )
        ).attachmentUIDs.orEmpty()

    /**
     * The caller-chosen uuid names the upload; unlike getFileUrl, nothing is returned.
     */
    override suspend fun uploadFile(file: FileType, uuid: String) {
        attachmentApi.uploadAttachment(file.toRequestBody(), uuid)
    }

    /** Uploads a post's file; the backend's uuid for it is what the post refers to (see resolveUrl). */
    override suspend fun getFileUrl(file: FileType): String =
        postAttachmentApi.uploadAttachment(MultipartBody.Part.createFormData("file", file.fileName, file.toRequestBody())).uuid.orEmpty()

    /**
     * Uploads the file in a single request with the type enum sent by its name.
     */
    override suspend fun uploadImageMetadata(file: FileType, type: ImageMetadataRequest.TypeEnum): String =
        imageApi.uploadImageOneStep(file.toRequestBody(), type.name).uid.orEmpty()

    // Reports and moderation of chats

    override suspend fun reportAbusiveChat(chatId: Long, messageIds: List<MessageToReport>, reason: AbusiveChatReasonType) {
        // Each reported message keeps its parent id and parent text next to its own text; the
        // reason converts by name and throws if the backend enum lacks it.
        abusiveChatApi.reportAbusiveChat(
            AbusiveChatReportRequestV2(
                chatId,
                messageIds.map { ReportingMessage(it.messageId, it.parentId, it.parentText, it.text) },
                AbusiveChatReportRequestV2.ReasonEnum.valueOf(reason.name)
            )
        )
    }

    override suspend fun reportAbusiveChatDetails(chatId: Long, messageIds: List<MessageToReport>, participantIds: List<Int>, reason: AbusiveChatReasonType) {
        // The global-chat variant also sends the participants the reporter selected, with the
        // reason converted the same way.
        abusiveChatApi.reportAbusiveGlobalChat(
            AbusiveChatReportGlobalRequest(
                chatId,
                messageIds.map { ReportingMessage(it.messageId, it.parentId, it.parentText, it.text) },
                AbusiveChatReportGlobalRequest.ReasonEnum.valueOf(reason.name),
                selectedChatParticipantIds = participantIds
            )
        )
    }

    /**
     * The problem filter converts by name; previews that toAbusiveChatPreview can't build come
     * back as null and are dropped.
     */
    override suspend fun getAbusiveChats(page: Int, pageSize: Int, search: String, filter: ProblemStatus, time: Long): List<AbusiveChatPreview> =
        abusiveChatApi.getAggregatedAbusiveChats(
            AbusiveChatAggregatedSearchRequest(
                search, page.toLong(), pageSize.toLong(), time,
                AbusiveChatAggregatedSearchRequest.AbusiveChatFilterEnum.valueOf(filter.name)
            )
        ).mapNotNull { toAbusiveChatPreview(it) }

    /**
     * Maps through toAbusiveChatDetail, which in turn uses toChat, toMessage and the filtered user
     * mapping.
     */
    override suspend fun getAbusiveChatReportDetail(chatId: Int): AbusiveChatDetail =
        toAbusiveChatDetail(abusiveChatApi.getAbusiveChatDetail(AbusiveChatDetailRequest(chatId)))

    override suspend fun markAbusiveChatsAsRead(ids: List<Int>) {
        abusiveChatApi.markAbusiveChatsAsRead(AbusiveChatDeliveryCreateRequest(ids))
    }

    override suspend fun resolveAbusiveChat(abusiveReportId: Long, chatId: Int): EntityId =
        toEntityId(abusiveChatApi.resolveAbusiveChat(AbusiveChatResolveRequest(abusiveReportId, chatId)))

    override suspend fun blockChatUser(chatId: Int, userId: Int): EntityId =
        toEntityId(usersApi.blockUserChat(BlockUserChatRequest(chatId, userId)))

    /**
     * Unlike blockChatUser, the unblock request needs no chat id.
     */
    override suspend fun unblockChatUser(userId: Int): EntityId =
        toEntityId(usersApi.unblockUser(UnblockUserRequest(userId)))

    // Rooms

    override suspend fun getRoomSearches(): List<RoomSearch> =
        roomApi.searchRooms().mapIndexed { index, it -> toRoomSearch(it, index) }

    /**
     * Uses the advanced detail endpoint, the same one editRoom reads to keep CREATION.
     */
    override suspend fun getRoom(roomId: Int): Room = toRoom(roomApi.getRoomDetailAdvanced(Id(roomId)))

    /**
     * Flattens the rooms of every group in response order, skips page * offset of them, then takes
     * offset rooms when offset is positive. E.g. page 2, offset 10 skips 20 and returns the next
     * 10; offset 0 returns all. The order index restarts at 0 within each page.
     */
    override suspend fun fetchRooms(page: Int, offset: Int): List<Room> =
        roomApi.searchAllRooms().flatMap { it.rooms.orEmpty() }
            .drop(page * offset).let { if (offset > 0) it.take(offset) else it }
            .mapIndexed { index, it -> toRoom(it, index) }

    /**
     * Returns the grouped response unmapped; fetchRooms pages over the same call.
     */
    override suspend fun searchAllRooms() = roomApi.searchAllRooms()

    override suspend fun getRooms(): List<InvitableRoom> =
        inviteUsersApi.getInviteRoomsForCurrentUser().map { toInvitableRoom(it) }

    /**
     * Collects the groups of every invitable room and removes repeats, e.g. rooms with [A, B] and
     * [B] give [A, B].
     */
    override suspend fun getRoomTypes(): List<RoomGroupType> =
        getRooms().flatMap { it.authorizationGroups.orEmpty() }.distinct()

    override suspend fun getRoomDefaultSettings(): Map<RoomGroupType, RoomRole> {
        // Falls back to company 0 when no user is loaded or the user has no company.
        val companyId = userDataProvider.observeUser().value?.companyId ?: 0
        return companyApi.getCompanySettings(CompanySettingsRequest(companyId)).authorizationRoles.toRoleMap()
    }

    /**
     * Group, role and interaction names convert by name and throw on unknown ones. Interactions
     * lose a leading POST_, the reverse of roomInteraction, e.g. POST_X goes out as X; names
     * without the prefix pass unchanged.
     */
    override suspend fun createRoom(companyId: Int, name: String, description: String?, logoId: String?, authorizedGroups: List<String>, interactions: List<String>, roomGroupPermissions: Map<String, String>, sharePostsEnabled: Boolean): Int {
        val request = RoomCreateRequest(
            authorizationGroups = authorizedGroups.map { RoomCreateRequest.AuthorizationGroupsEnum.valueOf(it) },
            authorizationRoles = roomGroupPermissions.toAuthorizationRoles(),
            companyId = companyId,
            name = name,
            roomInteractions = interactions.map { RoomCreateRequest.RoomInteractionsEnum.valueOf(it.removePrefix("POST_")) },
            description = description,
            logoId = logoId,
            sharePostsEnabled = sharePostsEnabled
        )
        // A response without an id throws MissingIdException, so callers only ever receive a real
        // room id.
        return roomApi.createRoom(request).id ?: throw MissingIdException()
    }

    override suspend fun editRoom(roomId: Int, authorId: Int, name: String, description: String?, logoId: String?, isSpecificGroupsPermitted: Boolean?, groups: List<String>, interactions: List<String>, listingMembersEnabled: Boolean?, permissions: Map<String, String>,
        sharePostsEnabled: Boolean?) {
        // The app's RoomInteraction has no POST_CREATION: the room keeps it as the backend has it.
        val creation = roomApi.getRoomDetailAdvanced(Id(roomId)).roomInteractions.orEmpty()
            .filter { it == RoomDetailAdvancedResponse.RoomInteractionsEnum.CREATION }.map { RoomUpdateRequest.RoomInteractionsEnum.CREATION }
        // isSpecificGroupsPermitted false clears the groups; true or null sends the given ones.
        // distinct drops a second CREATION if the given interactions also produce it.
        roomApi.updateRoom(
            RoomUpdateRequest(
                authorizationGroups = if (isSpecificGroupsPermitted == false) emptyList() else groups.map { RoomUpdateRequest.AuthorizationGroupsEnum.valueOf(it) },
                authorizationRoles = permissions.toAuthorizationRoles(),
                id = roomId,
                name = name,
                roomInteractions = (creation + interactions.map { RoomUpdateRequest.RoomInteractionsEnum.valueOf(it.removePrefix("POST_")) }).distinct(),
                author = UserReference(authorId),
                description = description,
                listingMembersEnabled = listingMembersEnabled,
                logoId = logoId,
                sharePostsEnabled = sharePostsEnabled
            )
        )
    }

    override suspend fun removeRoom(roomId: Int) {
        roomApi.removeRoom(Id(roomId))
    }

    override suspend fun leaveRoom(roomId: Int) {
        roomApi.leaveRoom(RoomMemberLeaveRequest(roomId))
    }

    override suspend fun addRoomMembers(roomId: Int, userIds: List<Int>): List<Int> =
        roomApi.addMembers(RoomMembersAddRemoveRequest(roomId, userIds))

    /**
     * Returns the ids the response lists, skipping entries without one.
     */
    override suspend fun removeRoomMember(roomId: Int, userId: Int): List<Int> =
        roomApi.removeMembers(RoomMembersAddRemoveRequest(roomId, listOf(userId))).mapNotNull { it.id }

    override suspend fun changeUserPermission(roomId: Int, userId: Int, roles: List<String>) {
        // Sends one member's role list; each name converts by name and throws on unknown ones.
        roomApi.changeMemberRole(
            RoomMemberChangeRoleRequest(roomId, listOf(UserRoleWrapper(userId, roles.map { UserRoleWrapper.RolesEnum.valueOf(it) })))
        )
    }

    /**
     * A null userId is passed through as is; each returned string must name a RoomRole or valueOf
     * throws.
     */
    override suspend fun getRoomRoles(roomId: Int, userId: Int?): List<RoomRole> =
        roomApi.getRoomRolesForUser(RoomMemberRolesSearchRequest(roomId, userId)).map { RoomRole.valueOf(it) }

    /**
     * Same paging rule as getUsers: a missing total reads as 0 and missing content as an empty
     * page.
     */
    override suspend fun fetchMembers(page: Int, pageSize: Int, roomId: Int, search: String): Paged<RoomMember> {
        val response = roomApi.searchMembers(RoomMemberNonMemberSearchRequest(page.toLong(), pageSize.toLong(), roomId, usersFilter = search))
        return Paged(response.totalElements ?: 0L, response.content.orEmpty().map { toRoomMember(it) })
    }

    override suspend fun getRoomNonMembers(page: Int, pageSize: Int, roomId: Int, search: String?): Paged<User> {
        val response = roomApi.searchNonMembers(RoomMemberNonMemberSearchRequest(page.toLong(), pageSize.toLong(), roomId, usersFilter = search))
        return Paged(response.totalElements ?: 0L, response.content.orEmpty().map { toUserFromFilteredResponse(it) })
    }

    override suspend fun getSupporters(page: Int, pageSize: Int, roomId: Int, search: String?): Paged<User> {
        val response = postApi.searchPostSupporters(RoomPostSupportersListRequest(page.toLong(), pageSize.toLong(), roomId, search))
        return Paged(response.totalElements ?: 0L, response.content.orEmpty().map { toUserFromFilteredResponse(it) })
    }

    // Posts and comments

    /**
     * A room id searches that room, a user id that user's contributions, and neither the feed of
     * all rooms under the filter.
     */
    override suspend fun fetchPosts(spaceId: Int?, userId: Int?, filter: RoomArgs.Filter?, page: Int, pageSize: Int, keyword: String): List<Post> {
        // An empty keyword means no search term. When both ids are set, the room id wins and the
        // user id is ignored.
        val search = keyword.ifEmpty { null }
        val posts = when {
            spaceId != null -> postSearchApi.searchPosts(PostSearchRequest(page.toLong(), pageSize.toLong(), spaceId, search))
            userId != null -> postSearchApi.getPostAggregatedContribution(PostAggregatedContributionRequest(page.toLong(), pageSize.toLong(), userId, search))
            else -> postSearchApi.getPostAggregated(
                PostAggregatedRequest(
                    when (filter) {
                        RoomArgs.Filter.MY -> PostAggregatedRequest.FeedFilterEnum.MY_POSTS
                        RoomArgs.Filter.BOOKMARKED -> PostAggregatedRequest.FeedFilterEnum.BOOKMARKED_BY_ME
                        RoomArgs.Filter.KNOWLEDGEWORTHY -> PostAggregatedRequest.FeedFilterEnum.WORTH_KNOWING
                        RoomArgs.Filter.PROBLEM_MANAGEMENT -> PostAggregatedRequest.FeedFilterEnum.PROBLEM_MANAGEMENT
                        // A null filter is treated like ALL.
                        RoomArgs.Filter.ALL, null -> PostAggregatedRequest.FeedFilterEnum.ALL
                    },
                    page.toLong(), pageSize.toLong(), search
                )
            )
        }
        return posts.map { toPost(it) }
    }

    override suspend fun getPost(postId: Int): Post = toPost(postSearchApi.getPostDetail(RoomPostDetailRequest(postId)))

    /**
     * Same request as getPost.
     */
    override suspend fun fetchPost(postId: Int): Post = getPost(postId)

    /**
     * Only the first image id is sent; further entries in input.images are not sent. A response
     * without an id throws MissingIdException.
     */
    override suspend fun createPost(roomId: Int, input: PostApiInput): Int =
        postApi.createPost(
            PostCreateRequest(
                message = input.text,
                needSolution = input.isNeedSolution,
                roomId = roomId,
                anonymous = input.isAnonymous,
                attachments = input.files.map { AttachmentReferenceRequest(it) },
                imageId = input.images.firstOrNull(),
                interesting = input.isInteresting,
                showLinkPreview = input.showLinkPreview,
                worthKnowing = input.isWorthknowing
            )
        ).id ?: throw MissingIdException()

    /**
     * Same field mapping as createPost plus the post id and author; again only the first image is
     * sent.
     */
    override suspend fun updatePost(roomId: Int, postId: Int, authorId: Int, input: PostApiInput) {
        postApi.editPost(
            PostEditRequest(
                author = UserReference(authorId),
                id = postId,
                message = input.text,
                needSolution = input.isNeedSolution,
                roomId = roomId,
                anonymous = input.isAnonymous,
                attachments = input.files.map { AttachmentReferenceRequest(it) },
                imageId = input.images.firstOrNull(),
                interesting = input.isInteresting,
                showLinkPreview = input.showLinkPreview,
                worthKnowing = input.isWorthknowing
            )
        )
    }

    override suspend fun deletePost(postId: Int, roomId: Int, needSolution: Boolean, authorId: Int) {
        postApi.deletePost(PostDeleteRequest(UserReference(authorId), postId, needSolution, roomId))
    }

    override suspend fun changeIssueState(authorId: Int, postId: Int, roomId: Int, state: PostStateType) {
        // The third argument is always true, and the state converts by name, throwing if the
        // backend enum lacks it.
        postApi.updatePostState(
            PostStateUpdateRequest(UserReference(authorId), postId, true, roomId, PostStateUpdateRequest.StateEnum.valueOf(state.name))
        )
    }

    override suspend fun supportPost(roomId: Int, postId: Int, supported: Boolean) {
        val request = RoomPostSupportAndUnsupportRequest(postId, roomId)
        // One request shape serves both directions; the flag only picks the endpoint. Bookmarking
        // below works the same way.
        if (supported) postApi.supportPost(request) else postApi.unsupportPost(request)
    }

    override suspend fun bookmarkPost(roomId: Int, postId: Int, bookmarked: Boolean) {
        val request = RoomPostBookmarkRequest(postId, roomId)
        if (bookmarked) postApi.bookmarkPost(request) else postApi.unbookmarkPost(request)
    }

    override suspend fun reportAbusePost(postId: Int) {
        postsApi.reportAbusivePost(Id(postId))
    }

    override suspend fun readPost(postId: Int) {
        postsApi.markPostAsRead(Id(postId))
    }

    override suspend fun setAllPostsAsRead(roomIds: List<Int>) {
        postsApi.markAllPostsAsRead(PostMarkReadRequest(roomIds))
    }

    /**
     * Every comment in the returned tree is stamped with postId by toComment.
     */
    override suspend fun getComments(postId: Int): List<Comment> =
        postsApi.getCommentsForPost(Id(postId)).map { toComment(it, postId) }

    /**
     * A parent id above 0 answers that comment, otherwise the post itself.
     */
    override suspend fun addComment(postId: Int, parentId: Int, roomId: Int?, comment: String): Comment {
        // A reply goes out with the parent comment id and no post id; a null room id is sent as 0
        // in both branches.
        val response = if (parentId > 0) {
            postApi.commentOnComment(PostCommentOnCommentCreateRequest(comment, parentId, roomId ?: 0))
        } else {
            postApi.commentOnPost(PostCommentOnPostCreateRequest(comment, postId, roomId ?: 0))
        }
        // The returned Comment is built locally, with no author, avatar or children. Its text
        // falls back to what was sent when the response omits it, and its parent is null for a
        // top-level comment.
        return Comment(
            null, null, postId, emptyList(), response.comment ?: comment, response.created,
            response.id, parentId.takeIf { it > 0 }
        )
    }

    override suspend fun editComment(commentId: Int, roomId: Int, comment: String) {
        postApi.editComment(PostCommentEditRequest(comment, commentId, roomId))
    }

    override suspend fun deleteComment(commentId: Int, roomId: Int, authorId: Int) {
        postApi.deleteComment(PostCommentDeleteRequest(commentId, roomId, authorId))
    }

    // Reports and moderation of posts

    override suspend fun getAbusivePosts(status: StatusFilter, visibility: ProblemVisibility, reported: Long, page: Int, pageSize: Int, search: String): List<AbusivePost> =
        postSearchApi.getAbusiveAggregatedPosts(
            AbusivePostAggregatedRequestV2(
                search, reported, page.toLong(), pageSize.toLong(),
                AbusivePostAggregatedRequestV2.StatusFilterEnum.valueOf(status.name),
                AbusivePostAggregatedRequestV2.VisibilityFilterEnum.valueOf(visibility.name)
            )
        ).map { toAbusivePost(it) }

    /**
     * Maps with toAbusivePost, so the response must contain the post detail or the mapping throws.
     */
    override suspend fun getAbusivePost(postId: Int): AbusivePost =
        toAbusivePost(abusivePostApi.getAbusivePostDetail(RoomPostDetailRequest(postId)))

    override suspend fun markPostsAsRead(postIds: List<Int>) {
        abusivePostApi.markAbusivePostAsRead(AbusivePostDeliveryCreateRequest(postIds))
    }

    override suspend fun hidePost(postId: Int, roomId: Int) {
        postApi.hidePost(PostHideUnhideResolveRequest(postId, roomId))
    }

    override suspend fun unhidePost(postId: Int, roomId: Int) {
        postApi.unhidePost(PostHideUnhideResolveRequest(postId, roomId))
    }

    /** Unblocks the user: a reported post's author, or the member a room's member page unblocks. */
    override suspend fun hideAbusivePost(userId: Int) {
        usersApi.unblockUser(UnblockUserRequest(userId))
    }

    /**
     * Hide, unhide and resolve all send the same post-and-room request shape to different
     * endpoints.
     */
    override suspend fun resolveAbusivePost(postId: Int, roomId: Int) {
        postApi.resolvePost(PostHideUnhideResolveRequest(postId, roomId))
    }

    override suspend fun blockAuthor(postId: Int, userId: Int) {
        usersApi.blockUserRoom(BlockUserRoomRequest(postId, userId))
    }
}

/**
 * Builds the service on the given base URL with the generated converters (nulls left out of
 * request bodies).
 */
fun <T> Retrofit.Builder.createService(url: String, serviceClass: Class<T>): T =
    baseUrl(url)
        .addConverterFactory(GeneratedCodeConverters.createConverterFactory(false))
        .build()
        .create(serviceClass)

/**
 * Reads the whole file into memory; a Url file is fetched through its call first.
 */
internal fun FileType.toRequestBody(): RequestBody {
    // A Uri that can't be opened and a Url call with no body both give an empty body rather than
    // an error. The Url call is cloned because a Call can be executed only once, which keeps the
    // original usable; execute() blocks the current thread.
    val bytes = when (this) {
        is FileType.File -> file.readBytes()
        is FileType.Uri -> context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        is FileType.Url -> (url?.clone()?.execute()?.body() as? ResponseBody)?.bytes() ?: ByteArray(0)
    }
    // A mime type that doesn't parse gives a body without a content type.
    return bytes.toRequestBody(mimeType.toMediaTypeOrNull())
}

/**
 * A null list gives an empty map. Group and role convert by name and throw on unknown names, and
 * when a group repeats, the last entry wins.
 */
private fun List<RoomAuthorizationApi>?.toRoleMap(): Map<RoomGroupType, RoomRole> =
    orEmpty().associate { RoomGroupType.valueOf(it.group.name) to RoomRole.valueOf(it.role.name) }

/**
 * The reverse of toRoleMap: each group-to-role pair becomes one entry, throwing on names the
 * backend enums lack.
 */
private fun Map<String, String>.toAuthorizationRoles(): List<RoomAuthorizationApi> =
    map { (group, role) -> RoomAuthorizationApi(RoomAuthorizationApi.GroupEnum.valueOf(group), RoomAuthorizationApi.RoleEnum.valueOf(role)) }

/**
 * Adds the POST_ prefix that createRoom and editRoom strip; a backend name without a prefixed
 * counterpart, such as CREATION, gives null.
 */
private fun roomInteraction(name: String): RoomInteraction? =
    RoomInteraction.entries.firstOrNull { it.name == "POST_$name" }

/**
 * Detail rooms get order 0 and no user ids. Unknown interactions are dropped through
 * roomInteraction, while an unknown authorization group throws.
 */
internal fun toRoom(response: RoomDetailAdvancedResponse): Room = Room(
    id = response.id,
    active = response.active,
    authorId = response.author?.id,
    simpleUser = response.author?.let { toSimpleUser(it) },
    companyId = response.companyId,
    created = response.created,
    description = response.description,
    logoUid = response.logoUid,
    memberCount = response.memberCount,
    name = response.name,
    unReadCount = response.unreadCount,
    order = 0,
    userIds = null,
    authorizationGroups = response.authorizationGroups?.map { RoomGroupType.valueOf(it.name) },
    sharePostsEnabled = response.sharePostsEnabled,
    roomInteractions = response.roomInteractions?.mapNotNull { roomInteraction(it.name) },
    listingMembersEnabled = response.listingMembersEnabled,
    authorizationRoles = response.authorizationRoles.toRoleMap(),
    permissions = response.permissions
)

/**
 * The search form carries no room settings, so groups, interactions, roles, member listing and
 * sharing are null; order is the caller's index.
 */
internal fun toRoom(response: RoomSearchResponseExtended, order: Int): Room = Room(
    id = response.id,
    active = response.active,
    authorId = response.author?.id,
    simpleUser = response.author?.let { toSimpleUser(it) },
    companyId = response.companyId,
    created = response.created,
    description = response.description,
    logoUid = response.logoUid,
    memberCount = response.memberCount,
    name = response.name,
    unReadCount = response.unreadCount,
    order = order,
    userIds = null,
    authorizationGroups = null,
    sharePostsEnabled = null,
    roomInteractions = null,
    listingMembersEnabled = null,
    authorizationRoles = null,
    permissions = response.permissions
)

/**
 * order is the position in the search result that getRoomSearches passes.
 */
internal fun toRoomSearch(response: RoomSearchResponse, order: Int): RoomSearch = RoomSearch(
    active = response.active,
    simpleUser = response.author?.let { toSimpleUser(it) },
    companyId = response.companyId,
    created = response.created,
    default = response.default,
    description = response.description,
    id = response.id,
    logoUid = response.logoUid,
    memberCount = response.memberCount,
    name = response.name,
    permissions = response.permissions,
    unReadCount = response.unreadCount,
    upperedName = response.upperedName,
    order = order
)

/**
 * Unknown authorization groups throw from valueOf; the author becomes null when it has no id.
 */
internal fun toInvitableRoom(response: InviteUsersRoomSearchResponse): InvitableRoom = InvitableRoom(
    active = response.active,
    author = response.author?.let { toSimpleUser(it) },
    authorizationGroups = response.authorizationGroups?.map { RoomGroupType.valueOf(it.name) },
    companyId = response.companyId,
    created = response.created,
    default = response.default,
    description = response.description,
    id = response.id,
    logoUid = response.logoUid,
    memberCount = response.memberCount,
    name = response.name,
    permissions = response.permissions,
    unReadCount = response.unreadCount,
    upperedName = response.upperedName
)

/**
 * Unlike toChat and the user mappings, unknown organization roles are dropped one by one instead
 * of voiding the list, and an unknown status becomes null. The single roomRole is wrapped in a
 * one-element list, and a missing id throws.
 */
internal fun toRoomMember(response: RoomMemberResponse): RoomMember = RoomMember(
    id = response.id ?: throw (MissingIdException()),
    avatarId = response.avatarId,
    canUnlock = response.canUnlock == true,
    company = response.company?.let { toCompany(it) },
    deleted = response.deleted == true,
    email = response.email,
    firstName = response.firstName,
    lastName = response.lastName,
    locked = response.locked == true,
    roomRoles = response.roomRole?.let { listOf(RoomRole.valueOf(it.name)) },
    statusMessage = response.statusMessage,
    userOrganizationRoles = response.userOrganizationRoles?.mapNotNull { role ->
        UserOrganizationRole.entries.firstOrNull { it.name == role.name }
    },
    userStatus = response.userStatus?.let { status -> UserStatus.entries.firstOrNull { it.name == status.name } },
    globalChatEnabled = response.globalChatEnabled
)

/**
 * The global search carries the companies a user belongs to; the rest maps as the filtered one.
 */
internal fun toUserFromExtendedResponse(response: ExtendedFilteredUserResponse): User =
    toUserFromFilteredResponse(
        FilteredUserResponse(
            avatarId = response.avatarId,
            company = response.company,
            deleted = response.deleted,
            email = response.email,
            firstName = response.firstName,
            fullName = response.fullName,
            globalChatEnabled = response.globalChatEnabled,
            id = response.id,
            lastName = response.lastName,
            locked = response.locked,
            statusMessage = response.statusMessage
        )
    ).copy(
        userStatus = response.userStatus?.let { UserStatus.valueOf(it.value) },
        // a single unknown role discards the whole list
        userRole = try {
            response.userOrganizationRoles?.map { UserOrganizationRole.valueOf(it.value) }
        } catch (e: Exception) {
            null
        },
        companyListIds = response.companyList.orEmpty().mapNotNull { it.id }
    )

/**
 * A preview without a chat is null, and so is one with neither a report id nor a chat id;
 * getAbusiveChats drops those.
 */
internal fun toAbusiveChatPreview(response: AbusiveChatPreviewResponse): AbusiveChatPreview? {
    val chat = response.chat ?: return null
    val report = response.abusiveReport
    // previewId prefers the report id; without one it falls back to the chat id narrowed to Int,
    // e.g. no report and chat id 42 gives 42. Unknown statuses and roles become null or are
    // dropped instead of throwing.
    return AbusiveChatPreview(
        previewId = report?.id ?: chat.id?.toInt() ?: return null,
        abusiveStatus = response.abusiveStatus?.let { status -> ChatReportStatus.entries.firstOrNull { it.name == status.name } },
        participants = response.participants?.map { toUserFromFilteredResponse(it) },
        read = response.read == true,
        chatId = chat.id,
        reportCreated = report?.created,
        reportParticipantsIds = report?.participantIds,
        reportReason = report?.reason?.let { toAbusiveReportReason(it) },
        reporter = report?.reporter?.let { toSimpleUser(it) },
        reportResolvedTime = report?.resolvedTime,
        chatAvatarUid = chat.avatarId,
        chatCreated = chat.created,
        chatDescription = chat.description,
        chatIsGroupChat = chat.groupChat == true,
        chatLastActivity = chat.lastActivity,
        chatLastActivityTime = chat.lastActivityTime,
        chatLastMessageExcerpt = chat.lastMessageExcerpt,
        chatLastMessageTimestamp = chat.lastMessageTimestamp,
        chatName = chat.name,
        chatRoomStatus = chat.roomStatus?.let { status -> ChatRoomStatus.entries.firstOrNull { it.name == status.name } },
        chatUnreadCount = chat.unreadCount,
        chatUsers = chat.users?.mapNotNull { toSimpleUser(it) },
        chatUserRole = chat.userOrganizationRoles?.mapNotNull { role -> UserOrganizationRole.entries.firstOrNull { it.name == role.name } },
        chatAuthorId = chat.author?.id,
        chatCompanyId = chat.companyId,
        chatSendReadReceipts = chat.sendReadReceipts == true,
        chatIsGlobalChat = chat.global == true
    )
}

/**
 * The embedded chat reuses toChat, so a chat without chatroomId throws; an unknown report status
 * becomes null. Supervisors are copied with only their company and problem-manager count, no user
 * records.
 */
internal fun toAbusiveChatDetail(response: AbusiveChatDetailResponse): AbusiveChatDetail = AbusiveChatDetail(
    abusiveReport = response.abusiveReport?.let { report ->
        AbusiveChatReport(
            chatId = report.chatId,
            created = report.created,
            id = report.id,
            participantIds = report.participantIds,
            reason = report.reason?.let { toAbusiveReportReason(it) },
            reporter = report.reporter?.let { toSimpleUser(it) },
            resolvedTime = report.resolvedTime
        )
    },
    abusiveStatus = response.abusiveStatus?.let { status -> ChatReportStatus.entries.firstOrNull { it.name == status.name } },
    chat = response.chat?.let { toChat(it) },
    participants = response.participants?.map { toUserFromFilteredResponse(it) },
    read = response.read,
    problemManagers = response.problemManagers?.map { toUserFromFilteredResponse(it) },
    messages = response.messages?.map { toMessage(it) },
    anonymizedCompanySupervisors = response.anonymizedCompanySupervisors?.map {
        AnonymizedCompanySupervisor(it.companyId, it.companyName, it.problemManagersCount)
    }
)
