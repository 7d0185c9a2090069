/*
 * Backs the screen for writing or editing a room post. It keeps the text, image and file
 * attachments, link preview switch and tag choices as LiveData, and turns them into a
 * PostUserInput when the user publishes. init must run first: it stores the args that most other
 * members read, loads the rooms the user may post in and the current user, and fills the form from
 * an edited post. Picking a room calls updateTagsByRoomIndex, which records that room in
 * tagsRoomId for the permission checks and rebuilds the tags. Publishing sends an edit or create
 * request, shows a pending notice when files are attached, and navigates back when the request
 * flow completes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwo
import org.zalretix.commons.zalretix_commons.helpers.formatSize
import org.zalretix.commons.zalretix_commons.helpers.mergeWith
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.core.domain.AttachmentType
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.domain.PostUserInput
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.userToSimpleUser
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.helpers.getAttachmentType
import org.evvoto.chat.core.interactors.LinkInteractor
import org.evvoto.chat.core.interactors.NewPostInteractor
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.isHttpsUrl
import org.evvoto.chat.helpers.AttachmentsViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.showToast

@HiltViewModel
class NewPostViewModel @Inject constructor(
    private val newPostInteractor: NewPostInteractor,
    private val userInteractor: UserInteractor,
    private val imageProvider: ImageProvider,
    val attachmentsViewModel: AttachmentsViewModelImpl,
    private val permissionManager: PermissionManager,
    internal val userPositionsInteractor: UserPositionsInteractor,
    private val linkInteractor: LinkInteractor,
    private val roomInteractor: RoomInteractor,
    @ApplicationContext private val context: Context
): ViewModel(), MergedLceModel, NavigationViewModel, PopupNotificationViewModel,
    AttachmentsViewModel {

    /**
     * Set only by init; selectedRoomIndex, the tag helpers and publishing all read it, so any of
     * them running before init throws UninitializedPropertyAccessException.
     */
    lateinit var args: NewPostArgs

    private val publishLce = MutableLce.create<Unit>()
    override val navigation = NavigateLiveData()
    internal val popupNotification = PopupNotificationLiveData()

    internal val imageAttachments = MutableLiveData<List<NewPostAttachment>>(emptyList())
    internal val fileAttachments = MutableLiveData<List<NewPostAttachment>>(emptyList())
    /**
     * Images come first, then files, so one image and files [a, b] give [image, a, b].
     */
    internal val attachments: LiveData<List<NewPostAttachment>> = combineLatestTwo(imageAttachments, fileAttachments){images, files -> images.orEmpty() + files.orEmpty()}

    //Link section
    internal val linkInput: MutableLiveData<String> = MutableLiveData("")
    val linkText : LiveData<String> = linkInput
    internal val linkEnabled = MutableLiveData(true)

    //While enabled, the debounced input is resolved through the link interactor if it is an https URL
    internal val link: LiveData<String?> = combineLatestTwo(linkInput.asFlow().debounce(500).asLiveData(), linkEnabled) { url, isEnabled ->
        if (isEnabled!! && url!!.isHttpsUrl())
            // The 500 ms debounce means a lookup runs only after typing pauses. The !! asserts
            // expect both sources to hold values, which their initial values provide.
            linkInteractor.findUrl(url)
        else
            null
    }

    private val roomsLce = MutableLce.create<List<Room>>()
    private val imageLce = MutableLce.create<String?>()
    private val tagsLce = MutableLce.create<List<Selectable<Tag>?>>()

    /**
     * Publishing is offered only when there is text; attachments alone do not enable it.
     */
    val nextButtonEnabled: LiveData<Boolean> = linkText.map { it.isNotEmpty() }

    /**
     * Rooms become (id, name) pairs sorted by name. The id!! relies on init's
     * filterRoomsForPosting, which drops rooms without an id.
     */
    val selectableRooms: LiveData<List<Pair<Int, String>>> = roomsLce.data.map {
        it
            .map { room -> room.id!! to room.name.toString() }
            .sortedBy { (_, name) -> name }
    }.distinctUntilChanged()

    val selectedRoomIndexInput: MutableLiveData<Int> = MutableLiveData()
    /**
     * Until the user picks, the index is the position of args.roomId in the sorted list. For rooms
     * (7,"B") and (3,"A") sorted to [(3,"A"), (7,"B")] with roomId 7, the index is 1. indexOfFirst
     * gives -1 when the room is missing.
     */
    val selectedRoomIndex: LiveData<Int> = selectedRoomIndexInput.mergeWith(selectableRooms.map {
        it.indexOfFirst { (id, _) -> id == args.roomId }
    })
    private val selectableTags = MutableLiveData<List<Selectable<Tag>?>>(emptyList())
    /**
     * Null until a room's tags are loaded; the permission helpers then use it in place of
     * args.roomId.
     */
    private var tagsRoomId: Int? = null
    /**
     * Each entry's !! expects no null slots in the list.
     */
    internal val tags: LiveData<List<NewPostTag<Tag>>?> = selectableTags.map { it.map { NewPostTag(it!!.original.nameResource, it.selected, it.original) } }


    private val userLce = MutableLce.create<User>()
    val userName = userLce.data.map { it.userToSimpleUser().fullName }
    val userRole = userLce.data.map { userPositionsInteractor.getPositionsFor(it.userRole) }
    val userIcon = userLce.data.map { imageProvider.getImage(it.avatarUid, ImageType.AVATAR_176) }

    override val mergedLce = MergedLce(roomsLce, userLce, imageLce, publishLce, tagsLce)

    @get:JvmName("popupNotificationLiveData")
    val popupNotifications: PopupNotificationLiveData
        get() = popupNotification


    init {
        // An image replaces any earlier image, so only one is kept. A document is put in front of
        // the existing files: files [a] plus b give [b, a].
        attachmentsViewModel.callback = {
            when (it.mimeType.getAttachmentType()) {
                is AttachmentType.Image -> imageAttachments.value = listOf(NewPostAttachment.Image(it))
                is AttachmentType.Document -> fileAttachments.value =
                    listOf(NewPostAttachment.File(it.fileName, formatSize(it.size), it)).plus(fileAttachments.value.orEmpty())
            }
        }
    }

    /**
     * No error codes are excluded.
     */
    override val ignoredCodes: List<Int>
        get() = emptyList()

    override fun getPopupNotifications() = popupNotification

    /**
     * Loads the rooms the user may post in and the user, and fills the form when a post is edited.
     */
    fun init(args: NewPostArgs) {
        // Stored before anything else runs, because prefillEditPost and later spinner and tag code
        // read args.
        this.args = args
        newPostInteractor.observeRooms()
            .onEachSetToLceTransform(roomsLce) { filterRoomsForPosting(it) }
            .launchIn(viewModelScope)
        userInteractor.getCurrentUser(refresh = false).onEachSetToLce(userLce).launchIn(viewModelScope)
        prefillEditPost(args)
    }

    /**
     * The spinner position to show, as selectedRoomIndex has it.
     */
    val selectedRoom: LiveData<Int> get() = selectedRoomIndex

    /**
     * Reads the room at [index] of the spinner and offers the tags that room allows.
     */
    fun updateTagsByRoomIndex(index: Int) {
        // If the rooms have not loaded or the index is out of range, the method returns and the
        // tags stay as they are.
        val room = selectableRooms.value?.getOrNull(index) ?: return
        // The full room is fetched, the tags are rebuilt from its permissions, and the resulting
        // selectableTags list is what tagsLce receives.
        flowLce { updateTagsForRoom(getRoomAt(room)) }
            .onEachSetToLceTransform(tagsLce) { selectableTags.value.orEmpty() }
            .launchIn(viewModelScope)
    }

    internal fun onTagClicked(tag: Tag) {
        // Only the entry equal to the clicked tag flips its selected flag; every other entry, null
        // ones included, is kept.
        selectableTags.adjust { this.orEmpty().map { if (it?.original == tag) it.withSelected(!it.selected) else it } }
    }

    /**
     * Publishes the text, attachments and tags to the room picked in the spinner (or the room the
     * screen was opened for).
     */
    fun onPublishClicked() {
        // The picked spinner row supplies the room id. With no pick, -1 makes getOrNull return
        // null and args.roomId is used instead. If that is null too, nothing is published.
        val roomId = selectableRooms.value?.getOrNull(selectedRoomIndex.value ?: -1)?.first ?: args.roomId ?: return
        val tags = selectableTags.value.orEmpty().filterNotNull()
        // A tag counts only if it is in the list and selected, so a NEED_SOLUTION left out by
        // buildTags sends false.
        val isSelected = { tag: Tag -> tags.any { tagPredicate(tag)(it.original) && it.selected } }
        val input = PostUserInput(
            text = linkInput.value.orEmpty(),
            images = imageAttachments.value.orEmpty().filterIsInstance<NewPostAttachment.Image>().map { it.file },
            files = fileAttachments.value.orEmpty().filterIsInstance<NewPostAttachment.File>().map { it.file },
            isWorthknowing = isSelected(Tag.WORTHKNOWING),
            isNeedSolution = isSelected(Tag.NEED_SOLUTION),
            isInteresting = isSelected(Tag.INTERESTING),
            isAnonymous = args.editPost?.anonymousOption ?: false,
            showLinkPreview = linkEnabled.value ?: true,
            state = null
        )
        // Launched in viewModelScope, so it is cancelled together with the ViewModel.
        viewModelScope.launch { publishPost(roomId, input) }
    }

    fun setAttachmentTypes(type: Array<org.evvoto.chat.helpers.AttachmentType>, issueCreationEnabled: Boolean) = attachmentsViewModel.pickAttachment(type, issueCreationEnabled)

    override fun consumeNavigation() = navigation.clearNavigation()

    override fun dismissPopup() = popupNotification.clear()

    // Fills in the default tags and adds the issue tag when issue creation is allowed
    private suspend fun buildTags(
        list: List<Selectable<Tag>?>?,
        issueCreationEnabled: Boolean,
        permissions: Permissions
    ): List<Selectable<Tag>?> {
        // An empty or null list starts with WORTHKNOWING and INTERESTING, preselected from the
        // edited post's options or unselected for a new post.
        val filledList = (if (list.isNullOrEmpty()) {
            listOf(
                Selectable(Tag.WORTHKNOWING, args.editPost?.let { it.worthKnowingOption }
                    ?: false),
                Selectable(Tag.INTERESTING, args.editPost?.let { it.interestingOption }
                    ?: false)
            )
        } else {
            list
        })
        if (!issueCreationEnabled)
            // With issue creation off, any NEED_SOLUTION entry is removed from the list.
            return filledList.filter { it!!.original != Tag.NEED_SOLUTION }

        val isIssueOnly = permissions.hasIssuePermissionOnly()
        val hasIssuePermission = permissions.hasIssuePermission()

        // If NEED_SOLUTION is already present, the list is returned unchanged, so its selection
        // survives switching between rooms that allow issues.
        filledList.find { it!!.original == Tag.NEED_SOLUTION }?.run {
            return filledList
        }
        //The tag doesn't exist, check if we can put it on the list
        args.editPost?.run {
            // When editing, the tag keeps the post's own option. It can be changed only if the
            // user may also post, not just create issues.
            if (hasIssuePermission)
                return (listOf(Selectable(Tag.NEED_SOLUTION, needSolutionOption, editable = !isIssueOnly))
                    .plus(filledList)).toMutableList()
        }
        // For a new post, the tag is preselected and locked when the user may only create issues.
        // Without issue permission, takeIf yields null and the list starts with a null entry, for
        // example [null, WORTHKNOWING, INTERESTING].
        return listOf(Selectable(Tag.NEED_SOLUTION, isIssueOnly, editable = !isIssueOnly)
            .takeIf { hasIssuePermission }).plus(filledList).toMutableList()

    }

    /**
     * A missing room id makes the check false, so no issue permission is assumed.
     */
    private suspend fun Permissions.hasIssuePermission() = (tagsRoomId ?: args.roomId)?.let { permissionManager.hasPermission(Content.IssueCreate(it), this) } ?: false
    private suspend fun Permissions.hasIssuePermissionOnly() = this.hasIssuePermission() && !hasPostPermission()
    private suspend fun Permissions.hasPostPermission() = (tagsRoomId ?: args.roomId)?.let { permissionManager.hasPermission(Content.PostCreate(it), this) } ?: false



    /**
     * Each permission check runs on the IO dispatcher. A room with a null id leaves the filter
     * early and is dropped.
     */
    private suspend fun filterRoomsForPosting(roomList: List<Room>) = withContext(
        Dispatchers.IO) {
        val permissions = permissionManager.permissions
        val filteredList = roomList.map { it to it.id }.filter {
            permissionManager.hasPermission(
                Content.PostCreate(it.second ?: return@filter false),
                permissions
            )
        }.map { it.first }
        return@withContext filteredList
    }

    private fun prefillEditPost(postArgs: NewPostArgs) {
        // Used only when editing; for a new post the fields keep their initial values.
        postArgs.editPost?.run {
            linkInput.value = message
            // The image list becomes null when the provider returns no URL for the post's image.
            imageAttachments.value = imageProvider.getImage(imageUUID, ImageType.POST_IMAGE_1125)?.let { listOf(NewPostAttachment.Image(FileType.Url(it, imageUUID))) }
            fileAttachments.value = attachments.map {
                val filename = it.filename.orEmpty()
                // Missing sizes count as 0 bytes, so formatSize still gets a number.
                val sizeInBytes = it.sizeInBytes ?: 0L
                NewPostAttachment.File(filename, formatSize(sizeInBytes),
                    FileType.Url(imageProvider.getAttachment(it.uuid), it.uuid, filename, sizeInBytes))
            }
            linkEnabled.value = showLinkPreview
        }
    }

    private suspend fun CoroutineScope.publishPost(roomId: Int, input: PostUserInput) {
        try {
            (args.editPost?.run {
                // An edit goes to args.roomId rather than the room picked in the spinner; the !!
                // throws when it is null, and the catch below handles that.
                newPostInteractor.editPost(authorId, args.roomId!!, postId, input)
            } ?: run {
                // Throws when the current user has not loaded yet, which also ends in the catch
                // below, so no post is created without a user.
                userLce.data.value!!
                newPostInteractor.createNewPost(roomId, input)
            }).onEachSetToLce(publishLce).onStart {
                // The pending notice appears only when images or files are attached.
                if (imageAttachments.value?.isNotEmpty() == true ||
                    fileAttachments.value?.isNotEmpty() == true
                    ) {
                    popupNotification.postInfo(StringValue.Static(
                        if (args.editPost != null) R.string.editpost_pending_info_message else R.string.newpost_pending_info_message)
                    )
                }
            }
                .onCompletion { navigation.navigateBack() }.launchIn(viewModelScope)
        }catch (e : Throwable) {
            // Only exceptions thrown while setting up the request reach here. The toast is posted
            // on the Main dispatcher.
            launch(Dispatchers.Main) {
                context.showToast(StringValue.Static(R.string.user_jwt_invalid_399).resolve(context), ToastType.ERROR)
            }

        }
    }

    /**
     * Plain equality; used by onPublishClicked to match tags.
     */
    private fun tagPredicate(tag: Tag) : (Tag) -> Boolean = { it == tag }



    /**
     * Only the id from the pair is used; the name is ignored.
     */
    private suspend fun getRoomAt(pair : Pair<Int, String>) = roomInteractor.getRoom(pair.first)

    private suspend fun updateTagsForRoom(room : Room) {
        // Set before any permission check, so the helpers that buildTags calls check this room
        // instead of args.roomId.
        tagsRoomId = room.id
        val currentPermissions = permissionManager.permissions
        // Issue tags are offered only when the user has issue permission for this room and the
        // room allows POST_ISSUE_CREATION.
        val isIssueOnly = currentPermissions.hasIssuePermission() && room.roomInteractions?.contains(
                RoomInteraction.POST_ISSUE_CREATION) == true
        val list = selectableTags.value
        // The current list is passed in, so selections already made carry over to the new room.
        val newTags = buildTags(list, isIssueOnly, currentPermissions)
        selectableTags.adjust { newTags }
    }
}
