/*
 * Lets the user choose which room group types are authorized for a room, either for a room being
 * created or for an existing room being edited. setArgument must run first: it stores the
 * arguments and fills authorizedGroups from the creation draft or from the observed room.
 * authorizedGroups and roomHeader are combined into the list shown on screen, and each switch in
 * that list writes its toggle back into authorizedGroups. On back, firstLastGroup decides whether
 * anything changed. A changed draft is written to RoomCreateDataInteractor, while a changed
 * existing room is saved through editRoom after the user confirms.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomGroupType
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

/**
 * Hilt supplies the interactors, the presenter and a context; the context is only a constructor
 * parameter and is never stored or read by the class.
 */
@HiltViewModel
class RoomAuthorizedGroupsViewModel @Inject constructor(
    private val roomCreateDataInteractor: RoomCreateDataInteractor,
    private val roomInteractor: RoomInteractor,
    private val presenter: AdvancedPresenter,
    context: Context
) : ViewModel(), AdvancedViewModel<CreateEditArgs> {
    override val navigation: NavigateLiveData = NavigateLiveData()
    private val confirmationDialog: MutableLiveData<ConfirmationDialog?> = MutableLiveData()
    /**
     * Exposes the private dialog holder; onBackPressed sets it only when an existing room has
     * unsaved group changes.
     */
    override val confirmation: MutableLiveData<ConfirmationDialog?> get() = confirmationDialog
    override val ignoredCodes = listOf<Int>()

    /**
     * Read with a non-null assertion in onBackPressed, so setArgument must have been called before
     * back is handled.
     */
    private val currentArgs = MutableLiveData<CreateEditArgs>()
    /**
     * Kept so that a later Edit argument cancels the earlier room collection instead of running
     * two at once.
     */
    private var roomObservation: Job? = null

    /**
     * Holds the state of the room observation; its data is cast to Room when the edit is saved.
     */
    private val loadingState = MutableLce.create<Any?>()
    /**
     * Tracks the editRoom request started from the confirmation dialog.
     */
    private val mainLce = MutableLce.create<Any?>().asMain()

    override val mergedLce = MergedLce(loadingState, mainLce)

    /**
     * Creator label shown as the footer; null drops the footer from the list.
     */
    private val roomHeader = MutableLiveData<StringValue?>()
    private val authorizedGroups = MutableLiveData<List<RoomGroupType>>()

    // Tracks whether the selected groups differ from the initially loaded ones
    private val firstLastGroup = authorizedGroups
        .map { it.toSet() }
        .firstLastIn(viewModelScope)

    /**
     * The toolbar's back button goes through onBackPressed, so it gets the same change check as
     * the system back.
     */
    private val toolbarItems = MutableLiveData(
        listOf(
            ToolbarItem(
                title = StringValue.Static(R.string.space_detail_view_advance_users_group),
                right = null,
                left = ButtonValue.backButton { onBackPressed() }
            )
        )
    )
    override val staticData: LiveData<List<ToolbarItem>>
        get() = toolbarItems

    /**
     * Rebuilt whenever groups or header change: a description separator, then one switch per
     * RoomGroupType in enum order, then the footer if present. For example, groups = [MITGLIED]
     * gives four switches with only the members switch checked.
     */
    private val dynamicItems = authorizedGroups
        .combineLatestTwoWith(roomHeader) { groups, userCreator ->
            listOf<Diffable?>(
                SeparatorItem(
                    StringValue.Static(R.string.room_advance_users_group_description)
                )
            )
                .plus(
                    RoomGroupType.values()
                        .map {
                            SwitchItem(
                                StringValue.Static(
                                    when (it) {
                                        RoomGroupType.INTERRESENT ->
                                            R.string.room_advance_users_group_employees
                                        RoomGroupType.FUNKTIONAER ->
                                            R.string.room_advance_users_group_functionairies
                                        RoomGroupType.MITGLIED ->
                                            R.string.room_advance_users_group_members
                                        RoomGroupType.BB ->
                                            R.string.room_advance_users_group_supervisors
                                    }
                                ),
                                checked = groups.contains(it),
                                icon = null,
                                onChange = { value ->
                                    authorizedGroups.adjust {
                                        val current = this
                                        // Turning a switch on puts its group in front of the list,
                                        // e.g. [BB] becomes [MITGLIED, BB] when members is
                                        // switched on.
                                        if (value) {
                                            current?.let { list -> listOf(it) + list }.orEmpty()
                                        } else {
                                            // List.minus removes only the first occurrence, so
                                            // switching BB off turns [BB] into [].
                                            current?.minus(it).orEmpty()
                                        }
                                    }
                                }
                            )
                        }
                )
                .plus(
                    listOfNotNull(
                        userCreator?.let { FooterItem(it) }
                    )
                )
        }
    override val dynamicData: LiveData<List<Diffable?>> get() = dynamicItems

    override fun setArgument(arguments: CreateEditArgs) {
        currentArgs.value = arguments
        // Creation has no room to load, so the groups come straight from the draft held by the
        // interactor.
        if (arguments == CreateEditArgs.Create) {
            // A null header leaves the footer out of the list, so no creator label is shown
            // while creating.
            roomHeader.value = null
            authorizedGroups.value = roomCreateDataInteractor.authorizedGroup.value
        } else if (arguments is CreateEditArgs.Edit) {
            roomObservation?.cancel()
            // Every emission updates loadingState; successful ones replace both the header and the
            // selection.
            roomObservation = roomInteractor.observeRoomsByFilter(roomId = arguments.roomId, refresh = false)
                .onEachSetToLce(loadingState)
                .onSuccess {
                    roomHeader.value = presenter.buildCreatorLabel(it)
                    // A room without authorization groups is shown with every switch off.
                    authorizedGroups.value = it.authorizationGroups ?: listOf()
                }
                .launchIn(viewModelScope)
        }
    }

    override fun onBackPressed() {

        // firstLastGroup compares sets, so switching a group off and back on counts as unchanged
        // and just navigates back.
        if(firstLastGroup.value?.hasChanged == true){
            when (currentArgs.value!!) {
                CreateEditArgs.Create ->{
                    // The draft keeps the new selection and no dialog is shown, because nothing is
                    // saved to the server yet.
                    roomCreateDataInteractor.authorizedGroup.value = authorizedGroups.value
                    navigation.navigateBack()
                } 
                
                is CreateEditArgs.Edit -> {
                    // The user must confirm before an existing room is changed; cancelling leaves
                    // without saving.
                    confirmationDialog.value = ConfirmationDialog(
                        title = StringValue.Static(R.string.room_advance_users_group_alert_title),
                        message = StringValue.Static(R.string.room_advance_users_group_alert_message),
                        positive = ButtonValue(StringValue.Static(R.string.ok_button)){
                            // Sends the last loaded room together with the group enum names; the
                            // screen navigates back only after success, so on failure the user
                            // stays on the screen.
                            roomInteractor.editRoom(
                                room = loadingState.data.value as Room,
                                allowedGroups = authorizedGroups.value?.map { it.name }
                            )
                                .onEachSetToLce(mainLce)
                                .onSuccess { navigation.navigateBack() }
                                .launchIn(viewModelScope)
                        },
                        negative = ButtonValue(StringValue.Static(R.string.cancel_button)) { navigation.navigateBack() }
                    )
                }
            }
        } else {
            // Nothing changed, so there is nothing to save.
            navigation.navigateBack()
        }
    }

}
