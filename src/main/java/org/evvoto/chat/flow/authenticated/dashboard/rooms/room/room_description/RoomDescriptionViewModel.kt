/*
 * Backs a screen that sets a room's description, either for a room still being created or for an
 * existing room picked by id. Text in descriptionInput flows through validatedForm into
 * descriptionOutput, which pairs the text with error messages. init must run before onSaveClicked,
 * because args is lateinit and read there. Loading and saving each report to their own Lce holder,
 * and mergedLce joins the two for the screen.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.konform.validation.Valid

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.plus

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.nullable
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor
import org.evvoto.chat.core.interactors.RoomDescriptionForm
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.ArgViewModel
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.presenters.ValidationPresenter

@HiltViewModel
class RoomDescriptionViewModel @Inject constructor(
    private val roomInteractor: RoomInteractor,
    private val roomCreateDataInteractor: RoomCreateDataInteractor,
    private val validationPresenter: ValidationPresenter,
) :
    ViewModel(),
    MergedLceModel,
    ConfirmationViewModel,
    NavigationViewModel,
    ArgViewModel<CreateEditArgs> {

    /**
     * Set by setArgument, which init calls; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: CreateEditArgs
    override val confirmation = MutableLiveData<ConfirmationDialog?>()
    /**
     * Kept so that a repeated init call cancels the earlier room collection before starting a new
     * one.
     */
    private var roomJob: Job? = null

    override fun setArgument(arg: CreateEditArgs) {
        args = arg
    }

    /**
     * Takes the screen's arguments; when editing, loads the room and puts its description in the
     * field.
     */
    fun init(args: CreateEditArgs) {
        setArgument(args)
        if (args is CreateEditArgs.Edit) {
            // Started after the screen has bound the field: a room the store already holds would
            // otherwise come before the form's empty start value, which then replaces its description.
            roomJob?.cancel()
            // Each emission also goes into loadLce; the field is filled only while
            // descriptionInput has no value, so later updates never overwrite what the user typed.
            roomJob = roomInteractor.observeRoomsByFilter(args.roomId, false)
                .onEachSetToLceTransform(loadLce) { it }
                .onSuccess { rooms -> rooms.let { if (descriptionInput.value == null) loadRoom(it) } }
                .launchIn(viewModelScope + Dispatchers.Main)
        }
    }

    fun onDialogShown() {
        // Clearing it keeps the same dialog from being shown again when confirmation is observed
        // anew.
        confirmation.value = null
    }

    val navigator = NavigateLiveData()
    override val navigation = navigator
    /**
     * Clearing the event stops the same navigation from being replayed.
     */
    override fun consumeNavigation() { navigator.clearNavigation() }

    val saveLce = MutableLce.create<Any?>()
    val loadLce = MutableLce.create<Any?>()
    /**
     * The screen sees one combined state for the room load and the save request.
     */
    override val mergedLce = MergedLce(saveLce, loadLce)

    val descriptionInput = MutableLiveData<String>()
    internal val validatedForm = descriptionInput.nullable()
        .mergeWithValue(null)
        .map {
            if (it != null) {
                roomInteractor.validateRoomDescription(RoomDescriptionForm(it))
            } else {
                // Before any text arrives, an empty form marked Valid is produced, so the field
                // starts empty with no error shown.
                val form = RoomDescriptionForm("")
                ValidatedForm(form, Valid(form))
            }
        }
    val _descriptionChanged = descriptionInput.map { it.toString() }.firstLastIn(viewModelScope).map { it.hasChanged }
    val descriptionOutput = validatedForm.map { validatedForm ->
        val form = validatedForm.form as RoomDescriptionForm
        val description = form.description
        // Only the description property's errors are picked out and turned into messages.
        val errors = validatedForm.result[RoomDescriptionForm::description]
        Output(
            description,
            validationPresenter.toErrorMessages(
                input = errors
            )
        )
    }

    private suspend fun loadRoom(room: Room) {
        // Setting the input re-runs validation, so descriptionOutput shows the loaded text.
        descriptionInput.value = room.description
    }

    override val ignoredCodes = emptyList<Int>()

    // A new room only keeps the description for later; an existing room is updated right away.
    fun onSaveClicked() {
        // Any other kind of args reaches the empty else branch and nothing happens.
        when (args) {
            CreateEditArgs.Create -> {
                // Null is stored if the field was never set; the screen goes back without any
                // request.
                roomCreateDataInteractor.description.value = descriptionInput.value
                navigator.navigateBack()
            }
            is CreateEditArgs.Edit -> {
                // Does nothing until loadLce holds the loaded room.
                val room = loadLce.data.value as? Room ?: return
                // An unset field is sent as an empty description; saveLce tracks the request, and
                // the screen goes back only on success.
                roomInteractor.editRoom(
                    room = room,
                    description = descriptionInput.value ?: ""
                )
                    .onEachSetToLce(saveLce)
                    .onSuccess {
                        navigator.navigateBack()
                    }
                    .launchIn(viewModelScope)
            }
            else -> {}
        }
    }

    /**
     * Exposes the same flow as _descriptionChanged.
     */
    val descriptionChanged get() = _descriptionChanged
}
