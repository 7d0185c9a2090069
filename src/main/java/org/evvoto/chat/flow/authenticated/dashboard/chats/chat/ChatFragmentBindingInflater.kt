/*
 * Builds the chat screen's view binding by hand. It inflates the chat layout, attaches it to the
 * container if asked, then finds each required child by id and casts it to its expected widget
 * type. A missing id stops with a NullPointerException that names the resource, and a wrong widget
 * type stops with a ClassCastException, so the layout and this code must change together. Included
 * progress views are wrapped in their own binding classes. Everything is then passed by position
 * to the FragmentChatBinding constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentChatBinding
import org.evvoto.chat.app.databinding.ProgressBigBinding
import org.evvoto.chat.app.databinding.ProgressSmallBinding

/**
 * Stateless object; invoke lets callers write ChatFragmentBindingInflater(inflater, container,
 * attach) like a call to a generated inflate method.
 */
internal object ChatFragmentBindingInflater {
    /**
     * Precondition: when attachToRoot is true, container must not be null, or the !! below throws
     * before any view is looked up.
     */
    operator fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentChatBinding {
        // Inflating with attachToRoot false still lets the container supply layout parameters for
        // the root, and it returns the layout root rather than the container. Attaching happens
        // separately below, so the binding always wraps the inflated root.
        val view = inflater.inflate(R.layout.fragment_chat, container, false)

        // Adding after inflation gives the same binding whether or not attachment was requested;
        // addView appends the root as the container's last child.
        if (attachToRoot) {
            container!!.addView(view)
        }

        // findChildViewById searches under the inflated root, not the root itself. The elvis throw
        // turns a missing view into an error whose message ends with the full resource name from
        // getResourceName.
        val tmpAppBarContainer = ViewBindings.findChildViewById<View>(view, R.id.app_bar_container)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.app_bar_container)))
        // This cast fails with a ClassCastException if the layout declares app_bar_container as a
        // different widget.
        val appBarContainer = tmpAppBarContainer as AppBarLayout

        // The lookup itself is typed as Barrier here, so no separate cast follows; the missing-id
        // check still applies.
        val tmpBarierBottom = ViewBindings.findChildViewById<Barrier>(view, R.id.barier_bottom)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.barier_bottom)))

        val tmpBarierRightButtons = ViewBindings.findChildViewById<Barrier>(view, R.id.barier_right_buttons)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.barier_right_buttons)))

        // Some views are cast right after lookup, as blockedUser is cast to LinearLayout here; the
        // rest are cast inline in the constructor call at the end.
        val tmpBlockedUser = ViewBindings.findChildViewById<View>(view, R.id.blockedUser)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.blockedUser)))
        val blockedUser = tmpBlockedUser as LinearLayout

        // btn_attachment, btn_photo, btn_reply_cancel and btn_send are all cast to ImageView at
        // the constructor call, so each must be an ImageView or a subclass of it in the layout.
        val tmpBtnAttachment = ViewBindings.findChildViewById<View>(view, R.id.btn_attachment)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_attachment)))

        val tmpBtnPhoto = ViewBindings.findChildViewById<View>(view, R.id.btn_photo)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_photo)))

        val tmpBtnReplyCancel = ViewBindings.findChildViewById<View>(view, R.id.btn_reply_cancel)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_reply_cancel)))

        val tmpBtnSend = ViewBindings.findChildViewById<View>(view, R.id.btn_send)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_send)))

        // This must be a MaterialButton, while button_unblock below only needs to be a Button.
        val tmpButtonSubmit = ViewBindings.findChildViewById<View>(view, R.id.button_submit)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_submit)))
        val buttonSubmit = tmpButtonSubmit as MaterialButton

        val tmpButtonUnblock = ViewBindings.findChildViewById<View>(view, R.id.button_unblock)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_unblock)))
        val buttonUnblock = tmpButtonUnblock as Button

        val tmpImageAvatar = ViewBindings.findChildViewById<View>(view, R.id.image_avatar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.image_avatar)))
        val imageAvatar = tmpImageAvatar as ShapeableImageView

        val tmpInputNewMessage = ViewBindings.findChildViewById<View>(view, R.id.input_new_message)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.input_new_message)))

        val tmpLabelHeaderLastSeen = ViewBindings.findChildViewById<View>(view, R.id.label_header_last_seen)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.label_header_last_seen)))

        val tmpLabelHeaderUser = ViewBindings.findChildViewById<View>(view, R.id.label_header_user)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.label_header_user)))

        val tmpLayoutAttachmentsList = ViewBindings.findChildViewById<View>(view, R.id.layout_attachments_list)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layout_attachments_list)))
        val layoutAttachmentsList = tmpLayoutAttachmentsList as RecyclerView

        val tmpLayoutNewMessage = ViewBindings.findChildViewById<View>(view, R.id.layout_new_message)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layout_new_message)))

        val tmpLayoutReplyAttachmentsList = ViewBindings.findChildViewById<View>(view, R.id.layout_reply_attachments_list)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layout_reply_attachments_list)))
        val layoutReplyAttachmentsList = tmpLayoutReplyAttachmentsList as RecyclerView

        // Like the barriers, layouts_dynamic is typed by the lookup, here as ConstraintLayout.
        val tmpLayoutsDynamic = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layouts_dynamic)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layouts_dynamic)))

        val tmpList = ViewBindings.findChildViewById<View>(view, R.id.list)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.list)))
        val list = tmpList as RecyclerView

        val tmpListWrapper = ViewBindings.findChildViewById<View>(view, R.id.list_wrapper)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.list_wrapper)))

        // loading and pagingLoading are both wrapped with ProgressBigBinding.bind, so each id must
        // point at a view that class can bind.
        val tmpLoading = ViewBindings.findChildViewById<View>(view, R.id.loading)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.loading)))
        val loading = ProgressBigBinding.bind(tmpLoading)

        val tmpNavbarChatHeaderContainer = ViewBindings.findChildViewById<View>(view, R.id.navbar_chat_header_container)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.navbar_chat_header_container)))
        val navbarChatHeaderContainer = tmpNavbarChatHeaderContainer as MaterialToolbar

        val tmpPagingLoading = ViewBindings.findChildViewById<View>(view, R.id.pagingLoading)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.pagingLoading)))
        val pagingLoading = ProgressBigBinding.bind(tmpPagingLoading)

        val tmpReplyTitle = ViewBindings.findChildViewById<View>(view, R.id.reply_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.reply_title)))

        // reply_view_marker stays a plain View and is passed without a cast, so any widget type is
        // accepted for it.
        val tmpReplyViewMarker = ViewBindings.findChildViewById<View>(view, R.id.reply_view_marker)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.reply_view_marker)))

        // secondaryLoading is wrapped with the small progress binding instead of the big one.
        val tmpSecondaryLoading = ViewBindings.findChildViewById<View>(view, R.id.secondaryLoading)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.secondaryLoading)))
        val secondaryLoading = ProgressSmallBinding.bind(tmpSecondaryLoading)

        val tmpTitleContainer = ViewBindings.findChildViewById<View>(view, R.id.title_container)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title_container)))

        // Arguments are positional and must follow the constructor's parameter order. Several
        // share a type (four ImageViews, three TextViews, three RecyclerViews, and two
        // ConstraintLayouts besides the root), so swapping two of them would compile yet bind the
        // wrong view. The root cast requires the layout's top element to be a ConstraintLayout.
        return FragmentChatBinding(
            view as ConstraintLayout,
            appBarContainer,
            blockedUser,
            tmpBtnAttachment as ImageView,
            tmpBtnPhoto as ImageView,
            tmpBtnReplyCancel as ImageView,
            tmpBtnSend as ImageView,
            buttonSubmit,
            buttonUnblock,
            imageAvatar,
            tmpInputNewMessage as EditText,
            tmpLabelHeaderLastSeen as TextView,
            tmpLabelHeaderUser as TextView,
            layoutAttachmentsList,
            tmpLayoutNewMessage as ConstraintLayout,
            layoutReplyAttachmentsList,
            list,
            tmpListWrapper as FrameLayout,
            loading,
            navbarChatHeaderContainer,
            pagingLoading,
            tmpReplyTitle as TextView,
            tmpReplyViewMarker,
            tmpTitleContainer as ConstraintLayout,
        )
    }
}
