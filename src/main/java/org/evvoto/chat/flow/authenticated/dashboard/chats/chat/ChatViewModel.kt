/*
 * Runs one chat screen. init(args) stores the chat arguments, registers the chat as active and
 * observes it into chatLce. Chat data and the encryption client together drive chatFlow, the paged
 * messages combined with the report selection. Typed text flows through messageText and
 * attachmentItems into nextEnabled, typing flags go through typingFlow to a sender, and incoming
 * typing events from eventProcessor.eventFlow become otherUserTyping and typingText. Message and
 * attachment actions are routed to the chat or attachment interactor, the clipboard or the forward
 * path, and most long operations report through a MutableLce merged into mergedLce.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combine2
import org.zalretix.commons.zalretix_commons.helpers.combine3
import org.zalretix.commons.zalretix_commons.helpers.collectMessages
import org.zalretix.commons.zalretix_commons.helpers.onLceContent
import org.zalretix.commons.zalretix_commons.helpers.orDefault
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.trackWithResult
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.models.BackendException
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.api.tools.DownlodableImage
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.NoInternetException
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.ChatArgs
import org.evvoto.chat.core.domain.E2EMessage
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.entities.ActiveChatProvider
import org.evvoto.chat.core.entities.ClipboardManager
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.EmojiConverter
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.AttachmentInteractor
import org.evvoto.chat.core.interactors.ChatInteractor
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.core.interactors.FileInteractor
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.mediators.ChatRemoteMediatorCreator
import org.evvoto.chat.entities.ImageData
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModel
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.AttachmentsViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.ImageViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate
import org.evvoto.chat.helpers.WebLinkNavigationViewModel
import org.evvoto.chat.presenters.ChatRoomPresenter
import javax.inject.Inject
import java.io.File
import org.evvoto.chat.helpers.SwitchCompanyViewModel
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.entities.WampNotificationEvent
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.WebLinkNavigationConfirmationDialog
import retrofit2.Call

/**
 * Hilt-injected screen model. It implements the screen-helper interfaces itself, delegates
 * SharedReportChatViewModel to the injected instance, ToastViewModel to a new
 * ToastViewModelDelegate and Loggable to a LoggableImpl tagged "ChatViewModel".
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    val chatInteractor: ChatInteractor,
    private val attachmentInteractor: AttachmentInteractor,
    val remoteMediatorCreator: ChatRemoteMediatorCreator,
    val eventProcessor: EventProcessor,
    val api: Api,
    val emojiConverter: EmojiConverter,
    val imageProvider: ImageProvider,
    val chatRoomPresenter: ChatRoomPresenter,
    val chatPresenter: ChatPresenter,
    val attachmentsViewModelImpl: AttachmentsViewModelImpl,
    val fileInteractor: FileInteractor,
    val userDataProvider: UserDataProvider,
    private val clipboardManager: ClipboardManager,
    val chatUsersDataInteractor: ChatUsersDataInteractor,
    val profileInteractor: ProfileInteractor,
    private val activeChatProvider: ActiveChatProvider,
    private val consumablesManager: ConsumablesManager,
    val sharedReportChatViewModel: SharedReportChatViewModel,
    val permissionManager: PermissionManager,
    val encryptionInteractor: EncryptionInteractor,
    @ApplicationContext val context: Context,
) : ViewModel(),
    MergedLceModel,
    AttachmentsViewModel,
    PopupNotificationViewModel,
    ImageViewModel,
    SwitchCompanyViewModel,
    WebLinkNavigationViewModel,
    SharedReportChatViewModel by sharedReportChatViewModel,
    ToastViewModel by ToastViewModelDelegate(),
    Loggable by LoggableImpl("ChatViewModel", true) {

    /**
     * Assigned only in init(args), so it must be called before anything reads it. The typing-event
     * filters read chatArgs.id for each event, and a read before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatArgs: ChatArgs

    /**
     * Starts false and then holds the Boolean that consumeDeeplink returned in init for this
     * chat's deeplink.
     */
    val consumedDeeplink = MutableLiveData<Boolean>(false)

    val popupNotificationLiveData: PopupNotificationLiveData =
        PopupNotificationLiveData()

    /**
     * Each of these trackers follows one kind of operation so the screen can show its progress and
     * errors. sendLce through deleteLce and attachmentDownloadState are part of mergedLce.
     */
    val sendLce = MutableLce.create<Any?>()
    val participantsLce = MutableLce.create<Any?>()
    val usersLce = MutableLce.create<Any?>()
    private val downloadLce = MutableLce.create<Any?>()
    val deleteLce = MutableLce.create<Any?>()
    /**
     * Tracks downloads started by clicking a document; its loading value is exposed as
     * preparingFile.
     */
    val attachmentDownloadState = MutableLce.create<Any?>()

    /**
     * Typing signals: a change waits out a 500 ms quiet window in typingFlow, while a clear passes
     * at once.
     */
    val messageInputChanges = MutableLiveData<Boolean>()
    val messageInputCleared = MutableLiveData<Boolean>()
    val attachmentItems = MutableLiveData<List<SendMessageItem.Attachment>?>(
        emptyList(),
    )

    // Debounced input changes merged with immediate updates
    val typingFlow = merge(
        messageInputChanges.asFlow().debounce(500),
        messageInputCleared.asFlow(),
    ).distinctUntilChanged()

    val messagesLce = MutableLce.create<Any?>()
    /**
     * Its loading value serves as the "blocked" flag for isBlockedLayoutVisible, and unblockChat
     * sets it to false once the unblock succeeds.
     */
    val blockingStateLce = MutableLce.create<Any?>()
    /**
     * The chat observed in init is set through its blocking view chatBlockingLce, while the plain
     * chatLce.data feeds updateReportSelectionData and chatFlow.
     */
    private val chatLce = MutableLce.create<Any?>()
    val chatBlockingLce = chatLce.asBlocking()

    /**
     * A null value means no encryption client yet: decryption then returns null, encryption
     * returns the plain text flagged as not encrypted, and chatFlow and updateReportSelectionData
     * wait.
     */
    private val encryptionClientLiveData =
        encryptionInteractor.observeUserState().asLiveData()

    private val roomLce = MutableLce.create<Any?>()
    private val roomBlockingLce = roomLce.asBlocking()

    /**
     * dismissConfirmation clears the first of these and clearConfirmation clears the second.
     */
    override val confirmation = MutableLiveData<ConfirmationDialog?>()
    override val confirmationDialog = MutableLiveData<WebLinkNavigationConfirmationDialog?>()

    /**
     * The screen's combined loading and error state. messagesLce and saveAttachmentLce are not
     * among these trackers.
     */
    override val mergedLce =
        MergedLce(
            chatBlockingLce,
            roomBlockingLce,
            sendLce,
            participantsLce,
            usersLce,
            downloadLce,
            deleteLce,
            attachmentDownloadState,
            blockingStateLce,
        )

    /**
     * Stays null until an encryption client exists. The shared report messages value counts as
     * selected only when it is exactly true, so a null value gives false.
     */
    val updateReportSelectionData = combine3(
        sharedReportChatViewModel.messages,
        chatLce.data,
        encryptionClientLiveData,
    ) { selected, chat, client -> client?.let { UpdateReportSelectionDataFactory(selected == true, chat as Chat?, it) } }

    /**
     * Pairs the chat with the client, drops repeated pairs and waits 400 ms of quiet.
     * flatMapLatest then cancels the paging for the previous pair, and nothing is emitted while
     * either part is null. Setting chatPresenter.chat here is what the later malware resend and
     * unblockChat read. Because combine starts only after both sources have emitted, a
     * report-state change reapplies addSelectionToPageData to the latest page without reloading
     * it.
     */
    val chatFlow = combine(
        combine2(chatLce.data, encryptionClientLiveData) { chat, client -> chat to client }
            .asFlow()
            .distinctUntilChanged()
            .debounce(400)
            .flatMapLatest { (chat, client) ->
                if (chat == null || client == null) emptyFlow() else flow { chatPresenter.chat = chat as Chat; chatDataFlatMapLatest(this, EncryptedChatDataMapper(chat, client)) }
            },
        sharedReportChatViewModel.mutableState.asFlow(),
    ) { paging, _ -> addSelectionToPageData(paging) }

    /**
     * Null means no error is shown. handleSendError sets it to true for unrecognised failures and
     * posts null when a malware code is handled.
     */
    private val _sendError = MutableLiveData<Boolean?>(null)
    val sendError: MutableLiveData<Boolean?> = _sendError

    /**
     * Starts as "" so nextEnabled has a value before the user types.
     */
    private val _messageText = MutableLiveData("")
    val messageText: MutableLiveData<String> = _messageText

    /**
     * switchMap subscribes to attachmentItems again for each text value. Example: "  " with an
     * empty list gives false, and "  " with one attachment gives true.
     */
    val nextEnabled = messageText.switchMap { text ->
        attachmentItems.map { attachments -> text.isNotBlank() || !attachments.isNullOrEmpty() }
    }

    private val _replyToMessage = MutableLiveData<MessageItem?>(null)
    val replyToMessage: LiveData<MessageItem?> = _replyToMessage

    private val _replyEnabled = MutableLiveData<Boolean>()
    val replyEnabled: LiveData<Boolean> = _replyEnabled

    /**
     * Seeded from args.selectionMode. While it is true, CLICK selects a message, the partner
     * typing flag reads false, and both the blocked layout and the message bar are hidden.
     */
    private val messageSelected = MutableLiveData<Boolean>()
    val messageSelectionMode: LiveData<Boolean> = messageSelected

    /**
     * Example: blocked true with selection mode off gives true, and turning selection mode on
     * gives false.
     */
    val isBlockedLayoutVisible = combine2(
        blockingStateLce.loading.orDefault(false),
        messageSelectionMode,
    ) { blocked, selectionMode -> blocked == true && selectionMode != true }

    val messageBarHidden: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * The bar shows only when none of the three is true, and a null value counts as not true. For
     * instance, blocked null, hidden false and selection false make the bar visible.
     */
    val isMessageBarVisible = combine3(
        isBlockedLayoutVisible,
        messageBarHidden,
        messageSelectionMode,
    ) { blocked, barHidden, selectionMode ->
        blocked != true && barHidden != true && selectionMode != true
    }

    private val _blockedStateView = MutableLiveData<Boolean>()
    val blockedStateView: LiveData<Boolean> = _blockedStateView

    /**
     * Built at construction, but it only collects once observed, and by then init must have set
     * chatArgs.
     */
    val otherUserTyping = getOtherUserIsTypingEvents().asLiveData()

    /** One "… is typing" line per partner typing in this chat, "" when none: the screen's typing text. */
    val typingText = TypingUsersFlow(
        ChatroomTypingFlow(NotOwnTypingFlow(KeyboardTypingFlow(eventProcessor.eventFlow), this), this).onEach { storeOtherUserTyping(it) },
        this,
    ).asLiveData()

    private val _scrollRequest = MutableLiveData<Int>()
    val scrollRequest: LiveData<Int> = _scrollRequest

    /**
     * Changed only by toggleInitialEncryptionTitle.
     */
    private val _encryptionInfo = MutableLiveData<ChatItem?>()
    val encryptionInfo: LiveData<ChatItem?> = _encryptionInfo

    private val _imageToShowView = MutableLiveData<DownlodableImage?>(null)
    val imageToShowView: LiveData<DownlodableImage?> = _imageToShowView

    /**
     * Set by the REPLY action and read by getEncryptedReplyMessage; reply holds the message text
     * resolved against the application context.
     */
    val replyTo = MutableLiveData<MessageItem?>(null)
    val reply = replyTo.map { item -> item?.message?.resolve(context) }

    /**
     * Holds the confirmation text built by the COPY action.
     */
    private val _copyMessage = MutableLiveData<String>()
    val copyMessage: MutableLiveData<String> = _copyMessage

    val preparingFile = attachmentDownloadState.loading

    /**
     * Has no replay or buffer, so emit suspends until the forwarding collector started in init
     * takes the value. That collector casts each value to MessageItem.
     */
    private val sharedFlow = MutableSharedFlow<Any>()
    internal val pendingUploads = mutableMapOf<Int, WampNotificationEvent.KeyboardTyping>()
    private val replyMessage = MutableLiveData<MessageItem>()

    /**
     * Set when an image attachment is clicked; dismissImage clears it.
     */
    override val imageData = MutableLiveData<ImageData?>()
    val scrollToBottom = MutableLiveData<Boolean>()
    /**
     * Tracks the Save action, whose downloaded file lands in fileToSave. It is not part of
     * mergedLce.
     */
    val saveAttachmentLce = MutableLce.create<Any?>()

    private val _attachmentPicture = MutableLiveData<Bitmap?>(null)
    val attachmentPicture: LiveData<Bitmap?> = _attachmentPicture

    /**
     * Only the last value set within 500 ms of quiet reaches debouncedInput. For example, "h",
     * "he" and "hel" set in quick succession yield only "hel".
     */
    val pendingInput = MutableLiveData<String>()
    val debouncedInput = pendingInput.asFlow().debounce(500).asLiveData()

    /**
     * Runs at construction, before init(args), so the attachment callback and the forward
     * collector are already in place when the screen first acts.
     */
    init {
        // Lets the attachments delegate add each file it picked to this model's attachment list.
        attachmentsViewModelImpl.callback = {
            ChatViewModelAttachmentHandler(this)(it)
        }
        // A message picked to forward goes to the forward screen with its text decrypted.
        sharedFlow.onEach { forwardMessage(it as MessageItem) }.launchIn(viewModelScope)
    }

    /**
     * Keeps the typing sender started by init, so a repeated init cancels the old collector and at
     * most one sender runs.
     */
    private var typingJob: Job? = null

    /**
     * Order matters: chatArgs is assigned before initEncryption, the company-switch dialog and the
     * chat observation start, so anything they reach that reads chatArgs finds it set.
     */
    fun init(args: ChatArgs) {
        // The deeplink key is built from the chat id, and the Boolean result of consuming it is
        // published to the screen.
        val deeplink = "chatapp://app.chat.example/${args.id}"
        val consumed = consumablesManager
            .consumeDeeplink(
                Consumable.Deeplink(
                    deeplink,
                    null,
                ),
            )
        consumedDeeplink.value = consumed
        this.chatArgs = args
        initEncryption()
        // A chat of another company is left when the switch is declined; its reload after a switch is the fragment's.
        switchCompanyByDialog(permissionManager, profileInteractor, viewModelScope, {}, { navigation.navigateBack() })
        this.messageSelected.value = args.selectionMode
        // Registers this model for the chat id; onCleared removes it again with
        // clearActiveChat(this).
        this.activeChatProvider.setActiveChat(args.id, this)
        // Each content value of the observed chat goes to updateChatData, while the same flow
        // feeds its states into chatBlockingLce. It runs in viewModelScope, so it stops when the
        // model is cleared.
        onLceContent(
            { chat -> updateChatData(chat) },
            chatInteractor
                .observeChat(args.id)
                .onEachSetToLce(chatBlockingLce),
        ).launchIn(viewModelScope)
        typingJob?.cancel()
        // Runs on the IO dispatcher. Each distinct typing flag is handed to a
        // WampEventsTypingSender invoked with this model as its receiver.
        typingJob = viewModelScope.launch(Dispatchers.IO) {
            typingFlow.collect { typing ->
                with(WampEventsTypingSender()) { this@ChatViewModel.invoke(typing) }
            }
        }
    }

    /**
     * Keeps only typing events for this chat from other senders and emits false first.
     * distinctUntilChanged runs before the selection check, so the flags true, true, false yield
     * true then false, and switching selection mode alone does not re-emit anything.
     */
    private fun getOtherUserIsTypingEvents(): Flow<Boolean> =
        eventProcessor.eventFlow
            .filterIsInstance<WampNotificationEvent.KeyboardTyping>()
            .filter { it.data.chatroomId == chatArgs.id }
            .filter { it.data.senderId != userDataProvider.id }
            .onEach { log("Typing event: $it") }
            .map { it.data.typing }
            .distinctUntilChanged()
            .onStart { emit(false) }
            .map { isTyping -> isTyping && messageSelected.value != true }

    /**
     * Passed as the click handler of the encryption info item; it opens a fixed explanatory page
     * in the microsite screen.
     */
    internal fun onCLickShowMoreE2E() {
        val url = "https://developer.bridabex.com/docs/e3kit/fundamentals/end-to-end-encryption/"

        navigation
            .navigateTo(NavGraphDirections.globalMicrosite(MicrositeArgs(
                null,
                MicrositeType.Url(url),
            )))
    }

    /**
     * Returns null both when no client exists and when decryption reports failure, so callers
     * cannot tell those cases apart.
     */
    internal suspend fun decryptMessageAsync(
        message: String,
        senderId: Int,
    ): String? {
        val encryptionClient = encryptionClientLiveData.value ?: return null
        val decrypted = encryptionClient.decryptMessageAsync(message, senderId)
        return if (decrypted.isSuccess) {
            decrypted.text
        } else {
            null
        }
    }

    /**
     * Falls back to the plain text flagged as not encrypted when there is no client or the client
     * returns null. Each user id string goes through toInt, so a non-numeric id throws
     * NumberFormatException.
     */
    internal suspend fun encryptMessage(
        messageText: String,
        userIds: List<String>,
    ): E2EMessage.Encrypted {
        val encryptionClient = encryptionClientLiveData.value
            ?: return E2EMessage.Encrypted(messageText, false)
        return encryptionClient.encryptMessage(messageText, userIds.map { it.toInt() })
            ?: E2EMessage.Encrypted(messageText, false)
    }

    // Re-encrypts the replied message for the current recipients, falling back to its plain text
    internal suspend fun getEncryptedReplyMessage(
        userIds: List<String>,
    ): E2EMessage.Encrypted? {
        // Returns null when no reply is chosen or the original message has no text.
        val replyMessageItem = replyTo.value ?: return null
        val message = replyMessageItem.original
        val text = message.message
        if (text == null) {
            return null
        }
        // An encrypted original is first decrypted with its author's id and then encrypted again
        // for the current recipient ids. The author!! assertion throws if the original has no
        // author.
        if (message.isEncrypted == true) {
            return decryptMessageAsync(
                message.message!!,
                message.author!!.id,
            )?.let { encryptMessage(it, userIds) }
                ?: E2EMessage.Encrypted(replyMessageItem.original.message!!, false)
        } else {
            return encryptMessage(message.message!!, userIds)
        }
    }

    /**
     * Dispatches on the failure type. Backend errors are scanned code by code, a missing
     * connection shows an error toast, and anything else sets sendError to true.
     */
    internal fun handleSendError(
        it: Throwable,
        encryptedMessage: Message?,
        userIds: List<String>,
        onSuccess: ((List<String>) -> Unit)?,
    ) {
        when (it) {
            is BackendException -> {
                val malwareErrorCodes = listOf("external:malware:611", "external:malware:612")
                // Every returned code is checked, but only the first matching listed code is
                // handled. That includes re-sending encryptedMessage once.
                var malwareHandled = false
                for (code in it.backendError.collectMessages()) {
                    if (malwareErrorCodes.contains(code) && !malwareHandled) {
                        malwareHandled = true
                        // postValue is used, so this path also works off the main thread. It
                        // clears the error flag and the input box before the resend.
                        _sendError.postValue(null)
                        _messageText.postValue("")
                        if (encryptedMessage != null) {
                            // The resend converts the recipient ids with toLong, takes the group
                            // flag from chatPresenter.chat, and reports on participantsLce rather
                            // than sendLce.
                            chatInteractor
                                .sendMessage(chatArgs.id, chatPresenter.chat.groupChat == true, userIds.map { it.toLong() }, E2EMessage.Encrypted(encryptedMessage.message.orEmpty(), encryptedMessage.isEncrypted == true), null, null, null)
                                .onEachSetToLce(participantsLce)
                                .launchIn(viewModelScope)
                        }
                    } else if (code == "chat:participants:mismatch" && onSuccess != null) {
                        // A participant mismatch refreshes the encryption users and passes the
                        // fresh ids to onSuccess. Without an onSuccess callback, the code is
                        // ignored.
                        refreshEncryptionUsers(onSuccess)
                    }
                }
            }

            is NoInternetException -> showToast(StringValue.Static(R.string.error_no_internet), ToastType.ERROR)
            else -> _sendError.adjust { true }
        }
    }

    /**
     * Runs on IO and turns the refreshed users into id strings; users with ids 7 and 12, for
     * example, give ["7", "12"].
     */
    private fun refreshEncryptionUsers(onSuccess: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            RefreshEncryptionUsersAction(this@ChatViewModel) { users -> onSuccess(users.map { it.id.toString() }) }.invoke(this)
        }
    }

    /**
     * CLICK opens the attachment, SAVE saves it, and every other action is handled as an action on
     * the whole message.
     */
    fun handleAttachmentAction(
        action: Action,
        message: MessageItem,
        attachment: MessageAttachment,
    ) {
        when (action) {
            Action.CLICK -> openAttachment(attachment)
            Action.SAVE -> handleAttachmentSave(attachment)
            else -> handleMessageAction(message, action)
        }
    }

    /**
     * A document is downloaded only when it has a call. The result is tracked in
     * attachmentDownloadState and lands in downloadedFile, while a document without a call does
     * nothing. The image check is a separate if that shows the image's download in imageData.
     */
    private fun openAttachment(attachment: MessageAttachment) {
        if (attachment is MessageAttachment.Document) {
            val call = attachment.call
            if (call != null) {
                val file = attachmentInteractor.getAttachmentFile(attachment.displayName())
                attachmentInteractor
                    .downloadAttachment(call as Call<ResponseBody>, file)
                    .trackWithResult(attachmentDownloadState) { downloaded ->
                        downloadedFile.value = downloaded
                    }
                    .launchIn(viewModelScope)
            }
        }
        if (attachment is MessageAttachment.Image) {
            attachment.image?.let { image ->
                imageData.value = ImageData.DownloadableImageData(image.imageDownload)
            }
        }
    }

    /**
     * Documents use their call and images use their image download. Other attachment types, or a
     * missing call, start nothing. Progress goes to saveAttachmentLce and the file to fileToSave.
     */
    private fun handleAttachmentSave(attachment: MessageAttachment) {
        val fileName = attachment.displayName()
        val call = when (attachment) {
            is MessageAttachment.Document -> attachment.call
            is MessageAttachment.Image -> attachment.image?.imageDownload
            else -> null
        }
        call?.let {
            attachmentInteractor
                .downloadAttachment(it as Call<ResponseBody>, attachmentInteractor.getAttachmentFile(fileName))
                .trackWithResult(saveAttachmentLce) { saved ->
                    fileToSave.value = saved
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * CLICK only toggles selection while selection mode is on. CLICK_REPLY and SAVE are
     * deliberately no-ops here.
     */
    fun handleMessageAction(
        message: MessageItem,
        action: Action,
    ) {
        when (action) {
            Action.CLICK -> {
                if (messageSelected.value == true) {
                    selectMessage(message)
                }
            }

            Action.CLICK_REPLY, Action.SAVE -> {
            }

            Action.REPLY -> {
                replyTo.value = message
            }

            Action.FORWARD -> handleMessageForward(message)

            Action.COPY -> {
                // The same message value is both copied and resolved into the confirmation text
                // that copyMessage shows.
                val textValue = message.message
                clipboardManager.copyToClipboard(textValue)
                val copiedMsg = context.getString(R.string.chat_message_copied, textValue.resolve(context))
                _copyMessage.value = copiedMsg
            }

            Action.DELETE -> {
                // Deletes by the message uuid, with progress and errors going to deleteLce.
                chatInteractor
                    .deleteMessage(message.uuid)
                    .onEachSetToLce(deleteLce)
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Emits from a coroutine because emit on the bufferless shared flow suspends until the forward
     * collector takes the message.
     */
    private fun handleMessageForward(message: MessageItem) {
        viewModelScope.launch {
            sharedFlow.emit(message)
        }
    }

    /**
     * Files picked by the delegate come back through the callback set in the init block.
     */
    fun setAttachmentTypes(
        types: Array<AttachmentType>,
        allowMultipleSelection: Boolean,
    ) {
        attachmentsViewModelImpl.pickAttachment(types, allowMultipleSelection)
    }

    /**
     * Showing sets the item only if none exists, so repeated calls keep the same item, and hiding
     * clears it. Example: show(true) twice creates one item, and show(false) then removes it.
     */
    fun toggleInitialEncryptionTitle(show: Boolean) {
        if (show && _encryptionInfo.value == null) {
            _encryptionInfo.value =
                ChatItem.EncryptionInfo(
                    StringValue.Static(R.string.chat_message_encrypted_chat),
                    ::onCLickShowMoreE2E,
                )
        } else if (!show) {
            _encryptionInfo.value = null
        }
    }

    /**
     * Lists the participant mismatch code, which handleSendError answers by refreshing the
     * encryption users.
     */
    val ignoredErrorCodes: List<String>
        get() = listOf("chat:participants:mismatch")

    override fun dismissImage() {
        imageData.value = null
    }

    override fun dismissPopup() {
        popupNotificationLiveData.clear()
    }

    fun dismissConfirmation() {
        confirmation.value = null
    }

    override fun clearConfirmation() {
        confirmationDialog.value = null
    }

    /**
     * No numeric codes are ignored.
     */
    override val ignoredCodes: List<Int>
        get() = emptyList()

    /**
     * Returns the same instance that dismissPopup clears.
     */
    override fun getPopupNotifications() = popupNotificationLiveData

    /** The chat's arguments, as the pieces that read them name them. */
    val args get() = chatArgs

    /** A downloaded document to open; a downloaded attachment to save to Downloads. */
    val downloadedFile = MutableLiveData<File?>()
    val fileToSave = MutableLiveData<File?>()

    /** The chat's title, its avatar, its members' status line and the line above its messages. */
    val title = MutableLiveData<StringValue?>()
    val avatar = MutableLiveData<AvatarData?>()
    val lastSeen = MutableLiveData<String?>()
    val headerItem = MutableLiveData<ChatItem.Text?>()

    /**
     * These are the state members SwitchCompanyViewModel requires, used by the company-switch
     * dialog that init starts.
     */
    override val switchLce = MutableLce.create<Any?>()
    override val companyIdToSwitch = MutableLiveData<Int?>()
    override val finished = MutableLiveData<Boolean>()

    /** Marks the open chat as read; a failure is only logged. */
    suspend fun markMessagesAsSeen() = try {
        updateBlockUserCall()
    } catch (e: Exception) {
        updateBlockUserError(e)
    }

    /**
     * The blocked layout's button: unblocks this chat's partner as the chat settings do
     * (UnblockChatAction); progress and errors go to usersLce, and the blocked layout hides.
     */
    fun unblockChat() {
        // Clearing blockingStateLce.loading on success hides the blocked layout and, through
        // isMessageBarVisible, can bring the message bar back.
        flowLce { UnblockChatAction(this, chatPresenter.chat)() }
            .onEachSetToLce(usersLce)
            .onSuccess { blockingStateLce.loading.value = false }
            .launchIn(viewModelScope)
    }

    /** The message to hand to the forward screen. */
    val attachmentPreview = MutableLiveData<ForwardParams.Message?>()

    /**
     * Undoes the active-chat registration made in init and has the attachment interactor clear its
     * temporary files.
     */
    override fun onCleared() {
        activeChatProvider.clearActiveChat(this)
        attachmentInteractor.clearTemp()
    }
}
