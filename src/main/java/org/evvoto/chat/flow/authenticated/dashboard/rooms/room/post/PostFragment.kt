/*
 * Shows one post with its comments in a list, plus an input that sends a new comment, a reply or
 * an edit. The post id and flags come from the fragment arguments and are passed to the view
 * model's loadPost when the view is created; after that the screen is driven by observing
 * view-model LiveData for the list, reply and edit text, avatar, header, menu and visibility. The
 * view model's replySource and editSource decide what the send button does; the handlers here
 * clear one before setting the other. View-holder callbacks route back into the view model or into
 * navigation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.databinding.FragmentPostBinding
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostProblemViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostTag
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.showPostMenu
import org.evvoto.chat.flow.unauthenticated.register.SpinnerDialog
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.hideKeyboard
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeImage
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePopupNotification
import org.evvoto.chat.helpers.observeWebLinkConfirmation
import org.evvoto.chat.helpers.setMaxLength
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setTextOrHide
import org.evvoto.chat.helpers.setupRecyclerView

@AndroidEntryPoint
internal class PostFragment :
    Hilt_PostFragment<FragmentPostBinding>(FragmentPostBinding::inflate) {

    /**
     * Lazy, because requireArguments cannot be read while the fragment is being constructed; the
     * first read happens in onViewCreated or in a list callback. Missing keys fall back to the
     * Bundle defaults of 0 and false.
     */
    private val argsLazy = lazy {
        PostArgs(
            postId = requireArguments().getInt("id"),
            problemManagement = requireArguments().getBoolean("problemManagement"),
            hashtagTapAllowed = requireArguments().getBoolean("hashtagTapAllowed"),
        )
    }

    private val viewModel: PostViewModel by viewModels()
    private val navController by navGraph(R.id.nav_host_fragment)
    /**
     * Maps each item class to its view holder: the post, its problem actions, a comment and the
     * add-comment row. The adapter is built with the fragment, attached to the list in
     * onViewCreated and detached in onDestroyView.
     */
    private val adapter = BaseListAdapter<Diffable>(
        ViewHolderCreator(PostItem.Post::class.java) {
            PostViewHolder(
                parent = it,
                onUrlClick = { url -> viewModel.roomSharedModelImpl.navigateWebLink(url) },
                onHashTagClick = {
                    if (argsLazy.value.hashtagTapAllowed) {
                        // Hands the tapped tag to the previous screen as a RoomArgs search under
                        // the "hashtag" key and then pops back to it. If there is no previous
                        // entry the hand-off is skipped, but the pop still happens.
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "hashtag",
                            RoomArgs(
                                roomId = null, filter = RoomArgs.Filter.ALL, userId = null,
                                search = it,
                            )
                        )
                        navController.popBackStack()
                    }
                },
                onAction = { clickAction ->
                    viewModel.handlePostClick(
                        scope = viewModel.viewModelScope,
                        action = clickAction,
                        sendReceipt = true,
                    )
                },
                lifecycleProvider = { lifecycle },
                contentFlowFactory = { viewModel.permissionManager.hasPermissionsForContent(it) },
            )
        },
        ViewHolderCreator(PostItem.ProblemActions::class.java) {
            PostProblemViewHolder(it)
        },
        ViewHolderCreator(
            CommentItem.Comment::class.java,
        ) {
            CommentViewHolder(
                it,
                onAction = { action ->
                    when (action) {
                        is CommentAction.REPLY -> {
                            // Edit mode is cleared first because the send button checks editSource
                            // before replySource.
                            viewModel.editSource.value = null
                            viewModel.replySource.value = action.comment
                        }
                        is CommentAction.DELETE -> {
                            // After asking for the deletion, this drops any reply or edit that
                            // targets the deleted comment or one of its children. For example,
                            // deleting comment 7 while replying to comment 12, whose parentId is
                            // 7, clears replySource.
                            val comment = action.comment
                            viewModel.handlePostClick(
                                scope = viewModel.viewModelScope,
                                action = PostClickAction.DELETE_COMMENT(
                                    item = action.comment,
                                    roomId = action.roomId,
                                ),
                                sendReceipt = true,
                            )
                            if (viewModel.replySource.value == comment) {
                                viewModel.replySource.value = null
                            } else {
                                val replyValue = viewModel.replySource.value?.parentId
                                if (replyValue == comment.id) {
                                    viewModel.replySource.value = null
                                }
                            }
                            if (viewModel.editSource.value?.comment == comment) {
                                viewModel.editSource.value = null
                            } else {
                                val editValue = viewModel.editSource.value?.comment?.parentId
                                if (editValue == comment.id) {
                                    viewModel.editSource.value = null
                                }
                            }
                        }
                        is CommentAction.EDIT -> {
                            viewModel.replySource.value = null
                            // The whole action is stored because the send path needs both its
                            // comment and its roomId.
                            viewModel.editSource.value = action
                        }
                        is CommentAction.PROFILE -> {
                            action.comment.let { item ->
                                val authorId = item.author?.id ?: 0
                                // Opens a profile only for another user whose author entry is
                                // present and not deleted. A null author gives authorId 0, and the
                                // deleted == false check also fails, so nothing happens.
                                if (viewModel.userDataProvider.id != authorId && item.author?.deleted == false) {
                                    viewModel.roomSharedModelImpl.navigation.navigateTo(
                                        NavGraphDirections.toForeignProfileFragment(
                                            ForeignProfileArgs(
                                                userId = authorId,
                                                navigateFurther = true,
                                                userStatus = null,
                                                firstName = item.author.firstName,
                                                lastName = item.author.lastName,
                                                userAvatar = item.avatarUid,
                                                company = null, userRole = null, isMember = null, isChatEnabled = true,
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                onUrlClick = { url -> viewModel.roomSharedModelImpl.navigateWebLink(url) },
            )
        },
        ViewHolderCreator(
            CommentItem.AddComment::class.java,
        ) {
            // The row's callback passes the id of its comment argument as rootPostId, or null when
            // that argument is null.
            AddCommentViewHolder<Any?>(
                parent = it,
                sendCallback = { edit, comment ->
                    viewModel.sendComment(rootPostId = comment?.id, comment = edit)
                },
            )
        }
    )

    /**
     * The adapter lives as long as the fragment, so it is unhooked from the list before the view
     * is destroyed. The avatar load is cleared for the same reason.
     */
    override fun onDestroyView() {
        binding.list.adapter = null
        DefaultImageLoader.clearImage(binding.imageUserBig)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including when returning from the back stack.
        viewModel.loadPost(argsLazy.value)
        binding.navbarContainer.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // The input is capped at 1000 characters.
        binding.inputMainComment.setMaxLength(1000)
        binding.inputMainComment.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Whitespace counts toward the length, so "   " (length 3) makes the button
                    // clickable.
                    val messageLength = s?.length ?: 0
                    with(binding) {
                        buttonSend.isClickable = messageLength > 0
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        with(binding.list) {
            setupRecyclerView()
            val subAdapter = this@PostFragment.adapter
            adapter = subAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Edit mode takes priority over reply mode. An edit is sent only when the text is not
        // blank, but edit mode is left either way. Otherwise rootPostId is the reply target's
        // parentId, or its own id if it is top-level: replying to comment 12 with parentId 7 gives
        // 7, replying to top-level comment 7 gives 7, and with no reply target it is null.
        binding.buttonSend.setOnClick {
            val text = binding.inputMainComment.text.toString()
            viewModel.editSource.value?.let {
                if (text.isNotBlank()) {
                    viewModel.postInteractor.editComment(
                        comment = it.comment.copy(comment = text),
                        roomId = it.roomId ?: 0,
                    ).onEachSetToLce(viewModel.pinLce).launchIn(viewModel.viewModelScope)
                }
                viewModel.editSource.value = null
            } ?: run {
                viewModel.replySource.value.let {
                    viewModel.sendComment(rootPostId = it?.parentId ?: it?.id, comment = text)
                }
                viewModel.replySource.value = null
            }
            // In every branch the input is emptied and the keyboard hidden after sending.
            binding.inputMainComment.setText(null)
            hideKeyboard()
        }
        // Set explicitly because the text watcher fires only on later changes, not for the initial
        // empty text.
        binding.buttonSend.isClickable = false
        // Tapping the reply or edit description cancels both modes.
        binding.textReplyDescription.setOnClick {
            viewModel.replySource.value = null
            viewModel.editSource.value = null
        }

        viewModel.commentingEnabledState.observe(viewLifecycleOwner) {
            // The comment input area is visible only while commentingEnabledState is true.
            binding.layoutComment.isVisible = it
        }
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Feeds the merged loading state into the two loading overlays.
        viewModel.observeMergedLce(
            fragment = this@PostFragment,
            binding.loading.root,
            binding.secondaryLoading.root,
        )
        viewModel.observeNavigation(
            fragment = this@PostFragment,
            navController = navController,
        )
        viewModel.observeImage(fragment = this@PostFragment)
        observeConfirmation(
            fragment = this@PostFragment,
            viewModel = viewModel,
        )
        viewModel.observePopupNotification(
            fragment = this@PostFragment,
        )
        viewModel.observeWebLinkConfirmation(
            fragment = this@PostFragment,
            navController = navController,
        )
        // Hidden when there is no reply or edit description.
        viewModel.replyDescription.observe(viewLifecycleOwner) {
            binding.textReplyDescription.isVisible = it != null
            binding.textReplyDescription.text = it?.resolve(requireContext())
        }
        // Replaces the input text. For a non-empty value such as "hello", it focuses the input and
        // moves the cursor to position 5, the end of the text.
        viewModel.editDefaultValue.observe(viewLifecycleOwner) {
            binding.inputMainComment.text = Editable.Factory.getInstance().newEditable(it)
            if (it.isNotEmpty()) {
                binding.inputMainComment.requestFocus()
                binding.inputMainComment.setSelection(it.length)
            }
        }
        viewModel.userImage.observe(viewLifecycleOwner) {
            DefaultImageLoader.loadImage(
                target = binding.imageUserBig,
                data = it?.toDownloadableImageData(),
                config = ImageLoaderConfig(
                    placeholder = R.drawable.ic_avatar,
                ),
            )
        }
        // For a non-null value, attachmentLce's data is set to null and the value, cast to Intent,
        // is opened in a system chooser.
        viewModel.roomSharedModelImpl.attachmentState.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.roomSharedModelImpl.attachmentLce.data.value = null
                startActivity(
                    Intent.createChooser(
                        it as Intent,
                        getString(R.string.attachment_chooser_title)
                    )
                )
            }
        }
        // For a non-null list, tagItems is reset to null and a picker dialog is shown. A picked
        // entry whose original is not a PostTag, or a null pick, does nothing; otherwise that
        // tag's post is moved to its postStateType.
        viewModel.roomSharedModelImpl.tagItemsLive.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.roomSharedModelImpl.tagItems.value = null
                SpinnerDialog(statuses = it, context = requireContext()) {
                    it?.original?.let {
                        it as? PostTag
                    }?.let {
                        viewModel.roomSharedModelImpl.changePostState(
                            scope = viewModel.viewModelScope,
                            post = it.post,
                            state = it.postStateType,
                        )
                    }
                }.show()
            }
        }
        // A menu choice acts only when the current items include a PostItem.Post. The chosen
        // item's clickAction is then sent in bottom-sheet mode, and the found post itself is not
        // passed on.
        viewModel.editStateLive.observe(viewLifecycleOwner) { options ->
            binding.buttonHeaderRight.showPostMenu(
                items = options,
            ) { menuItem ->
                viewModel.items.value?.filterIsInstance<PostItem.Post>()?.firstOrNull()?.let {
                    viewModel.roomSharedModelImpl.onItemClicked(
                        scope = viewModel.viewModelScope,
                        postClickAction = menuItem.clickAction,
                        isBottomSheetMode = true,
                    )
                }
            }
        }
        // A null state passes null through to setTextOrHide.
        viewModel.commentStateLive.observe(viewLifecycleOwner) {
            binding.labelHeaderTitle.setTextOrHide(it?.resolve(requireContext()))
        }
        // The app bar content and the cover are toggled in opposite directions, so exactly one of
        // them is visible.
        viewModel.postingState.observe(viewLifecycleOwner) {
            binding.appBarContent.isVisible = it
            binding.visibilityCover.isVisible = !it
        }
    }
}
