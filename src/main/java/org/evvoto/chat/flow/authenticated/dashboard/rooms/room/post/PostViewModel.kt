/*
 * Backs the screen for a single post. In problem-management mode it shows a reported post instead,
 * along with the post's comments and the current user. loadPost feeds three flows into their own
 * Lce holders, and items combines their data with permission changes to build the list.
 * Navigation, image, confirmation and user state are delegated to roomSharedModelImpl. Each user
 * action (comment, edit, delete, report, block, chat start) writes to its own Lce, and mergedLce
 * joins most of them with the shared model's so the screen sees one loading and error state.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFour
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwo
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.isBackendCode
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.mapError
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.RoomRepository
import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.ProblemManagementStorage
import org.evvoto.chat.core.interactors.AbusivePostInteractor
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.interactors.PostInteractor
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostMenuItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomSharedModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomSharedModelImpl
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel
import org.evvoto.chat.helpers.SwitchCompanyViewModel
import org.evvoto.chat.presenters.UserPresenter

/**
 * Implements the room-shared, merged-Lce, popup and company-switch contracts, mostly by handing
 * them to roomSharedModelImpl or to fields declared here.
 */
@HiltViewModel
class PostViewModel @Inject constructor(
    val postInteractor: PostInteractor,
    val abusivePostInteractor: AbusivePostInteractor,
    val postPresenter: PostPresenter,
    val roomRepository: RoomRepository,
    internal val roomPresenter: RoomPresenter,
    val imageProvider: ImageProvider,
    val userDataProvider: UserDataProvider,
    val userInteractor: UserInteractor,
    val roomSharedModelImpl: RoomSharedModelImpl,
    val context: Context,
    val newChatInteractor: NewChatInteractor,
    val profileInteractor: ProfileInteractor,
    val permissionManager: PermissionManager,
    val consumablesManager: ConsumablesManager,
    val userPresenter: UserPresenter,
    val problemManagmentPresenter: ProblemManagmentPresenter,
    val problemManagementStorage: ProblemManagementStorage
) : ViewModel(), RoomSharedModel, MergedLceModel,  PopupNotificationViewModel, SwitchCompanyViewModel {

    /**
     * Assigned only in loadPost. sendComment, blockAuthor and the init dialog callbacks read it,
     * so if they run before loadPost they throw UninitializedPropertyAccessException.
     */
    lateinit var args: PostArgs
    /**
     * Starts false, so the combined items are built with commenting disabled until something sets
     * it.
     */
    internal val commentingEnabled = MutableLiveData(false)
    /**
     * This is the same MutableLiveData instance, not a read-only view, so writes through either
     * name reach the items combination.
     */
    val commentingEnabledState = commentingEnabled
    internal val postingState = MutableLiveData(false)
    internal val popupLiveData = PopupNotificationLiveData()
    val editLce = MutableLce.create<Unit>()
    val deleteLce = MutableLce.create<Unit>()
    private val startChatLce = MutableLce.create<Int>()
    val reportLce = MutableLce.create<Unit>()
    val blockLce = MutableLce.create<Unit>()
    internal val unblockLce = MutableLce.create<Unit>()
    /**
     * Its data is the input for the item list and is also where sendComment looks up the room id.
     */
    val postsBlockingLce = MutableLce.create<List<PostItem>>().asBlocking()
    private val commentsLce = MutableLce.create<List<Comment>>()
    private val sendCommentLce = MutableLce.create<Unit>()
    val pinLce = MutableLce.create<Unit>()
    private val userLce = MutableLce.create<User>()

    /**
     * A null value means no reply is in progress. When it is set, it is the comment being replied
     * to.
     */
    internal val replySource = MutableLiveData<Comment?>(null)
    /**
     * A null value means no edit is in progress. When it is set, it holds the comment being
     * edited.
     */
    internal val editSource = MutableLiveData<CommentAction.EDIT?>(null)
    /**
     * Gives an empty string when no edit is active or the edited comment has no text, so the input
     * field is never given null.
     */
    val editDefaultValue = editSource.map {
        it?.comment?.comment.orEmpty()
    }
    /**
     * Recomputed whenever either the reply source or the edit source changes, so the banner
     * follows whichever one was set last.
     */
    internal val replyDescription = combineLatestTwo(replySource, editSource) { reply, edit ->
        ReplyDescription(this)(reply, edit)
    }
    /**
     * Emits only after userLce holds data, because it maps the Lce's data stream.
     */
    internal val userImage = userLce.data.map(UserImageMapper(this)::invoke)

    val editState = MutableLiveData<List<PostMenuItem>>()
    val editStateLive = editState

    val commentState = MutableLiveData<StringValue?>()
    val commentStateLive = commentState

    override val navigation: NavigateLiveData
        get() = roomSharedModelImpl.navigation

    override val imageData
        get() = roomSharedModelImpl.imageData

    /**
     * Writes to the shared imageData, which is the same object the imageData getter returns, so
     * the screen sees the dismissal.
     */
    override fun dismissImage() {
        roomSharedModelImpl.imageData.value = null
    }

    override val confirmation
        get() = roomSharedModelImpl.confirmation

    override val confirmationDialog
        get() = roomSharedModelImpl.confirmationDialog

    override fun clearConfirmation() {
        roomSharedModelImpl. confirmationDialog.value = null
    }

    override fun consumeNavigation() {
        roomSharedModelImpl.consumeNavigation()
    }

    // Post and comment items, updated whenever the user's permissions change
    val items = combineLatestFour(
        postsBlockingLce.data, commentsLce.data, userLce.data, commentingEnabledState
    ) { posts: List<PostItem>, comments: List<Comment>, user: User, commentingEnabled: Boolean ->
        PostItemsCombiner(posts, comments, user, commentingEnabled)
    }.asFlow().combine(permissionManager.observePermissionChanges(), { list, permissions ->
        PostItemsMapper(this)(list, permissions)
    }).asLiveData()

    /**
     * Exposes postingState itself, so callers can also change it.
     */
    val postingLive: MutableLiveData<Boolean>
        get() = postingState

    /**
     * Without this JVM name, the property's getter would compile to getPopupNotifications and
     * clash with the override below.
     */
    @get:JvmName("popupNotificationLiveData")
    val popupNotifications: PopupNotificationLiveData
        get() = popupLiveData

    override fun getPopupNotifications() = popupLiveData

    /**
     * These three fields hold the state that switchCompanyByDialog drives for the company-switch
     * flow.
     */
    override val switchLce = MutableLce.create<Any?>()

    override val companyIdToSwitch = MutableLiveData<Int?>()

    override val finished = MutableLiveData<Boolean>()

    /**
     * pinLce and blockingLce are not in this merge, so their loading and error states do not
     * appear through mergedLce.
     */
    override val mergedLce = roomSharedModelImpl.mergedLce.merge(
        MergedLce(
            postsBlockingLce,
            commentsLce,
            sendCommentLce,
            userLce,
            editLce,
            deleteLce,
            reportLce,
            startChatLce,
            unblockLce,
            blockLce
        )
    )


    val blockingLce = MutableLce.create<Boolean>().asBlocking()

    val startChatLive = MutableLiveData<Int>()

    /**
     * Registers the company-switch dialog. Choosing a company reloads the post with the saved
     * args. Cancelling turns problem management back on if this was a problem-management post,
     * then goes back. Both callbacks read args, so they depend on loadPost having run first.
     */
    init {
        switchCompanyByDialog(
            permissionManager,
            profileInteractor,
            viewModelScope,
            onSwitch = { loadPost(args) },
            onCancel = {
                if (args.problemManagement) {
                    problemManagementStorage.isProblemManagementEnabled = true
                }
                navigation.navigateBack()
            }
        )
    }

    /**
     * Saves args, then starts three flows in viewModelScope: the post, its comments and the
     * current user. Calling it again, as onSwitch does, adds new collectors alongside the existing
     * ones.
     */
    fun loadPost(args: PostArgs) {
        this.args = args
        // Consume pending deeplinks that point to this post
        if (args.problemManagement) {
            consumablesManager.consumeDeeplink(Consumable.Deeplink("evvoto://app.problemmanagement/post/${args.postId}", null))
            consumablesManager.consumeDeeplink(Consumable.Deeplink("evvoto://app.problemmanagement/${args.postId}", null))
        } else {
            consumablesManager.consumeDeeplink(Consumable.Deeplink("evvoto://app.post/${args.postId}", null))
        }
        // The source is the report flow for problem management and the post-state flow otherwise.
        // Each is given a mapper that turns its payload into a PostDetail.
        val initialPostState = if (args.problemManagement) {
            PostContentFlow(abusivePostInteractor.postReportsFlow(this.args.postId) as Flow<LceState<Any?>>) { (it as AbusivePost).toAbusivePostDetail() }
        } else {
            PostContentFlow(postInteractor.observePostStates(this.args.postId)) { (it as Post).toPostDetail() }
        }
        // Each detail is turned into list items stored in postsBlockingLce. On success, the detail
        // state is updated first and switchForDetail runs second.
        initialPostState.onEachSetToLceTransform(postsBlockingLce) { detail ->
            postItems(detail as PostDetail, args)
        }.onSuccess {
            updateDetailState(it as PostDetail)
        }.onSuccess {
            switchForDetail(it as PostDetail)
        }.launchIn(viewModelScope)

        // Comments come from the room-posts stream keyed by this post's id.
        postInteractor.observeRoomPosts(args.postId)
            .onEachSetToLce(commentsLce)
            .launchIn(viewModelScope)

        // refresh = true asks for a fresh user, and the shared model's user is refreshed as well.
        userInteractor.getCurrentUser(refresh = true).onEachSetToLce(userLce).launchIn(viewModelScope)
        roomSharedModelImpl.refreshUser(viewModelScope, true)

    }

    fun isOwnPost(userId: Int?): Boolean = userId == userDataProvider.id

    fun handlePostClick(scope: CoroutineScope, action: PostClickAction, sendReceipt: Boolean) {
        roomSharedModelImpl.onItemClicked(
            scope,
            action,
            sendReceipt
        )
    }

    /**
     * Blank text is ignored. The room id is taken from the first PostItem.Post, or 0 if no post is
     * loaded yet. A null rootPostId becomes 0. The author may be null if the user has not loaded.
     */
    fun sendComment(rootPostId: Int?, comment: String) {
        if (comment.isBlank()) return

        val roomId = postsBlockingLce.data.value?.mapNotNull { it as? PostItem.Post }
            ?.firstOrNull()?.original?.roomId ?: 0
        val postId = args.postId
        val author = userLce.data.value

        postInteractor.addComment(postId, rootPostId ?: 0, roomId, comment, author).onEachSetToLce(sendCommentLce).launchIn(viewModelScope)

    }

    /**
     * The navigation step runs on success before the result is reduced to its Int id for
     * startChatLce.
     */
    fun startChat(userId: Int) {
        flowLce(StartChatLoader(this, userId)::invoke)
            .onSuccess(ChatStartedNavigator(this)::invoke)
            .onEachSetToLceTransform(startChatLce) { chat -> chat.id.toInt() }
            .launchIn(viewModelScope)
    }

    /**
     * An "already-locked" backend error becomes a message naming the author. On success, a popup
     * confirms the block, also naming the author.
     */
    fun blockAuthor(user: SimpleUser, authorName: String) {
        flowLce { abusivePostInteractor.blockAuthor(args.postId, user.id) }
            .mapError(StringValue.Static(R.string.user_block_user_500, authorName)) { it.isBackendCode("user:block-user:already-locked") }
            .onEachSetToLce(blockLce)
            .onSuccess {
                popupLiveData.postInfo(
                    StringValue.Static(
                        R.string.problem_management_block_author_success,
                        authorName
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Makes the same block call as blockAuthor but gives it back as a suspend lambda, with no Lce
     * or popup attached.
     */
    internal fun blockAuthorFlow(user: SimpleUser): suspend () -> Unit =
        { abusivePostInteractor.blockAuthor(args.postId, user.id) }

    /**
     * Returns a handler that posts the block-success popup for the given name.
     */
    internal fun blockAuthorSuccess(userName: String): suspend (Unit) -> Unit = {
        popupLiveData.postInfo(StringValue.Static(R.string.problem_management_block_author_success, userName))
    }

    /**
     * Returns the unblock action for this post as a suspend lambda, leaving the caller to run it.
     */
    internal fun unblockUserFlow(post: AbusivePost): suspend () -> Unit = UnblockUserAction(this, post)::invoke

    internal fun unblockUserSuccess(userName: String): suspend (Unit) -> Unit = UnblockSuccessNotifier(this, userName)::invoke

    companion object {

        /**
         * Builds a text button in the colorText color that calls onClick.
         */
        fun createButtonItem(text: Int, onClick: () -> Unit): ButtonItem {
            return ButtonItem(
                ButtonValue(StringValue.Static(text), onClick = onClick),
                R.color.colorText
            )
        }


    }

    override fun dismissPopup() {
        popupLiveData.clear()
    }

    /**
     * An empty list means no error codes are filtered out.
     */
    override val ignoredCodes: List<Int>
        get() = emptyList()

}
