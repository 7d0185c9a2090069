package org.evvoto.chat.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * A view model that hands the screen one-shot values (such as a created share link) to act on.
 */
interface ConsumeActionViewModel<T> {
    val consumableAction: MutableLiveData<T?>
}

/**
 * Runs [action] once for each value; the value is cleared first, so a re-attached view does not
 * act on it again.
 */
fun <T> ConsumeActionViewModel<T>.observeConsumableAction(fragment: Fragment, action: (T) -> Unit) {
    consumableAction.observe(fragment.viewLifecycleOwner) { value ->
        if (value != null) {
            consumableAction.value = null
            action(value)
        }
    }
}
