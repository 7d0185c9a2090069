/*
 * Carries one-shot actions through LiveData. execute stores a lambda that runs the action and then
 * resets the value to null, and observeAction calls each non-null lambda with a freshly provided
 * value.
 */
package org.evvoto.chat.helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<((T) -> Unit)?>.execute(action: (T) -> Unit) {
    setValue { value ->
        action(value)

        setValue(null)
    }
}

fun <T> MutableLiveData<((T) -> Unit)?>.observeAction(
    lifecycleOwner: LifecycleOwner,
    provideValue: () -> T
) {
    observe(lifecycleOwner) { lambda -> lambda?.let { it(provideValue()) } }
}
