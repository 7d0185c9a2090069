/*
 * Binds the row where the user writes a comment on a post. Each bind loads the user's avatar,
 * wires the send button to the callback, clears the input and attaches a text watcher. The watcher
 * makes the button clickable only while the input holds text. On send, the typed text and the
 * item's original comment go to the callback, then the input is cleared and the keyboard hidden.
 * Recycling clears the avatar.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowPostAddCommentBinding
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.hideKeyboard
import org.evvoto.chat.helpers.limitInput
import org.evvoto.chat.helpers.onViewClick

class AddCommentViewHolder<T>(
    parent: ViewGroup,
    private val sendCallback: (text: String, comment: Comment?) -> Unit
) : BaseViewHolder<CommentItem.AddComment<T>, RowPostAddCommentBinding>(
    parent, RowPostAddCommentBinding::inflate
) {
    /**
     * Kept between binds so the previous watcher can be removed before a new one is added; without
     * this a reused holder would stack listeners.
     */
    private var commentWatcher: TextWatcher? = null

    override fun onBindItem(item: CommentItem.AddComment<T>) = binding.run {
        DefaultImageLoader.loadImage(
            target = imageUserSmall,
            data = item.userImage?.toDownloadableImageData(),
            config = ImageLoaderConfig(
                placeholder = R.drawable.ic_avatar
            )
        )
        buttonSend.onViewClick {
            // The original comment may be null, and the callback receives it as it stands.
            sendCallback(inputComment.text.toString(), item.original)
            // Clearing the text fires the watcher, which makes the button unclickable again.
            inputComment.setText(null)
            root.hideKeyboard()
        }
        buttonSend.isClickable = false
        inputComment.limitInput(1000)
        inputComment.setText(null)
        // The old watcher is still attached during the clear above, so it also sets the button
        // unclickable.
        commentWatcher?.let { inputComment.removeTextChangedListener(it) }
        commentWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "a" gives length 1, so the button becomes clickable; deleting back to
                // empty, or a null sequence, gives 0, so it stops being clickable.
                buttonSend.isClickable = (s?.length ?: 0) > 0
            }
        }.also { inputComment.addTextChangedListener(it) }
    }

    override fun onRecycled() {
        // Stops the avatar for this row from staying in place when the holder shows another item.
        DefaultImageLoader.clearImage(binding.imageUserSmall)
    }
}
