/*
 * Holds toast requests in LiveData and shows each one through the fragment's showToast once a view
 * observes it.
 */
package org.evvoto.chat.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve

class ToastViewModelDelegate : ToastViewModel {

    private val mutableToastMessage = MutableLiveData<ToastMessage?>()
    private val toastMessage = mutableToastMessage

    override fun showToast(message: StringValue, toastType: ToastType) {
        // Assigning value must happen on the main thread, and a second call before anything
        // observes replaces the first.
        mutableToastMessage.value = ToastMessage(message, toastType)
    }

    fun observeToastMessage(fragment: Fragment) {
        toastMessage.observe(fragment.viewLifecycleOwner) {
            if (it != null) {
                with(fragment) {
                    // resolve needs a Context, so the text becomes a string only here, through
                    // requireContext.
                    showToast(it.message.resolve(requireContext()), it.toastType)
                }
                // Clearing the value stops the same toast from showing again when the observer
                // re-attaches, for example after the view is recreated; the null this emits is
                // skipped by the check above.
                mutableToastMessage.value = null
            }
        }
    }
}
