/*
 * Builds the details screen for a new group chat as a list of static items: a toolbar, a
 * name-and-image block, a participant count and a grid of the selected users. The name typed into
 * the shared ChatUsersDataInteractor is validated on each change, and the result both flags errors
 * and enables the create button. Selected users are turned into grid items whose clicks update the
 * same interactor selection, and the screen navigates back once that selection becomes empty.
 * Creating the chat runs in viewModelScope, reports its progress through the lce, and on success
 * clears the interactor and opens the new chat.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor
import org.evvoto.chat.core.interactors.GroupChatForm
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.MetadataItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.SelectedUsersGridItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.global.bottomsheet.BottomSheetFragmentDirections
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.AttachmentsViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticDynamicViewModel
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class NewGroupChatInfoViewModel @Inject constructor(
    private val presenter: UserPresenter,
    val attachments: AttachmentsViewModelImpl,
    private val chatUsersDataInteractor: ChatUsersDataInteractor,
    private val newChatInteractor: NewChatInteractor
) : ViewModel(),
    MergedLceModel, NavigationViewModel, StaticDynamicViewModel, AttachmentsViewModel {

    /**
     * Holds the loading, content and error state of the create request; mergedLce exposes it to
     * the screen.
     */
    private val lce = MutableLce.create<Any?>()

    /**
     * Re-runs validateGroupChat each time nameInput emits, so the form and its error map always
     * match the latest typed name.
     */
    private val _validatedForm: LiveData<ValidatedForm<GroupChatForm>> =
        chatUsersDataInteractor.nameInput.map { name ->
            newChatInteractor.validateGroupChat(GroupChatForm(name))
        }

    private val _nameOutput: LiveData<Output<String>?> = _validatedForm.map {
        val data = it.form
        // Only errors keyed by the name property are shown; a missing key becomes an empty list,
        // so a valid name yields Output(name, []).
        val errors = it.result[GroupChatForm::name] ?: emptyList()
        Output(data.name, errors)
    }

    private val _selectedUsers = chatUsersDataInteractor.selectedUsers.map {
        it.map {
            UserPresenter.buildSelectedItem(presenter, it.item, true) {
                // A click applies an adjuster built from the clicked user to the shared
                // selectedUsers, and the change flows back through this map into the grid.
                chatUsersDataInteractor.selectedUsers.adjust(
                    UserPresenter.createSelectionAdjuster(it.original as User)
                )
            }
        }
    }

    override val mergedLce = MergedLce(lce)
    override val navigation = NavigateLiveData()

    override val ignoredCodes: List<Int>
        get() = emptyList()

    init {
        // Leave the screen as soon as no participant is selected any more
        _selectedUsers.asFlow().map {
            it.isEmpty()
        }.distinctUntilChanged().onEach {
            if (it) {
                navigation.navigateBack()
            }
        }.launchIn(viewModelScope)
        // Picked attachments are written into the interactor's attachmentFile, which feeds the
        // metadata image below.
        attachments.callback = {
            chatUsersDataInteractor.attachmentFile.value = it
        }
    }

    /**
     * The lambda treats the name output and the file as nullable, so the items can be built before
     * a name or image exists.
     */
    private val staticItems =
        _selectedUsers.combineLatestThreeWith(
            _nameOutput.mergeWithValue(null),
            chatUsersDataInteractor.attachmentFile.mergeWithValue(null)
        ) { users, data, file ->
            val count = users.size
            // Create is enabled only when a name output exists and its error list is empty; null
            // output or one error such as ["too short"] gives false.
            val toolbarItem = ToolbarItem(
                left = ButtonValue(
                    title = StringValue.Static(R.string.cancel_button),
                    onClick = { navigation.navigateBack() }
                ),
                right = ButtonValue(
                    title = StringValue.Static(R.string.create_button),
                    null,
                    enabled = data?.errors?.isEmpty() == true,
                    onClick = {
                        _validatedForm.value?.let { valid ->
                            val form = valid.form
                            // The request result is pushed into lce step by step, and the job is
                            // tied to viewModelScope, so it is cancelled when the ViewModel is
                            // cleared.
                            flowLce {
                                newChatInteractor.createGroupChat(
                                    form.name,
                                    members = _selectedUsers.value?.map {
                                        (it.original as User).id
                                    } ?: emptyList(),
                                    image = chatUsersDataInteractor.attachmentFile.value,
                                    displayFrontendAlert = chatUsersDataInteractor.isGlobal.value ?: false
                                )
                            }.onEachSetToLce(lce).onSuccess {
                                // clean() runs only on success. After a failure, the name,
                                // selection and image stay in place for another attempt.
                                chatUsersDataInteractor.clean()
                                navigation.navigateTo(
                                    BottomSheetFragmentDirections.actionCustomBottomsheetFragmentToChatFragment(
                                        it.id, true
                                    )
                                )
                            }.launchIn(viewModelScope)
                        }
                    }
                ),
                title = StringValue.Static(R.string.newchat_new_group)
            )
            // hasError is null when there is no name output yet and true as soon as any validation
            // error exists. The delete action sets attachmentFile to null, which removes the image
            // from this item.
            val metadataItem = MetadataItem(
                image = file,
                name = data?.value,
                subtitle = StringValue.Static(R.string.newchat_group_warning),
                editable = true,
                hasError = data?.errors?.isNotEmpty(),
                onItemClicked = null,
                onEditClicked = {
                    pickAttachments(
                        arrayOf(
                            AttachmentType.IMAGE,
                            AttachmentType.CAMERA
                        ), false
                    )
                },
                onDeleteClicked = { chatUsersDataInteractor.attachmentFile.value = null },
                onNameChanged = { chatUsersDataInteractor.nameInput.value = it })
            // The participant text is formatted with the current selection size; for example,
            // three selected users pass 3 into newchat_group_participants.
            val participantsItem = ParticipantsItem(
                text = StringValue.Static(
                    R.string.newchat_group_participants,
                    count
                ),
                editable = true,
                onEditClicked = { navigation.navigateBack() }
            )
            // The order of this list sets the display order: toolbar first, then metadata, count
            // and user grid.
            listOf(
                toolbarItem,
                metadataItem,
                participantsItem,
                SelectedUsersGridItem(users)
            )
        }

    private val participants = MutableLiveData(emptyList<Any>())
    override val dynamicData: LiveData<List<Any>> = participants

    fun navigateBack() {
        navigation.navigateBack()
    }

    /**
     * Opens the attachment picker; the chosen file comes back through the callback set in init.
     */
    fun pickAttachments(types: Array<AttachmentType>, multiSelect: Boolean) {
        attachments.pickAttachment(types, multiSelect)
    }

    /**
     * Emits a new item list whenever the users, the name output or the file changes.
     */
    override val staticData: LiveData<List<Diffable>> = staticItems
}
