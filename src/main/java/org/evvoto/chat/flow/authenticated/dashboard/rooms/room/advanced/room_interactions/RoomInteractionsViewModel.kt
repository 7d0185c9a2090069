/*
 * Drives the screen where a room's post interactions and its share-posts setting are switched on
 * or off, either for a room being created or for an existing room being edited. setArgument must
 * run first: for Create it copies state from the shared create-data holder, and for Edit it
 * observes the stored room and fills the same LiveData from it. dynamicData rebuilds the switch
 * list whenever the selection, footer or permissions change, and each switch writes back into
 * selectedInteractions or sharePostsEnabled. onBackPressed compares the current values with the
 * first selection and the loaded room, then leaves at once, hands the values to the create holder,
 * or asks for confirmation before saving the edit.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.FooterItem
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.AdvancedPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.AdvancedViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.NavigateLiveData

@HiltViewModel
class RoomInteractionsViewModel @Inject constructor(
    private val roomCreateDataInteractor: RoomCreateDataInteractor,
    private val roomInteractor: RoomInteractor,
    private val postRepository: PostRepository,
    private val roomRepository: RoomRepository,
    private val permissionManager: PermissionManager,
    private val presenter: AdvancedPresenter,
    @ApplicationContext context: Context,
) : ViewModel(), AdvancedViewModel<CreateEditArgs> {

    private val confirmationDialog: MutableLiveData<ConfirmationDialog?> = MutableLiveData()
    override val confirmation: MutableLiveData<ConfirmationDialog?> get() = confirmationDialog
    /**
     * Receives the observed room in Edit mode; its data is cast to Room when the edit is saved.
     */
    private val lce = MutableLce.create<Any>()
    /**
     * Tracks the save request; together with lce it feeds mergedLce, which the screen uses for
     * loading and error state.
     */
    private val asMainLce = MutableLce.create<Any?>().asMain()

    override val mergedLce = MergedLce(lce, asMainLce)

    override val ignoredCodes: List<Int> get() = emptyList()

    private val footerValue = MutableLiveData<StringValue?>()
    private val selectedInteractions = MutableLiveData<List<RoomInteraction>?>()
    /**
     * Only set in Edit mode, so in Create mode it stays null and the share-setting comparison in
     * onBackPressed is against null.
     */
    private val room = MutableLiveData<Room?>()

    // Tracks the initial and the latest selection to detect changes.
    private val firstLast = selectedInteractions.map { it!!.toSet() }.firstLastIn(viewModelScope)
    private val args = MutableLiveData<CreateEditArgs>()
    /**
     * Stays null until setArgument or a loaded room supplies a value; the share switch treats null
     * as unchecked.
     */
    private val sharePostsEnabled = MutableLiveData<Boolean?>()

    /**
     * Must be called before onBackPressed, which reads args with a non-null assertion.
     */
    override fun setArgument(args: CreateEditArgs) {
        this.args.value = args
        when (args) {
            CreateEditArgs.Create -> {
                footerValue.value = null
                // Copies the holder's current values; the holder is only written again from
                // onBackPressed, so toggles here are not shared until then.
                selectedInteractions.value = roomCreateDataInteractor.interaction.value
                sharePostsEnabled.value = roomCreateDataInteractor.sharePostEnabled.value
            }
            is CreateEditArgs.Edit -> {
                // The lambda runs again for each successful value, so a later update of the stored
                // room overwrites the fields below.
                roomInteractor.observeRoomsByFilter(args.roomId, false)
                    .onEachSetToLce(lce)
                    .onSuccess {
                        // Set first: the list reads it when the selection and footer below rebuild it.
                        sharePostsEnabled.value = it.sharePostsEnabled
                        // A room without interactions becomes an empty list, so the mapping in
                        // firstLast and the checked lookup in the list never see null.
                        selectedInteractions.value = it.roomInteractions ?: emptyList()
                        footerValue.value = presenter.buildCreatorLabel(it)
                        room.value = it
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Holds only the toolbar; the back button goes through onBackPressed so the same change check
     * applies as for system back.
     */
    override val staticData: LiveData<List<Diffable>> = MutableLiveData(
        listOf(
            ToolbarItem(
                left = ButtonValue.backButton {
                    onBackPressed()
                },
                right = null,
                title = StringValue.Static(R.string.space_detail_view_advance_configuration),
            )
        )
    )

    /**
     * Rebuilt when the selection, the footer or the permission stream emits; sharePostsEnabled is
     * only read, not combined, so changing it alone does not rebuild the list.
     */
    override val dynamicData: LiveData<List<Diffable>> =
        selectedInteractions.combineLatestThreeWith(footerValue, permissionManager.observePermissionChanges().asLiveData()) { interactions, footer, permissions ->
            val shouldSeeSharePost = runBlocking { permissionManager.hasPermission(Content.SharePostsFeatureToggleEnabled, permissions) }
            // Emits a description separator followed by a switch for each enum value in
            // declaration order; with the three values handled below that is six items before the
            // optional share pair and footer.
            RoomInteraction.values().flatMap {
                listOf(
                    SeparatorItem(StringValue.Static(
                        when (it) {
                            RoomInteraction.POST_SUPPORTING -> R.string.room_advance_configuration_support_description
                            RoomInteraction.POST_ISSUE_CREATION -> R.string.room_advance_configuration_solution_description
                            RoomInteraction.POST_COMMENTING -> R.string.room_advance_configuration_comment_description
                        }
                    )),
                    SwitchItem(
                        title = StringValue.Static(
                            when (it) {
                                RoomInteraction.POST_SUPPORTING -> R.string.room_advance_configuration_support
                                RoomInteraction.POST_ISSUE_CREATION -> R.string.room_advance_configuration_solution
                                RoomInteraction.POST_COMMENTING -> R.string.room_advance_configuration_comment
                            }
                        ),
                        checked = interactions!!.contains(it),
                        null,
                        onChange = { selectedState ->
                            selectedInteractions.adjust {
                                // Toggling on adds the value and toggling off removes it; if the
                                // list is null, the result stays null.
                                val current = this
                                if (selectedState) {
                                    current?.plus(it)
                                } else {
                                    current?.minus(it)
                                }
                            }
                        }
                    )
                )
            }.toMutableList().apply {
                // The share-posts pair is appended only when the permission check passed;
                // otherwise the share setting keeps its value but cannot be changed here.
                if (shouldSeeSharePost) {
                    addAll(
                        listOf(
                            SeparatorItem(StringValue.Static(R.string.room_advance_configuration_share_posts_description)),
                            SwitchItem(
                                title = StringValue.Static(R.string.room_advance_configuration_share_posts),
                                checked = sharePostsEnabled.value == true,
                                null,
                                onChange = { selectedState ->
                                    sharePostsEnabled.value = selectedState
                                }
                            )
                        )
                    )
                }
            }.let { items -> if (footer != null) items + FooterItem(footer) else items }
        }

    /**
     * Emits back navigation for the fragment; every exit path in onBackPressed ends with
     * navigateBack, except an accepted edit whose room or id is missing.
     */
    override val navigation = NavigateLiveData()

    /**
     * Counts as changed when the selection differs from the first one observed or the share flag
     * differs from the loaded room. Example in Create mode: room is null, so a share flag of false
     * still differs and the values are written to the holder.
     */
    override fun onBackPressed() {
        // Leave directly when neither the interactions nor the share setting were changed.
        if (firstLast.value?.hasChanged == true || sharePostsEnabled.value != room.value?.sharePostsEnabled) {
            when (val value = args.value!!) {
                CreateEditArgs.Create -> {
                    // Create mode commits to the holder without confirmation, where later create
                    // steps can read it.
                    roomCreateDataInteractor.interaction.value = selectedInteractions.value
                    roomCreateDataInteractor.sharePostEnabled.value = sharePostsEnabled.value
                    navigation.navigateBack()
                }
                is CreateEditArgs.Edit -> {
                    // Edit mode asks first: OK sends the edit, and Cancel leaves and discards the
                    // local toggles.
                    confirmationDialog.value = ConfirmationDialog(
                        message = null,
                        title = StringValue.Static(R.string.room_advance_configuration_alert_title),
                        positive = ButtonValue(
                            title = StringValue.Static(R.string.ok_button),
                            onClick = {
                                roomInteractor.editRoom(
                                    room = lce.data.value!! as Room,
                                    writeToUser = selectedInteractions.value?.map { it.name },
                                    sharePostsEnabled = sharePostsEnabled.value
                                ).onEachSetToLce(
                                    asMainLce
                                ).onSuccess {
                                    // After the server edit succeeds, the stored room gets the new
                                    // interaction list, so observers of the repository see it
                                    // without a reload.
                                    room.value?.let { room ->
                                        room.id?.let { id ->
                                            roomRepository.adjust(id) { room ->
                                                room.copy(roomInteractions = selectedInteractions.value)
                                            }

                                            // Looks up a post by the room's id and, if one exists,
                                            // rewrites it with its own read value; navigation
                                            // waits for this step to succeed.
                                            flowLce {
                                                listOfNotNull(postRepository.findById(id)).also { posts ->
                                                    if (posts.isNotEmpty()) {
                                                        posts.first().let { latest ->
                                                            postRepository.adjust(latest.id) {
                                                                it.copy(read = it.read)
                                                            }
                                                        }
                                                    }
                                                }
                                            }.onSuccess {
                                                // Leaves only after both the edit and the post
                                                // update succeeded; a failure stays on screen with
                                                // the error in asMainLce or the flow.
                                                navigation.navigateBack()
                                            }.launchIn(viewModelScope)
                                        }
                                    }
                                }.launchIn(viewModelScope)
                            }
                        ),
                        negative = ButtonValue(
                            title = StringValue.Static(R.string.cancel_button),
                            onClick = {
                                navigation.navigateBack()
                            }
                        )
                    )
                }
            }
        } else {
            // Nothing changed, so no save or confirmation is needed.
            navigation.navigateBack()
        }
    }
}
