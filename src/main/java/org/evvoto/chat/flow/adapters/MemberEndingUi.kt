/*
 * Describes the final state of the member upgrade or registration flow as an icon, a title and a
 * message. Every Success subtype gets the success icon and title and every Error subtype the error
 * icon and title, so callers only choose the message. Preset DEFAULT instances give the register
 * variants their default resource messages. The view holder reads these three properties to draw
 * the row.
 */
package org.evvoto.chat.flow.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import de.evvoto.app.R

sealed class MemberEndingUi(
    @DrawableRes open val icon: Int,
    @StringRes open val title: Int,
    open val message: MemberEndingMessage,
) {
    @StabilityInferred(parameters = 1)
    sealed class Success(
        successMessage: MemberEndingMessage.Success,
    ) : MemberEndingUi(R.drawable.ic_member_success, R.string.upgrade_success_title, successMessage) {

        @DrawableRes
        override val icon: Int = R.drawable.ic_member_success

        @StringRes
        override val title: Int = R.string.upgrade_success_title

        override val message: MemberEndingMessage = successMessage

        /**
         * Always uses the default success message; the logoutUser flag is carried for whoever
         * handles this state and plays no part in the icon, title or message.
         */
        @StabilityInferred(parameters = 1)
        data class Upgrade(val logoutUser: Boolean) : Success(
                successMessage = MemberEndingMessage.Success()
            )

        /**
         * Not a data class, so two instances are equal only when they are the same object, such as
         * DEFAULT.
         */
        @StabilityInferred(parameters = 1)
        class Register(success: MemberEndingMessage.Success) : Success(
            successMessage = success
        ) {
            companion object {
                @JvmField
                val DEFAULT = Register(MemberEndingMessage.Success())
            }
        }
    }

    @StabilityInferred(parameters = 1)
    sealed class Error(
        errorMessage: MemberEndingMessage
    ) : MemberEndingUi(
        icon = R.drawable.ic_member_error,
        title = R.string.upgrade_failure_title,
        message = errorMessage
    ) {

        @DrawableRes
        override val icon: Int = R.drawable.ic_member_error

        @StringRes
        override val title: Int = R.string.upgrade_failure_title

        override val message: MemberEndingMessage = errorMessage

        /**
         * Wraps the given text in a MemberEndingMessage.Upgrade, so the view shows it as given
         * instead of looking up a resource.
         */
        @StabilityInferred(parameters = 1)
        data class Upgrade(
            val text: String
        ) : Error(
            errorMessage = MemberEndingMessage.Upgrade(
                text = text
            )
        )

        /**
         * Accepts any message kind; DEFAULT uses the Register message with its
         * upgrade_to_member_error resource.
         */
        @StabilityInferred(parameters = 1)
        class Register(errorMessage: MemberEndingMessage) : Error(
            errorMessage = errorMessage
        ) {
            companion object {
                @JvmField
                val DEFAULT = Register(MemberEndingMessage.Register())
            }
        }
    }
}
