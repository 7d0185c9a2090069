/*
 * Drives the room-creation screen by turning the draft fields held by the room-create data
 * interactor into toolbar and list items for the view. Static data rebuilds the toolbar whenever
 * the draft name changes, so the create button's enabled state follows name validation. Dynamic
 * data rebuilds the list whenever the name, description or avatar changes. A picked avatar arrives
 * through the attachments callback set in the init block, and the create action sends the latest
 * draft snapshot to the room interactor. The screen closes after a successful create, after a
 * confirmed cancel, or at once when nothing has changed; init() must be called to load the default
 * role permissions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.isBackendCode
import org.zalretix.commons.zalretix_commons.helpers.mapError
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.api.NoInternetException
import org.evvoto.chat.core.domain.PermissionGroupType
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.RoomNameForm
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.RoomInfoItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.AttachmentsViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate

@HiltViewModel
class RoomCreateViewModel @Inject constructor(
    private val roomInteractor: RoomInteractor,
    private val roomCreateDataInteractor: RoomCreateDataInteractor,
    private val roomDefaultSettingsStore: Store<Unit, PermissionGroupType>,
    internal val attachments: AttachmentsViewModelImpl,
    @ApplicationContext private val context: Context
) : ViewModel(),
    StaticViewModel, DynamicViewModel, MergedLceModel, ConfirmationViewModel, AttachmentsViewModel,
    NavigationViewModel, ToastViewModel {

    /**
     * Every toast request, including failures from loadDefaultSettings, is forwarded to this
     * delegate.
     */
    val toastDelegate = ToastViewModelDelegate()

    override fun showToast(message: StringValue, toastType: ToastType) = toastDelegate.showToast(message, toastType)

    /** Fills the draft's role permissions with the company's defaults. */
    fun init() {
        // The load runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Each
        // call to init() starts another fetch.
        viewModelScope.launch { loadDefaultSettings() }
    }

    /**
     * Holds the pending cancel-confirmation dialog. onBackPressed sets it and onDialogShown resets
     * it to null, so an observer does not show the same dialog twice.
     */
    private val dialog = MutableLiveData<ConfirmationDialog?>()
    override val confirmation: MutableLiveData<ConfirmationDialog?> get() = dialog

    /**
     * Of the five channels merged into mergedLce, only errorLce receives values in this class,
     * through onEachSetToLce in the create action.
     */
    private val errorLce = MutableLce.create<Any?>().asMain()
    private val contentLce = MutableLce.create<Any?>()
    private val actionLce = MutableLce.create<Any?>()
    private val stateLce = MutableLce.create<Any?>()
    private val loadingLce = MutableLce.create<Any?>().asBlocking()
    override val ignoredCodes = emptyList<Int>()

    /**
     * The name source starts with null. orEmpty turns a null name into "" before validation, and
     * that result sets the create button's enabled flag.
     */
    override val staticData = roomCreateDataInteractor.name.mergeWithValue(null).map { name ->
        listOf(
            ToolbarItem(
                left = ButtonValue(
                    title = StringValue.Static(R.string.cancel_button),
                    onClick = { onBackPressed() }
                ),
                right = ButtonValue(
                    title = StringValue.Static(R.string.create_button), enabled = roomInteractor.validateRoomName(
                        RoomNameForm(name.orEmpty())
                    ).isValid, onClick = {
                        roomCreateDataInteractor.firstLast.value?.last?.let {

                            // The tap reads the last snapshot of firstLast, and nothing is sent
                            // when that snapshot is null. The name is force-unwrapped, so the
                            // draft must hold a non-null name at that point. Enum values are sent
                            // by their names, and the permission pairs become a map in which a
                            // repeated group keeps its last role.
                            roomInteractor.create(
                                name = it.name!!,
                                description = it.description,
                                authorizedGroups = it.authorizedGroup.map { group -> group.name },
                                interaction = it.interaction.map { interaction -> interaction.name },
                                roomGroupPermissions = it.roomPermissionGroupType.map { (group, role) -> group.name to role.name }.toMap(),
                                file = it.avatar,
                                sharePostEnabled = it.sharePostEnabled
                            ).mapError(
                                predicate = { throwable -> throwable.isBackendCode("rooms:create:room-with-name-and-company-already-exists") },
                                errorMessage = StringValue.Static(R.string.space_detail_view_validatioon_error3)
                            ).onEachSetToLce(errorLce).onSuccess {
                                // close() runs only on success. When the backend reports that the
                                // room name already exists for the company, that error is replaced
                                // by the validation message. Each tap launches a new collection in
                                // viewModelScope.
                                close()
                            }.launchIn(viewModelScope)
                        }
                    }),
                title = StringValue.Static(R.string.space_detail_view_screen_title)
            )
        )
    }
    /**
     * Every list item receives the same Create arguments, so the sub-screens edit the draft rather
     * than an existing room.
     */
    override val dynamicData = roomCreateDataInteractor.name.combineLatestThreeWith(roomCreateDataInteractor.description, roomCreateDataInteractor.avatar) { name, description, avatar ->

        val args = CreateEditArgs.Create

        // The title and the colour test the text differently. For a name of three spaces,
        // takeIf(isNotEmpty) keeps the spaces as the title, but isNullOrBlank still picks
        // greyMedium1. A null or empty name shows the placeholder.
        listOf<Diffable>(
            RoomInfoItem.Avatar(
                image = avatar,
                editable = true,
                onEditClicked = {
                    requestAttachments(arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA), false)
                }, onDeleteClicked = {
                    roomCreateDataInteractor.avatar.value = null
                }
            ),
            SelectableItem.createNavigable(
                title = name?.takeIf { it.isNotEmpty() }?.let { StringValue.Dynamic(it) }
                    ?: StringValue.Static(R.string.space_detail_view_name_placeholder),
                textColor = if (name.isNullOrBlank()) R.color.greyMedium1 else R.color.colorText,
                onClick = { navigation.navigateTo(NavGraphBottomsheetDirections.actionRoomName(args)) }
            ),
            SelectableItem.createNavigable(
                title = description?.takeIf { it.isNotEmpty() }?.let { StringValue.Dynamic(it) }
                    ?: StringValue.Static(R.string.space_detail_view_description_placeholder),
                textColor = if (description.isNullOrBlank()) R.color.greyMedium1 else R.color.colorText,
                onClick = { navigation.navigateTo(NavGraphBottomsheetDirections.actionRoomDescription(args)) }
            ),
            RoomInfoItem.GroupTitle(
                title = context.getString(R.string.space_detail_view_advance_section_title),
            ),
            SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_advance_users_group), onClick = {
                    navigation.navigateTo(NavGraphBottomsheetDirections.actionToRoomAuthorizedGroupsFragment(args))
                }
            ),
            SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_advance_permissions), onClick = {
                    navigation.navigateTo(NavGraphBottomsheetDirections.actionToRoomStandardPermissionsFragment(args))
                }
            ),
            SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_advance_configuration), onClick = {
                    navigation.navigateTo(NavGraphBottomsheetDirections.actionToRoomConfigFragment(args))
                }
            ),

            )
    }.distinctUntilChanged()

    /**
     * Navigation requests are queued here for the view and cleared through consumeNavigation.
     */
    override val navigation = NavigateLiveData()

    init {
        // A picked attachment replaces the draft avatar, which makes dynamicData rebuild the
        // avatar item. Delete sets the avatar back to null.
        attachments.callback = { attachment ->
            roomCreateDataInteractor.avatar.value = attachment

        }
    }

    /**
     * Clears the handled navigation event so it is not replayed when the view re-observes.
     */
    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    /**
     * Combines all five channels into the single state the view observes.
     */
    override val mergedLce = MergedLce(contentLce, loadingLce, stateLce, actionLce, errorLce)

    /**
     * The view calls this once it has displayed the dialog.
     */
    fun onDialogShown() {
        dialog.value = null
    }

    internal fun onBackPressed() {
        // A null firstLast counts as unchanged, so the screen closes without asking.
        val hasChanged = roomCreateDataInteractor.firstLast.value?.hasChanged == true
        if (hasChanged) {
            // The negative button does nothing, so dismissing the dialog leaves the draft and the
            // screen as they are.
            dialog.value = ConfirmationDialog(
                title = StringValue.Static(R.string.space_detail_view_cancel_create_title),
                message = StringValue.Static(R.string.space_detail_view_cancel_create_message),
                positive = ButtonValue(
                    title = StringValue.Static(R.string.yes_button),
                    onClick = { close() }
                ),
                negative = ButtonValue(
                    title = StringValue.Static(R.string.no_button),
                    onClick = {
                    }
                )
            )
        } else close()
    }

    private fun close() {
        // clean() runs in its own coroutine, so navigateBack happens at once and does not wait for
        // the draft to be cleared.
        viewModelScope.launch { roomCreateDataInteractor.clean() }
        navigation.navigateBack()
    }

    /**
     * The avatar edit action passes IMAGE and CAMERA with allowMultiple false; the result comes
     * back through attachments.callback.
     */
    private fun requestAttachments(types: Array<AttachmentType>, allowMultiple: Boolean) {
        attachments.pickAttachment(types, allowMultiple)
    }

    /**
     * fresh asks the Store to fetch a new value instead of returning a cached one. On success the
     * result replaces the draft's role permissions.
     */
    private suspend fun loadDefaultSettings() {
        try {
            roomCreateDataInteractor.roomPermissionGroupType.value = roomDefaultSettingsStore.fresh(Unit)
        } catch (e: NoInternetException) {
            showToast(StringValue.Static(R.string.error_no_internet), ToastType.ERROR)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic Exception branch, so a cancelled load
            // does not show an error toast.
            throw e
        } catch (e: Exception) {
            // Falls back to toString when the exception has no localized message.
            showToast(StringValue.Dynamic(e.localizedMessage ?: e.toString()), ToastType.ERROR)
        }
    }
}
