/*
 * Lets callers ask for a toast by text reference and type, with no Context needed.
 */
package org.evvoto.chat.helpers

import org.zalretix.commons.zalretix_commons.helpers.StringValue

interface ToastViewModel {
    fun showToast(message: StringValue, toastType: ToastType)
}
