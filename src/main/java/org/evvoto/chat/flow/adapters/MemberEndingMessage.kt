/*
 * Closed set of messages for the end of the member upgrade flow: two kinds point at string
 * resources with defaults and one carries ready text, so the view can show each kind.
 */
package org.evvoto.chat.flow.adapters

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import de.evvoto.app.R

sealed class MemberEndingMessage {

    @StabilityInferred(parameters = 1)
    data class Register(
        @StringRes
        val message: Int = R.string.upgrade_to_member_error
    ) : MemberEndingMessage()

    @StabilityInferred(parameters = 1)
    data class Upgrade(
        val text: String
    ) : MemberEndingMessage()

    @StabilityInferred(parameters = 1)
    data class Success(
        @StringRes
        val message: Int = R.string.upgrade_success_description
    ) : MemberEndingMessage()
}
