/*
 * Pushes the password field's current text into credentialsExecutor.passwordInput on each change,
 * converting the CharSequence to an immutable String first.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher(private val fragment: RegisterCredentialsFragment): TextWatcher {

  override fun afterTextChanged(s: Editable?) {}

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    fragment.credentialsExecutor.passwordInput.value = s.toString()
  }
}
