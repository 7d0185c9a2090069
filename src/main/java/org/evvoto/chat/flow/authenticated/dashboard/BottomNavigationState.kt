package org.evvoto.chat.flow.authenticated.dashboard

/**
 * The triple's elements, including the list itself, may each be null.
 */
data class BottomNavigationState(
    val isMessengerEnabled: Boolean,
    val items: Triple<Long?, Int?, List<Int>?>
)
