/*
 * Builds the screen for writing a new post or editing an existing one, and binds every widget to
 * NewPostViewModel. onViewCreated first hands the navigation arguments to the view model, then
 * wires inputs that write into the view model's LiveData inputs, and last registers observers that
 * push view model state back into the views. The room spinner and the selectedRoom stream feed
 * each other, so guards keep them from re-selecting in a loop. Hashtag and mention highlighting is
 * recomputed on every edit. onDestroyView detaches the adapters and listeners that onViewCreated
 * attached.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsavex.LayoutListener
import com.norsavex.NewPostClickListener
import com.norsavex.NewPostTouchListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentNewPostBinding
import org.evvoto.chat.core.helpers.PatternSpan
import org.evvoto.chat.core.helpers.RegexHelper
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.addAfterTextChangeListener
import org.evvoto.chat.helpers.configureList
import org.evvoto.chat.helpers.dismissKeyboard
import org.evvoto.chat.helpers.fragmentArgs
import org.evvoto.chat.helpers.hideKeyboard
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.navGraphObserve
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observePopupNotification
import org.evvoto.chat.helpers.onClick
import org.evvoto.chat.helpers.setPreviewUrl
import org.evvoto.chat.helpers.setupInput
import org.evvoto.chat.helpers.updateText

@AndroidEntryPoint
class NewPostFragment : Hilt_NewPostFragment<FragmentNewPostBinding>(FragmentNewPostBinding::inflate) {
    /**
     * Assigned in onViewCreated through also, so it must not be touched before the view exists;
     * the tags observer relies on this.
     */
    private lateinit var tagAdapter: BaseListAdapter<Diffable>
    lateinit var attachmentAdapter: BaseListAdapter<Diffable>

    private val args: NewPostArgs by fragmentArgs()
    val viewModel: NewPostViewModel by viewModels()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    /**
     * Registered on the root view tree in onViewCreated and unregistered from the decor view tree
     * in onDestroyView.
     */
    private val layoutListener = LayoutListener(this, 1)

    /**
     * Results are forwarded to the attachments view model before the default handling, so picker
     * and camera results reach the attachment lists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.attachmentsViewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Adapters are detached while binding is still valid, because their view holder callbacks
     * capture this fragment and its view model.
     */
    override fun onDestroyView() {
        binding.recyclerTagItems.adapter = null
        binding.listAttachments.adapter = null
        binding.spinnerSelectRoom.adapter = null
        DefaultImageLoader.clearImage(binding.imageUser)
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before any observer is registered, so the view model already has the arguments when
        // its LiveData is first observed.
        viewModel.init(args)
        binding.navbarNewPostHeaderContainer.setNavigationOnClickListener(NewPostClickListener(this, 0))
        // A non-null editPost switches both the title and the publish button into edit wording.
        binding.navbarNewPostHeaderContainer.setTitle(if (args.editPost != null) R.string.edit_button else R.string.newpost_screen_title)
        binding.buttonPublish.setText(if (args.editPost != null) R.string.save_button else R.string.newpost_submit_title)
        binding.inputPostText.setupInput(8000) {
            // Bottom inset of the keyboard while it is shown, else 0
            val insets = ViewCompat.getRootWindowInsets(requireView())
            val keyboardVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            val keyboardHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom
            // Yields 0 when there are no root insets (view not attached), when the keyboard is
            // hidden, or when no inset is reported.
            if (keyboardVisible && keyboardHeight != null) keyboardHeight else 0
        }

        // Tags & Attachments
        binding.recyclerTagItems.adapter = BaseListAdapter<Diffable>(
            ViewHolderCreator(NewPostTag::class.java) { viewGroup ->
                NewPostTagViewHolder<Tag>(viewGroup) { tag -> viewModel.onTagClicked(tag) }
            },
        ).also { this.tagAdapter = it }
        // Tags scroll in a single horizontal row.
        binding.recyclerTagItems.layoutManager =
            LinearLayoutManager(binding.recyclerTagItems.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerTagItems.configureList()

        binding.listAttachments.adapter = BaseListAdapter<Diffable>(
            ViewHolderCreator(NewPostAttachment.Image::class.java) { viewGroup ->
                NewPostAttachmentImageViewHolder(
                    viewGroup,
                    {
                        // Replacing the list with an empty one removes every image attachment at
                        // once, not only the tapped one.
                        this.viewModel.imageAttachments.value = emptyList()
                    },
                    {
                        this.viewModel.setAttachmentTypes(
                            arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA, AttachmentType.FILE),
                            false,
                        )
                    },
                )
            },
            ViewHolderCreator(NewPostAttachment.File::class.java) { viewGroup ->
                NewPostAttachmentFileViewHolder(viewGroup) { file ->
                    val files = this.viewModel.fileAttachments
                    // Keeps every file not equal to the tapped one; if the list was null, it stays
                    // null.
                    files.value = files.value?.filter { item -> item != file }
                }
            },
        ).also { this.attachmentAdapter = it }

        binding.listAttachments.layoutManager = LinearLayoutManager(binding.listAttachments.context)
        binding.listAttachments.configureList()

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        binding.scrollView.setOnTouchListener(NewPostTouchListener(this))

        binding.imageHideKeyboard.onClick { binding.inputPostText.dismissKeyboard() }
        binding.imageAdd.onClick {
            viewModel.setAttachmentTypes(
                arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA, AttachmentType.FILE),
                false,
            )
        }

        // Every edit sends the whole current text, not only the changed part.
        binding.inputPostText.doOnTextChanged { charSequence, _, _, _ ->
            viewModel.linkInput.value = charSequence.toString()
        }
        binding.buttonPublish.onClick {
            hideKeyboard()
            viewModel.onPublishClicked()
        }
        binding.spinnerSelectRoom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, selectedIndex: Int, id: Long) {
                // The index is stored before the tags are rebuilt for that room, so both refer to
                // the same selection.
                viewModel.selectedRoomIndexInput.value = selectedIndex
                viewModel.updateTagsByRoomIndex(selectedIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Ignore
            }
        }
        binding.linkCancel.setOnClickListener(NewPostClickListener(this, 1))

        viewModel.linkText.observe(viewLifecycleOwner) { text -> binding.inputPostText.updateText(text!!) }
        binding.inputPostText.addAfterTextChangeListener { editable ->
            if (editable != null) {
                // The spans of the last edit are dropped first, so they neither pile up nor outlive their match.
                editable.getSpans(0, editable.length, ForegroundColorSpan::class.java).forEach { editable.removeSpan(it) }
                // The two patterns are applied one after the other, and a range matched by both
                // simply gets two spans.
                listOf(
                    PatternSpan(RegexHelper.hashTag, ForegroundColorSpan(requireActivity().getColor(R.color.colorProfileLink))),
                    PatternSpan(RegexHelper.mention, ForegroundColorSpan(requireActivity().getColor(R.color.colorProfileLink))),
                ).forEach { patternSpan ->
                    val (pattern, _) = patternSpan
                    val matcher = pattern.matcher(editable)
                    while (matcher.find()) {
                        // A new span object is needed for each match, because setting a span that
                        // is already attached only moves it. With SPAN_EXCLUSIVE_EXCLUSIVE, a
                        // match from 3 to 8 colors characters 3 to 7, and text typed at index 3 or
                        // 8 stays uncolored until the next pass.
                        editable.setSpan(
                            ForegroundColorSpan(requireActivity().getColor(R.color.colorProfileLink)),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }
        }
        // Each room arrives as a pair whose second value is the label shown in the spinner.
        viewModel.selectableRooms.observe(viewLifecycleOwner) { indexedRooms ->
            binding.spinnerSelectRoom.adapter = ArrayAdapter<String>(
                this@NewPostFragment.requireContext(),
                R.layout.row_new_post_room_selected,
                indexedRooms!!.map { it.second },
            ).apply {
                setDropDownViewResource(R.layout.row_new_post_room_dropdown)
            }
            // A new adapter starts at the first room; the room picked so far is shown again (the
            // observer below is not called when the picked position stays the same).
            viewModel.selectedRoom.value?.let { binding.spinnerSelectRoom.setSelection(it) }
        }
        // distinctUntilChanged and the position check skip redundant setSelection calls. Example:
        // with the spinner at 2, an emitted 2 does nothing. An emitted 4 calls setSelection(4),
        // which fires onItemSelected and writes 4 back into selectedRoomIndexInput. Because that
        // value is already 4, the loop stops there.
        viewModel.selectedRoom.distinctUntilChanged().observe(viewLifecycleOwner) {
            val latestSelection = binding.spinnerSelectRoom.selectedItemPosition
            if (it != null && latestSelection != it) binding.spinnerSelectRoom.setSelection(it)
        }
        viewModel.userName.observe(viewLifecycleOwner) { binding.textUsername.text = it }
        viewModel.userRole.observe(viewLifecycleOwner) { binding.userRole.setUserPosition(it!!) }
        viewModel.userIcon.observe(viewLifecycleOwner) {
            DefaultImageLoader.loadImage(
                binding.imageUser,
                it?.toDownloadableImageData(),
                ImageLoaderConfig(R.drawable.ic_avatar),
            )
        }
        // The list is diffed by BaseListAdapter, so only changed tags are rebound.
        viewModel.tags.observe(viewLifecycleOwner) { tags -> tagAdapter.submitList(tags) }

        // Shows binding.loading.root while the view model's merged loading state is active.
        viewModel.observeMergedLce(this, binding.loading.root)

        // Navigation requests from the view model are carried out on the nav_host_fragment
        // controller.
        viewModel.navGraphObserve(this, navController)

        viewModel.observePopupNotification(this)

        // The button state is taken only from the view model, so a publish tap is only possible
        // when nextButtonEnabled is true.
        viewModel.nextButtonEnabled.observe(viewLifecycleOwner) { binding.buttonPublish.isEnabled = it!! }
        // The list is hidden entirely while there are no image or file attachments, so it takes no
        // space.
        viewModel.attachments.observe(viewLifecycleOwner) { items ->
            binding.listAttachments.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            attachmentAdapter.submitList(items)
        }
        viewModel.attachmentsViewModel.observeAttachment(this)
        // The cancel button is shown only while a link URL is present; a null URL hides it again.
        viewModel.link.observe(viewLifecycleOwner) { url ->
            binding.linkPreview.setPreviewUrl(url)
            binding.linkCancel.visibility = if (url != null) View.VISIBLE else View.GONE
        }
    }
}
