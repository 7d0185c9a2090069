/*
 * Describes one bottom-navigation tab by its id, its alpha and its enabled and force-selected
 * flags.
 */
package org.evvoto.chat.flow.authenticated.dashboard

/**
 * By default a tab is enabled and not force-selected.
 */
data class DashboardNavItem(
    val id: Int, val alpha: Float, val isEnabled: Boolean = true, val isForceSelected: Boolean = false
)
