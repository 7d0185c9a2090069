/*
 * Shows a single chat conversation: a reversed message list and a composer with attachment and
 * reply previews. The list is a ConcatAdapter of header, paged messages, encryption status and
 * footer. onViewCreated starts submitting the view model's paging flow, builds the list, routes
 * clicks to small handler objects and binds many ChatViewModel LiveData values to views. Selection
 * mode, read from the fragment arguments, adds a submit button and extra observers. Internal
 * helpers open, save and announce downloaded files, and onDestroyView detaches the listener and
 * adapters that outlive the view.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.AndroidPermissionManager
import org.evvoto.chat.app.databinding.FragmentChatBinding
import org.evvoto.chat.app.databinding.MessagePlaceholderBinding
import org.evvoto.chat.core.domain.ChatArgs
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.helpers.getMimeType
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.AttachmentsUploadViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.ReplyUploadViewHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BasePagingDataAdapter
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.createOpenFileIntent
import org.evvoto.chat.helpers.createPlaceholder
import org.evvoto.chat.helpers.handleBackPress
import org.evvoto.chat.helpers.hideKeyboard
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmationDialog
import org.evvoto.chat.helpers.observeImageResult
import org.evvoto.chat.helpers.observeLceErrors
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeNotification
import org.evvoto.chat.helpers.observeWebLinkNavigation
import org.evvoto.chat.helpers.onClickDebounce
import org.evvoto.chat.helpers.PlaceholderCreator
import org.evvoto.chat.helpers.setTextSafely
import org.evvoto.chat.helpers.onSomethingChangeObserver
import org.evvoto.chat.helpers.setLoadStates
import org.evvoto.chat.helpers.setMaxLength
import org.evvoto.chat.helpers.setupAttachmentList
import org.evvoto.chat.helpers.showToast

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>(FragmentChatBinding::inflate),
    Loggable by LoggableImpl("chatview", false) {

    /**
     * Scoped to this fragment, so each chat screen has its own view model. dashboardViewModel is
     * shared with the activity, which lets exitToChatList switch the dashboard tab.
     */
    val chatViewModel: ChatViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    /**
     * A second lazy around the delegated navController, so other classes can reach it without
     * resolving it until they read it.
     */
    internal val navControllerLazy = lazy { navController }
    /**
     * Read lazily from the arguments bundle. requireArguments throws if the fragment has no
     * arguments. Missing keys give 0L and false.
     */
    private val args: ChatArgs by lazy {
        ChatArgs(
            id = requireArguments().getLong("id"),
            navigateFurther = requireArguments().getBoolean("navigateFurther"),
            selectionMode = requireArguments().getBoolean("selectionMode")
        )
    }

    /**
     * A fragment field, not a view field, so it survives view recreation while the fragment sits
     * on the back stack. The forced scroll to position 0 in onViewCreated therefore happens only
     * for the first view.
     */
    private var initialScrollDone = false

    /**
     * Takes only ChatItem.Text rows. It is first in the ConcatAdapter, so with the reversed layout
     * it is drawn at the bottom, next to the input.
     */
    val headerAdapter: BaseListAdapter<ChatItem> =
        BaseListAdapter(
            *arrayOf(
                ViewHolderCreator<ChatItem.Text>(ChatItem.Text::class.java, HeaderHolderFactory)
            )
        )
    /**
     * Last in the ConcatAdapter, so with the reversed layout its ChatItem.Text row sits at the
     * top, above the oldest message.
     */
    val footerAdapter: BaseListAdapter<ChatItem> =
        BaseListAdapter(
            *arrayOf(
                ViewHolderCreator<ChatItem.Text>(ChatItem.Text::class.java, FooterHolderFactory)
            )
        )
    /**
     * Holds at most one row, because its observer submits listOfNotNull of the single encryption
     * info.
     */
    val encryptionStatusAdapter: BaseListAdapter<ChatItem> =
        BaseListAdapter(
            *arrayOf(
                ViewHolderCreator<ChatItem.EncryptionInfo>(
                    ChatItem.EncryptionInfo::class.java,
                    EncryptionStatusHolderFactory
                )
            )
        )
    /**
     * Maps four ChatItem subtypes to holders and shows ChatMessagePlaceholder rows while pages
     * load. Both message holders get the selection mode twice, checkUpdateNeeded for layout
     * changes, and lambdas forwarding to the view model. A null attachment action is sent as
     * Action.CLICK. The factories read args only when a holder is created, after the arguments are
     * attached.
     */
    val pagingAdapter: BasePagingDataAdapter<ChatItem> =
        BasePagingDataAdapter(
            listOf(
                ViewHolderCreator<ChatItem.MessageMine>(ChatItem.MessageMine::class.java) {
                    ChatMineViewHolder(
                        it,
                        chatViewModel::navigateWebLink,
                        args.selectionMode,
                        args.selectionMode,
                        ::checkUpdateNeeded,
                        { action, item -> chatViewModel.handleMessageAction(item, action) },
                        { action, item, attachment -> chatViewModel.handleAttachmentAction(action ?: Action.CLICK, item, attachment) },
                    )
                },
                ViewHolderCreator<ChatItem.MessageOther>(ChatItem.MessageOther::class.java) {
                    ChatOtherViewHolder(
                        it,
                        chatViewModel::navigateWebLink,
                        args.selectionMode,
                        args.selectionMode,
                        ::checkUpdateNeeded,
                        { action, item -> chatViewModel.handleMessageAction(item, action) },
                        { action, item, attachment -> chatViewModel.handleAttachmentAction(action ?: Action.CLICK, item, attachment) },
                    )
                },
                ViewHolderCreator<ChatItem.Text>(ChatItem.Text::class.java, ::TitleViewHolder),
                ViewHolderCreator<ChatItem.EncryptionInfo>(
                    ChatItem.EncryptionInfo::class.java,
                    EncryptionStatusHolderFactory
                )
            ),
            placeholderCreator = PlaceholderCreator { ChatMessagePlaceholder(it, MessagePlaceholderBinding::inflate) }
        )
    /**
     * Each upload row gets an AttachmentRemover wrapping the view model, so removing a pending
     * attachment goes through chatViewModel.
     */
    val attachmentsUploadAdapter: BaseListAdapter<SendMessageItem.Attachment> =
        BaseListAdapter(
            *arrayOf(
                ViewHolderCreator<SendMessageItem.Attachment>(SendMessageItem.Attachment::class.java) {
                    AttachmentsUploadViewHolder(it, AttachmentRemover(chatViewModel))
                }
            )
        )

    val replyAdapter: BaseListAdapter<SendMessageItem.Reply> =
        BaseListAdapter(
            *arrayOf(
                ViewHolderCreator<SendMessageItem.Reply>(SendMessageItem.Reply::class.java, ::ReplyUploadViewHolder),
            )
        )

    /**
     * Computes a signal for ChatFragmentObserve19. It is Unit only when refresh is idle and not at
     * the end, and prepend and append are idle and at the end, checked for both the combined and
     * the source states. For example, if the whole chat fit in the first page, all these hold and
     * Unit is sent. If append still has pages, null is sent.
     */
    private val stateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        val source = loadStates.source
        // Emits once paging has finished loading and there is nothing more to prepend or append
        ChatFragmentObserve19(this).onChanged(
            if (loadStates.refresh is LoadState.NotLoading && !loadStates.refresh.endOfPaginationReached &&
                loadStates.prepend is LoadState.NotLoading && loadStates.prepend.endOfPaginationReached &&
                loadStates.append is LoadState.NotLoading && loadStates.append.endOfPaginationReached &&
                source.refresh is LoadState.NotLoading && !source.refresh.endOfPaginationReached &&
                source.prepend is LoadState.NotLoading && source.prepend.endOfPaginationReached &&
                source.append is LoadState.NotLoading && source.append.endOfPaginationReached
            ) Unit else null
        )

        if (pagingAdapter.itemCount > 0) {
            // This listener only ever hides the full-screen loading layout, once the first row
            // exists. setLoadStates then gets the empty flag and the refresh progress view.
            binding.loading.root.isVisible = false
        }

        loadStates.setLoadStates(
            pagingAdapter.itemCount == 0,
            binding.refreshProgress.root
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of pickers launched from the attachment handlers go to the attachments view
        // model before the default handling.
        chatViewModel.attachmentsViewModelImpl.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The adapters and the listener are fragment fields that outlive the view. They are
        // detached here, before super, so the next onViewCreated can attach them to a fresh
        // RecyclerView. The avatar image load is cleared too.
        pagingAdapter.removeLoadStateListener(stateListener)
        binding.list.adapter = null
        DefaultImageLoader.clearImage(binding.imageAvatar)
        binding.layoutAttachmentsList.adapter = null
        binding.layoutReplyAttachmentsList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            exitToChatList()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels submission of the previous PagingData when the view model
            // emits a new one.
            chatViewModel.chatFlow.collectLatest { pagingAdapter.submitData(it) }
        }
        chatViewModel.init(args)
        // Caps the message input at 1000 characters.
        binding.inputNewMessage.setMaxLength(1000)

        binding.list.adapter =
            ConcatAdapter(headerAdapter, pagingAdapter, encryptionStatusAdapter, footerAdapter)

        // reverseLayout is true, so adapter position 0 (the header) lies at the bottom. Every
        // scrollToPosition(0) in this class jumps to the newest end.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.list.configureRecyclerView()
        binding.list.itemAnimator = DefaultItemAnimator()
        // Any change in the paged data scrolls back to the newest end.
        pagingAdapter.onSomethingChangeObserver {
            scrollToFirstItem()
        }
        handleBackPress {
            exitToChatList()
        }
        pagingAdapter.addLoadStateListener(stateListener)
        // When the list's bottom edge moves up, i.e. the list got shorter, it jumps to position 0
        // so the newest rows stay in view.
        binding.list.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                binding.list.scrollToPosition(0)
            }
        }
        binding.list.layoutManager = layoutManager
        // Only true for the first view of this fragment instance, see initialScrollDone.
        if (!initialScrollDone) {
            binding.list.scrollToPosition(0)
            initialScrollDone = true
        }

        binding.layoutAttachmentsList.setupAttachmentList()
        binding.layoutAttachmentsList.adapter = attachmentsUploadAdapter

        binding.layoutReplyAttachmentsList.setupAttachmentList()
        binding.layoutReplyAttachmentsList.adapter = replyAdapter

        // Each click builds a new handler object holding this fragment, so handlers keep no state
        // between clicks.
        binding.titleContainer.onClickDebounce {
            ChatFragmentClickListener(this)(binding.titleContainer)
        }
        binding.inputNewMessage.doOnTextChanged { text, _, _, _ ->
            MessageTextWatcher(this).onTextChanged(text, 0, 0, 0)
        }
        binding.btnSend.onClickDebounce {
            SendClickHandler(this)(binding.btnSend)
        }
        binding.btnPhoto.onClickDebounce {
            ImageCameraPickerHandler(this)(binding.btnPhoto)
        }
        binding.btnAttachment.onClickDebounce {
            AttachmentMenuHandler(this)(binding.btnAttachment)
        }
        binding.btnReplyCancel.onClickDebounce {
            // Clears the reply target. Both replyTo observers below react to the null.
            chatViewModel.replyTo.value = null
        }
        binding.buttonUnblock.onClickDebounce {
            chatViewModel.unblockChat()
        }
        // Report mode is read once at view creation. Here the toolbar listener set above is
        // replaced, so navigation does what the device's Back does.
        if (args.selectionMode) {
            binding.buttonSubmit.onClickDebounce {
                PagingReloadHandler(this)(binding.buttonSubmit)
            }
            binding.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        if (args.selectionMode) {
            // The submit button is enabled only while selectedMessages is non-empty, checked again
            // on every messages emission.
            chatViewModel.messages.observe(viewLifecycleOwner) {
                binding.buttonSubmit.isEnabled = !chatViewModel.selectedMessages.isNullOrEmpty()
            }
            chatViewModel.messageSelectionMode.observe(viewLifecycleOwner) {
                binding.buttonSubmit.isVisible = it
            }
            // updateReportSelectionData and mutableState are each observed twice. The first
            // observer redraws every row so selection marks update, and the second hands the value
            // to a handler.
            chatViewModel.updateReportSelectionData.observe(viewLifecycleOwner) {
                pagingAdapter.notifyDataSetChanged()
            }
            chatViewModel.mutableState.observe(viewLifecycleOwner) {
                pagingAdapter.notifyDataSetChanged()
            }
            // Only non-null report selection data reaches the handler.
            chatViewModel.updateReportSelectionData.observe(viewLifecycleOwner) { it?.let { data -> ChatFragmentObserveReportChatScreen2(this)(data) } }
            chatViewModel.mutableState.observe(viewLifecycleOwner) { ChatFragmentObserveReportScreenState1(this)(it) }
            chatViewModel.errors.observe(viewLifecycleOwner) { ChatFragmentObserveReportChatScreen3(this)(it) }
        }

        // Runs in the view's scope, so it is cancelled with the view and restarted on each
        // onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            ChatFragmentOnViewCreated2(this@ChatFragment).run()
        }
        chatViewModel.title.observe(viewLifecycleOwner) {
            ChatFragmentObserve9(this)(it)
        }
        chatViewModel.avatar.observe(viewLifecycleOwner) {
            ChatFragmentObserve8(this).onChanged(it)
        }
        chatViewModel.encryptionInfo.observe(viewLifecycleOwner) {
            // A null encryption info becomes an empty list and removes the row.
            encryptionStatusAdapter.submitList(listOfNotNull(it))
        }
        chatViewModel.headerItem.observe(viewLifecycleOwner) {
            headerAdapter.submitList(listOfNotNull(it))
        }
        chatViewModel.lastSeen.observe(viewLifecycleOwner) {
            // A null last-seen value is passed on as an empty string.
            ChatFragmentObserve10(this).onChanged(it.orEmpty())
        }
        chatViewModel.attachmentItems.observe(viewLifecycleOwner) {
            attachmentsUploadAdapter.submitList(it)
        }
        chatViewModel.replyTo.observe(viewLifecycleOwner) {
            ChatFragmentObserve13(this).onChanged(ReplyMapper(chatViewModel)(it))
        }
        chatViewModel.isBlockedLayoutVisible.observe(viewLifecycleOwner) {
            // The handler and the unblock button react to the same visibility value.
            ChatFragmentObserve17(this).onChanged(it)
            binding.buttonUnblock.isVisible = it
        }
        chatViewModel.isMessageBarVisible.observe(viewLifecycleOwner) {
            binding.layoutNewMessage.isVisible = it
        }
        chatViewModel.mergedLce.loading.observe(viewLifecycleOwner) {
            // Only true shows the progress. The same view is also passed to setLoadStates in
            // stateListener.
            binding.refreshProgress.root.isVisible = it == true
        }
        // Typing animation
        chatViewModel.otherUserTyping.observe(viewLifecycleOwner) {
            binding.animationTyping.isVisible = it == true
        }
        chatViewModel.typingText.observe(viewLifecycleOwner) {
            binding.animationTyping.text = it
        }
        chatViewModel.messageText.observe(viewLifecycleOwner) {
            binding.inputNewMessage.setTextSafely(it)
        }
        chatViewModel.nextEnabled.observe(viewLifecycleOwner) {
            binding.btnSend.isEnabled = it
        }
        chatViewModel.downloadedFile.observe(viewLifecycleOwner) {
            // Null values are skipped. openAttachment resets the value, so a redelivered LiveData
            // value does not reopen the file.
            it?.let { file -> openAttachment(file) }
        }
        chatViewModel.observeLceErrors(this, binding.sendErrorLayout.root)
        chatViewModel.messageInputCleared.observe(viewLifecycleOwner) {
            binding.inputNewMessage.text.clear()
        }
        chatViewModel.copyMessage.observe(viewLifecycleOwner) {
            ChatFragmentObserve15(this).onChanged(it)
        }

        chatViewModel.attachmentsViewModelImpl.observeAttachment(this)
        chatViewModel.observeNavigation(this, navController)
        chatViewModel.observeImageResult(this)
        chatViewModel.observeNotification(this)
        chatViewModel.scrollToBottom.observe(viewLifecycleOwner) {
            binding.list.scrollToPosition(0)
        }
        chatViewModel.replyTo.observe(viewLifecycleOwner) {
            // Runs on every replyTo change, including the null set by the cancel button.
            binding.inputNewMessage.requestFocus()
        }
        chatViewModel.attachmentPreview.observe(viewLifecycleOwner, ChatFragmentObserve12(this))
        chatViewModel.fileToSave.observe(viewLifecycleOwner, ChatFragmentObserve18(this))

        observeConfirmationDialog(chatViewModel)
        // A company switch empties the stored messages, so the list fetches them again.
        chatViewModel.finished.observe(viewLifecycleOwner) {
            // Only true triggers the refresh, and refresh reloads the paged list from its source.
            if (it == true) pagingAdapter.refresh()
        }
        observeWebLinkNavigation(navController, chatViewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view scope, so it runs again each time the view is created.
            chatViewModel.markMessagesAsSeen()
        }
    }

    private fun checkUpdateNeeded(item: MessageItem) {
        // Paging position 0 is the row shown at the newest end. A null result or another id leaves
        // the scroll alone. For example, if message X changes its layout while item 0 has id X,
        // the list scrolls back to position 0.
        val latestItem = pagingAdapter.findItem(0) as ChatItem?
        if (latestItem?.id == item.uuid) {
            scrollToFirstItem()
        }
    }

    fun exitToChatList() {
        hideKeyboard()
        // While the deeplink flag is not true, the Intent stored under any argument key is
        // checked. If it does not carry this chat's deeplink, the method only pops. Otherwise, or
        // when the flag is set, the flag is reset and the dashboard is switched to the chat list
        // before popping. For example, with args.id 42 and a launch Intent holding chat 42's
        // deeplink, the chat list tab is selected.
        if (chatViewModel.consumedDeeplink.value != true) {
            val launchUri = arguments?.keySet()
                ?.firstOrNull { arguments?.get(it) is Intent }
                ?.let { arguments?.get(it) as? Intent }
                ?.data
            // Opened through this chat's deeplink: go back to the chat list instead of just leaving
            val openedByChatDeeplink = launchUri != null &&
                Consumable.Deeplink(launchUri.toString(), null) ==
                Consumable.Deeplink("chatapp://chat.example/${args.id}", null)
            if (!openedByChatDeeplink) {
                navController.popBackStack()
                return
            }
        }
        chatViewModel.consumedDeeplink.value = false
        dashboardViewModel.selectedTab.value = R.id.chat_list
        navController.popBackStack()
    }

    internal fun showDownloadNotification(context: Context, file: File, uri: Uri) {
        val builder = NotificationCompat.Builder(context, "DOWNLOAD")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(file.name)
            .setContentText(context.getString(R.string.notification_download_description))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setAutoCancel(true)
        val type = context.contentResolver?.getType(uri) ?: "*/*"
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                createOpenFileIntent(uri, getMimeType(file, type)),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        val notification = builder.build()
        // The id is epoch time in whole seconds, e.g. 5_000 ms gives 5. Two downloads in the same
        // second share an id, so the later notification replaces the earlier.
        val notificationId = (Date().time / 1000).toInt()
        // From API 33, posting needs the runtime notification permission. Without it only a toast
        // with the same description is shown.
        if (Build.VERSION.SDK_INT >= 33) {
            if (androidPermissionManager.hasNotificationPermission(requireActivity())) {
                context.getSystemService(NotificationManager::class.java)?.notify(notificationId, notification)
            } else {
                context.showToast(context.getString(R.string.notification_download_description))
            }
        } else {
            context.getSystemService(NotificationManager::class.java)?.notify(notificationId, notification)
        }
    }

    /**
     * Used by both chat lists' item refresh: a message whose layout changed is scrolled to when it
     * is the latest.
     */
    internal fun refreshLatestItem(item: MessageItem) = checkUpdateNeeded(item)

    /**
     * Shows the downloaded attachment in the app the user picks, through the app's file provider.
     */
    private fun openAttachment(file: File) {
        // Cleared first so the same file is not opened again when the observer re-subscribes.
        chatViewModel.downloadedFile.value = null
        val context = requireContext()
        // The FileProvider authority is the package name. getUriForFile throws if the file lies
        // outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName, file)
        val intent = createOpenFileIntent(uri, getMimeType(file, context.contentResolver?.getType(uri) ?: "*/*"))
        startActivity(Intent.createChooser(intent, getString(R.string.attachment_chooser_title)))
    }

    /**
     * From API 29 the copy goes through MediaStore into Downloads, pending until it is written.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    internal fun saveFileToDownloadFolderAPI29(file: File, callback: (Context, File, Uri) -> Unit) {
        val context = requireContext()
        // IS_PENDING keeps the new Downloads entry hidden from other apps while it is pending. The
        // values are handed on with the uri.
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, file.name)
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            put(MediaStore.Downloads.IS_PENDING, true)
        }
        // If MediaStore refuses the insert, the method returns and the callback never runs.
        val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
        // Uses the fragment's scope, not the view's, so the copy keeps going across view
        // recreation until the fragment is destroyed.
        lifecycleScope.launch { SaveFileToDownloadFolderApi29(context, uri, file, values, callback)() }
    }

    /**
     * Below API 29 the file is copied into the public Downloads folder after the storage
     * permission is granted.
     */
    internal fun saveFileToDownloadFolder(file: File, callback: (Context, File, Uri) -> Unit) {
        // Gets the activity as well as the fragment, for the storage permission request, and runs
        // in the fragment's scope like the API 29 path.
        lifecycleScope.launch { SaveFileToDownloadFolder(this@ChatFragment, requireActivity(), file, callback)() }
    }

    /**
     * Field-injected, so it must not be read before injection. showDownloadNotification reads it
     * on API 33 and later.
     */
    @Inject
    lateinit var androidPermissionManager: AndroidPermissionManager
}
