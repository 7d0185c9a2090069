/*
 * Adds a side effect to an LCE flow: each Error state caused by NoInternetException makes the
 * given view model show a no-internet error toast.
 */
package org.evvoto.chat.helpers

import de.evvoto.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.api.NoInternetException

fun Flow<LceState<Any>>.toastOnNoInternetError(toastViewModel: ToastViewModel): Flow<LceState<Any>> {
    // onEach passes every state through unchanged, so the toast fires only while the flow is
    // collected.
    return onEach {
        if (it is LceState.Error && it.error is NoInternetException) {
            toastViewModel.showToast(
                StringValue.Static(R.string.error_no_internet),
                ToastType.ERROR
            )
        }
    }
}
