/*
 * Drives the invitations screen from the shared email list in InvitationsDataInteractor.
 * staticData builds a toolbar whose Next button is enabled only while at least one email is
 * selected. dynamicData builds the rows, and tapping an email row writes a toggled list back into
 * the same LiveData, so both outputs rebuild. On creation, rooms are loaded once with progress
 * reported through loadingLce, then filtered and stored in the interactor's roomsList for the next
 * screens.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.zalretix.commons.zalretix_commons.helpers.toggleWhere
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.EmailState
import org.evvoto.chat.core.interactors.InvitationsDataInteractor
import org.evvoto.chat.core.interactors.RoomItem
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class InvitationsViewModel @Inject constructor(
    private val dataInteractor: InvitationsDataInteractor,
    private val permissionManager: PermissionManager,
    private val roomsInteractor: RoomsInteractor
): ViewModel(), MergedLceModel, NavigationViewModel,
    StaticViewModel, DynamicViewModel {

    private val blockingLce = MutableLce.create<Any?>().asBlocking()

    private val loadingLce = MutableLce.create<Any?>()

    /**
     * Rebuilt on every emailList change; it is each emitted list, e.g. three emails with one
     * selected enables Next, none selected disables it.
     */
    override val staticData = dataInteractor.emailList.map{
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.user_invitation_view_controller_screen_title),
                rightButton = ButtonValue(
                    StringValue.Static(R.string.generic_next),
                    enabled = it.count { it.selected } > 0,
                    onClick = {
                        viewModelScope.launch {
                            // Permissions are read when the button is tapped, not when the toolbar
                            // is built, so the check uses the current values.
                            val permissions = permissionManager.permissions

                            val result = permissionManager.hasPermission(
                                Content.InvitationsRooms,
                                permissions
                            )

                            // Users allowed InvitationsRooms go to the room invitation screen; all
                            // others go to the email-based variant.
                            navigation.navigateTo(
                                if (result) {
                                    ActionOnlyNavDirections(R.id.action_to_rooms_invitation)
                                } else {
                                    ActionOnlyNavDirections(R.id.action_to_rooms_invitation_email)
                                }
                            )
                        }
                    }),
                onBackClick = { navigation.navigateBack() })
        )
    }

    /**
     * participants is the list of selectable emails; each emission rebuilds the whole row list,
     * including the fixed header and navigation rows.
     */
    override val dynamicData: LiveData<List<Diffable?>> = dataInteractor.emailList
        .mergeWithValue(listOf())
        .map{ participants ->

            val invitationItems = participants.map{ participant ->

                val emailError = when (participant.original.emailState) {
                    // Only AlreadyInvited and Invalid produce an error text; a Valid email yields
                    // null, so no right text and no red colour.
                    EmailState.AlreadyInvited ->
                        R.string.user_invitation_view_controller_validation_error_already_invited
                    EmailState.Valid -> null
                    EmailState.Invalid ->
                        R.string.user_invitation_view_controller_validation_error
                }?.let { StringValue.Static(it) }

                // The red text colour follows emailError, and the tick follows selection, so a
                // selected valid email shows a tick in the default colour.
                SelectableItem(
                    title = StringValue.Dynamic(participant.original.email),
                    textColor = (if (emailError != null) R.color.unknown_red_2 else null),
                    rightIcon = (if (participant.selected) R.drawable.ic_tick_status else null),
                    rightText = emailError,
                    backgroundColor = null,
                    onClick = {
                        dataInteractor.emailList.value =
                            dataInteractor.emailList.value?.toggleWhere {
                                // The predicate matches only Valid emails, so tapping an
                                // AlreadyInvited or Invalid row never changes selection; every
                                // entry sharing the tapped address is matched together.
                                it.email == participant.original.email &&
                                        it.emailState is EmailState.Valid
                            }
                    }
                )
            }

            // listOfNotNull drops the null second header, so with no emails the list holds only
            // the first section header and the two navigation rows.
            listOfNotNull(
                ParticipantsItem(StringValue.Static(R.string.user_invitation_view_controller_section_title)),
                SelectableItem.createNavigable(
                    title = StringValue.Static(R.string.user_invitation_view_controller_row1_title),
                ){
                    navigation.navigateTo(ActionOnlyNavDirections(R.id.action_to_single_invitation))
                },
                SelectableItem.createNavigable(
                    title = StringValue.Static(R.string.user_invitation_view_controller_row2_title),
                ){
                    navigation.navigateTo(ActionOnlyNavDirections(R.id.action_to_multiple_invitation))
                },
                if (participants.isNotEmpty()) {
                    // Shows the selected count, e.g. 2 of 5 emails selected passes 2 as the format
                    // argument.
                    ParticipantsItem(
                        StringValue.Static(
                            R.string.user_invitation_view_controller_section_title1,
                            *arrayOf(participants.count { it.selected })
                        )
                    )
                } else {
                    null
                },
                *invitationItems.toTypedArray()
            )
        }

    override val navigation = NavigateLiveData()

    /**
     * Combines the loading and blocking states into the single state exposed through
     * MergedLceModel.
     */
    override val mergedLce: MergedLce = MergedLce(loadingLce, blockingLce)

    /**
     * Returns a new empty list on each read, so no codes are ignored.
     */
    override val ignoredCodes: List<Int> get() = emptyList()

    init {
        // Loading state goes to loadingLce; on success, rooms whose authorizationGroups are null
        // or empty are dropped, and a missing id becomes 0 and a missing name an empty string
        // before conversion to selectables.
        flowLce { roomsInteractor.loadRooms() }.onEachSetToLceTransform(loadingLce) { it }
            .onSuccess({ rooms ->
                dataInteractor.roomsList.value = rooms
                    .filter { !it.authorizationGroups.isNullOrEmpty() }
                    .map { RoomItem(it.id ?: 0, it.name ?: "", it) }.toSelectables()
            }).launchIn(viewModelScope)
    }
}
