/*
 * Binds a PostItem.Post into a room feed row: author header, linkified description, an optional
 * image scaled to the row width, tags, attachments, supporter avatars, and support, bookmark,
 * comment and overflow-menu controls. onBindItem does the full bind, registers the holder as a
 * lifecycle observer and starts the permission collectors. Those collectors run in the lifecycle
 * coroutine scope, feed button state and menu contents, and are cancelled on pause, rebind and
 * recycle, then relaunched on resume. onBind applies partial updates from a payload Bundle, and
 * every user action goes out through onAction as a PostClickAction.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsavex.BundleParcelableUtils
import com.norsavex.ClickActionListener
import com.norsavex.PostContextMenuListener
import com.google.android.material.button.MaterialButton
import de.evvoto.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowRoomBinding
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.helpers.RegexMatcher
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.ScaleType
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.OverlapDecorator
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.linkify
import org.evvoto.chat.helpers.setLinkUrl
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setTextOrGone
import timber.log.Timber

/**
 * When isExpandable is null the description is treated as not expandable; by default it is
 * expandable for every post id.
 */
class PostViewHolder(
    parent: ViewGroup,
    private val onUrlClick: (String) -> Unit,
    private val onHashTagClick: ((String) -> Unit)? = null,
    val onAction: (PostClickAction) -> Unit,
    private val onExpandedChange: ((postId: Int, isExpanded: Boolean) -> Unit)? = { _, _ -> },
    private val isExpandable: ((postId: Int) -> Boolean)? = { true },
    private val onPostBound: ((Post) -> Unit)? = null,
    private val contentFlowFactory: (Content) -> Flow<Boolean>,
    private val lifecycleProvider: () -> Lifecycle,
) : BaseViewHolder<PostItem.Post, RowRoomBinding>(
    parent,
    RowRoomBinding::inflate,
), DefaultLifecycleObserver {

    // One decorator instance per holder, so onBindItem can check whether it is already attached
    // and onRecycled can remove exactly this one.
    private val overlapDecorator = OverlapDecorator()
    // Each nested adapter is created once per holder and reused across binds; onBindItem attaches
    // it and onRecycled detaches it.
    private val avatarsAdapter = BaseListAdapter<Avatar>(
        ViewHolderCreator(Avatar::class.java) { parent ->
            AvatarsViewHolder(
                group = parent,
            )
        },
    )
    // The click lambda reads item at tap time, so a tag tap reports the post currently bound, not
    // the one bound when the adapter was built.
    private val tagAdapter = BaseListAdapter<Tag>(
        ViewHolderCreator(Tag::class.java) { parent ->
            TagsViewHolder(
                parent = parent,
                onTagClick = { tag ->
                    onAction(PostClickAction.TAG(item!!, tag))
                },
            )
        },
    )
    private val attachmentsAdapter = BaseListAdapter<Attachment>(
        ViewHolderCreator(Attachment::class.java) { parent ->
            AttachmentViewHolder(
                parent = parent,
                onClick = { attachment ->
                    onAction(PostClickAction.ATTACHMENT(attachment))
                },
            )
        },
    )

    // Each job holds the coroutine collecting one permission flow; all four are cancelled together
    // by cancelPermissionJobs.
    private var supportPermissionJob: Job? = null
    private var commentPermissionJob: Job? = null
    private var bookmarkPermissionJob: Job? = null
    private var menuPermissionJob: Job? = null

    // Both label setters write supportBarContainer visibility, so whichever runs last decides it;
    // onBindItem calls this one after setSupportersLabel.
    private fun setCommentsLabel(text: String?, hasComments: Boolean) {
        with(binding) {
            supportBarContainer.isVisible = (item?.supporters != null) || hasComments

            textComments.isVisible = hasComments
            textComments.text = text ?: ""
        }
    }

    // With no supporters text, the bar still shows when the post has comments, e.g. a commentCount
    // of 3 keeps it visible and a null count counts as 0.
    private fun setSupportersLabel(text: String?) {
        with(binding) {
            supportBarContainer.isVisible = if (text == null) {
                (item?.original?.commentCount ?: 0L) > 0
            } else {
                true
            }

            textSupporters.isVisible = text != null
            textSupporters.text = text ?: ""
        }
    }

    // The avatar list is hidden when empty, and a copied list is handed to the adapter.
    private fun setAvatars(post: PostItem.Post) {
        with(binding) {
            recyclerAvatarItems.isVisible = post.supportTopAvatars.isNotEmpty()
            val avatars = post.supportTopAvatars.toList()
            avatarsAdapter.submitList(avatars)
        }
    }

    // Relaunches permission collection shortly after the lifecycle resumes; resumePermissions
    // skips the work if all four jobs are still active.
    override fun onResume(owner: LifecycleOwner) {
        lifecycleProvider().coroutineScope.launch {
            delay(500)
            coroutineContext.cancelChildren()
            resumePermissions()
        }
    }

    // Stops all permission collectors while the lifecycle is paused; onResume restarts them.
    override fun onPause(owner: LifecycleOwner) {
        cancelPermissionJobs()
    }

    private fun resumePermissions() {
        val jobs = listOf(supportPermissionJob, bookmarkPermissionJob, commentPermissionJob, menuPermissionJob)
        // A null job fails this check, so on the first call the jobs are always started.
        if (jobs.all { it?.isActive == true }) return
        // Cancels any partly running set so a button never has two collectors writing to it.
        cancelPermissionJobs()

        item?.let { item ->
            val roomId = item.roomId
            val post = item.original

            // Checks the opposite permission of the current state: a supported post asks for
            // unsupport, an unsupported one for support.
            supportPermissionJob = fetchPermissions(
                if (item.isSupported) Content.PostUnsupport(roomId) else Content.PostSupport(roomId),
            ) { isButtonEnabled ->
                binding.buttonSupport.applyActionButton(
                    enabled = isButtonEnabled,
                    isActive = item.isSupported,
                    type = PostActionType.Supporting,
                ) {
                    // Reads this.item at tap time rather than the captured item, so a rebound
                    // holder acts on its current post.
                    this.item?.let { onAction(PostClickAction.SUPPORT(it)) }
                }
            }

            bookmarkPermissionJob = fetchPermissions(
                if (item.isBookmarked) Content.PostUnbookmark(roomId) else Content.PostBookmark(roomId),
            ) { isButtonEnabled ->
                binding.buttonBookmark.applyActionButton(
                    enabled = isButtonEnabled,
                    isActive = item.isBookmarked,
                    type = PostActionType.Bookmarking,
                ) {
                    this.item?.let { onAction(PostClickAction.BOOKMARK(it)) }
                }
            }

            commentPermissionJob = fetchPermissions(Content.PostCommentAdd(roomId)) { isButtonEnabled ->
                binding.buttonComments.applyActionButton(
                    enabled = isButtonEnabled,
                    isActive = true,
                    type = PostActionType.Commenting,
                ) {
                    this.item?.let { onAction(PostClickAction.COMMENT(it)) }
                }
            }

            // Collects five flows together; combine waits until each has emitted once, then
            // rebuilds the whole menu on every later emission.
            menuPermissionJob = lifecycleProvider().coroutineScope.launch {
                combine(
                    contentFlowFactory(Content.PostEdit(post)),
                    contentFlowFactory(Content.PostDelete(post)),
                    contentFlowFactory(Content.PostReportAbuse(roomId ?: 0)),
                    contentFlowFactory(Content.PostShare(roomId ?: 0)),
                    contentFlowFactory(Content.SharePostsFeatureToggleEnabled),
                ) { isEditEnabled, isDeleteEnabled, isReportEnabled, isShareEnabled, isShareToggleEnabled ->
                    val menuItems = listOfNotNull(
                        if (item.isMyPost && isEditEnabled && item.isShownAsReported.not()) {
                            PostMenuItem.Edit(post)
                        } else {
                            null
                        },
                        if (item.isMyPost && isDeleteEnabled) {
                            PostMenuItem.Delete(post)
                        } else {
                            null
                        },
                        if (item.isShownAsReported.not() && isReportEnabled) {
                            PostMenuItem.Abuse(post)
                        } else {
                            null
                        },
                        if (isShareEnabled && isShareToggleEnabled) {
                            PostMenuItem.ShareToRoom(post)
                        } else {
                            null
                        },
                        if (isShareEnabled && isShareToggleEnabled) {
                            PostMenuItem.ShareToChat(post)
                        } else {
                            null
                        },
                    )
                    // Menu wiring touches views, so it is switched to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        binding.buttonMenuPost.showPostMenu(menuItems) { menuItem ->
                            this@PostViewHolder.item?.original?.let {
                                when (menuItem) {
                                    is PostMenuItem.Edit -> onAction(PostClickAction.EDIT_POST(it))
                                    is PostMenuItem.Delete -> onAction(PostClickAction.DELETE_POST(it))
                                    is PostMenuItem.Abuse -> onAction(PostClickAction.ABUSE(it))
                                    is PostMenuItem.ShareToChat -> onAction(PostClickAction.SHARE_POST_TO_CHAT(it))
                                    is PostMenuItem.ShareToRoom -> onAction(PostClickAction.SHARE_POST_TO_ROOM(it))
                                }
                            }
                        }
                    }
                }.collect()
            }
        }
    }

    // Calls block with false before launching, so the button is disabled immediately and is
    // re-enabled only after the flow emits true.
    private fun fetchPermissions(
        content: Content,
        block: (Boolean) -> Unit,
    ): Job {
        // Start disabled until the permission flow emits
        block(false)
        return lifecycleProvider().coroutineScope.launch {
            // collectLatest cancels a pending main-thread update when a newer value arrives, so
            // only the latest permission is applied.
            contentFlowFactory(content).collectLatest { isEnabled ->
                withContext(Dispatchers.Main) {
                    block(isEnabled)
                }
            }
        }
    }

    // Does nothing without a bound item. Hidden buttons keep their old enabled state and click
    // handler, since only visible ones are updated.
    private fun MaterialButton.applyActionButton(
        enabled: Boolean,
        isActive: Boolean,
        type: PostActionType,
        onClick: () -> Unit,
    ) {
        val post = item ?: return
        // A post shown as reported hides all action buttons.
        isVisible = post.isShownAsReported.not()
        if (isVisible) {
            isEnabled = enabled
            setOnClick { onClick() }
            setActionButton(isActive, type)
        }
    }

    // Runs on every full bind, including when a holder is reused for another post, so each step
    // resets what the previous post left behind.
    override fun onBindItem(item: PostItem.Post) {
        // Undone in onRecycled; lifecycle events then drive onResume and onPause for this holder.
        lifecycleProvider().addObserver(this)

        with(binding) {
            // Cancelling first makes resumePermissions always start fresh collectors for the new
            // item.
            cancelPermissionJobs()
            resumePermissions()

            recyclerAvatarItems.adapter = avatarsAdapter

            // Add the overlap decorator only once
            if ((0 until recyclerAvatarItems.itemDecorationCount).none {
                    recyclerAvatarItems.getItemDecorationAt(it) == overlapDecorator
                }
            ) {
                recyclerAvatarItems.addItemDecoration(overlapDecorator)
            }

            // Reverse layout fills the avatar row from the right-hand end.
            recyclerAvatarItems.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                true,
            )
            // Disabling animators keeps the nested lists from animating while the outer list
            // scrolls and rebinds.
            recyclerAvatarItems.itemAnimator = null

            recyclerTagItems.adapter = tagAdapter
            recyclerTagItems.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            recyclerTagItems.itemAnimator = null

            listAttachments.adapter = attachmentsAdapter
            listAttachments.layoutManager = LinearLayoutManager(itemView.context)
            listAttachments.itemAnimator = null

            // Tapping anywhere on the row not handled by a child view reports an ITEM action.
            root.setOnClick { onAction(PostClickAction.ITEM(item)) }

            with(DefaultImageLoader) {
                imageAvatar.loadImage(
                    item.avatar?.toDownloadableImageData(),
                    ImageLoaderConfig(
                        placeholder = R.drawable.ic_avatar,
                    ),
                )
            }
            // bottonDivider is shown only when the item asks for it.
            bottonDivider.isVisible = item.showBottomDivider

            // setTextOrGone hides the view when the resolved text is null; the click handler is
            // set either way.
            textProblemManagment.setTextOrGone(item.problemManagementText?.resolve(root.context))
            textProblemManagment.setOnClick {
                onAction(PostClickAction.PROBLEM_MANAGMENT(item))
            }
            problemTitle.setTextOrGone(
                item.problemTitle?.resolve(root.context),
            )

            val post = item.original

            // Profile taps are offered only when the post has an author id.
            if (post.authorId != null) {
                imageAvatar.setOnClick { onAction(PostClickAction.PROFILE(item)) }
                textName.setOnClick { onAction(PostClickAction.PROFILE(item)) }
            } else {
                // setOnClickListener(null) makes a view clickable; clear that so taps reach the row.
                imageAvatar.setOnClickListener(null)
                imageAvatar.isClickable = false
                textName.setOnClickListener(null)
                textName.isClickable = false
            }

            with(binding) {
                val name = item.name.resolve(root.context)
                textName.text = name

                userRole.setUserPosition(item.userRole)
                val position = item.position
                val timeStamp = item.time
                // With position "Manager" and time "10:00" this gives "Manager · 10:00"; a blank
                // position leaves just the time.
                val nameStamp = if (position.isNotBlank()) {
                    "$position · $timeStamp"
                } else {
                    timeStamp
                }

                textPosition.text = nameStamp

                imageThread.isVisible = item.image != null
                // The supporters area opens the supporters list for this item.
                supportersContainer.setOnClick {
                    onAction(PostClickAction.SUPPORTERS_LIST(item))
                }

                imageThread.isVisible = item.image != null

                if (item.image != null) {
                    val imageWidth = item.imageWidth
                    val imageHeight = item.imageHeight
                    if (imageWidth != null && imageHeight != null) {
                        // Scale the image to the container width, keeping its aspect ratio
                        val scale = items.width.toFloat() / imageWidth
                        // Example: with a container width of 1080 and an image of 540 by 300,
                        // scale is 2.0, giving 1080 by 600 and the ratio "1080:600".
                        val desiredWidth = (imageWidth * scale).toInt()
                        val desiredHeight = (imageHeight * scale).toInt()

                        val ratio = "$desiredWidth:$desiredHeight"

                        // Before layout the container width is 0, making scale 0; the layout
                        // params are then left as they were.
                        if (scale != 0f) {
                            val layoutParams = imageThread.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.dimensionRatio = ratio
                            layoutParams.width = desiredWidth
                            layoutParams.height = desiredHeight
                            imageThread.layoutParams = layoutParams
                        }
                    }

                    // The loading indicator appears only when no drawable is already shown; the
                    // loader's completed callback hides it.
                    if (imageThread.drawable == null) {
                        loadingPictureAttachment.root.isVisible = true
                    }

                    with(DefaultImageLoader) {
                        imageThread.loadImage(
                            item.image?.toDownloadableImageData(),
                            ImageLoaderConfig(
                                placeholder = R.drawable.shape_filter,
                                scaleType = ScaleType.FIT,
                                completed = {
                                    loadingPictureAttachment.root.visibility = View.GONE
                                },
                            ),
                        )
                    }

                    // Long-press menu and click handling for the image are delegated to helper
                    // listener objects that receive the binding, the item and this holder.
                    imageThread.setOnCreateContextMenuListener(PostContextMenuListener(binding, item, this@PostViewHolder))
                    imageThread.setOnClickListener(ClickActionListener(1, this@PostViewHolder, item))
                }

                // Supporters label first, then comments, so the comment state has the final say on
                // the bar's visibility.
                setSupportersLabel(item.supporters)
                val hasComments = (post.commentCount ?: 0L) > 0
                setCommentsLabel(item.comments, hasComments)
                setAvatars(item)
            }

            // Tags and attachments are replaced wholesale for the new item.
            tagAdapter.submitList(item.tag)
            attachmentsAdapter.submitList(item.attachments)

            // The listeners report expand and collapse per post id so the caller can remember the
            // state across rebinds.
            textDescription.setOnCollapsedListener {
                onExpandedChange?.invoke(item.postId, false)
            }

            textDescription.setOnExpandedListener {
                onExpandedChange?.invoke(item.postId, true)
            }

            // maxLines of Int.MAX_VALUE means the description is currently expanded, possibly left
            // over from the previous post.
            val previouslyExpandable = textDescription.maxLines == Int.MAX_VALUE
            // Toggles only when the current state differs from the stored one; without a layout
            // yet the toggle is deferred through pendingToggle.
            if (previouslyExpandable != (isExpandable?.invoke(item.postId) ?: false)) {
                if (textDescription.layout != null) {
                    textDescription.toggle()
                } else {
                    textDescription.pendingToggle = true
                }
            }

            textDescription.gravity = Gravity.TOP

            // Both linkify passes add spans to the same SpannableString, so URLs and hashtags end
            // up in one text.
            val linkified = SpannableString(item.description)
            textDescription.linkify(
                RegexMatcher.Url.instance,
                linkified,
                textDescription.context.getColor(R.color.accentDefault),
            ) { url -> onUrlClick(url) }

            // Hashtag taps are dropped when no onHashTagClick callback was given.
            textDescription.linkify(
                RegexMatcher.HashTag.instance,
                linkified,
                textDescription.context.getColor(R.color.accentDefault),
            ) { hashTag -> onHashTagClick?.invoke(hashTag) }

            // LinkMovementMethod is needed for the clickable spans to receive taps.
            textDescription.text = linkified
            textDescription.movementMethod = LinkMovementMethod.getInstance()
            textDescription.requestLayout()

            // Clears the preview from a previous post before deciding on a new one.
            linkPreview.setLinkUrl(null)
            val link = item.link

            // Only links for which isHttpsUrl holds get a preview; anything else leaves it
            // cleared.
            if (link != null && link.isHttpsUrl()) {
                linkPreview.setLinkUrl(link)
            } else {
                linkPreview.setLinkUrl(null)
            }

            // Called last, once every view shows the new post.
            onPostBound?.invoke(post)
        }
    }

    // Applies partial updates without redoing the full bind; a missing, empty or unreadable
    // payload changes nothing.
    override fun onBind(item: PostItem.Post, payloads: Bundle?) {
        val payloadData = try {
            // From API 33 the payload array is read through BundleParcelableUtils; older versions
            // use getParcelableArray under the "payloadData" key.
            if (Build.VERSION.SDK_INT >= 33) {
                BundleParcelableUtils.getPayloadData(payloads) as? Array<PostUpdatePayload>
            } else {
                payloads?.getParcelableArray("payloadData") as? Array<PostUpdatePayload>
            }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }

        if (!payloadData.isNullOrEmpty()) {
            for (payload in payloadData) {
                // Each payload type updates only its own views, so several changes can arrive in
                // one Bundle.
                when (payload) {
                    is PostUpdatePayload.BookmarkToggle -> {
                        binding.buttonBookmark.setActionButton(payload.isBookmarked, PostActionType.Bookmarking)
                    }
                    is PostUpdatePayload.SupportersLabel -> {
                        // A supporter change can also change the top avatars, so they are
                        // refreshed from the bound item.
                        setSupportersLabel(payload.label)
                        setAvatars(item)
                    }
                    is PostUpdatePayload.SupportToggle -> {
                        binding.buttonSupport.setActionButton(payload.isSupported, PostActionType.Supporting)
                    }
                    is PostUpdatePayload.CommentsLabel -> {
                        setCommentsLabel(payload.label, payload.hasComments)
                    }
                }
            }
        }
    }

    // Reverses onBindItem: stops collectors and lifecycle callbacks, then releases images,
    // adapters and the decorator before the view is reused.
    override fun onRecycled() {
        cancelPermissionJobs()
        // Without this the lifecycle would keep restarting permission jobs for a holder that shows
        // no post.
        lifecycleProvider().removeObserver(this)
        with(binding) {
            linkPreview.setLinkUrl(null)
            with(DefaultImageLoader) {
                imageAvatar.clearImage()
                imageThread.clearImage()
            }
            recyclerTagItems.adapter = null
            listAttachments.adapter = null

            recyclerAvatarItems.adapter = null
            // Removing it here lets the next bind add it again exactly once.
            recyclerAvatarItems.removeItemDecoration(overlapDecorator)
        }
    }

    // The fields are cancelled but kept, so resumePermissions sees inactive jobs and starts new
    // ones.
    private fun cancelPermissionJobs() {
        supportPermissionJob?.cancel()
        bookmarkPermissionJob?.cancel()
        commentPermissionJob?.cancel()
        menuPermissionJob?.cancel()
    }
}
