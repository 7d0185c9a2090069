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
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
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
    private val attachments: AttachmentsViewModelImpl,
    private val chatUsersDataInteractor: ChatUsersDataInteractor,
    private val newChatInteractor: NewChatInteractor
) : ViewModel(),
    MergedLceModel, NavigationViewModel, StaticDynamicViewModel, AttachmentsViewModel {

    private val lce = MutableLce.create<Any?>()

    /**
     * Validation runs again on every name change, and the result is also read when the user taps
     * create.
     */
    private val _validatedForm: LiveData<ValidatedForm> =
        chatUsersDataInteractor.nameInput.map { name ->
            newChatInteractor.validateGroupChat(GroupChatForm(name))
        }

    private val _nameOutput = _validatedForm.map {
        val data = it.form as GroupChatForm
        // No errors for the name field becomes an empty list, so an empty error list means the
        // name is valid.
        val errors = it.result.errorsFor(GroupChatForm::name) ?: emptyList()
        Output(data.name, errors)
    }

    private val _selectedUsers = chatUsersDataInteractor.selectedUsers.map {
        it.map {
            // Tapping a selected user changes the shared selection in the interactor, which feeds
            // back into this list and into the empty-selection check above.
            presenter.buildSelectedItem(it.item as User, true) {
                chatUsersDataInteractor.selectedUsers.adjust(
                    presenter.createSelectionAdjuster(it.original)
                )
            }
        }
    }

    override val mergedLce = MergedLce(lce)

    override val ignoredCodes: List<Int>
        get() = emptyList()

    init {
        // Leave the screen as soon as no participant is selected any more
        _selectedUsers.asFlow().map {
            // The first emission is checked too, so a selection that is already empty closes the
            // screen at once. distinctUntilChanged makes it leave only once per change to empty,
            // not on every later empty emission.
            it.isEmpty()
        }.distinctUntilChanged().onEach {
            if (it) {
                navigation.navigateBack()
            }
        }.launchIn(viewModelScope)
        // The picked attachment goes into the shared interactor, which the static items observe,
        // so the metadata row shows it.
        attachments.callback = {
            chatUsersDataInteractor.attachmentFile.value = it
        }
    }

    /**
     * Name and file are merged with null, so the lambda below must accept both being null.
     */
    private val staticItems =
        _selectedUsers.combineLatestThreeWith(
            _nameOutput.mergeWithValue(null),
            chatUsersDataInteractor.attachmentFile.mergeWithValue(null)
        ) { users, data, file ->
            val count = users.size
            val toolbarItem = ToolbarItem(
                leftButton = ButtonValue(
                    title = StringValue.Static(R.string.cancel_button),
                    onClick = { navigation.navigateBack() }
                ),
                rightButton = ButtonValue(
                    title = StringValue.Static(R.string.create_button),
                    null,
                    enabled = data?.error?.isEmpty() == true,
                    onClick = {
                        _validatedForm.value?.let { valid ->
                            val form = valid.form as GroupChatForm? ?: return@let
                            flowLce {
                                newChatInteractor.createDirectChat(
                                    form.name,
                                    participants = _selectedUsers.value?.map {
                                        it.original.id
                                    } ?: emptyList(),
                                    file = chatUsersDataInteractor.attachmentFile.value,
                                    isGlobal = chatUsersDataInteractor.isGlobal.value ?: false
                                )
                            }.onEachSetToLceTransform(lce) {
                            }.onSuccess {
                                // Shared name, selection and file are cleared only after creation
                                // succeeds, so a failed attempt keeps the user's input.
                                chatUsersDataInteractor.clean()
                                navigation.navigateTo(
                                    BottomSheetFragmentDirections.actionToChatFragment(
                                        it.id, true
                                    )
                                )
                            }.launchIn(viewModelScope)
                        }
                    }
                ),
                title = StringValue.Static(R.string.newchat_new_group)
            )
            val metadataItem = MetadataItem(
                file = file,
                name = data?.value,
                header = StringValue.Static(R.string.newchat_group_warning),
                focus = true,
                error = data?.error?.isNotEmpty(),
                backgroundWork = null,
                onAddClick = {
                    pickAttachments(
                        arrayOf(
                            AttachmentType.IMAGE,
                            AttachmentType.CAMERA
                        ), false
                    )
                },
                onRemoveClick = { chatUsersDataInteractor.attachmentFile.value = null },
                onNameChange = { chatUsersDataInteractor.nameInput.value = it })
            val participantsItem = ParticipantsItem(
                title = StringValue.Static(
                    R.string.newchat_group_participants,
                    count
                ),
                first = true,
                onAddClick = { navigation.navigateBack() }
            )
            // The order of this list is the order of the rows on screen.
            listOf(
                toolbarItem,
                metadataItem,
                participantsItem,
                SelectedUsersGridItem(users)
            )
        }

    /**
     * Only the static items are built here, so the dynamic list stays empty.
     */
    private val participants = MutableLiveData(emptyList<Any>())
    override val dynamicData: LiveData<List<Any>> = participants
    override val navigation = NavigateLiveData()

    override fun navigateBack() {
        navigation.navigateUp()
    }

    fun pickAttachments(types: Array<AttachmentType>, multiSelect: Boolean) {
        attachments.startAttachment(types, multiSelect)
    }

    override val staticData: LiveData<List<Diffable>> = staticItems
}
