/*
 * Holds the room name screen's state: the name field, its validated output, load and save
 * progress, and pending dialog and navigation events. The name field feeds two streams: a changed
 * flag, and a validated form that is mapped to the name plus its error messages. In edit mode,
 * init loads the room and fills the field. Saving then edits that room. In create mode, saving
 * only hands the name to the create-data interactor and goes back. The dialog's buttons call back
 * into this model, and args must be set before onSaveClicked runs.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name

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
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.RoomNameForm
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.ArgViewModel
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.presenters.ValidationPresenter
import androidx.annotation.StringRes
import de.evvoto.app.R
import org.evvoto.chat.flow.adapters.ButtonValue
import org.zalretix.commons.zalretix_commons.helpers.StringValue

@HiltViewModel
class RoomNameViewModel @Inject constructor(
    private val roomInteractor: RoomInteractor,
    private val roomCreateDataInteractor: RoomCreateDataInteractor,
    private val validationPresenter: ValidationPresenter,
) : ViewModel(),
    MergedLceModel,
    ConfirmationViewModel,
    NavigationViewModel,
    ArgViewModel<CreateEditArgs> {

    /**
     * Holds the dialog to show. onDialogShown resets it to null, so an observer that attaches
     * later does not get the same dialog again.
     */
    override val confirmation: MutableLiveData<ConfirmationDialog?> = MutableLiveData()
    override val navigation: NavigateLiveData = NavigateLiveData()
    override val mergedLce: MergedLce

    override fun consumeNavigation() = navigation.clearNavigation()

    fun onDialogShown() {
        confirmation.value = null
    }

    override val ignoredCodes: List<Nothing> get() = emptyList()
    /**
     * onSaveClicked reads this, so calling it before init or setArgument throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: CreateEditArgs
    /**
     * Kept so that a repeated init cancels the earlier room observation instead of running two at
     * once.
     */
    private var loadJob: Job? = null

    override fun setArgument(arg: CreateEditArgs) {
        args = arg
    }

    /**
     * Takes the screen's arguments; when editing, loads the room and puts its name in the field.
     */
    fun init(args: CreateEditArgs) {
        setArgument(args)
        // Create mode has no room to load, so the field starts empty.
        if (args is CreateEditArgs.Edit) {
            // Started after the screen has bound the field: a room the store already holds would
            // otherwise come before the form's empty start value, which then replaces its name.
            loadJob?.cancel()
            // Each emission updates loadLce. The name is written only while the field is still
            // null, so later emissions never overwrite what is in the field. The work runs on the
            // main dispatcher because LiveData.value may only be set there.
            loadJob = roomInteractor.observeRoomsByFilter(args.roomId, false)
                .onEachSetToLceTransform(loadLce) { it }
                .onSuccess { rooms -> if (nameInput.value == null) nameInput.value = rooms.name }
                .launchIn(viewModelScope + Dispatchers.Main)
        }
    }

    private val saveLce: MutableLce<Any?>
    private val loadLce: MutableLce<Room?>

    /**
     * Both Lce holders must exist before mergedLce combines them, so they are created first in
     * this block.
     */
    init {
        saveLce = MutableLce.create()
        loadLce = MutableLce.create()

        mergedLce = MergedLce(
            saveLce,
            loadLce,
        )
    }

    /**
     * Input
     */
    internal val nameInput = MutableLiveData<String>()
    /**
     * Maps each pair from firstLastIn to its hasChanged flag; the view reads this through
     * nameChanged.
     */
    private val _nameChanged = nameInput.firstLastIn(viewModelScope)
        .map { it.hasChanged }

    /**
     * A null value is merged in and turned into an empty form marked Valid, without calling
     * validateRoomName. As a result, a field that holds no value shows no error.
     */
    private val _validatedForm = nameInput
        .nullable()
        .mergeWithValue(null)
        .map { name ->
            when (name) {
                null -> RoomNameForm("").let { ValidatedForm(it, Valid(it)) }
                else -> roomInteractor.validateRoomName(RoomNameForm(name))
            }
        }

    /**
     * Output
     */
    val nameOutput = _validatedForm
        .map {
            // Only the errors filed under RoomNameForm::name are turned into messages for the
            // output.
            val (form, result) = it
            Output(
                (form as RoomNameForm).name,
                validationPresenter.toErrorMessages(
                    result[
                        RoomNameForm::name
                    ]
                )
            )
        }

    /**
     * Actions
     */
    fun onSaveClicked() {
        // In edit mode, save returns silently if the room has not loaded yet (loadLce holds no
        // data). An empty field is saved as an empty string, saveLce tracks progress, and the
        // screen goes back only on success.
        when (args) {
            CreateEditArgs.Create -> {
                // In create mode no room exists yet, so only the value is stored; it is null if
                // the field was never set.
                roomCreateDataInteractor.name.value = nameInput.value
                navigation.navigateBack()
            }

            is CreateEditArgs.Edit -> roomInteractor
                .editRoom(loadLce.data.value ?: return, nameInput.value ?: "")
                .onEachSetToLce(saveLce)
                .onSuccess { navigation.navigateBack() }
                .launchIn(viewModelScope)
        }
    }

    val nameChanged get() = _nameChanged
    val validatedForm get() = _validatedForm

    /**
     * Goes back directly without asking; showConfirmation is a separate call.
     */
    fun onBackPressed() = navigation.navigateBack()

    /** Asks whether to save the changed name: yes saves, no leaves without saving. */
    fun showConfirmation(@StringRes message: Int) {
        // Each call replaces any pending dialog, and both button handlers keep a reference to this
        // model.
        confirmation.value = ConfirmationDialog(
            message = StringValue.Static(message),
            positive = ButtonValue(StringValue.Static(R.string.yes_button), onClick = RoomNameConfirmSave(this)),
            negative = ButtonValue(StringValue.Static(R.string.no_button), onClick = RoomNameConfirmCancel(this)),
        )
    }
}
