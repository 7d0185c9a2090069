/*
 * A closed set of navigation commands that a view model posts; the observer maps each kind to a
 * NavController call, and Pop carries an optional fallback destination.
 */
package org.evvoto.chat.helpers

import androidx.annotation.IdRes
import androidx.navigation.NavDirections

sealed class Navigate {

    data class Direction(
        val navDirections: NavDirections
    ) : Navigate()

    data class Graph(
        @IdRes val graphResId: Int = 0
    ) : Navigate()

    object Back : Navigate()

    data class Pop(
        @IdRes val destinationId: Int,
        val inclusive: Boolean,
        @IdRes val alternativeDestinationId: Int? = null,
        val altInclusive: Boolean? = null
    ) : Navigate()
}
