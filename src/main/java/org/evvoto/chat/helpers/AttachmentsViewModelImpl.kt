/*
 * Runs the attachment flow for a fragment: pickAttachment creates a target file and posts the
 * chosen sources, and the observers set up by observeAttachment turn that into a chooser intent.
 * onActivityResult takes the picker result under request code 100. It either forwards the result
 * to the crop screen through cropData, which comes back under request code 200, or validates it
 * and passes it to callback. Validation failures post a message to errorData, which is shown as an
 * error toast. observeAttachment needs a fragment whose view exists, as it observes with
 * viewLifecycleOwner.
 */
package org.evvoto.chat.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.helpers.getAttachmentType
import org.evvoto.chat.core.interactors.FileInteractor
import java.io.File

class AttachmentsViewModelImpl(
    private val fileInteractor: FileInteractor,
    private val context: Context
) : AttachmentsViewModel, Loggable by LoggableImpl("AttachmentsViewModelImpl", false) {

    /**
     * Receives each attachment that passed validate; it must be assigned before a successful
     * result arrives, or reading the lateinit property throws.
     */
    lateinit var callback: (FileType) -> Unit

    /**
     * Target file created by the latest pickAttachment; the camera writes its photo into it, and
     * it stands in when a result carries no URI.
     */
    var file: File? = null
    /**
     * Set by pickAttachment; when true, a picked result is sent to the cropper instead of straight
     * to callback.
     */
    private var cropping = false

    private val cropImage = CropImageContract()
    /**
     * Each of these three LiveData holds a pending one-shot event; the observers in
     * observeAttachment reset it to null after acting, so null means nothing is pending.
     */
    private val cropData = MutableLiveData<Uri?>(null)
    private val intentData = MutableLiveData<AttachmentIntentType?>()
    private val errorData = MutableLiveData<String?>()

    /**
     * Starts the intent only if some activity can handle it, else shows a toast; returns silently
     * when the fragment has no context, as when it is detached.
     */
    private fun launchIntent(fragment: Fragment, intent: Intent, requestCode: Int) {
        val fragmentContext = fragment.context ?: return
        if (intent.resolveActivity(fragmentContext.packageManager) != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            fragment.showToast(fragment.getString(R.string.chat_intent_no_handler))
        }
    }

    fun observeAttachment(fragment: Fragment) {
        errorData.observe(fragment.viewLifecycleOwner) { message ->
            if (message != null) {
                // Cleared before the toast so that a re-attached observer does not show the same
                // message again.
                errorData.value = null
                fragment.showToast(message, ToastType.ERROR)
            }
        }
        intentData.observe(fragment.viewLifecycleOwner) { attachmentIntent ->
            if (attachmentIntent != null) {
                intentData.value = null
                val title = fragment.requireContext().getString(R.string.chat_intent_attachment_file)
                // One intent per requested source, in the order given, all handed together to
                // chooserIntent under one title.
                val intents = attachmentIntent.attachment.map { type ->
                    when (type) {
                        AttachmentType.CAMERA -> {
                            // The output extra makes the camera save the full photo into
                            // attachmentIntent.file through a FileProvider content URI, so the
                            // camera result may carry no data URI.
                            Intent("android.media.action.IMAGE_CAPTURE").apply {
                                putExtra(
                                    "output",
                                    FileProvider.getUriForFile(context, "de.evvoto.app", attachmentIntent.file)
                                )
                            }
                        }
                        AttachmentType.IMAGE -> {
                            Intent("android.intent.action.GET_CONTENT", null).apply { setType("image/*") }
                        }
                        AttachmentType.FILE -> {
                            Intent("android.intent.action.GET_CONTENT", null).apply { setType("*/*") }
                        }
                    }
                }
                // 100: attachment picker request
                launchIntent(fragment, chooserIntent(title, *intents.toTypedArray()), 100)
            }
        }
        cropData.observe(fragment.viewLifecycleOwner) { uri ->
            if (uri != null) {
                cropData.value = null
                // Default crop options; the crop result comes back through onActivityResult under
                // request code 200.
                val options = CropImageContractOptions(uri, CropImageOptions())
                val intent = cropImage.createIntent(context, options)
                // 200: crop request
                launchIntent(fragment, intent, 200)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored, as are results other than RESULT_OK,
        // such as a cancelled picker.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (cropping) {
                // Prefers the URI returned by a gallery or file picker, and a camera capture falls
                // back to the prepared file. If both are null, cropData gets null and no crop
                // starts.
                cropData.value = data?.data ?: file?.let { Uri.fromFile(it) }
            } else {
                val uri = data?.data
                // Example: a camera result with no data URI has its photo in file wrapped as
                // FileType.File, while a picked document's content URI is wrapped as FileType.Uri.
                val fileType = if (uri == null) {
                    file?.let { FileType.File(it) }
                } else {
                    FileType.Uri(uri, context)
                }
                val result = validate(fileType)
                log("passResult $result")
                if (result != null) {
                    callback(result)
                }
            }
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The cropped image's content URI; when it is null, nothing is reported.
            val uri = cropImage.parseResult(resultCode, data).uriContent
            if (uri != null) {
                val result = validate(FileType.Uri(uri, context))
                if (result != null) {
                    callback(result)
                }
            }
        }
    }

    /**
     * Creates a fresh target file on each call, replacing the previous one, and posts the sources
     * for the intent observer. AttachmentIntentType keeps its default cropping flag here, and the
     * choice is held in this.cropping instead.
     */
    fun pickAttachment(types: Array<AttachmentType>, cropping: Boolean) {
        this.cropping = cropping
        val file = fileInteractor.createImageFile()
        this.file = file
        intentData.value = AttachmentIntentType(file, types.toList())
    }

    /**
     * Checks run in order and stop at the first failure: missing input, then the size limit, then
     * dimensions for image MIME types only. Each failure posts a message to errorData and returns
     * null, so callers skip callback.
     */
    fun validate(fileType: FileType?): FileType? {
        if (fileType == null) {
            errorData.value = context.getString(R.string.generic_unknown_error)
            return null
        }
        if (!fileInteractor.isWithinSizeLimit(fileType)) {
            // The "20" only appears in the message; the real limit lives in isWithinSizeLimit.
            errorData.value = context.getString(R.string.validation_error_attachment_maximum, "20")
            return null
        }
        if (getAttachmentType(fileType.mimeType) is org.evvoto.chat.core.domain.AttachmentType.Image &&
            !fileInteractor.hasValidDimensions(fileType)
        ) {
            errorData.value = context.getString(R.string.chat_image_invalid)
            return null
        }
        return fileType
    }
}
