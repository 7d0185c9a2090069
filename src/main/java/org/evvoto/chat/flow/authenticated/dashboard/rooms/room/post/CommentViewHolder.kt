/*
 * Binds one comment row of a post: it shows the small or big avatar by lane, renders the text with
 * tappable URLs, toggles the reply, edit and delete buttons from the item's flags, shows a link
 * preview only for HTTPS links, and turns taps into CommentAction values for onAction or URL
 * clicks for onUrlClick. Because the holder is reused, onBindItem sets every visibility and
 * listener again on each bind, and onRecycled clears both avatar images.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowPostCommentBinding
import org.evvoto.chat.core.helpers.RegexMatcher
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.isHttpsUrl
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setLink
import org.evvoto.chat.helpers.addClickableSpan
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.helpers.setOnClick

class CommentViewHolder(
    parent: ViewGroup,
    private val onAction: (CommentAction) -> Unit,
    private val onUrlClick: (String) -> Unit,
) : BaseViewHolder<CommentItem.Comment, RowPostCommentBinding>(parent, RowPostCommentBinding::inflate) {

    override fun onBindItem(item: CommentItem.Comment) {
        with(binding) {
            // Both avatars are loaded every time, but only one is visible: the small one for
            // replies on the second lane, the big one for top-level comments.
            val config = ImageLoaderConfig(placeholder = R.drawable.ic_avatar)

            (item.secondLane).let {
                imageUserSmall.visibility = if (it) View.VISIBLE else View.GONE
            }
            DefaultImageLoader.loadImage(imageUserSmall, item.userImage?.toDownloadableImageData(), config)

            (!item.secondLane).let {
                imageUserBig.visibility = if (it) View.VISIBLE else View.GONE
            }
            DefaultImageLoader.loadImage(imageUserBig, item.userImage?.toDownloadableImageData(), config)

            //user name
            textName.text = item.userName?.resolve(root.context)

            // Spans are attached to this SpannableString first and it is assigned to textTest
            // afterwards, so the text shown already carries the URL spans.
            val content = SpannableString(item.text)

            //comment text
            textTest.addClickableSpan(
                matcher = RegexMatcher.Url,
                string = content,
                color = binding.getBindingContext().getColor(R.color.accentDefault),
            ) {
                onUrlClick(it)
            }

            textTest.text = content
            // Without LinkMovementMethod the TextView does not pass taps on to clickable spans, so
            // URL clicks would never fire.
            textTest.movementMethod = LinkMovementMethod.getInstance()

            // visibility
            item.isReplyingEnabled.let {
                // Each flag sets visibility both ways, so a recycled row never keeps the buttons
                // of the comment it showed before.
                buttonReply.visibility = if (it) View.VISIBLE else View.GONE
            }

            item.isEditingEnabled.let {
                buttonEdit.visibility = if (it) View.VISIBLE else View.GONE
            }

            item.showDelete.let {
                buttonDelete.visibility = if (it) View.VISIBLE else View.GONE
            }

            //onclick listener
            buttonReply.setOnClick {
                // Reply passes only the original comment, while edit and delete also pass roomId.
                onAction(
                    CommentAction.REPLY(
                        comment = item.original
                    )
                )
            }

            buttonEdit.setOnClick {
                onAction(
                    CommentAction.EDIT(
                        comment = item.original,
                        roomId = item.roomId
                    )
                )
            }

            buttonDelete.setOnClick {
                onAction(
                    CommentAction.DELETE(
                        comment = item.original,
                        roomId = item.roomId
                    )
                )
            }

            // Hidden first so a recycled row doesn't keep an old preview; a null or non-HTTPS link
            // leaves it hidden.
            linkPreview.visibility = View.GONE
            item.link?.let {
                if (it.isHttpsUrl()) {
                    linkPreview.visibility = View.VISIBLE
                    linkPreview.setLink(it)
                }
            }

            //open user's profile
            textName.setOnClick {
                // The name and both avatars all emit the same PROFILE action for the original
                // comment.
                onAction(
                    CommentAction.PROFILE(
                        comment = item.original
                    )
                )
            }

            imageUserSmall.setOnClick {
                onAction(
                    CommentAction.PROFILE(
                        comment = item.original
                    )
                )
            }

            imageUserBig.setOnClick {
                onAction(
                    CommentAction.PROFILE(
                        comment = item.original
                    )
                )
            }
        }
    }

    override fun onRecycled() {
        // Both views are cleared because both are loaded on every bind, even the one that is gone.
        DefaultImageLoader.clearImage(binding.imageUserSmall)
        DefaultImageLoader.clearImage(binding.imageUserBig)
    }
}
