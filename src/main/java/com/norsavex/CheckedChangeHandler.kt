/*
 * Routes a CompoundButton's checked-state change to a screen or list item, chosen by the mode set
 * at construction. Each branch casts the target to the type its mode names, so a mismatched pair
 * throws ClassCastException on the first toggle. Mode 1 has no branch of its own and falls to the
 * SwitchItem branch. Each branch either writes the new state into a view model value or calls a
 * callback, and the button itself is never read.
 */
package com.norsavex

import android.widget.CompoundButton
import org.evvoto.chat.flow.adapters.CheckboxFieldItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.feedback.FeedbackFragment
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsFragment
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailsFragment

/**
 * Modes: 0 CheckboxFieldItem, 2 FeedbackFragment, 3 LoginFragment, 4 ProfileItem.Item, 5
 * RegisterCredentialsFragment, 6 RegisterDetailsFragment, any other SwitchItem.
 */
class CheckedChangeHandler(
    val target: Any,
    val mode: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean,
    ) {
        when (mode) {
            0 ->
                with(target as CheckboxFieldItem) {
                    onAcceptChanged(isChecked)
                }
            2 ->
                with(target as FeedbackFragment) {
                    viewModel.feedbackCheckedState.value = isChecked
                }
            3 ->
                with(target as LoginFragment) {
                    loginViewModel.staySignIn.value = isChecked
                }
            4 ->
                @Suppress("UNCHECKED_CAST")
                with(target as ProfileItem.Item<Any>) {
                    // If no callback is set, the toggle does nothing for this item.
                    onSwitchChange?.invoke(isChecked)
                }
            5 ->
                with(target as RegisterCredentialsFragment) {
                    // initialized is reset to false before acceptedInput is written, in the same
                    // order as mode 6 below.
                    detailExecutor.initialized = false
                    detailExecutor.acceptedInput.value = isChecked
                }
            6 ->
                with(target as RegisterDetailsFragment) {
                    executor.initialized = false
                    executor.acceptedInput.value = isChecked
                }
            else -> (target as SwitchItem).onChange(isChecked)
        }
    }
}
