/*
 * Binds a two-field new-password row: typing in either field is forwarded to the bound item, and
 * the item's error texts and four validation states are shown back in the row on each bind.
 */
package org.evvoto.chat.flow.adapters

import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowSetPasswordBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setErrorText
import org.evvoto.chat.helpers.setValidationState

class NewPasswordInputViewHolder(parent: ViewGroup)
    : BaseViewHolder<NewPasswordInputItem, RowSetPasswordBinding>(
    parent, RowSetPasswordBinding::inflate
) {


    /**
     * The watchers are kept so that a rebind can detach the listener of the previous item. Without
     * this, a recycled row would keep sending text to items it no longer shows.
     */
    private var newPasswordWatcher: TextWatcher? = null
    private var newPasswordRepeatWatcher: TextWatcher? = null

    override fun onBindItem(item: NewPasswordInputItem) {
        // The old watcher is removed first because doOnTextChanged adds a new listener on each
        // call instead of replacing the existing one.
        newPasswordWatcher?.let { binding.inputNewPassword.removeTextChangedListener(it) }
        newPasswordWatcher = binding.inputNewPassword.doOnTextChanged { text, start, before, count ->
            item.inputNewPassword(text.toString())
        }

        newPasswordRepeatWatcher?.let { binding.inputNewPasswordRepeat.removeTextChangedListener(it) }
        newPasswordRepeatWatcher = binding.inputNewPasswordRepeat.doOnTextChanged { text, start, before, count ->
            item.inputNewPasswordRepeat(text.toString())
        }

        // Errors are read from the item at bind time, so updated messages only appear after the
        // row is bound again.
        binding.wrapperInputNewPassword.setErrorText(item.newPasswordOutput)
        binding.wrapperInputNewPasswordRepeat.setErrorText(item.newPasswordRepeatOutput)

        binding.checkValidationMinLength.setValidationState(item.checkValidationMinLength)
        // The minimum-length label is formatted with a fixed 8 on every bind.
        binding.checkValidationMinLength.text = binding.root.context.getString(R.string.validation_minLength, 8)
        binding.checkValidationNumber.setValidationState(item.checkValidationNumber)
        binding.checkValidationSpecial.setValidationState(item.checkValidationSpecial)
        binding.checkValidationUpperAndLower.setValidationState(item.checkValidationUpperAndLower)
    }
}
