/*
 * Backs a screen that shares an existing post into another room. `init` stores the post in
 * `filterArgs` and starts loading all rooms, grouped by company, along with the current user.
 * `staticData` builds the toolbar and search bar, and `dynamicData` turns the loaded rooms into
 * company titles and clickable rooms, filtered again on every `searchQuery` change. Clicking a
 * room copies the post into a `PostUserInput` and creates it there. `shareLce` and `userLce` feed
 * `mergedLce`, and success navigates back with a toast.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwo
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.api.models.RoomSearchAllResponse
import org.evvoto.chat.app.api.models.RoomSearchResponseExtended
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostUserInput
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.interactors.NewPostInteractor
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticDynamicViewModel
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate

@HiltViewModel
class RoomSharePostViewModel @Inject constructor(
    private val context: Context,
    private val newPostInteractor: NewPostInteractor,
    private val imageProvider: ImageProvider,
    private val userInteractor: UserInteractor,
    private val roomsInteractor: RoomsInteractor
) : ViewModel(), NavigationViewModel, MergedLceModel,
    StaticDynamicViewModel, ToastViewModel by ToastViewModelDelegate() {
    /**
     * Starts as "" so every room name matches and all rooms show before typing; the `query!!`
     * calls below rely on it never being null.
     */
    val searchQuery: MutableLiveData<String> = MutableLiveData("")
    override val navigation = NavigateLiveData()
    val filterArgs = MutableLiveData<RoomFilterArgs>()

    /**
     * Not part of `mergedLce`, so loading or failing the room list is not reported through it.
     */
    private val roomsLce = MutableLce.create<List<RoomSearchAllResponse>>().asMain()

    private val shareLce = MutableLce.create<Unit>().asMain()
    private val userLce = MutableLce.create<User>()
    override val mergedLce: MergedLce = MergedLce(shareLce, userLce)
    override val ignoredCodes = emptyList<Int>()

    /**
     * `showToast` is overridden to post into this instance, which is the one `observeToasts`
     * reads.
     */
    private val toasts = ToastViewModelDelegate()
    override fun showToast(message: StringValue, toastType: ToastType) = toasts.showToast(message, toastType)

    /** Shows the toasts this screen posts while [fragment]'s view lives. */
    fun observeToasts(fragment: Fragment) = toasts.observeToastMessage(fragment)


    /**
     * Reads the post from `filterArgs` at click time, so if `init` has not run, an empty post with
     * all flags false is sent. Each image needs at least one uuid: the first one becomes both the
     * `ROOM_LOGO_DETAIL` URL and the `FileType.Url` id. An attachment without a uuid gives a
     * `FileType.Url` whose URL and id are both null. For example, a post with 2 images and 1
     * attachment yields 2 image URLs and 1 file URL.
     */
    private fun onRoomClicked(room: RoomSearchResponseExtended) {
        val filter = filterArgs.value
        val post = filter?.post

        val text = post?.description ?: ""
        val images =
            post?.images?.map { imageWithMultipleUuids ->
                imageProvider.getImage(
                    imageWithMultipleUuids.uuids[0],
                    ImageType.ROOM_LOGO_DETAIL
                ) to imageWithMultipleUuids.uuids[0]
            }?.map { FileType.Url(it.first, it.second) } ?: listOf()
        val files = post?.attachments?.map {
            it.uuid?.let { uuid -> imageProvider.getAttachment(uuid) } to it.uuid
        }?.map { FileType.Url(it.first, it.second) } ?: listOf()
        val worthKnowing = post?.worthKnowing == true
        val isIssue = post?.contentType == PostContentType.ISSUE
        val interesting = post?.interesting == true
        val showPreview = post?.showLinkPreview == true

        val postUserInput = PostUserInput(text, images, files, worthKnowing, isIssue, interesting, false, showPreview, null)

        viewModelScope.launch(Dispatchers.Default) {
            // A room without an id ends the click silently: nothing is sent and no toast is shown.
            val roomId = room.id ?: return@launch

            // `userLce` may not hold a user yet; the post is sent either way.
            val user = userLce.data.value
            // `shareLce` follows the request's state. On success the screen closes and the room's
            // name is formatted into the success message; on failure it stays open with an error
            // toast.
            newPostInteractor.createNewPost(
                roomId, postUserInput
            ).onEachSetToLce(shareLce)
                .onSuccess {
                    navigation.navigateBack()
                    showToast(StringValue.Dynamic(context.getString(R.string.success_share_to_room).format(room.name)), ToastType.INFO)
                }
                .onError { showToast(StringValue.Static(R.string.error_share_to_room_failed), ToastType.ERROR) }
                .launchIn(viewModelScope)
        }
    }

    /** Takes the post to share, then loads the rooms to choose from and the signed-in user. */
    fun init(args: RoomFilterArgs) {
        filterArgs.value = args
        // Rooms are fetched once per `init` call; typing only re-filters this cached list.
        flowLce { roomsInteractor.searchAllRooms() }.onEachSetToLce(roomsLce).launchIn(viewModelScope)
        userInteractor.getCurrentUser(false).onEachSetToLce(userLce).launchIn(viewModelScope)
    }

    /**
     * Rebuilt whenever the query or the post changes, so the search bar always receives the
     * current query text.
     */
    override val staticData: LiveData<List<Diffable>> =
        combineLatestTwo(searchQuery, filterArgs) { query, filter ->
            listOf(
                ToolbarItem(
                    left = null,
                    right = ButtonValue(
                        StringValue.Static(R.string.cancel_button),
                        onClick = {
                            navigation.navigateBack()
                        }
                    ), title = StringValue.Static(R.string.forward_button_forward)
                ),
                SearchBarItem(query!!, onTextChanged = { searchQuery.value = it }),
            )
        }

    /**
     * `rooms!!` needs the room list to have loaded. Companies are sorted by name, and rooms within
     * a company are sorted with a null name treated as "". Matching is a case-insensitive
     * substring test.
     */
    override val dynamicData: LiveData<List<Diffable>> =
        combineLatestTwo(searchQuery, roomsLce.data) { query, rooms ->
            rooms!!
                .sortedBy { it.companyName }
                .flatMap { company ->
                    val list = mutableListOf<Diffable>()
                    // The company title is only shown when at least one of its rooms matches the query
                    if (company.rooms?.isNotEmpty() == true && company.rooms.any {
                            // Example: query "Dev" on company "Acme" with rooms "devops" and
                            // "Sales" gives Title("Acme") followed by one clickable "devops". A
                            // company with no matching room adds nothing at all.
                            it.name.orEmpty().lowercase().contains(query!!.lowercase())
                        }) {
                        list.add(RoomItem.Title(title = company.companyName.orEmpty()))
                    }
                    list.addAll(company.rooms.orEmpty().sortedBy { it.name.orEmpty() }
                        .filter {
                            it.name.orEmpty().lowercase().contains(query!!.lowercase())
                        }
                        .map {
                            RoomItem.ClickableTitle(it, ::onRoomClicked)
                        })
                    return@flatMap list
                }
        }
}
