package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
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
import org.evvoto.chat.core.domain.ChatArgs
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.helpers.getMimeType
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.AttachmentsUploadViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem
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
import org.evvoto.chat.helpers.onSomethingChangeObserver
import org.evvoto.chat.helpers.setLoadStates
import org.evvoto.chat.helpers.setMaxLength
import org.evvoto.chat.helpers.setupAttachmentList
import org.evvoto.chat.helpers.showToast

@AndroidEntryPoint
class ChatFragment : BaseFragment<FragmentChatBinding>(FragmentChatBinding::inflate),
    Loggable by LoggableImpl("chatview", false) {

    val chatViewModel: ChatViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    /**
     * Built on first use. requireArguments throws if the fragment has no arguments, and missing
     * keys read as 0 or false.
     */
    private val args: ChatArgs by lazy {
        ChatArgs(
            id = requireArguments().getLong("id"),
            navigateFurther = requireArguments().getBoolean("navigateFurther"),
            selectionMode = requireArguments().getBoolean("selectionMode")
        )
    }

    private var initialScrollDone = false

    private val headerAdapter =
        BaseListAdapter(
            viewFactories = arrayOf(
                ViewHolderCreator<ChatItem.Text>(ChatItem.Text::class.java, ::ChatFragmentHeaderAdapter)
            )
        )
    private val footerAdapter =
        BaseListAdapter(
            viewFactories = arrayOf(
                ViewHolderCreator<ChatItem.Text>(ChatItem.Text::class.java, ::ChatFragmentFooterAdapter)
            )
        )
    private val encryptionStatusAdapter =
        BaseListAdapter(
            viewFactories = arrayOf(
                ViewHolderCreator<ChatItem.EncryptionInfo>(
                    ChatItem.EncryptionInfo::class.java,
                    ::ChatFragmentEncryptionStatusAdapter
                )
            )
        )
    private val pagingAdapter =
        BasePagingDataAdapter(
            viewFactories = listOf(
                ViewHolderCreator<ChatItem.MessageMine>(ChatItem.MessageMine::class.java) {
                    ChatMineViewHolder(
                        it,
                        chatViewModel::navigateWebLink,
                        args.selectionMode,
                        args.selectionMode,
                        ::checkUpdateNeeded,
                        { item -> chatViewModel.onClickedReaction(item) },
                        { item -> chatViewModel.onExistingReactionClicked(item) },
                    )
                },
                ViewHolderCreator<ChatItem.MessageOther>(ChatItem.MessageOther::class.java) {
                    ChatOtherViewHolder(
                        it,
                        chatViewModel::navigateWebLink,
                        args.selectionMode,
                        args.selectionMode,
                        ::checkUpdateNeeded,
                        { item -> chatViewModel.onClickedReaction(item) },
                        { item -> chatViewModel.onExistingReactionClicked(item) },
                    )
                },
                ViewHolderCreator<ChatItem.Text>(ChatItem.Text::class.java, ::ChatFragmentPagingAdapter),
                ViewHolderCreator<ChatItem.EncryptionInfo>(
                    ChatItem.EncryptionInfo::class.java,
                    ::ChatFragmentPagingAdapter
                )
            ),
            placeholderCreator = createPlaceholder(::ChatFragmentPagingAdapter)
        )
    private val attachmentsUploadAdapter =
        BaseListAdapter(
            viewFactories = arrayOf(
                ViewHolderCreator<SendMessageItem.Attachment>(SendMessageItem.Attachment::class.java) {
                    AttachmentsUploadViewHolder(it, chatViewModel::cancelAttachment)
                }
            )
        )

    private val replyAdapter =
        BaseListAdapter(
            viewFactories = arrayOf(
                ViewHolderCreator<SendMessageItem.Reply>(SendMessageItem.Reply::class.java, ::ChatFragmentReplyAdapter),
            )
        )

    /**
     * Kept as a field so the same instance passed to addLoadStateListener can be removed again in
     * onDestroyView.
     */
    private val stateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        val source = loadStates.source
        // Emits once paging has finished loading and there is nothing more to prepend or append
        chatViewModel.pagingFinished.k(
            if (loadStates.refresh is LoadState.NotLoading && !loadStates.refresh.endOfPaginationReached &&
                loadStates.prepend is LoadState.NotLoading && loadStates.prepend.endOfPaginationReached &&
                loadStates.append is LoadState.NotLoading && loadStates.append.endOfPaginationReached &&
                source.refresh is LoadState.NotLoading && !source.refresh.endOfPaginationReached &&
                source.prepend is LoadState.NotLoading && source.prepend.endOfPaginationReached &&
                source.append is LoadState.NotLoading && source.append.endOfPaginationReached
            ) Unit else null
        )

        if (pagingAdapter.itemCount > 0) {
            // Initial loading is cleared as soon as any item is present and is never set back to
            // true here.
            chatViewModel.setInitialLoading(false)
        }

        loadStates.setLoadStates(
            pagingAdapter.itemCount == 0,
            binding.refreshProgress.root
        )
    }

    /**
     * The view model's handler sees the result before the base class does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        chatViewModel.activityResultHandler.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The load state listener reads binding, and the adapters are fields that outlive the view.
     * All of them are detached before super while the binding is still reachable.
     */
    override fun onDestroyView() {
        pagingAdapter.removeLoadStateListener(stateListener)
        binding.list.adapter = null
        DefaultImageLoader.handleOnDestroyView(binding.imageAvatar)
        binding.layoutAttachmentsList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            exitToChatList()
        }
        // collectLatest cancels a still suspended submitData when a newer PagingData arrives. It
        // is scoped to the view lifecycle, so it stops with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.messages.collectLatest { pagingAdapter.submitData(it) }
        }
        chatViewModel.onStartAppReceived(args)
        // Caps the input at 1000 characters.
        binding.inputNewMessage.setMaxLength(1000)

        binding.list.adapter =
            ConcatAdapter(headerAdapter, pagingAdapter, encryptionStatusAdapter, footerAdapter)

        // The third argument reverses the layout: adapter position 0 is drawn at the bottom. The
        // header adapter's rows therefore sit at the bottom and the footer's at the top.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.list.configureRecyclerView()
        binding.list.itemAnimator = DefaultItemAnimator()
        pagingAdapter.onSomethingChangeObserver {
            chatViewModel.onMessagesChanged()
        }
        handleBackPress {
            exitToChatList()
        }
        pagingAdapter.addLoadStateListener(stateListener)
        // Runs only when the list's bottom edge moves up, that is when the list gets shorter.
        binding.list.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                binding.list.e0(0)
            }
        }
        binding.list.layoutManager = layoutManager
        // initialScrollDone lives on the fragment, not the view. When the view is recreated from
        // the back stack this branch does not run again.
        if (!initialScrollDone) {
            binding.list.e0(0)
            initialScrollDone = true
        }

        binding.layoutAttachmentsList.setupAttachmentList()
        binding.layoutAttachmentsList.adapter = attachmentsUploadAdapter

        binding.layoutReplyAttachmentsList.setupAttachmentList()
        binding.layoutReplyAttachmentsList.adapter = replyAdapter

        binding.titleContainer.onClickDebounce {
            chatViewModel.openChatDetails()
        }
        binding.inputNewMessage.doOnTextChanged { text, _, _, _ ->
            chatViewModel.onTextChanged(text?.toString().orEmpty())
        }
        binding.btnSend.onClickDebounce {
            chatViewModel.sendMessage()
        }
        binding.btnPhoto.onClickDebounce {
            chatViewModel.takePhoto()
        }
        binding.btnAttachment.onClickDebounce {
            chatViewModel.pickAttachment()
        }
        binding.btnReplyCancel.onClickDebounce {
            chatViewModel.cancelReply()
        }
        binding.buttonUnblock.onClickDebounce {
            chatViewModel.unblockChat()
        }
        // Report mode is read once at view creation. Here the toolbar listener set above is
        // replaced, so navigation finishes the activity.
        if (chatViewModel.isReportMode.value == true) {
            binding.buttonSubmit.onClickDebounce {
                chatViewModel.submitReport()
            }
            binding.toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
        }
        // These observers are registered only if report mode was already true when the view was
        // created.
        if (chatViewModel.isReportMode.value == true) {
            chatViewModel.reportHelper.screenState().observe(viewLifecycleOwner) {
                binding.buttonSubmit.isEnabled = it
            }
            chatViewModel.isReportMode.observe(viewLifecycleOwner) {
                binding.buttonSubmit.isVisible = it
            }
            // Selection state is not part of the paged items, so every row is rebound to redraw
            // it.
            chatViewModel.reportMessages.observe(viewLifecycleOwner) {
                pagingAdapter.notifyDataSetChanged()
            }
            chatViewModel.reportHelper.selectedMessages().observe(viewLifecycleOwner) {
                pagingAdapter.notifyDataSetChanged()
            }
        }

        // Runs in the fragment's scope, not the view's. It outlives view recreation, and each
        // onViewCreated starts another collector.
        lifecycleScope.launch {
            chatViewModel.observeIncomingMessages()
        }
        chatViewModel.title.observe(viewLifecycleOwner) {
            binding.toolbar.title = it
        }
        chatViewModel.avatar.observe(viewLifecycleOwner) {
            DefaultImageLoader.loadAvatar(binding.imageAvatar, it)
        }
        chatViewModel.encryptionInfo.observe(viewLifecycleOwner) {
            encryptionStatusAdapter.submitList(it)
        }
        chatViewModel.headerItems.observe(viewLifecycleOwner) {
            headerAdapter.submitList(it)
        }
        chatViewModel.footerItems.observe(viewLifecycleOwner) {
            footerAdapter.submitList(it)
        }
        chatViewModel.attachments.observe(viewLifecycleOwner) {
            attachmentsUploadAdapter.submitList(it)
        }
        chatViewModel.replyItems.observe(viewLifecycleOwner) {
            replyAdapter.submitList(it)
        }
        chatViewModel.isBlocked.observe(viewLifecycleOwner) {
            binding.buttonUnblock.isVisible = it
        }
        chatViewModel.isReplying.observe(viewLifecycleOwner) {
            binding.btnReplyCancel.isVisible = it
        }
        // The progress view is also toggled by the load state listener, so the last update wins.
        chatViewModel.mergedLce().observe(viewLifecycleOwner) {
            binding.refreshProgress.root.isVisible = it.isLoading
        }
        // Typing animation
        chatViewModel.typingIndicator.observe(viewLifecycleOwner) {
            binding.animationTyping.isVisible = it != null
        }
        // setText fires the doOnTextChanged listener, so each value is passed back into
        // onTextChanged.
        chatViewModel.inputText.observe(viewLifecycleOwner) {
            binding.inputNewMessage.setText(it)
        }
        chatViewModel.isSendEnabled.observe(viewLifecycleOwner) {
            binding.btnSend.isEnabled = it
        }
        chatViewModel.downloadedFile.observe(viewLifecycleOwner) {
            showDownloadNotification(requireContext(), it.first, it.second)
        }
        chatViewModel.observeLceErrors(this, binding.sendErrorLayout.root)
        chatViewModel.messageSent.observe(viewLifecycleOwner) {
            binding.inputNewMessage.text.clear()
        }
        chatViewModel.isPhotoEnabled.observe(viewLifecycleOwner) {
            binding.btnPhoto.isVisible = it
        }

        chatViewModel.activityResultHandler.register(this)
        chatViewModel.observeNavigation(this, navController)
        chatViewModel.observeImageResult(this)
        chatViewModel.observeNotification(this)
        chatViewModel.scrollToLatest.observe(viewLifecycleOwner) {
            binding.list.e0(0)
        }
        chatViewModel.focusInput.observe(viewLifecycleOwner) {
            binding.inputNewMessage.requestFocus()
        }
        chatViewModel.lifecycleHandler.attach(this)

        observeConfirmationDialog(chatViewModel)
        observeWebLinkNavigation(navController, chatViewModel)
        // Runs once per view creation and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.markMessagesAsSeen()
        }
    }

    /**
     * Acts only when the bound message is the item at adapter position 0, which is the latest. On
     * an empty list findItem(0) gives null and nothing matches.
     */
    private fun checkUpdateNeeded(item: MessageItem) {
        val latestItem = pagingAdapter.findItem(0) as ChatItem?
        if (latestItem?.id == item.id) {
            chatViewModel.refreshLatestItemScroll(item.id)
        }
    }

    /**
     * Plain back navigation, unless returnToChatList is set or the chat was opened through its own
     * deeplink. In those cases the chat list tab is selected first.
     */
    fun exitToChatList() {
        hideKeyboard()
        if (chatViewModel.returnToChatList.value != true) {
            val launchUri = arguments?.keySet()
                ?.firstOrNull { arguments?.get(it) is Intent }
                ?.let { arguments?.get(it) as? Intent }
                ?.data
            // Opened through this chat's deeplink: go back to the chat list instead of just leaving
            val openedByChatDeeplink = launchUri != null &&
                Consumable.Deeplink(launchUri.toString(), null) ==
                Consumable.Deeplink("chatapp://chat.example/${args.id}", null)
            if (!openedByChatDeeplink) {
                navController.q()
                return
            }
        }
        // Reset so that a later exit does not redirect to the chat list again.
        chatViewModel.returnToChatList.k(false)
        dashboardViewModel.selectedTab.k(R.id.chat_list)
        navController.q()
    }

    private fun showDownloadNotification(context: Context, file: File, uri: Uri) {
        // The notification is posted on the "DOWNLOAD" channel. On Android 8 and later the system
        // does not show it unless that channel exists.
        val builder = NotificationCompat.Builder(context, "DOWNLOAD")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(file.name)
            .setContentText(context.getString(R.string.notification_download_description))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.c(true)
        val type = context.contentResolver?.getType(uri) ?: "*/*"
        // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and later. Request
        // code 0 is shared by every download notification.
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                createOpenFileIntent(uri, getMimeType(file, type)),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        val notification = builder.build()
        // Seconds since the epoch, so 5_999 ms and 5_000 ms both give id 5. Two downloads
        // finishing within the same second share an id, and the later notification replaces the
        // earlier one.
        val notificationId = (Date().time / 1000).toInt()
        // From API 33 posting needs the runtime notification permission. Without it the user sees
        // a toast with the same description.
        if (Build.VERSION.SDK_INT >= 33) {
            if (androidPermissionManager.hasNotificationPermission(requireActivity())) {
                context.getSystemService(NotificationManager::class.java).notify(notificationId, notification)
            } else {
                context.showToast(context.getString(R.string.notification_download_description))
            }
        } else {
            context.getSystemService(NotificationManager::class.java).notify(notificationId, notification)
        }
    }

    /**
     * Filled by Hilt when the fragment attaches, before onViewCreated reads it.
     */
    @Inject
    lateinit var androidPermissionManager: AndroidPermissionManager
}
