package org.evvoto.chat.flow.authenticated.dashboard

/**
 * The rooms, chats and profile tabs of the bottom navigation, in that order.
 */
data class BottomNavigationState(
    val isMessengerEnabled: Boolean,
    val items: Triple<DashboardNavItem, DashboardNavItem, DashboardNavItem>
)
