package com.norsavex

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import org.evvoto.chat.flow.adapters.CheckboxFieldItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.feedback.FeedbackFragment
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsFragment
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailsFragment

/**
 * Modes: 0 CheckboxFieldItem, 1 Chip, 2 FeedbackFragment, 3 LoginFragment, 4 ProfileItem.Item, 5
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
            1 ->
                with(target as Chip) {
                    // Both chip listeners are optional. z1 gets the chip itself; y1 gets the
                    // button that fired.
                    z1?.a(this, isChecked)
                    y1?.onCheckedChanged(compoundButton, isChecked)
                }
            2 ->
                with(target as FeedbackFragment) {
                    viewModel.feedbackCheckedState.k(isChecked)
                }
            3 ->
                with(target as LoginFragment) {
                    loginViewModel.loginCheckedState.k(isChecked)
                }
            4 ->
                with(target as ProfileItem.Item) {
                    onCheckedChange?.invoke(isChecked)
                }
            5 ->
                with(target as RegisterCredentialsFragment) {
                    // initialized is cleared before acceptedInput changes, so the new value is
                    // handled with the flag already false.
                    executor.initialized = false
                    executor.acceptedInput.k(isChecked)
                }
            6 ->
                with(target as RegisterDetailsFragment) {
                    executor.initialized = false
                    executor.acceptedInput.k(isChecked)
                }
            else -> (target as SwitchItem).onChange(isChecked)
        }
    }
}
