/*
 * LiveData that carries one pending navigation command; setting a new command replaces any
 * unconsumed one, and null means nothing is pending.
 */
package org.evvoto.chat.helpers

import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

@Suppress("NAME_SHADOWING")
class NavigateLiveData : MutableLiveData<Navigate?>() {

    override fun setValue(value: Navigate?) {
        super.setValue(value)
    }

    fun navigateTo(direction: NavDirections) {
        value = Navigate.Direction(direction)
    }

    fun navigatePop(
        @IdRes destinationId: Int,
        inclusive: Boolean,
        @IdRes alternativeDestinationId: Int? = null
    ) {
        // altInclusive is never passed, so the observer falls back to the primary inclusive flag
        // for the alternative pop.
        value = Navigate.Pop(destinationId, inclusive, alternativeDestinationId)
    }

    fun navigateBack() {
        value = Navigate.Back
    }

    fun clearNavigation() {
        value = null
    }
}
