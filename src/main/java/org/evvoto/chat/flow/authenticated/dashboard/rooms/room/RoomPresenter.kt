/*
 * Turns domain posts and paged abusive-post rows into PostItem.Post view models for the room
 * screens, and supplies static label lookups for post states, room roles and user groups.
 * convertPost builds the full item, asking the injected providers for avatar, image and attachment
 * requests and using the Android Context for plural texts. convertAbusivePaging maps each paged
 * row to an AbusivePost and then through convertPostToUiAsAbusive, which reuses convertPost and
 * overlays the report text and status. Apart from the injected dependencies, the only field is the
 * fixed date formatter used for report timestamps.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.map
import de.evvoto.app.R
import java.time.format.DateTimeFormatter
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime
import org.zalretix.commons.zalretix_commons.helpers.formatSize
import org.evvoto.chat.app.api.tools.DownlodableImage
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.PagedAbusivePostsDb
import org.evvoto.chat.core.db.toAbusivePost
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.matchesPostId
import org.evvoto.chat.core.domain.postToSimpleUser
import org.evvoto.chat.core.entities.AttachmentProvider
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.helpers.escapeTilde
import org.evvoto.chat.core.interactors.LinkInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter
import org.evvoto.chat.helpers.pluralText
import org.evvoto.chat.presenters.UserPresenter
import retrofit2.Call

/**
 * timeFormatter is the only injected dependency exposed publicly; all others are private to the
 * converters below.
 */
