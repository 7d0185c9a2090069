/*
 * Copies the repeated password field's text into credentialsExecutor.passwordRepeatInput whenever
 * it changes, while beforeTextChanged and afterTextChanged do nothing.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.text.Editable
import android.text.TextWatcher

class PasswordRepeatTextWatcher(private val fragment: RegisterCredentialsFragment): TextWatcher {
  override fun afterTextChanged(s: Editable?) {}

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    fragment.credentialsExecutor.passwordRepeatInput.value = s.toString()
  }
}
