/*
 * Pairs a message string resource and a button-label string resource with the action to run on
 * confirm.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.annotation.StringRes

data class ConfirmData(
    @StringRes val message: Int,
    @StringRes val positiveButtonText: Int,
    val action: () -> Unit?,
)