class RoomPresenter(
    // Entities
    val timeFormatter: TimeFormatter,
    private val imageProvider: ImageProvider,
    private val attachmentProvider: AttachmentProvider,
    // Presenters
    private val userPresenter: UserPresenter,
    // Interactors
    private val userPositionsInteractor: UserPositionsInteractor,
    private val linkInteractor: LinkInteractor,
    // Presenters
    private val problemManagmentPresenter: ProblemManagmentPresenter,
    // Others
    private val userDataProvider: UserDataProvider,
    private val context: Context
) : Loggable by LoggableImpl("RoomPresenter", false) {

    /**
     * Formats report timestamps as two-digit day, month, four-digit year and 24-hour time.
     * DateTimeFormatter is immutable, so one instance serves every call.
     */
    private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    /**
     * Applies two lazy PagingData.map passes as pages load. The first turns each database row into
     * an AbusivePost, and the second builds its item with the body shown. PagingData.map takes a
     * suspending lambda, which lets the second pass call the suspend convertPostToUiAsAbusive. The
     * let only scopes the first map.
     */
    fun convertAbusivePaging(paging: PagingData<PagedAbusivePostsDb>): PagingData<PostItem> {
        return paging.let {
            it.map { pagingItem ->
                pagingItem.toAbusivePost()
            }
        }.map { pagingItem ->
            convertPostToUiAsAbusive(pagingItem, showBody = true)
        }
    }

    /**
     * Image fields hold whatever imageProvider.getImage returns, or null when the id is missing.
     * showBody controls both whether the room name fills position and whether the full text is
     * shown.
     */
    fun convertPost(post: Post, showAuthor: Boolean, showTimestamp: Boolean, showBody: Boolean): PostItem.Post {
        // No avatar is requested when the post has no avatar UUID.
        val avatar: Call<*>? = post.userAvatarUUID?.let {
            imageProvider.getImage(id = it, imageType = ImageType.AVATAR_176)
        }
        // position is empty unless showBody is true. A missing created time is formatted as 0. The
        // tag list holds at most three entries, in this order: worth-knowing, interesting, then a
        // state tag only for ISSUE posts that have a state. Every absent entry is null and dropped
        // by listOfNotNull.
        return PostItem.Post(
            postId = post.id,
            roomId = post.roomId,
            avatar = avatar,
            name = UserPresenter.displayNameOf(userPresenter, post.postToSimpleUser()),
            position = (if (showBody) post.roomName else null).orEmpty(),
            time = timeFormatter.format(post.created ?: 0),
            description = post.description.orEmpty(),
            tag = listOfNotNull(
                (Tag(
                    bgColor = R.color.colorFeedTagPost,
                    text = R.string.feed_tag_worth_knowing,
                    issueType = null,
                ).takeIf { post.worthKnowing == true }),
                Tag(
                    bgColor = R.color.colorFeedTagPost,
                    text = R.string.space_interesting_posts,
                    issueType = null,
                ).takeIf { post.interesting == true },
                post.state?.let { postStateTag(it) }
                    .takeIf { post.contentType == PostContentType.ISSUE }
            ),
            image = post.imageUUID?.let {
                // A single main image, requested only when imageUUID is set.
                imageProvider.getImage(id = it, imageType = ImageType.POST_IMAGE_1125)
            },
            images = post.images?.mapNotNull { imageUuids ->
                val previewImage = imageProvider.getImage(id = imageUuids.uuids[0], imageType = ImageType.POST_IMAGE_1125)
                // Precondition: each entry's uuids list holds at least two ids, with index 0 as
                // the preview and index 1 as the original. A shorter list throws
                // IndexOutOfBoundsException.
                val originalImage = imageProvider.getImage(id = imageUuids.uuids[1], imageType = ImageType.ORIGINAL)
                // A pair is dropped when either request is null, so images can be shorter than
                // post.images.
                if (previewImage != null && originalImage != null) {
                    DownlodableImage(imageList = previewImage, imageDownload = originalImage)
                } else null
            },
            attachments = post.attachments?.map { metadata ->
                Attachment(
                    title = metadata.filename.orEmpty(),
                    subtitle = metadata.sizeInBytes?.let { formatSize(it) }.orEmpty(),
                    url = attachmentProvider.requestAttachment(metadata.uuid.orEmpty()),
                    type = metadata.mimeType.orEmpty()
                )
            },
            // Comma-separated supporter UUIDs; only the first three are shown
            supportTopAvatars = post.supportTopAvatarUuids
                .let { uuids -> if (!uuids.isNullOrBlank()) uuids.split(",") else emptyList() }
                .take(3)
                .map { supporterUuid ->
                    val completeUrlId = supporterUuid.escapeTilde()
                    // ids carries the tilde-escaped UUID, while the image request uses the raw
                    // UUID. For example, "a,b,c,d" yields avatars for a, b and c, and a null or
                    // blank string yields none.
                    Avatar(
                        ids = completeUrlId,
                        image = imageProvider.getImage(
                            id = supporterUuid,
                            imageType = ImageType.SIZE_LOW,
                        ),
                    )
                },
            supporters = post.supportCount.let { count ->
                pluralText(
                    context,
                    R.plurals.feed_support_label,
                    count ?: 0L,
                )
            }.takeIf { (post.supportCount ?: 0L) > 0 },
            comments = pluralText(
                context = context,
                id = R.plurals.feed_comments_label,
                count = post.commentCount ?: 0L,
            ),
            isSupported = post.supported == true,
            isBookmarked = post.bookmarked == true,
            hasMenu = true,
            isShownAsReported = false,
            showBottomDivider = true,
            userRole = userPositionsInteractor.getPositionsFor(post.userRole),
            original = post,
            problemManagementText = null,
            problemTitle = null,
            link = linkInteractor.extractLink(post),
            showFullText = showBody,
            imageWidth = post.imageWidth,
            imageHeight = post.imageHeight,
            isMyPost = post.matchesPostId(userDataProvider.id)
        )
    }

    /**
     * The first reported time, first reporter and reporter list must all be non-null for a report
     * text. Otherwise problemManagementText is null while isShownAsReported is still true.
     * problemTitle is always taken from ProblemManagmentPresenter.getPostStatusText.
     */
    suspend fun convertPostToUiAsAbusive(
        post: AbusivePost,
        showBody: Boolean
    ): PostItem.Post {
        // Author and timestamp flags are always passed as true; only showBody comes from the
        // caller.
        val converted = convertPost(post.post, true, true, showBody)
        val reportedTimestamp = post.problemFirstTimeReported
        val reportedBy = post.problemFirstTimeReportedBy
        val reportedByList = post.problemReportedBy
        // copy keeps every field from convertPost and replaces only the report text and status;
        // a reported post shows no action buttons.
        return converted.copy(
            isShownAsReported = true,
            problemManagementText = if (
                reportedTimestamp != null && reportedBy != null && reportedByList != null
            ) {
                // The first reporter's display name is resolved to a plain string so it can be
                // concatenated with the other resolved texts.
                val firstReporterText = UserPresenter.displayNameOf(userPresenter, reportedBy).resolve(context)
                // The result has two lines: the localized report date, then the reporter line.
                StringValue.Dynamic(
                    StringValue.Static(
                        R.string.problem_management_reported_date,
                        reportedTimestamp.toLocalDateTime().format(dateTimeFormatter)
                    ).resolve(context) + "\n" + (
                        if (reportedByList.size - 1 > 0) {
                            // With more than one reporter, the first name is followed by the
                            // plural text for the whole list size. For example, three reporters
                            // give the name plus the plural form for 3.
                            firstReporterText + " " + pluralText(
                                context = context,
                                id = R.plurals.problem_management_reported_by,
                                count = reportedByList.size,
                            )
                        } else {
                            // Taken for a single reporter and also for an empty list, where size -
                            // 1 is -1, so only the name is shown.
                            firstReporterText
                        }
                    )
                )
            } else {
                null
            },
            problemTitle = ProblemManagmentPresenter.getPostStatusText(post)
        )
    }

    companion object {
        /**
         * Only IN_PROGRESS, RESOLVED and CLOSED get their own colour; the other five states share
         * the generic issue colour but each keeps its own text. Both whens are exhaustive
         * expressions without else, so a new PostStateType must be mapped here before the code
         * compiles. The state is kept as issueType, unlike the other feed tags, which pass null.
         */
        fun postStateTag(type: PostStateType): Tag = Tag(
            bgColor = when (type) {
                PostStateType.IN_PROGRESS -> R.color.colorFeedTagIssueInProgress
                PostStateType.RESOLVED -> R.color.colorFeedTagIssueResolved
                PostStateType.CLOSED -> R.color.colorFeedTagIssueClosed
                PostStateType.UNSPECIFIED,
                PostStateType.DRAFT,
                PostStateType.PUBLISHED,
                PostStateType.UNPUBLISHED,
                PostStateType.STOPPED -> R.color.colorFeedTagIssue
            },
            text = when (type) {
                PostStateType.IN_PROGRESS -> R.string.feed_tag_state_in_progress
                PostStateType.RESOLVED -> R.string.feed_tag_state_resolved
                PostStateType.CLOSED -> R.string.feed_tag_state_closed
                PostStateType.UNSPECIFIED -> R.string.feed_tag_state_unspecified
                PostStateType.DRAFT -> R.string.feed_tag_state_draft
                PostStateType.PUBLISHED -> R.string.feed_tag_state_published
                PostStateType.UNPUBLISHED -> R.string.feed_tag_state_unpublished
                PostStateType.STOPPED -> R.string.feed_tag_state_stopped
            },
            issueType = type
        )

        /**
         * The else branch covers null and gives the no-auth label.
         */
        fun roleLabel(role: RoomRole?) = when (role) {
            RoomRole.USER -> StringValue.Static(
                resId = R.string.room_advance_permissions_role_standard
            )
            RoomRole.ADMIN -> StringValue.Static(
                resId = R.string.room_advance_permissions_role_admin
            )
            RoomRole.CO_ADMIN -> StringValue.Static(
                resId = R.string.room_advance_permissions_role_coadmin
            )
            else -> StringValue.Static(
                resId = R.string.room_advance_permissions_role_noauth
            )
        }

        /**
         * Exhaustive over RoomGroupType with no else, so a new group value must get a label here
         * before it compiles.
         */
        fun groupLabel(roomGroupType: RoomGroupType) = when (roomGroupType) {
            RoomGroupType.INTERRESENT -> StringValue.Static(
                resId = R.string.room_advance_users_group_employees
            )
            RoomGroupType.FUNKTIONAER -> StringValue.Static(
                resId = R.string.room_advance_users_group_functionairies
            )
            RoomGroupType.MITGLIED -> StringValue.Static(
                resId = R.string.room_advance_users_group_members
            )
            RoomGroupType.BB -> StringValue.Static(
                resId = R.string.room_advance_users_group_supervisors
            )
        }

        /**
         * Lists null explicitly and has no else, so a new RoomRole value stops compilation here
         * until it is mapped, whereas roleLabel would send it to the no-auth label.
         */
        fun roleDescription(role: RoomRole?) = when (role) {
            RoomRole.USER -> StringValue.Static(
                resId = R.string.room_advance_permissions_role_standard_description_title
            )
            RoomRole.ADMIN -> StringValue.Static(
                resId =  R.string.room_advance_permissions_role_admin_description_title
            )
            RoomRole.CO_ADMIN -> StringValue.Static(
                resId =  R.string.room_advance_permissions_role_coadmin_description_title
            )
            null -> StringValue.Static(
                resId = R.string.room_advance_permissions_role_noauth_description_title
            )
        }
    }
}
