/*
 * Backs a feedback form. It holds the description, the chosen feedback type, a consent flag and
 * three image slots in LiveData, and enables sending only once a description and a type are
 * present. submit() turns the filled slots into attachments and passes everything to
 * FeedbackInteractor. Each state of that flow is written to submitLce, which feeds both mergedLce
 * and navigateBack. Images come back through attachmentsImpl's callback after setAttachments
 * starts a pick, so selectedImageIndex must be set first to say which slot receives the file.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.firstSelected
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.selectOnlyWhere
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.FeedbackType
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.entities.DeviceInfoManager
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.interactors.FeedbackInteractor
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.AttachmentsViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    internal val feedbackInteractor: FeedbackInteractor,
    private val deviceInfoManager: DeviceInfoManager,
    @SuppressLint("StaticFieldLeak") internal val attachmentsImpl: AttachmentsViewModelImpl,
    @ApplicationContext private val context: Context
) : ViewModel(), AttachmentsViewModel, MergedLceModel, NavigationViewModel {
    override val navigation: NavigateLiveData = NavigateLiveData()

    /**
     * Starts as an empty string, so enabledButton is false until the user types something.
     */
    internal val description = MutableLiveData("")
    /** The consent checkbox: whether device details go along with the feedback. */
    val feedbackCheckedState = MutableLiveData<Boolean>(false)
    internal val title = MutableLiveData<List<SpinnerItem<FeedbackType?>?>?>()
    /**
     * Three slots where null means empty. setImage and removeImage only map and sort, so the list
     * always keeps its length of three.
     */
    internal val imageList = MutableLiveData(listOf<FileType?>(null, null, null))
    /**
     * This is the same LiveData object as imageList, not a copy.
     */
    val imageListOutput = imageList

    /**
     * The slot that the next picked attachment fills. While it is unset, the callback matches no
     * index and drops the file.
     */
    internal val selectedImageIndex = MutableLiveData<Int>()
    internal val selectedAttachmentIndex = MutableLiveData<String>()

    internal val selectedAttachmentIndexOutput = selectedAttachmentIndex
    private val feedbackTypeSelection = MutableLiveData<List<Selectable<FeedbackType>>>()

    private val blockingLce = MutableLce.create<Unit?>().asBlocking()
    /**
     * Receives every state of the sendFeedback flow started in submit().
     */
    internal val submitLce = MutableLce.create<Unit?>()
    internal val feedbackTypes = MutableLiveData<List<Selectable<FeedbackType>>>()
    /**
     * Yields the first selected type, or null when nothing is selected.
     */
    private val feedbackTypeInput = feedbackTypes.map { it.firstSelected() }
    /**
     * True only when the description is non-empty and a type is selected. For example, "Hi" with
     * no type gives false.
     */
    internal val enabledButton = description.combineLatestTwoWith(feedbackTypeInput) { description, type ->
        !(description.isNullOrEmpty() || type == null)
    }

    override val mergedLce: MergedLce = MergedLce(
        blockingLce,
        submitLce
    )

    override val ignoredCodes: List<Int>
        get() = listOf()

    /**
     * Iterates a snapshot of the slots taken at the start. A picked path lands only at
     * selectedImageIndex: a filled slot is replaced, and an empty slot is filled before the
     * callback returns. Example: with [A, null, null] and index 2, picking P gives [A, P, null].
     */
    init {
        // Puts a picked attachment into the currently selected image slot
        attachmentsImpl.callback = callback@{ path ->
            imageList.value?.forEachIndexed { index, type ->
                if (index == selectedImageIndex.value && type != null) {
                    setImage(path, index)
                } else if (index == selectedImageIndex.value && type == null) {
                    val images = imageList.value
                    if (images != null) {
                        images.all { it != null }
                        setImage(path, index)
                        return@callback
                    }
                }
            }
        }
    }

    /**
     * Writes the path into the slot, then stable-sorts so filled slots come first in their old
     * order and empty slots go last.
     */
    private fun setImage(path: FileType, index: Int) {
        imageList.value = imageList.value?.mapIndexed { listIndex, listItem ->
            if (listIndex == index) {
                path
            } else {
                listItem
            }
        }?.sortedBy { it == null }
    }

    /**
     * Turns true as soon as submitLce holds non-null data.
     */
    internal val navigateBack: LiveData<Boolean> = submitLce.data.map { it != null }

    fun getFeedbackTypeLabel(type: FeedbackType): String? {
        // Any type not listed here gets no resource, so the label is null.
        val resId = when (type) {
            FeedbackType.PROBLEM_REGISTRATION -> R.string.feedback_type_registration
            FeedbackType.PROBLEM_LOGIN -> R.string.feedback_type_login
            FeedbackType.PROBLEM_PUSH_NOTIFICATIONS -> R.string.feedback_type_push
            FeedbackType.PROBLEM_REPORT_CHAT -> R.string.tab_item_chat
            FeedbackType.PROBLEM_REPORT_ROOM -> R.string.tab_item_room
            FeedbackType.PROBLEM_REPORT_PROFILE -> R.string.tab_item_profile
            FeedbackType.FURTHER_APP_DEVELOPMENT -> R.string.feedback_type_further
            FeedbackType.GENERAL_FEEDBACK -> R.string.feedback_type_general
            FeedbackType.OTHER -> R.string.onboarding_info_picker_default_value
            else -> null
        }

        // Resolved through the application context, so the text follows that context's resources.
        return resId?.let { context.resources.getString(it) }
    }

    /**
     * When no type is selected, the label is an empty string and no errors are reported.
     */
    internal val feedbackTypeOutput = feedbackTypeInput.map {
        Output(
            value = it?.let { item -> getFeedbackTypeLabel(item) }.orEmpty(),
            errors = listOf()
        )
    }

    fun submit() {
        // Returns without sending when no type is selected.
        val type = feedbackTypeInput.value ?: return
        // Only filled slots become attachments. Their metadata carries the file name, MIME type
        // and size, and leaves the other fields null.
        val attachments = ArrayList(imageList.value.orEmpty().filterNotNull().map { file ->
            Attachment(file, AttachmentMetadata(file.fileName, file.mimeType, file.size, null, null, null, null, null))
        })
        // The consent flag counts only if it is explicitly true, so null is sent as false. The
        // flow is collected in viewModelScope and is cancelled when the ViewModel is cleared.
        feedbackInteractor.sendFeedback(type, description.value.orEmpty(), feedbackCheckedState.value == true, attachments)
            .onEachSetToLce(submitLce)
            .launchIn(viewModelScope)
    }

    fun setAttachments(attachmentTypes: Array<AttachmentType>, cropEnabled: Boolean) {
        // The picked file comes back through the callback set in init.
        attachmentsImpl.pickAttachment(attachmentTypes, cropEnabled)
    }

    fun setOnFeedbackTypeSelected(type: FeedbackType?) {
        // Does nothing while feedbackTypes has no value.
        feedbackTypes.value = feedbackTypes.value?.selectOnlyWhere { it == type }
    }

    /** Empties one image slot; the remaining images move up as in setImage. */
    fun removeImage(index: Int) {
        // Empties the slot, then sorts empty slots to the end. Example: removing index 0 from [A,
        // B, C] gives [B, C, null].
        imageList.value = imageList.value?.mapIndexed { listIndex, listItem ->
            if (listIndex == index) null else listItem
        }?.sortedBy { it == null }
    }

    /** Opens the mail app to write to support; without a mail app nothing happens. */
    fun openSupport() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an Activity.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Checking resolveActivity first avoids starting an intent that no installed app can
        // handle.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
