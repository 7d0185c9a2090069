/*
 * Copies the email field's text into credentialsExecutor.emailInput on every change, taking a
 * String snapshot because the underlying editable text keeps changing.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.text.Editable
import android.text.TextWatcher

class EmailTextWatcher(private val fragment: RegisterCredentialsFragment): TextWatcher {
  override fun afterTextChanged(s: Editable?) {}

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    fragment.credentialsExecutor.emailInput.value = s.toString()
  }
}
