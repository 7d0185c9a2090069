/*
 * Shows a view model's popups as toasts in a fragment: each non-null value calls dismissPopup,
 * then shows an error toast or a short info toast.
 */
package org.evvoto.chat.helpers

import android.widget.Toast
import androidx.fragment.app.Fragment
import org.zalretix.commons.zalretix_commons.helpers.resolve

fun PopupNotificationViewModel.observePopupNotification(
    fragment: Fragment,
) {
    // requireContext throws unless the fragment is attached, so call this after attachment.
    val context = fragment.requireContext()

    getPopupNotifications().observe(fragment.viewLifecycleOwner) { popup ->
        when (popup) {
            // Null, as set by clear, shows nothing.
            null -> Unit
            else -> {
                dismissPopup()
                when {
                    popup is Popup.Error -> fragment.showToast(
                        message = popup.message.resolve(context),
                        type = ToastType.ERROR
                    )
                    // Info toasts pass the short duration; error toasts pass none.
                    popup is Popup.Info -> fragment.showToast(
                        message = popup.message.resolve(context),
                        type = ToastType.INFO,
                        duration = Toast.LENGTH_SHORT
                    )
                }
            }
        }
    }
}
