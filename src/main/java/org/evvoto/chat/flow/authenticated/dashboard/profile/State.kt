/*
 * Lists the display states of a profile row; only NormalTextOnly sets tinted, which leaves the row
 * icon untinted.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

sealed class State(val tinted: Boolean) {

    data object Normal : State(
        tinted = false,
    )

    data object NormalTextOnly : State(
        tinted = true
    )

    data object Highlighted : State(
        tinted = false
    )

    data object Disabled : State(
        tinted = false,
    )

    data object FakeDisabled : State(
        tinted = false,
    )
}
