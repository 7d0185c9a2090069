/*
 * Drives a feedback form screen: the user picks a feedback type from a dialog, writes a
 * description and attaches up to three images, then submits. The fragment keeps no state of its
 * own. It writes input into FeedbackViewModel fields and calls its actions, and it draws the view
 * model's LiveData outputs back onto the binding. All observers are registered in onViewCreated
 * before the feedback types are seeded at the end, so the first values reach views that are
 * already observing.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.feedback

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.norsavex.CheckedChangeHandler
import com.norsavex.CommonHelpers
import com.norsavex.NavigationClickListener
import com.norsavex.ParentTouchInterceptListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.app.databinding.FragmentProfileFeedbackBinding
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.toImageData
import org.evvoto.chat.flow.adapters.ImageMenuItems
import org.evvoto.chat.flow.adapters.showItemMenu
import org.evvoto.chat.flow.unauthenticated.register.SpinnerDialog
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.core.domain.FeedbackType
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.navigateSafely
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.setClickAction
import org.evvoto.chat.helpers.setMaxLength
import org.evvoto.chat.helpers.withNavOptions

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<FragmentProfileFeedbackBinding>(
    FragmentProfileFeedbackBinding::inflate
) {

    /**
     * Scoped to this fragment, so the form state is shared by every listener and observer below.
     */
    val viewModel: FeedbackViewModel by viewModels()
    private val navController by navGraph(R.id.nav_host_fragment)

    /**
     * Results from the image or camera pickers opened by setAttachments come back here and go to
     * attachmentsImpl before the default handling runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.attachmentsImpl.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.feedbackInput.apply {
            setOnTouchListener(ParentTouchInterceptListener())
            // Caps the description at 8000 characters and shows an error toast with the feedback
            // description message.
            setMaxLength(8000, R.string.validation_error_feedback_description, ToastType.ERROR)
        }
        binding.navbarHeaderContainer.setNavigationOnClickListener(NavigationClickListener(this, 1))
        binding.subtitle.apply {
            // The note text gets a clickable span that calls openSupport, coloured with accentDark
            // from the binding's resources; bold markup is applied to the result afterwards.
            text = SpanHelper.applyBoldMarkup(
                SpanHelper.applySpanParams(
                    getString(R.string.feedback_controller_screen_note),
                    SpanHelper.SpanParam(
                        SpanHelper.OnClickSpan(this, { viewModel.openSupport() }),
                        ForegroundColorSpan(
                            binding.getBindingContext().resources.getColor(
                                R.color.accentDark,
                                null
                            )
                        )
                    ),
                )
            )
        }
        binding.buttonCancel.setClickAction {
            navController.navigateUp()
        }

        binding.buttonNext.setClickAction {
            viewModel.submit()
        }

        // Only onTextChanged does work: every edit copies the full current text into description,
        // so the view model always holds the latest input.
        binding.feedbackInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.description.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Tapping the type field turns each selectable type into a SpinnerItem, with an empty
        // title when no label is found. Writing that list to title triggers the observer below,
        // which opens the dialog. If feedbackTypes is still null, title becomes null and nothing
        // opens.
        binding.inputFeedbackType.setClickAction {
            viewModel.title.value = viewModel.feedbackTypes.value?.map { selectable ->
                SpinnerItem<FeedbackType?>(
                    title = viewModel.getFeedbackTypeLabel(selectable.original) ?: "",
                    selected = selectable.selected,
                    original = selectable.original,
                )
            }
        }

        binding.checkboxFeedback.setOnCheckedChangeListener(CheckedChangeHandler(this, 2))

        viewModel.title.observe(viewLifecycleOwner) { items ->
            if (items == null) return@observe
            // Title is cleared before the dialog is shown, so re-observing a held value cannot
            // open it again. The null this emits is caught by the early return above.
            viewModel.title.value = null
            SpinnerDialog(requireContext(), items) { selectable ->
                viewModel.setOnFeedbackTypeSelected(selectable.original)
            }.show()
        }

        viewModel.navigateBack.observe(viewLifecycleOwner) { navigateBack ->
            if (navigateBack!!) {
                viewModel.submitLce.data.value = null
                navController.navigateUp()
                navController.navigateSafely(
                    withNavOptions(
                        navDirections = NavGraphBottomsheetDirections.actionNotification(
                            args = BottomSheetSuccessNotificationArgs(
                                title = R.string.feedback_controller_success_message
                            ),
                        ),
                    )
                )
            }
        }
        viewModel.feedbackTypeOutput.observe(viewLifecycleOwner) { outputState ->
            val layout = binding.wrapperInputFeedbackType
            // Pushes the validation state for the feedback type onto its wrapper layout, passing
            // the layout and the state in both argument pairs.
            CommonHelpers.bindLayoutOutput(
                layout,
                "wrapperInputFeedbackType",
                outputState,
                layout,
                outputState
            )
        }

        viewModel.enabledButton.observe(viewLifecycleOwner) { enabled ->
            binding.buttonNext.isEnabled = enabled!!
        }

        viewModel.observeNavigation(this, navController)
        viewModel.observeLoading(this, binding.loading.root)
        viewModel.attachmentsImpl.observeAttachment(this)
        // Whatever string the view model emits here is shown in textVersion.
        viewModel.selectedAttachmentIndexOutput.observe(viewLifecycleOwner) {
            binding.textVersion.text = it
        }

        // Index 0 to 2 map to the three image slots, and any later index gets null components, so
        // it is skipped. The click handler is set again on every emission, so it always sees the
        // current fileType. For example, with [file, null], slot 1 shows the file with its plus
        // icon hidden. Slot 2 shows an empty image with the plus visible, and tapping it sets
        // selectedImageIndex to 1 before opening the picker. Slot 3 is left unchanged.
        viewModel.imageListOutput.observe(viewLifecycleOwner) { images ->
            images.forEachIndexed { index, fileType ->
                val components = when (index) {
                    0 -> Pair(binding.image1, binding.image1Plus)
                    1 -> Pair(binding.image2, binding.image2Plus)
                    2 -> Pair(binding.image3, binding.image3Plus)
                    else -> null
                }

                components?.first?.setClickAction { view ->
                    if (fileType == null) {
                        viewModel.selectedImageIndex.value = index
                        viewModel.setAttachments(
                            arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA),
                            false
                        )
                    } else {
                        showItemMenu(
                            view,
                            listOf(
                                ImageMenuItems.Edit,
                                ImageMenuItems.Delete
                            )
                        ) {
                            when (it) {
                                // Edit takes the same path as an empty slot: the picker result
                                // replaces the image at this index.
                                ImageMenuItems.Edit -> {
                                    viewModel.selectedImageIndex.value = index
                                    viewModel.setAttachments(
                                        arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA),
                                        false
                                    )
                                }
                                ImageMenuItems.Delete -> {
                                    viewModel.removeImage(index)
                                }
                            }
                        }
                    }
                }

                if (fileType != null) {
                    components?.first?.let {
                        with(DefaultImageLoader) { it.loadImage(fileType.toImageData()) }
                    }
                    components?.second?.visibility = View.GONE
                } else {
                    components?.first?.let {
                        // Loading null clears any image drawn earlier, and the plus icon shows
                        // that the slot is free.
                        with(DefaultImageLoader) { it.loadImage(null) }
                    }
                    components?.second?.visibility = View.VISIBLE
                }
            }
        }

        // Runs after every observer is attached: the types from feedbackInteractor are wrapped as
        // selectables, and a fixed string is placed in selectedAttachmentIndex.
        viewModel.run {
            feedbackTypes.value = feedbackInteractor.getFeedbackTypes().toSelectables()
            selectedAttachmentIndex.value = "v24.12.15_app_2025-02-14T13:52:44Z"
        }
    }

    companion object

}
