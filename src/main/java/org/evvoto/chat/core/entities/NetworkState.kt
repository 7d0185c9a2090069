/*
 * Two-state connectivity value reported by NetworkStateProvider.
 */
package org.evvoto.chat.core.entities

enum class NetworkState {
    CONNECTED,
    DISCONNECTED
}
